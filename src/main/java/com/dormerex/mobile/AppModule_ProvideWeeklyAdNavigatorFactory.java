/*
 * Supplies a WeeklyAdNavigator to Dagger by combining a StoreLocatorRouter and an
 * AppRatingPrompter, each taken from a provider stored at construction, in
 * AppModule.provideWeeklyAdNavigator. A get() call passes through provideInstance, which fetches
 * both dependencies, to proxyProvideWeeklyAdNavigator, which calls the module and rejects a null
 * result. Nothing is cached, so each request repeats both provider lookups and the module call.
 */
package com.dormerex.mobile;

import com.taltelin.mobile.storelocator.ui.StoreLocatorRouter;
import com.taltelin.mobile.weeklyad.ui.WeeklyAdNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWeeklyAdNavigatorFactory
    implements Factory<WeeklyAdNavigator> {
  private final AppModule module;

  private final Provider<StoreLocatorRouter> storeLocatorRouterProvider;

  private final Provider<AppRatingPrompter> appRatingPrompterProvider;

  public AppModule_ProvideWeeklyAdNavigatorFactory(
      AppModule module,
      Provider<StoreLocatorRouter> storeLocatorRouterProvider,
      Provider<AppRatingPrompter> appRatingPrompterProvider) {
    this.module = module;
    this.storeLocatorRouterProvider = storeLocatorRouterProvider;
    this.appRatingPrompterProvider = appRatingPrompterProvider;
  }

  @Override
  public WeeklyAdNavigator get() {
    return provideInstance(module, storeLocatorRouterProvider, appRatingPrompterProvider);
  }

  public static WeeklyAdNavigator provideInstance(
      AppModule module,
      Provider<StoreLocatorRouter> storeLocatorRouterProvider,
      Provider<AppRatingPrompter> appRatingPrompterProvider) {
    // Arguments evaluate left to right, so the router is fetched before the prompter; if the
    // router provider throws, the prompter provider is never called.
    return proxyProvideWeeklyAdNavigator(module, storeLocatorRouterProvider.get(), appRatingPrompterProvider.get());
  }

  public static AppModule_ProvideWeeklyAdNavigatorFactory create(
      AppModule module,
      Provider<StoreLocatorRouter> storeLocatorRouterProvider,
      Provider<AppRatingPrompter> appRatingPrompterProvider) {
    return new AppModule_ProvideWeeklyAdNavigatorFactory(module, storeLocatorRouterProvider, appRatingPrompterProvider);
  }

  public static WeeklyAdNavigator proxyProvideWeeklyAdNavigator(
      AppModule instance,
      StoreLocatorRouter StoreLocatorRouter,
      AppRatingPrompter appRatingPrompter) {
    // StoreLocatorRouter here is the parameter, which shadows the type name in this expression;
    // null from the module throws with this message.
    return Preconditions.checkNotNull(instance.provideWeeklyAdNavigator(StoreLocatorRouter, appRatingPrompter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
