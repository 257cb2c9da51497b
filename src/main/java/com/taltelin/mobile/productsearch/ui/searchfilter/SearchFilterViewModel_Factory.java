/*
 * Creates a SearchFilterViewModel from the application provider, building a new instance on every
 * get. create and provideInstance are static entry points for making the factory, or one view
 * model, directly.
 */
package com.taltelin.mobile.productsearch.ui.searchfilter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFilterViewModel_Factory implements Factory<SearchFilterViewModel> {
  private final Provider<Application> appProvider;

  public SearchFilterViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SearchFilterViewModel get() {
    return provideInstance(appProvider);
  }

  public static SearchFilterViewModel provideInstance(Provider<Application> appProvider) {
    return new SearchFilterViewModel(appProvider.get());
  }

  public static SearchFilterViewModel_Factory create(Provider<Application> appProvider) {
    return new SearchFilterViewModel_Factory(appProvider);
  }
}
