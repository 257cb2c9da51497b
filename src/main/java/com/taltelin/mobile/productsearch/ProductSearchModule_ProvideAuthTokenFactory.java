/*
 * Dagger factory that yields the auth token string by calling the module's provideAuthToken each
 * time get is invoked; nothing is cached here.
 */
package com.taltelin.mobile.productsearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductSearchModule_ProvideAuthTokenFactory implements Factory<String> {
  private final ProductSearchModule module;

  public ProductSearchModule_ProvideAuthTokenFactory(ProductSearchModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  /**
   * Static path that lets callers obtain the token without building a factory object.
   */
  public static String provideInstance(ProductSearchModule module) {
    return proxyProvideAuthToken(module);
  }

  public static ProductSearchModule_ProvideAuthTokenFactory create(ProductSearchModule module) {
    return new ProductSearchModule_ProvideAuthTokenFactory(module);
  }

  public static String proxyProvideAuthToken(ProductSearchModule instance) {
    // A null token fails fast with a NullPointerException instead of reaching dependents.
    return Preconditions.checkNotNull(
        instance.provideAuthToken(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
