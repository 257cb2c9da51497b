/*
 * Builds ProductSearchViewModel instances from eight providers. The constructor only keeps the
 * providers. Each get call pulls a fresh value from every provider and hands them to the view
 * model's constructor in a fixed order. Nothing is cached here, so every get returns a new view
 * model. Whether the application, schedulers, interactors and repository behind it are shared
 * depends on how those providers are scoped. The static create and provideInstance methods let a
 * caller build the factory, or one view model, without an existing factory instance.
 */
package com.taltelin.mobile.productsearch.ui.productsearch;

import android.app.Application;

import com.taltelin.mobile.analytics.AnalyticsInteractor;
import com.taltelin.mobile.core.app.NetworkAvailabilityInteractor;
import com.taltelin.mobile.productsearch.ProductSearchInteractor;
import com.taltelin.mobile.store.repository.MyStoreRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ProductSearchViewModel_Factory implements Factory<ProductSearchViewModel> {
  /**
   * Providers are kept rather than their values, so nothing is resolved until get runs.
   */
  private final Provider<Application> appProvider;
  private final Provider<Scheduler> ioSchedulerProvider;
  /**
   * This has the same Scheduler type as ioSchedulerProvider, so swapping the two in a call still
   * compiles but hands each scheduler to the other constructor parameter.
   */
  private final Provider<Scheduler> mainThreadSchedulerProvider;
  private final Provider<NetworkAvailabilityInteractor> networkAvailabilityInteractorProvider;
  private final Provider<ProductSearchInteractor> productSearchInteractorProvider;
  private final Provider<MyStoreRepository> myStoreRepositoryProvider;
  private final Provider<Long> inputTextDebounceMsProvider;
  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  public ProductSearchViewModel_Factory(Provider<Application> appProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<NetworkAvailabilityInteractor> networkAvailabilityInteractorProvider,
      Provider<ProductSearchInteractor> productSearchInteractorProvider,
      Provider<MyStoreRepository> myStoreRepositoryProvider,
      Provider<Long> inputTextDebounceMsProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.appProvider = appProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.networkAvailabilityInteractorProvider = networkAvailabilityInteractorProvider;
    this.productSearchInteractorProvider = productSearchInteractorProvider;
    this.myStoreRepositoryProvider = myStoreRepositoryProvider;
    this.inputTextDebounceMsProvider = inputTextDebounceMsProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public ProductSearchViewModel get() {
    // Delegates to the static builder, so get and provideInstance share one construction path.
    return provideInstance(appProvider, ioSchedulerProvider, mainThreadSchedulerProvider, networkAvailabilityInteractorProvider, productSearchInteractorProvider, myStoreRepositoryProvider, inputTextDebounceMsProvider, analyticsInteractorProvider);
  }

  public static ProductSearchViewModel provideInstance(Provider<Application> appProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<NetworkAvailabilityInteractor> networkAvailabilityInteractorProvider,
      Provider<ProductSearchInteractor> productSearchInteractorProvider,
      Provider<MyStoreRepository> myStoreRepositoryProvider,
      Provider<Long> inputTextDebounceMsProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    // Each provider is called once per view model, in this argument order, which must match the
    // view model constructor's parameter order. A provider that throws aborts the construction.
    return new ProductSearchViewModel(appProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), networkAvailabilityInteractorProvider.get(), productSearchInteractorProvider.get(), myStoreRepositoryProvider.get(), inputTextDebounceMsProvider.get(), analyticsInteractorProvider.get());
  }

  public static ProductSearchViewModel_Factory create(Provider<Application> appProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<NetworkAvailabilityInteractor> networkAvailabilityInteractorProvider,
      Provider<ProductSearchInteractor> productSearchInteractorProvider,
      Provider<MyStoreRepository> myStoreRepositoryProvider,
      Provider<Long> inputTextDebounceMsProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    // Only wraps the providers; none is invoked until get.
    return new ProductSearchViewModel_Factory(appProvider, ioSchedulerProvider, mainThreadSchedulerProvider, networkAvailabilityInteractorProvider, productSearchInteractorProvider, myStoreRepositoryProvider, inputTextDebounceMsProvider, analyticsInteractorProvider);
  }
}
