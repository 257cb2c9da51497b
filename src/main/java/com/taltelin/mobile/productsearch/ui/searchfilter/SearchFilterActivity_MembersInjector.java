/*
 * Sets the search filter activity's viewModel field to the given instance, null included.
 */
package com.taltelin.mobile.productsearch.ui.searchfilter;

public final class SearchFilterActivity_MembersInjector {
  public static void injectViewModel(SearchFilterActivity instance,
      SearchFilterViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
