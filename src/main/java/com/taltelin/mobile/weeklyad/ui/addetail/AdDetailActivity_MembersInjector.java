/*
 * Sets the viewModel and navigator fields of an AdDetailActivity directly; each method writes one
 * field with no null check.
 */
package com.taltelin.mobile.weeklyad.ui.addetail;

import com.taltelin.mobile.weeklyad.ui.WeeklyAdNavigator;

@SuppressWarnings("all")
public final class AdDetailActivity_MembersInjector {
  public static void injectViewModel(AdDetailActivity instance, AdDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigator(AdDetailActivity instance, WeeklyAdNavigator navigator) {
    instance.navigator = navigator;
  }
}
