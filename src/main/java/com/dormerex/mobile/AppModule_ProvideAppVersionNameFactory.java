/*
 * Supplies a String, obtained from AppModule.provideAppVersionName, to Dagger; get() delegates
 * through provideInstance to proxyProvideAppVersionName and keeps no copy between calls.
 */
package com.dormerex.mobile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppVersionNameFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideAppVersionNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(AppModule module) {
    return proxyProvideAppVersionName(module);
  }

  public static AppModule_ProvideAppVersionNameFactory create(AppModule module) {
    return new AppModule_ProvideAppVersionNameFactory(module);
  }

  public static String proxyProvideAppVersionName(AppModule instance) {
    // Only null is rejected here; an empty string from the module passes through unchanged.
    return Preconditions.checkNotNull(instance.provideAppVersionName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
