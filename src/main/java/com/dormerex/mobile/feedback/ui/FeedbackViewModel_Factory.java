/*
 * Builds a feedback view model from five providers: the application, an io scheduler, a main
 * scheduler, the network availability interactor and the MyStoreRepository. get calls
 * provideInstance, which reads each provider once and passes the values to the constructor in that
 * order. Nothing is cached, so every get returns a new view model.
 */
package com.dormerex.mobile.feedback.ui;

import android.app.Application;
import com.taltelin.mobile.core.app.NetworkAvailabilityInteractor;
import com.taltelin.mobile.store.repository.MyStoreRepository;
import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Both scheduler providers have the same type, so swapping them in create or in the constructor
   * still compiles but passes the io scheduler where the main one is expected.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<NetworkAvailabilityInteractor> networkAvailabilityInteractorProvider;

  private final Provider<MyStoreRepository> myStoreRepositoryProvider;

  public FeedbackViewModel_Factory(
      Provider<Application> appProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<NetworkAvailabilityInteractor> networkAvailabilityInteractorProvider,
      Provider<MyStoreRepository> myStoreRepositoryProvider) {
    this.appProvider = appProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.networkAvailabilityInteractorProvider = networkAvailabilityInteractorProvider;
    this.myStoreRepositoryProvider = myStoreRepositoryProvider;
  }

  @Override
  public FeedbackViewModel get() {
    return provideInstance(appProvider, ioSchedulerProvider, mainSchedulerProvider, networkAvailabilityInteractorProvider, myStoreRepositoryProvider);
  }

  public static FeedbackViewModel provideInstance(
      Provider<Application> appProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<NetworkAvailabilityInteractor> networkAvailabilityInteractorProvider,
      Provider<MyStoreRepository> myStoreRepositoryProvider) {
    // The argument order must match the FeedbackViewModel constructor; whether view models share a
    // dependency depends on how each provider is scoped.
    return new FeedbackViewModel(appProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), networkAvailabilityInteractorProvider.get(), myStoreRepositoryProvider.get());
  }

  /**
   * Static entry that only stores the providers; no provider is read until get.
   */
  public static FeedbackViewModel_Factory create(
      Provider<Application> appProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<NetworkAvailabilityInteractor> networkAvailabilityInteractorProvider,
      Provider<MyStoreRepository> myStoreRepositoryProvider) {
    return new FeedbackViewModel_Factory(appProvider, ioSchedulerProvider, mainSchedulerProvider, networkAvailabilityInteractorProvider, myStoreRepositoryProvider);
  }
}
