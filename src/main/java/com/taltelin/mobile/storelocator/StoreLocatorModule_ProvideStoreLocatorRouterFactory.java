/*
 * Dagger factory that supplies a StoreLocatorRouter from
 * StoreLocatorModule.provideStoreLocatorRouter. It needs no other dependencies and calls the
 * module anew on each get, throwing a NullPointerException if the module returns null.
 */
package com.taltelin.mobile.storelocator;

import com.taltelin.mobile.storelocator.ui.StoreLocatorRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class StoreLocatorModule_ProvideStoreLocatorRouterFactory implements Factory<StoreLocatorRouter> {
  private final StoreLocatorModule module;

  public StoreLocatorModule_ProvideStoreLocatorRouterFactory(StoreLocatorModule module) {
    this.module = module;
  }

  @Override
  public StoreLocatorRouter get() {
    return provideInstance(module);
  }

  public static StoreLocatorRouter provideInstance(StoreLocatorModule module) {
    return proxyProvideStoreLocatorRouter(module);
  }

  public static StoreLocatorModule_ProvideStoreLocatorRouterFactory create(
      StoreLocatorModule module) {
    return new StoreLocatorModule_ProvideStoreLocatorRouterFactory(module);
  }

  /**
   * Takes only the module, so the router can be built without resolving any other dependency.
   * Nothing here caches the router.
   */
  public static StoreLocatorRouter proxyProvideStoreLocatorRouter(StoreLocatorModule instance) {
    return Preconditions.checkNotNull(instance.provideStoreLocatorRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
