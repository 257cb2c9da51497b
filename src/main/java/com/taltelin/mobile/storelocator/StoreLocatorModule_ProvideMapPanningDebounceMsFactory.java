/*
 * Dagger factory that exposes the long returned by StoreLocatorModule.provideMapPanningDebounceMs
 * as a Long, calling the module on every get.
 */
package com.taltelin.mobile.storelocator;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class StoreLocatorModule_ProvideMapPanningDebounceMsFactory implements Factory<Long> {
  private final StoreLocatorModule module;

  public StoreLocatorModule_ProvideMapPanningDebounceMsFactory(StoreLocatorModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return provideInstance(module);
  }

  public static Long provideInstance(StoreLocatorModule module) {
    return proxyProvideMapPanningDebounceMs(module);
  }

  public static StoreLocatorModule_ProvideMapPanningDebounceMsFactory create(
      StoreLocatorModule module) {
    return new StoreLocatorModule_ProvideMapPanningDebounceMsFactory(module);
  }

  /**
   * This method has no null check because a primitive long can never be null. provideInstance
   * autoboxes the value into the Long that get returns, so a module value of 300 comes back as
   * Long 300.
   */
  public static long proxyProvideMapPanningDebounceMs(StoreLocatorModule instance) {
    return instance.provideMapPanningDebounceMs();
  }
}
