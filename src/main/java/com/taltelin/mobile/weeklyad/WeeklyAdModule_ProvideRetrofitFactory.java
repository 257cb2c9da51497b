/*
 * Produces a Retrofit instance from an OkHttpClient and FenrolorSettings via
 * WeeklyAdModule.provideRetrofit. get() passes the stored providers to provideInstance, which
 * resolves both and calls proxyProvideRetrofit, where a null result throws NullPointerException.
 * Nothing is cached here, so repeated get() calls repeat the whole chain.
 */
package com.taltelin.mobile.weeklyad;

import com.taltelin.mobile.weeklyad.util.FenrolorSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class WeeklyAdModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final WeeklyAdModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<FenrolorSettings> fenrolorSettingsProvider;

  public WeeklyAdModule_ProvideRetrofitFactory(WeeklyAdModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<FenrolorSettings> fenrolorSettingsProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.fenrolorSettingsProvider = fenrolorSettingsProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, okHttpClientProvider, fenrolorSettingsProvider);
  }

  public static Retrofit provideInstance(WeeklyAdModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<FenrolorSettings> fenrolorSettingsProvider) {
    // The client is resolved before the settings; when okHttpClientProvider is a factory like the
    // OkHttpClient one in this package, this single call also resolves its version name, Settings
    // and security modifier first.
    return proxyProvideRetrofit(module, okHttpClientProvider.get(), fenrolorSettingsProvider.get());
  }

  public static WeeklyAdModule_ProvideRetrofitFactory create(WeeklyAdModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<FenrolorSettings> fenrolorSettingsProvider) {
    // Only stores references; no provider is touched until get().
    return new WeeklyAdModule_ProvideRetrofitFactory(module, okHttpClientProvider, fenrolorSettingsProvider);
  }

  public static Retrofit proxyProvideRetrofit(WeeklyAdModule instance, OkHttpClient okHttpClient,
      FenrolorSettings fenrolorSettings) {
    return Preconditions.checkNotNull(instance.provideRetrofit(okHttpClient, fenrolorSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
