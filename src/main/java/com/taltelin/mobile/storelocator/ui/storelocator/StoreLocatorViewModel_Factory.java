/*
 * Builds a StoreLocatorViewModel from eight Dagger providers: the Application, an IO and a
 * main-thread Scheduler, network, location, store-locator and analytics interactors, and a
 * map-panning debounce in milliseconds. The constructor and create only keep the providers. get()
 * hands them to the static provideInstance, which resolves each one and calls the view model's
 * constructor, so every get() yields a fresh view model.
 */
package com.taltelin.mobile.storelocator.ui.storelocator;

import android.app.Application;

import com.taltelin.mobile.analytics.AnalyticsInteractor;
import com.taltelin.mobile.core.app.NetworkAvailabilityInteractor;
import com.taltelin.mobile.storelocator.LocationInteractor;
import com.taltelin.mobile.storelocator.StoreLocatorInteractor;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class StoreLocatorViewModel_Factory implements Factory<StoreLocatorViewModel> {
  private final Provider<Application> appProvider;

  /**
   * Two fields share the Scheduler type, so only their position tells them apart; swapping them in
   * any call below would still compile but hand the view model the wrong threads.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<NetworkAvailabilityInteractor> networkAvailabilityInteractorProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  private final Provider<StoreLocatorInteractor> storeLocatorInteractorProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  /**
   * Supplies the debounce as a boxed Long, passed on unchanged to the view model.
   */
  private final Provider<Long> mapPanningDebounceMsProvider;

  /**
   * Parameter order here mirrors create and provideInstance, so the three parameter lists must
   * change together.
   */
  public StoreLocatorViewModel_Factory(Provider<Application> appProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<NetworkAvailabilityInteractor> networkAvailabilityInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<StoreLocatorInteractor> storeLocatorInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<Long> mapPanningDebounceMsProvider) {
    this.appProvider = appProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.networkAvailabilityInteractorProvider = networkAvailabilityInteractorProvider;
    this.locationInteractorProvider = locationInteractorProvider;
    this.storeLocatorInteractorProvider = storeLocatorInteractorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.mapPanningDebounceMsProvider = mapPanningDebounceMsProvider;
  }

  /**
   * Keeps no result, so each call re-queries all eight providers, in parameter order, before
   * constructing.
   */
  @Override
  public StoreLocatorViewModel get() {
    return provideInstance(appProvider, ioSchedulerProvider, mainThreadSchedulerProvider, networkAvailabilityInteractorProvider, locationInteractorProvider, storeLocatorInteractorProvider, analyticsInteractorProvider, mapPanningDebounceMsProvider);
  }

  /**
   * Static, so a component holding the providers can build a view model without a factory
   * instance.
   */
  public static StoreLocatorViewModel provideInstance(Provider<Application> appProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<NetworkAvailabilityInteractor> networkAvailabilityInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<StoreLocatorInteractor> storeLocatorInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<Long> mapPanningDebounceMsProvider) {
    // Argument order must follow the view model's constructor exactly; Java only checks types, and
    // both Scheduler slots accept either scheduler.
    return new StoreLocatorViewModel(appProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), networkAvailabilityInteractorProvider.get(), locationInteractorProvider.get(), storeLocatorInteractorProvider.get(), analyticsInteractorProvider.get(), mapPanningDebounceMsProvider.get());
  }

  /**
   * Lets callers build the factory from providers alone; nothing is resolved until get() is
   * called.
   */
  public static StoreLocatorViewModel_Factory create(Provider<Application> appProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<NetworkAvailabilityInteractor> networkAvailabilityInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<StoreLocatorInteractor> storeLocatorInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<Long> mapPanningDebounceMsProvider) {
    return new StoreLocatorViewModel_Factory(appProvider, ioSchedulerProvider, mainThreadSchedulerProvider, networkAvailabilityInteractorProvider, locationInteractorProvider, storeLocatorInteractorProvider, analyticsInteractorProvider, mapPanningDebounceMsProvider);
  }
}
