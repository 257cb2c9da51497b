/*
 * Supplies a String from AppModule.provideBanner to Dagger, with get() delegating through
 * provideInstance to proxyProvideBanner and the module called on every request.
 */
package com.dormerex.mobile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBannerFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideBannerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(AppModule module) {
    return proxyProvideBanner(module);
  }

  public static AppModule_ProvideBannerFactory create(AppModule module) {
    return new AppModule_ProvideBannerFactory(module);
  }

  public static String proxyProvideBanner(AppModule instance) {
    // Null throws with this message; any non-null string, empty included, is returned as is.
    return Preconditions.checkNotNull(instance.provideBanner(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
