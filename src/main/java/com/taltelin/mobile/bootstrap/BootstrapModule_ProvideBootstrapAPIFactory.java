/*
 * Dagger factory that builds a BootstrapAPI from a Retrofit instance through
 * BootstrapModule.provideBootstrapAPI. get passes the stored module and provider to
 * provideInstance, which resolves Retrofit and hands it to the proxy method for the module call
 * and the null check.
 */
package com.taltelin.mobile.bootstrap;

import com.taltelin.mobile.bootstrap.data.BootstrapAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BootstrapModule_ProvideBootstrapAPIFactory implements Factory<BootstrapAPI> {
  private final BootstrapModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BootstrapModule_ProvideBootstrapAPIFactory(
      BootstrapModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BootstrapAPI get() {
    return provideInstance(module, retrofitProvider);
  }

  public static BootstrapAPI provideInstance(
      BootstrapModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit provider is resolved on every call, so whether the same Retrofit is reused
    // depends on how that provider is scoped.
    return proxyProvideBootstrapAPI(module, retrofitProvider.get());
  }

  public static BootstrapModule_ProvideBootstrapAPIFactory create(
      BootstrapModule module, Provider<Retrofit> retrofitProvider) {
    return new BootstrapModule_ProvideBootstrapAPIFactory(module, retrofitProvider);
  }

  public static BootstrapAPI proxyProvideBootstrapAPI(
      BootstrapModule module, Retrofit retrofit) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideBootstrapAPI(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
