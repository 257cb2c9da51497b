/*
 * Dagger factory that supplies a Retrofit instance from BootstrapModule.provideRetrofit, given an
 * OkHttpClient and Settings. get passes the stored providers to provideInstance, which resolves
 * both on every call. It then hands them to the proxy method for the module call and null check.
 * The BootstrapAPI factory in this package takes a Retrofit provider as its input.
 */
package com.taltelin.mobile.bootstrap;

import com.taltelin.mobile.core.app.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BootstrapModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final BootstrapModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Settings> settingsProvider;

  public BootstrapModule_ProvideRetrofitFactory(
      BootstrapModule module,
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
      BootstrapModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Settings> settingsProvider) {
    // Arguments evaluate left to right, so the client is resolved before Settings on each call.
    return proxyProvideRetrofit(module, okHttpClientProvider.get(), settingsProvider.get());
  }

  public static BootstrapModule_ProvideRetrofitFactory create(
      BootstrapModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Settings> settingsProvider) {
    return new BootstrapModule_ProvideRetrofitFactory(
        module, okHttpClientProvider, settingsProvider);
  }

  public static Retrofit proxyProvideRetrofit(
      BootstrapModule module, OkHttpClient okHttpClient, Settings settings) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRetrofit(okHttpClient, settings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
