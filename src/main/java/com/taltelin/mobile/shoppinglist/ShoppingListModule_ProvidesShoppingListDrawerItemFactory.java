/*
 * Dagger factory producing the ShoppingListDrawerItem: get resolves the AnalyticsInteractor
 * provider and passes the value to the module's providesShoppingListDrawerItem, rejecting a null
 * result. create only records the module and provider, so resolution waits for each get call, and
 * each call returns whatever the module builds at that moment.
 */
package com.taltelin.mobile.shoppinglist;

import com.taltelin.mobile.analytics.AnalyticsInteractor;
import com.taltelin.mobile.shoppinglist.ui.ShoppingListDrawerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Shopping list drawer item.
 */
public final class ShoppingListModule_ProvidesShoppingListDrawerItemFactory implements Factory<ShoppingListDrawerItem> {
  private final ShoppingListModule module;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  public ShoppingListModule_ProvidesShoppingListDrawerItemFactory(ShoppingListModule module,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.module = module;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public ShoppingListDrawerItem get() {
    return provideInstance(module, analyticsInteractorProvider);
  }

  public static ShoppingListDrawerItem provideInstance(ShoppingListModule module,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    // The analytics provider is queried on every call, not once at construction.
    return proxyProvidesShoppingListDrawerItem(module, analyticsInteractorProvider.get());
  }

  public static ShoppingListModule_ProvidesShoppingListDrawerItemFactory create(
      ShoppingListModule module,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new ShoppingListModule_ProvidesShoppingListDrawerItemFactory(module, analyticsInteractorProvider);
  }

  public static ShoppingListDrawerItem proxyProvidesShoppingListDrawerItem(
      ShoppingListModule instance, AnalyticsInteractor analyticsInteractor) {
    // A null from the module raises a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNull(instance.providesShoppingListDrawerItem(analyticsInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
