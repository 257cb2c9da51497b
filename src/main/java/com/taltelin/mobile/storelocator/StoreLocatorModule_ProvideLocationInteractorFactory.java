/*
 * Dagger factory for LocationInteractor. Each call to get resolves the Application from its
 * provider at that moment, passes it to StoreLocatorModule.provideLocationInteractor, and
 * null-checks the result.
 */
package com.taltelin.mobile.storelocator;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class StoreLocatorModule_ProvideLocationInteractorFactory implements Factory<LocationInteractor> {
  private final StoreLocatorModule module;

  /**
   * Stored as a Provider rather than an Application, so the factory can be built before an
   * Application is available and the lookup waits until get is called.
   */
  private final Provider<Application> appProvider;

  public StoreLocatorModule_ProvideLocationInteractorFactory(StoreLocatorModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public LocationInteractor get() {
    return provideInstance(module, appProvider);
  }

  public static LocationInteractor provideInstance(StoreLocatorModule module,
      Provider<Application> appProvider) {
    // The Application is fetched before the module method runs, so an exception from the provider
    // stops the call before any interactor is built.
    return proxyProvideLocationInteractor(module, appProvider.get());
  }

  public static StoreLocatorModule_ProvideLocationInteractorFactory create(StoreLocatorModule module,
      Provider<Application> appProvider) {
    return new StoreLocatorModule_ProvideLocationInteractorFactory(module, appProvider);
  }

  public static LocationInteractor proxyProvideLocationInteractor(StoreLocatorModule instance,
      Application app) {
    return Preconditions.checkNotNull(instance.provideLocationInteractor(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
