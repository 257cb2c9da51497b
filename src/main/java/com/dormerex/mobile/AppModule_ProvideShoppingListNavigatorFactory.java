/*
 * Supplies a ShoppingListNavigator to Dagger by taking a StoreLocatorRouter from the provider
 * stored at construction and passing it to AppModule.provideShoppingListNavigator. Each get() goes
 * through provideInstance, which asks the provider for a router, then through
 * proxyProvideShoppingListNavigator, which calls the module and rejects a null result.
 */
package com.dormerex.mobile;

import com.taltelin.mobile.shoppinglist.ui.ShoppingListNavigator;
import com.taltelin.mobile.storelocator.ui.StoreLocatorRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideShoppingListNavigatorFactory
    implements Factory<ShoppingListNavigator> {
  private final AppModule module;

  private final Provider<StoreLocatorRouter> storeLocatorRouterProvider;

  public AppModule_ProvideShoppingListNavigatorFactory(
      AppModule module, Provider<StoreLocatorRouter> storeLocatorRouterProvider) {
    this.module = module;
    this.storeLocatorRouterProvider = storeLocatorRouterProvider;
  }

  @Override
  public ShoppingListNavigator get() {
    return provideInstance(module, storeLocatorRouterProvider);
  }

  public static ShoppingListNavigator provideInstance(
      AppModule module, Provider<StoreLocatorRouter> storeLocatorRouterProvider) {
    // The provider is asked again on every call; this factory keeps no router of its own.
    return proxyProvideShoppingListNavigator(module, storeLocatorRouterProvider.get());
  }

  public static AppModule_ProvideShoppingListNavigatorFactory create(
      AppModule module, Provider<StoreLocatorRouter> storeLocatorRouterProvider) {
    return new AppModule_ProvideShoppingListNavigatorFactory(module, storeLocatorRouterProvider);
  }

  public static ShoppingListNavigator proxyProvideShoppingListNavigator(
      AppModule instance, StoreLocatorRouter StoreLocatorRouter) {
    // Here StoreLocatorRouter names the parameter, not the type, since a variable takes precedence
    // in an expression; null from the module throws.
    return Preconditions.checkNotNull(instance.provideShoppingListNavigator(StoreLocatorRouter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
