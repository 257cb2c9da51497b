/*
 * Dagger factory that produces a Retrofit instance by passing an OkHttpClient and Settings to
 * StoreLocatorModule.provideRetrofit. Each call to get resolves the client first and then
 * Settings, with no caching in between. A null result from the module throws a
 * NullPointerException.
 */
package com.taltelin.mobile.storelocator;

import com.taltelin.mobile.core.app.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class StoreLocatorModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final StoreLocatorModule module;

  /**
   * Resolved on every get. Any sharing of a single client between calls depends on what supplies
   * this provider, because this factory keeps nothing.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Settings> settingsProvider;

  public StoreLocatorModule_ProvideRetrofitFactory(StoreLocatorModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Settings> settingsProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, okHttpClientProvider, settingsProvider);
  }

  public static Retrofit provideInstance(StoreLocatorModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Settings> settingsProvider) {
    // The client is fetched before Settings, so if the client provider fails, Settings is never
    // requested.
    return proxyProvideRetrofit(module, okHttpClientProvider.get(), settingsProvider.get());
  }

  public static StoreLocatorModule_ProvideRetrofitFactory create(StoreLocatorModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Settings> settingsProvider) {
    return new StoreLocatorModule_ProvideRetrofitFactory(module, okHttpClientProvider, settingsProvider);
  }

  public static Retrofit proxyProvideRetrofit(StoreLocatorModule instance,
      OkHttpClient okHttpClient, Settings settings) {
    return Preconditions.checkNotNull(instance.provideRetrofit(okHttpClient, settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
