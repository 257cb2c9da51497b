/*
 * Sets the activity's drawer item and view model fields directly; each call only assigns, so
 * callers choose the order.
 */
package com.dormerex.mobile.about.ui;

public final class AboutActivity_MembersInjector {
  public static void injectDrawerItem(AboutActivity instance, AboutDrawerItem drawerItem) {
    instance.drawerItem = drawerItem;
  }

  public static void injectViewModel(AboutActivity instance, AboutViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
