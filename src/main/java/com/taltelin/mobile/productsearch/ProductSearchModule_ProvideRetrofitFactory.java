/*
 * Dagger factory producing the Retrofit instance from an OkHttpClient and Settings via the
 * module's provideRetrofit. Both inputs come through providers that are resolved on each get, and
 * a null Retrofit is rejected before it is returned.
 */
package com.taltelin.mobile.productsearch;

import com.taltelin.mobile.core.app.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ProductSearchModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ProductSearchModule module;

  /**
   * Supplies the HTTP client that the module hands to Retrofit; it is resolved only when get or
   * provideInstance runs.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Settings> settingsProvider;

  public ProductSearchModule_ProvideRetrofitFactory(
      ProductSearchModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Settings> settingsProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, okHttpClientProvider, settingsProvider);
  }

  public static Retrofit provideInstance(
      ProductSearchModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Settings> settingsProvider) {
    // The client is resolved before settings, so any side effects of building the client happen
    // first.
    return proxyProvideRetrofit(module, okHttpClientProvider.get(), settingsProvider.get());
  }

  public static ProductSearchModule_ProvideRetrofitFactory create(
      ProductSearchModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Settings> settingsProvider) {
    return new ProductSearchModule_ProvideRetrofitFactory(
        module, okHttpClientProvider, settingsProvider);
  }

  public static Retrofit proxyProvideRetrofit(
      ProductSearchModule instance, OkHttpClient okHttpClient, Settings settings) {
    // The null check ensures callers never receive a missing Retrofit; a null result raises
    // NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideRetrofit(okHttpClient, settings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
