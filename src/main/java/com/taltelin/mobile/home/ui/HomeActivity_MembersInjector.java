/*
 * Writes a HomeViewModel and a HomeDrawerItem directly into a HomeActivity's fields, one static
 * method each, with no null checks.
 */
package com.taltelin.mobile.home.ui;

public final class HomeActivity_MembersInjector {
  public static void injectViewModel(HomeActivity instance, HomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDrawerItem(HomeActivity instance, HomeDrawerItem drawerItem) {
    instance.drawerItem = drawerItem;
  }
}
