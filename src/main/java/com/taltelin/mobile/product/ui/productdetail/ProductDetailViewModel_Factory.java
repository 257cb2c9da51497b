/*
 * Builds ProductDetailViewModel instances for Dagger from five providers: the application, an I/O
 * scheduler, a main-thread scheduler, the product interactor and the analytics interactor. create
 * wraps the providers in a factory, and each get call passes them to provideInstance, which pulls
 * one value from every provider and calls the view model constructor. The factory keeps no
 * instances itself, so whether two view models share dependencies depends on how the providers are
 * scoped.
 */
package com.taltelin.mobile.product.ui.productdetail;

import android.app.Application;

import com.taltelin.mobile.analytics.AnalyticsInteractor;
import com.taltelin.mobile.product.ProductInteractor;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
  private final Provider<Application> appProvider;

  /**
   * The two scheduler providers have the same type and are told apart only by position, so their
   * argument order must match the view model constructor.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  public ProductDetailViewModel_Factory(
      Provider<Application> appProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.appProvider = appProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  /**
   * Each call builds a new view model; nothing is cached here.
   */
  @Override
  public ProductDetailViewModel get() {
    return provideInstance(
        appProvider,
        ioSchedulerProvider,
        mainThreadSchedulerProvider,
        productInteractorProvider,
        analyticsInteractorProvider);
  }

  public static ProductDetailViewModel provideInstance(
      Provider<Application> appProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    // Providers are resolved in argument order at the moment of construction, not when the factory
    // is created.
    return new ProductDetailViewModel(
        appProvider.get(),
        ioSchedulerProvider.get(),
        mainThreadSchedulerProvider.get(),
        productInteractorProvider.get(),
        analyticsInteractorProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public static ProductDetailViewModel_Factory create(
      Provider<Application> appProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new ProductDetailViewModel_Factory(
        appProvider,
        ioSchedulerProvider,
        mainThreadSchedulerProvider,
        productInteractorProvider,
        analyticsInteractorProvider);
  }
}
