/*
 * Writes a supplied view model directly into the activity's viewModel field during member
 * injection.
 */
package com.taltelin.mobile.product.ui.productdetail;

public final class ProductDetailActivity_MembersInjector {
  public static void injectViewModel(ProductDetailActivity instance,
      ProductDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
