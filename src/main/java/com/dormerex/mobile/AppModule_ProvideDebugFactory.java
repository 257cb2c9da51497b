/*
 * Supplies a Boolean from AppModule.provideDebug to Dagger, calling the module on each get().
 */
package com.dormerex.mobile;

import dagger.internal.Factory;

public final class AppModule_ProvideDebugFactory implements Factory<Boolean> {
  private final AppModule module;

  public AppModule_ProvideDebugFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideInstance(module);
  }

  public static Boolean provideInstance(AppModule module) {
    return proxyProvideDebug(module);
  }

  public static AppModule_ProvideDebugFactory create(AppModule module) {
    return new AppModule_ProvideDebugFactory(module);
  }

  /**
   * A primitive boolean cannot be null, so there is no null check here; provideInstance boxes the
   * result into a Boolean.
   */
  public static boolean proxyProvideDebug(AppModule instance) {
    return instance.provideDebug();
  }
}
