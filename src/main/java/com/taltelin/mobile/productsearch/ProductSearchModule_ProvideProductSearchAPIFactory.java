/*
 * Dagger factory producing ProductSearchAPI by handing the Retrofit instance from its provider to
 * the module's provideProductSearchAPI. Each get calls retrofitProvider.get() first, then
 * null-checks the module's result before returning it.
 */
package com.taltelin.mobile.productsearch;

import com.taltelin.mobile.productsearch.data.ProductSearchAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProductSearchModule_ProvideProductSearchAPIFactory
    implements Factory<ProductSearchAPI> {
  private final ProductSearchModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProductSearchModule_ProvideProductSearchAPIFactory(
      ProductSearchModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductSearchAPI get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ProductSearchAPI provideInstance(
      ProductSearchModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit is fetched at call time, so the factory can be created before a Retrofit is
    // available.
    return proxyProvideProductSearchAPI(module, retrofitProvider.get());
  }

  public static ProductSearchModule_ProvideProductSearchAPIFactory create(
      ProductSearchModule module, Provider<Retrofit> retrofitProvider) {
    return new ProductSearchModule_ProvideProductSearchAPIFactory(module, retrofitProvider);
  }

  public static ProductSearchAPI proxyProvideProductSearchAPI(
      ProductSearchModule instance, Retrofit retrofit) {
    // A null result from the module aborts with NullPointerException instead of returning an
    // unusable API.
    return Preconditions.checkNotNull(
        instance.provideProductSearchAPI(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
