/*
 * Builds an onboarding view model from the application that the provider returns. get goes through
 * provideInstance, reads the provider each time and returns a new view model, while create only
 * stores the provider.
 */
package com.dormerex.mobile.onboarding.ui;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<Application> appProvider;

  public OnboardingViewModel_Factory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public OnboardingViewModel get() {
    return provideInstance(appProvider);
  }

  public static OnboardingViewModel provideInstance(
      Provider<Application> appProvider) {
    return new OnboardingViewModel(appProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<Application> appProvider) {
    return new OnboardingViewModel_Factory(appProvider);
  }
}
