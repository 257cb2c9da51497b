/*
 * Writes the feedback activity's drawer item and view model fields directly, so both must stay
 * package-visible.
 */
package com.dormerex.mobile.feedback.ui;

public final class FeedbackActivity_MembersInjector {
  public static void injectDrawerItem(FeedbackActivity instance, FeedbackDrawerItem drawerItem) {
    instance.drawerItem = drawerItem;
  }

  public static void injectViewModel(FeedbackActivity instance, FeedbackViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
