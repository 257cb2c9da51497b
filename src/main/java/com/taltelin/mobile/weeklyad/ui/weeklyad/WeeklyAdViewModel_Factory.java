/*
 * Builds WeeklyAdViewModel instances for dependency injection from eight providers handed in once
 * at construction. get forwards to the static provideInstance, which resolves every provider when
 * called and passes the values by position to the view model constructor. Since provideInstance
 * uses new, each get yields a separate view model, while sharing of each dependency is left to its
 * provider. create is a static way to build the factory from the same providers.
 */
package com.taltelin.mobile.weeklyad.ui.weeklyad;

import android.app.Application;

import com.taltelin.mobile.analytics.AnalyticsInteractor;
import com.taltelin.mobile.bootstrap.BootstrapInteractor;
import com.taltelin.mobile.core.app.NetworkAvailabilityInteractor;
import com.taltelin.mobile.store.repository.MyStoreRepository;
import com.taltelin.mobile.weeklyad.WeeklyAdInteractor;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class WeeklyAdViewModel_Factory implements Factory<WeeklyAdViewModel> {
  /**
   * Kept as a provider so the value is looked up on each get, not when the factory is built.
   */
  private final Provider<Application> appProvider;

  /**
   * Both scheduler fields have the same type; only their position tells them apart, so the order
   * here, in provideInstance and in the view model constructor must match.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  /**
   * Compared with the ad detail factory, this bootstrap provider is the only extra dependency,
   * placed fourth in every argument list.
   */
  private final Provider<BootstrapInteractor> bootstrapInteractorProvider;

  private final Provider<WeeklyAdInteractor> weeklyAdInteractorProvider;

  private final Provider<NetworkAvailabilityInteractor> networkAvailabilityInteractorProvider;

  private final Provider<MyStoreRepository> myStoreRepositoryProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  public WeeklyAdViewModel_Factory(
      Provider<Application> appProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<BootstrapInteractor> bootstrapInteractorProvider,
      Provider<WeeklyAdInteractor> weeklyAdInteractorProvider,
      Provider<NetworkAvailabilityInteractor> networkAvailabilityInteractorProvider,
      Provider<MyStoreRepository> myStoreRepositoryProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    // Stores the references without checks; a null provider fails with a NullPointerException only
    // when get is first called.
    this.appProvider = appProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.bootstrapInteractorProvider = bootstrapInteractorProvider;
    this.weeklyAdInteractorProvider = weeklyAdInteractorProvider;
    this.networkAvailabilityInteractorProvider = networkAvailabilityInteractorProvider;
    this.myStoreRepositoryProvider = myStoreRepositoryProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public WeeklyAdViewModel get() {
    // Passes providers rather than values so that each call resolves them again.
    return provideInstance(
        appProvider,
        ioSchedulerProvider,
        mainThreadSchedulerProvider,
        bootstrapInteractorProvider,
        weeklyAdInteractorProvider,
        networkAvailabilityInteractorProvider,
        myStoreRepositoryProvider,
        analyticsInteractorProvider);
  }

  /**
   * Static so a view model can be built from any set of providers without a factory instance.
   * Providers are asked in the order listed; if one throws, the later ones are not asked and no
   * view model is built.
   */
  public static WeeklyAdViewModel provideInstance(
      Provider<Application> appProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<BootstrapInteractor> bootstrapInteractorProvider,
      Provider<WeeklyAdInteractor> weeklyAdInteractorProvider,
      Provider<NetworkAvailabilityInteractor> networkAvailabilityInteractorProvider,
      Provider<MyStoreRepository> myStoreRepositoryProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new WeeklyAdViewModel(
        appProvider.get(),
        ioSchedulerProvider.get(),
        mainThreadSchedulerProvider.get(),
        bootstrapInteractorProvider.get(),
        weeklyAdInteractorProvider.get(),
        networkAvailabilityInteractorProvider.get(),
        myStoreRepositoryProvider.get(),
        analyticsInteractorProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with these arguments in this order.
   */
  public static WeeklyAdViewModel_Factory create(
      Provider<Application> appProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<BootstrapInteractor> bootstrapInteractorProvider,
      Provider<WeeklyAdInteractor> weeklyAdInteractorProvider,
      Provider<NetworkAvailabilityInteractor> networkAvailabilityInteractorProvider,
      Provider<MyStoreRepository> myStoreRepositoryProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new WeeklyAdViewModel_Factory(
        appProvider,
        ioSchedulerProvider,
        mainThreadSchedulerProvider,
        bootstrapInteractorProvider,
        weeklyAdInteractorProvider,
        networkAvailabilityInteractorProvider,
        myStoreRepositoryProvider,
        analyticsInteractorProvider);
  }
}
