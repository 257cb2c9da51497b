/*
 * Supplies an AppNavigator to Dagger by passing an AppRouter, taken from the provider given at
 * construction, into AppModule.provideAppNavigator. A get() call runs through provideInstance to
 * proxyProvideAppNavigator. Nothing is cached, so every get() asks the router provider again and
 * calls the module method once.
 */
package com.dormerex.mobile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppNavigatorFactory implements Factory<AppNavigator> {
  private final AppModule module;

  private final Provider<AppRouter> appRouterProvider;

  public AppModule_ProvideAppNavigatorFactory(
      AppModule module, Provider<AppRouter> appRouterProvider) {
    this.module = module;
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public AppNavigator get() {
    return provideInstance(module, appRouterProvider);
  }

  public static AppNavigator provideInstance(
      AppModule module, Provider<AppRouter> appRouterProvider) {
    return proxyProvideAppNavigator(module, appRouterProvider.get());
  }

  public static AppModule_ProvideAppNavigatorFactory create(
      AppModule module, Provider<AppRouter> appRouterProvider) {
    return new AppModule_ProvideAppNavigatorFactory(module, appRouterProvider);
  }

  public static AppNavigator proxyProvideAppNavigator(
      AppModule instance, AppRouter appRouter) {
    // A null from the module throws with this message instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideAppNavigator(appRouter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
