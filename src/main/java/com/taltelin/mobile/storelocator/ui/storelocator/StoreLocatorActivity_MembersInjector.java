/*
 * Sets an existing StoreLocatorActivity's viewModel field directly, for Dagger member injection.
 */
package com.taltelin.mobile.storelocator.ui.storelocator;

public final class StoreLocatorActivity_MembersInjector {
  public static void injectViewModel(StoreLocatorActivity instance,
      StoreLocatorViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
