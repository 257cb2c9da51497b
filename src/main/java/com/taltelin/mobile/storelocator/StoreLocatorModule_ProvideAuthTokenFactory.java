/*
 * Dagger factory that supplies a String by calling StoreLocatorModule.provideAuthToken each time
 * get is called. Preconditions.checkNotNull turns a null result into a NullPointerException
 * carrying the message shown.
 */
package com.taltelin.mobile.storelocator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class StoreLocatorModule_ProvideAuthTokenFactory implements Factory<String> {
  private final StoreLocatorModule module;

  public StoreLocatorModule_ProvideAuthTokenFactory(StoreLocatorModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(StoreLocatorModule module) {
    return proxyProvideAuthToken(module);
  }

  public static StoreLocatorModule_ProvideAuthTokenFactory create(StoreLocatorModule module) {
    return new StoreLocatorModule_ProvideAuthTokenFactory(module);
  }

  /**
   * Nothing here caches the token, so every get calls the module method again.
   */
  public static String proxyProvideAuthToken(StoreLocatorModule instance) {
    return Preconditions.checkNotNull(instance.provideAuthToken(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
