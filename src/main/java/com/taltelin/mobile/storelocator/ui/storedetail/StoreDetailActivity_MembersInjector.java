/*
 * Assigns an existing StoreDetailActivity's viewModel and navigator fields from outside, one
 * static setter per field, so Dagger can fill an activity it did not construct.
 */
package com.taltelin.mobile.storelocator.ui.storedetail;

import com.taltelin.mobile.storelocator.ui.StoreDetailNavigator;

public final class StoreDetailActivity_MembersInjector {
  public static void injectViewModel(StoreDetailActivity instance, StoreDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigator(StoreDetailActivity instance,
      StoreDetailNavigator navigator) {
    instance.navigator = navigator;
  }
}
