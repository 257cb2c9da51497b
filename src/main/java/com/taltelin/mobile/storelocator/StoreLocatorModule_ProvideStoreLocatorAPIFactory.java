/*
 * Dagger factory that gets a StoreLocatorAPI by passing a Retrofit instance to
 * StoreLocatorModule.provideStoreLocatorAPI. Retrofit is resolved from its provider on every get,
 * and a null API throws a NullPointerException.
 */
package com.taltelin.mobile.storelocator;

import com.taltelin.mobile.storelocator.data.StoreLocatorAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class StoreLocatorModule_ProvideStoreLocatorAPIFactory implements Factory<StoreLocatorAPI> {
  private final StoreLocatorModule module;

  /**
   * Kept unresolved until get is called, so the Retrofit instance, and whatever it needs from its
   * own providers, is only requested when an API is actually wanted.
   */
  private final Provider<Retrofit> retrofitProvider;

  public StoreLocatorModule_ProvideStoreLocatorAPIFactory(StoreLocatorModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoreLocatorAPI get() {
    return provideInstance(module, retrofitProvider);
  }

  public static StoreLocatorAPI provideInstance(StoreLocatorModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideStoreLocatorAPI(module, retrofitProvider.get());
  }

  public static StoreLocatorModule_ProvideStoreLocatorAPIFactory create(StoreLocatorModule module,
      Provider<Retrofit> retrofitProvider) {
    return new StoreLocatorModule_ProvideStoreLocatorAPIFactory(module, retrofitProvider);
  }

  /**
   * Takes a Retrofit instance directly and applies the same non-null rule, so callers that already
   * hold a Retrofit can skip the provider.
   */
  public static StoreLocatorAPI proxyProvideStoreLocatorAPI(StoreLocatorModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideStoreLocatorAPI(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
