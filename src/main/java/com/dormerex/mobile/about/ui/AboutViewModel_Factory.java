/*
 * Builds a new about view model from an application and an analytics interactor, both drawn from
 * their providers on each get() or provideInstance call. create only stores the two providers, so
 * no object is built until get() runs.
 */
package com.dormerex.mobile.about.ui;

import android.app.Application;

import com.taltelin.mobile.analytics.AnalyticsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  public AboutViewModel_Factory(
      Provider<Application> appProvider, Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.appProvider = appProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public AboutViewModel get() {
    return provideInstance(appProvider, analyticsInteractorProvider);
  }

  public static AboutViewModel provideInstance(
      Provider<Application> appProvider, Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    // The application is read before the analytics interactor, since Java evaluates arguments left
    // to right; nothing is cached, so every call yields a separate view model.
    return new AboutViewModel(appProvider.get(), analyticsInteractorProvider.get());
  }

  public static AboutViewModel_Factory create(
      Provider<Application> appProvider, Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new AboutViewModel_Factory(appProvider, analyticsInteractorProvider);
  }
}
