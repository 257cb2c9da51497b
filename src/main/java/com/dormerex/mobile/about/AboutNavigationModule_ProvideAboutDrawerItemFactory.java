/*
 * Supplies the about drawer item to Dagger: get() asks the analytics provider for an instance,
 * passes it to the module's provideAboutDrawerItem method and returns the result after a null
 * check. Nothing is cached here, so each get() call repeats both steps.
 */
package com.dormerex.mobile.about;

import com.taltelin.mobile.analytics.AnalyticsInteractor;
import com.dormerex.mobile.about.ui.AboutDrawerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutNavigationModule_ProvideAboutDrawerItemFactory
    implements Factory<AboutDrawerItem> {
  private final AboutNavigationModule module;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  public AboutNavigationModule_ProvideAboutDrawerItemFactory(
      AboutNavigationModule module,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.module = module;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public AboutDrawerItem get() {
    return provideInstance(module, analyticsInteractorProvider);
  }

  public static AboutDrawerItem provideInstance(
      AboutNavigationModule module,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    // The provider is queried on each call, so whether the same analytics object comes back
    // depends on that provider.
    return proxyProvideAboutDrawerItem(module, analyticsInteractorProvider.get());
  }

  public static AboutNavigationModule_ProvideAboutDrawerItemFactory create(
      AboutNavigationModule module,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new AboutNavigationModule_ProvideAboutDrawerItemFactory(
        module, analyticsInteractorProvider);
  }

  public static AboutDrawerItem proxyProvideAboutDrawerItem(
      AboutNavigationModule instance, AnalyticsInteractor analyticsInteractor) {
    // A null result from the module throws NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideAboutDrawerItem(analyticsInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
