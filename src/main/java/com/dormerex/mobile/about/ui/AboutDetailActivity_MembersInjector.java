/*
 * Assigns the detail activity's view model field directly, with no checks.
 */
package com.dormerex.mobile.about.ui;

public final class AboutDetailActivity_MembersInjector {
  public static void injectViewModel(AboutDetailActivity instance, AboutDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
