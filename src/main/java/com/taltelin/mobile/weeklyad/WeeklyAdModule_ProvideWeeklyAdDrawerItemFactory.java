/*
 * Produces a WeeklyAdDrawerItem by passing an AnalyticsInteractor to
 * WeeklyAdModule.provideWeeklyAdDrawerItem. get() forwards to provideInstance, which resolves the
 * interactor on each call and hands it to proxyProvideWeeklyAdDrawerItem, where checkNotNull turns
 * a null item into a NullPointerException. The factory stores only the module and provider, so
 * each get() asks the module for an item again.
 */
package com.taltelin.mobile.weeklyad;

import com.taltelin.mobile.analytics.AnalyticsInteractor;
import com.taltelin.mobile.weeklyad.ui.weeklyad.WeeklyAdDrawerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeeklyAdModule_ProvideWeeklyAdDrawerItemFactory implements Factory<WeeklyAdDrawerItem> {
  private final WeeklyAdModule module;

  /**
   * Queried once per get(), before the module method runs; an exception from it leaves the module
   * uncalled.
   */
  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  public WeeklyAdModule_ProvideWeeklyAdDrawerItemFactory(WeeklyAdModule module,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.module = module;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public WeeklyAdDrawerItem get() {
    return provideInstance(module, analyticsInteractorProvider);
  }

  public static WeeklyAdDrawerItem provideInstance(WeeklyAdModule module,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return proxyProvideWeeklyAdDrawerItem(module, analyticsInteractorProvider.get());
  }

  public static WeeklyAdModule_ProvideWeeklyAdDrawerItemFactory create(WeeklyAdModule module,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new WeeklyAdModule_ProvideWeeklyAdDrawerItemFactory(module, analyticsInteractorProvider);
  }

  public static WeeklyAdDrawerItem proxyProvideWeeklyAdDrawerItem(WeeklyAdModule instance,
      AnalyticsInteractor analyticsInteractor) {
    return Preconditions.checkNotNull(instance.provideWeeklyAdDrawerItem(analyticsInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
