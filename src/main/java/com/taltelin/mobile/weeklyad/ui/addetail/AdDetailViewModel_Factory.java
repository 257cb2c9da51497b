/*
 * Builds AdDetailViewModel instances for dependency injection from seven providers handed in once
 * at construction. get delegates to the static provideInstance, which asks every provider for a
 * value at call time and passes the values by position to the view model constructor. Because
 * provideInstance uses new, each get returns a fresh view model, while each provider decides on
 * its own whether its value is shared. create is a static shortcut that builds the factory from
 * the same providers.
 */
package com.taltelin.mobile.weeklyad.ui.addetail;

import android.app.Application;

import com.taltelin.mobile.analytics.AnalyticsInteractor;
import com.taltelin.mobile.core.app.NetworkAvailabilityInteractor;
import com.taltelin.mobile.store.repository.MyStoreRepository;
import com.taltelin.mobile.weeklyad.WeeklyAdInteractor;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AdDetailViewModel_Factory implements Factory<AdDetailViewModel> {
  /**
   * Providers are stored rather than resolved, so nothing is fetched until get runs.
   */
  private final Provider<Application> appProvider;

  /**
   * This and the next field share the Scheduler type and are told apart only by position, which
   * must stay in step with the view model constructor's parameter order.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<WeeklyAdInteractor> weeklyAdInteractorProvider;

  private final Provider<NetworkAvailabilityInteractor> networkAvailabilityInteractorProvider;

  private final Provider<MyStoreRepository> myStoreRepositoryProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  public AdDetailViewModel_Factory(
      Provider<Application> appProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<WeeklyAdInteractor> weeklyAdInteractorProvider,
      Provider<NetworkAvailabilityInteractor> networkAvailabilityInteractorProvider,
      Provider<MyStoreRepository> myStoreRepositoryProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    // No null checks happen here; a null provider shows up as a NullPointerException on the first
    // get instead.
    this.appProvider = appProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.weeklyAdInteractorProvider = weeklyAdInteractorProvider;
    this.networkAvailabilityInteractorProvider = networkAvailabilityInteractorProvider;
    this.myStoreRepositoryProvider = myStoreRepositoryProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public AdDetailViewModel get() {
    // Hands over the stored providers, not their values, so resolution stays deferred until
    // provideInstance calls each get.
    return provideInstance(
        appProvider,
        ioSchedulerProvider,
        mainThreadSchedulerProvider,
        weeklyAdInteractorProvider,
        networkAvailabilityInteractorProvider,
        myStoreRepositoryProvider,
        analyticsInteractorProvider);
  }

  /**
   * Static so a view model can be built from any set of providers without a factory instance. The
   * providers are asked in the order listed; if one throws, the later ones are never asked and no
   * view model is created.
   */
  public static AdDetailViewModel provideInstance(
      Provider<Application> appProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<WeeklyAdInteractor> weeklyAdInteractorProvider,
      Provider<NetworkAvailabilityInteractor> networkAvailabilityInteractorProvider,
      Provider<MyStoreRepository> myStoreRepositoryProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new AdDetailViewModel(
        appProvider.get(),
        ioSchedulerProvider.get(),
        mainThreadSchedulerProvider.get(),
        weeklyAdInteractorProvider.get(),
        networkAvailabilityInteractorProvider.get(),
        myStoreRepositoryProvider.get(),
        analyticsInteractorProvider.get());
  }

  /**
   * Same result as calling the constructor with these arguments in this order.
   */
  public static AdDetailViewModel_Factory create(
      Provider<Application> appProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<WeeklyAdInteractor> weeklyAdInteractorProvider,
      Provider<NetworkAvailabilityInteractor> networkAvailabilityInteractorProvider,
      Provider<MyStoreRepository> myStoreRepositoryProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new AdDetailViewModel_Factory(
        appProvider,
        ioSchedulerProvider,
        mainThreadSchedulerProvider,
        weeklyAdInteractorProvider,
        networkAvailabilityInteractorProvider,
        myStoreRepositoryProvider,
        analyticsInteractorProvider);
  }
}
