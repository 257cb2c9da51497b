/*
 * Static helpers that each assign one dependency into a field of a WeeklyAdActivity, which is why
 * those fields cannot be private; the helpers are independent and can run in any order.
 */
package com.taltelin.mobile.weeklyad.ui.weeklyad;

import com.taltelin.mobile.bootstrap.ui.RequiredAppUpdateNavigator;
import com.taltelin.mobile.weeklyad.ui.WeeklyAdNavigator;

public final class WeeklyAdActivity_MembersInjector {
  public static void injectDrawerItem(
      WeeklyAdActivity instance, WeeklyAdDrawerItem drawerItem) {
    // Overwrites any earlier value, and null is stored as given.
    instance.drawerItem = drawerItem;
  }

  public static void injectViewModel(WeeklyAdActivity instance, WeeklyAdViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigator(
      WeeklyAdActivity instance, WeeklyAdNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectRequiredAppUpdateNavigator(WeeklyAdActivity instance,
      RequiredAppUpdateNavigator requiredAppUpdateNavigator) {
    instance.requiredAppUpdateNavigator = requiredAppUpdateNavigator;
  }
}
