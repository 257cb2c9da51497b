/*
 * Builds a StoreDetailViewModel from three Dagger providers: the Application, a MyStoreRepository
 * and an AnalyticsInteractor. The factory object keeps the providers and, on each get(), passes
 * them to the static provideInstance, which resolves each one and calls the view model's
 * constructor. The static create and provideInstance let callers build the factory, or a view
 * model, without calling the constructor themselves.
 */
package com.taltelin.mobile.storelocator.ui.storedetail;

import android.app.Application;

import com.taltelin.mobile.analytics.AnalyticsInteractor;
import com.taltelin.mobile.store.repository.MyStoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreDetailViewModel_Factory implements Factory<StoreDetailViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<MyStoreRepository> myStoreRepositoryProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  public StoreDetailViewModel_Factory(Provider<Application> appProvider,
      Provider<MyStoreRepository> myStoreRepositoryProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.appProvider = appProvider;
    this.myStoreRepositoryProvider = myStoreRepositoryProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  /**
   * Keeps no result, so every call yields a new view model and asks each provider again.
   */
  @Override
  public StoreDetailViewModel get() {
    return provideInstance(appProvider, myStoreRepositoryProvider, analyticsInteractorProvider);
  }

  public static StoreDetailViewModel provideInstance(Provider<Application> appProvider,
      Provider<MyStoreRepository> myStoreRepositoryProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new StoreDetailViewModel(appProvider.get(), myStoreRepositoryProvider.get(), analyticsInteractorProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static StoreDetailViewModel_Factory create(Provider<Application> appProvider,
      Provider<MyStoreRepository> myStoreRepositoryProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new StoreDetailViewModel_Factory(appProvider, myStoreRepositoryProvider, analyticsInteractorProvider);
  }
}
