/*
 * Supplies the feedback drawer item by calling the module's provideFeedbackDrawerItem with an
 * analytics interactor read from its provider. get runs provideInstance, which reads the provider
 * and calls the proxy, and the proxy rejects a null result. Nothing is cached, so each get makes a
 * fresh provider read and module call.
 */
package com.dormerex.mobile.feedback;

import com.dormerex.mobile.feedback.ui.FeedbackDrawerItem;
import com.taltelin.mobile.analytics.AnalyticsInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeedbackNavigationModule_ProvideFeedbackDrawerItemFactory implements Factory<FeedbackDrawerItem> {
  private final FeedbackNavigationModule module;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  public FeedbackNavigationModule_ProvideFeedbackDrawerItemFactory(FeedbackNavigationModule module, Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.module = module;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public FeedbackDrawerItem get() {
    return provideInstance(module, analyticsInteractorProvider);
  }

  public static FeedbackDrawerItem provideInstance(FeedbackNavigationModule module, Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return proxyProvideFeedbackDrawerItem(module, analyticsInteractorProvider.get());
  }

  /**
   * Static entry used to wire the factory; it only stores the two arguments.
   */
  public static FeedbackNavigationModule_ProvideFeedbackDrawerItemFactory create(FeedbackNavigationModule module, Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new FeedbackNavigationModule_ProvideFeedbackDrawerItemFactory(module, analyticsInteractorProvider);
  }

  public static FeedbackDrawerItem proxyProvideFeedbackDrawerItem(FeedbackNavigationModule instance, AnalyticsInteractor analyticsInteractor) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // drawer rows.
    return Preconditions.checkNotNull(instance.provideFeedbackDrawerItem(analyticsInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
