/*
 * Builds a HomeViewModel from an Application taken from the stored provider. get delegates to the
 * static provideInstance, so every call asks the provider again and returns a new view model.
 * create only wraps the provider.
 */
package com.taltelin.mobile.home.ui;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Application> appProvider;

  public HomeViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public HomeViewModel get() {
    return provideInstance(appProvider);
  }

  public static HomeViewModel provideInstance(Provider<Application> appProvider) {
    return new HomeViewModel(appProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Application> appProvider) {
    return new HomeViewModel_Factory(appProvider);
  }
}
