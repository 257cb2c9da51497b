/*
 * Writes the onboarding activity's view model and app navigator fields directly, so both fields
 * must stay visible to this package.
 */
package com.dormerex.mobile.onboarding.ui;

import com.dormerex.mobile.AppNavigator;

public final class OnboardingActivity_MembersInjector {
  public static void injectViewModel(OnboardingActivity instance, OnboardingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAppNavigator(OnboardingActivity instance, AppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }
}
