/*
 * Dagger factory that supplies the input debounce duration by reading the module's
 * provideInputTextDebounceMs on every get call.
 */
package com.taltelin.mobile.productsearch;

import dagger.internal.Factory;

public final class ProductSearchModule_ProvideInputTextDebounceMsFactory
    implements Factory<Long> {
  private final ProductSearchModule module;

  public ProductSearchModule_ProvideInputTextDebounceMsFactory(ProductSearchModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    // The primitive long from the module is autoboxed into a Long here to satisfy Factory<Long>.
    return provideInstance(module);
  }

  public static Long provideInstance(ProductSearchModule module) {
    return proxyProvideInputTextDebounceMs(module);
  }

  public static ProductSearchModule_ProvideInputTextDebounceMsFactory create(
      ProductSearchModule module) {
    return new ProductSearchModule_ProvideInputTextDebounceMsFactory(module);
  }

  public static long proxyProvideInputTextDebounceMs(ProductSearchModule instance) {
    // No null check is needed because the value is a primitive.
    return instance.provideInputTextDebounceMs();
  }
}
