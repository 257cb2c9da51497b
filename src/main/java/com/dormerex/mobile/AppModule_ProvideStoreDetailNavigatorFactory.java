/*
 * Supplies a StoreDetailNavigator to Dagger from AppModule.provideStoreDetailNavigator, with get()
 * delegating through provideInstance to proxyProvideStoreDetailNavigator. The factory holds only
 * the module, needs no other bindings and calls the module method on every request.
 */
package com.dormerex.mobile;

import com.taltelin.mobile.storelocator.ui.StoreDetailNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideStoreDetailNavigatorFactory
    implements Factory<StoreDetailNavigator> {
  private final AppModule module;

  public AppModule_ProvideStoreDetailNavigatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public StoreDetailNavigator get() {
    return provideInstance(module);
  }

  public static StoreDetailNavigator provideInstance(AppModule module) {
    return proxyProvideStoreDetailNavigator(module);
  }

  public static AppModule_ProvideStoreDetailNavigatorFactory create(AppModule module) {
    return new AppModule_ProvideStoreDetailNavigatorFactory(module);
  }

  public static StoreDetailNavigator proxyProvideStoreDetailNavigator(AppModule instance) {
    // A null navigator is rejected here with this message rather than returned.
    return Preconditions.checkNotNull(instance.provideStoreDetailNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
