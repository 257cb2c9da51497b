/*
 * Stores the given view model in the activity's viewModel field, passing null through unchecked.
 */
package com.taltelin.mobile.productsearch.ui.productsearch;

public final class ProductSearchActivity_MembersInjector {
  public static void injectViewModel(ProductSearchActivity instance, ProductSearchViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
