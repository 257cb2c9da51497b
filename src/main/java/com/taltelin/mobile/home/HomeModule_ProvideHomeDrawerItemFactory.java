/*
 * Supplies a HomeDrawerItem on demand by having the HomeModule build one from an
 * AnalyticsInteractor. The static create method pairs the module with the interactor's provider.
 * Each get call passes through provideInstance to proxyProvideHomeDrawerItem, which rejects a null
 * result.
 */
package com.taltelin.mobile.home;

import com.taltelin.mobile.analytics.AnalyticsInteractor;
import com.taltelin.mobile.home.ui.HomeDrawerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawTypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeModule_ProvideHomeDrawerItemFactory implements Factory<HomeDrawerItem> {
  private final HomeModule module;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  public HomeModule_ProvideHomeDrawerItemFactory(HomeModule module,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.module = module;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public HomeDrawerItem get() {
    return provideInstance(module, analyticsInteractorProvider);
  }

  public static HomeDrawerItem provideInstance(HomeModule module,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    // The interactor is fetched from its provider on every call, and nothing is cached here, so
    // each get asks the module for a new item.
    return proxyProvideHomeDrawerItem(module, analyticsInteractorProvider.get());
  }

  public static HomeModule_ProvideHomeDrawerItemFactory create(HomeModule module,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new HomeModule_ProvideHomeDrawerItemFactory(module, analyticsInteractorProvider);
  }

  public static HomeDrawerItem proxyProvideHomeDrawerItem(HomeModule instance,
      AnalyticsInteractor analyticsInteractor) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.provideHomeDrawerItem(analyticsInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
