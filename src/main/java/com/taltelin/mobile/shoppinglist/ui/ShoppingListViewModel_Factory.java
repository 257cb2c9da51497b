/*
 * Dagger factory that constructs a ShoppingListViewModel from seven providers: the application,
 * two RxJava schedulers, network availability, the shopping list interactor, the store repository
 * and analytics. get defers to the static provideInstance, which resolves each provider once per
 * call in constructor-argument order and calls the constructor directly, so each get builds a new
 * model. create only stores the providers; nothing is resolved at wiring time.
 */
package com.taltelin.mobile.shoppinglist.ui;

import android.app.Application;

import com.taltelin.mobile.analytics.AnalyticsInteractor;
import com.taltelin.mobile.core.app.NetworkAvailabilityInteractor;
import com.taltelin.mobile.shoppinglist.ShoppingListInteractor;
import com.taltelin.mobile.store.repository.MyStoreRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Factory for the shopping list view model.
 */
public final class ShoppingListViewModel_Factory implements Factory<ShoppingListViewModel> {
  /**
   * Resolved again on every get, along with the other six providers.
   */
  private final Provider<Application> appProvider;

  /**
   * Two providers share the Scheduler type, so only their position in the constructor call decides
   * which one the model receives as its io scheduler.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<NetworkAvailabilityInteractor> networkAvailabilityInteractorProvider;

  private final Provider<ShoppingListInteractor> shoppingListInteractorProvider;

  private final Provider<MyStoreRepository> myStoreRepositoryProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  public ShoppingListViewModel_Factory(Provider<Application> appProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<NetworkAvailabilityInteractor> networkAvailabilityInteractorProvider,
      Provider<ShoppingListInteractor> shoppingListInteractorProvider,
      Provider<MyStoreRepository> myStoreRepositoryProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.appProvider = appProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.networkAvailabilityInteractorProvider = networkAvailabilityInteractorProvider;
    this.shoppingListInteractorProvider = shoppingListInteractorProvider;
    this.myStoreRepositoryProvider = myStoreRepositoryProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public ShoppingListViewModel get() {
    return provideInstance(appProvider, ioSchedulerProvider, mainThreadSchedulerProvider, networkAvailabilityInteractorProvider, shoppingListInteractorProvider, myStoreRepositoryProvider, analyticsInteractorProvider);
  }

  public static ShoppingListViewModel provideInstance(Provider<Application> appProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<NetworkAvailabilityInteractor> networkAvailabilityInteractorProvider,
      Provider<ShoppingListInteractor> shoppingListInteractorProvider,
      Provider<MyStoreRepository> myStoreRepositoryProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    // Arguments must follow the ShoppingListViewModel constructor order; because both schedulers
    // share a type, a swap would still compile and silently exchange their roles.
    return new ShoppingListViewModel(appProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), networkAvailabilityInteractorProvider.get(), shoppingListInteractorProvider.get(), myStoreRepositoryProvider.get(), analyticsInteractorProvider.get());
  }

  /**
   * Only records the providers; they are resolved when get is called.
   */
  public static ShoppingListViewModel_Factory create(Provider<Application> appProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<NetworkAvailabilityInteractor> networkAvailabilityInteractorProvider,
      Provider<ShoppingListInteractor> shoppingListInteractorProvider,
      Provider<MyStoreRepository> myStoreRepositoryProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new ShoppingListViewModel_Factory(appProvider, ioSchedulerProvider, mainThreadSchedulerProvider, networkAvailabilityInteractorProvider, shoppingListInteractorProvider, myStoreRepositoryProvider, analyticsInteractorProvider);
  }
}
