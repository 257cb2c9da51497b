/*
 * Supplies an AppRouter to Dagger by delegating from get() through provideInstance to
 * proxyProvideAppRouter, which calls AppModule.provideAppRouter on every request without caching.
 */
package com.dormerex.mobile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppRouterFactory implements Factory<AppRouter> {
  private final AppModule module;

  public AppModule_ProvideAppRouterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppRouter get() {
    return provideInstance(module);
  }

  public static AppRouter provideInstance(AppModule module) {
    return proxyProvideAppRouter(module);
  }

  public static AppModule_ProvideAppRouterFactory create(AppModule module) {
    return new AppModule_ProvideAppRouterFactory(module);
  }

  public static AppRouter proxyProvideAppRouter(AppModule instance) {
    // A null router from the module is rejected here with this message.
    return Preconditions.checkNotNull(instance.provideAppRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
