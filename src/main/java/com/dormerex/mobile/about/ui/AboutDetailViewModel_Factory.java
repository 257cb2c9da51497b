/*
 * Builds a new detail view model from the application provider each time get() or provideInstance
 * is called. create only wraps a provider in a reusable factory and builds nothing yet.
 */
package com.dormerex.mobile.about.ui;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutDetailViewModel_Factory implements Factory<AboutDetailViewModel> {
  private final Provider<Application> appProvider;

  public AboutDetailViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AboutDetailViewModel get() {
    return provideInstance(appProvider);
  }

  public static AboutDetailViewModel provideInstance(Provider<Application> appProvider) {
    // One new view model per call; nothing is cached.
    return new AboutDetailViewModel(appProvider.get());
  }

  public static AboutDetailViewModel_Factory create(Provider<Application> appProvider) {
    return new AboutDetailViewModel_Factory(appProvider);
  }
}
