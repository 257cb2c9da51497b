/*
 * Supplies a RequiredAppUpdateNavigator to Dagger from
 * AppModule.provideRequiredAppUpdateNavigator, which needs no other bindings. get() runs through
 * provideInstance to proxyProvideRequiredAppUpdateNavigator, so every request calls the module
 * method once and this factory holds no instance.
 */
package com.dormerex.mobile;

import com.taltelin.mobile.bootstrap.ui.RequiredAppUpdateNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRequiredAppUpdateNavigatorFactory
    implements Factory<RequiredAppUpdateNavigator> {
  private final AppModule module;

  public AppModule_ProvideRequiredAppUpdateNavigatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RequiredAppUpdateNavigator get() {
    return provideInstance(module);
  }

  public static RequiredAppUpdateNavigator provideInstance(AppModule module) {
    return proxyProvideRequiredAppUpdateNavigator(module);
  }

  public static AppModule_ProvideRequiredAppUpdateNavigatorFactory create(AppModule module) {
    return new AppModule_ProvideRequiredAppUpdateNavigatorFactory(module);
  }

  public static RequiredAppUpdateNavigator proxyProvideRequiredAppUpdateNavigator(
      AppModule instance) {
    // A null navigator from the module throws with this message instead of being returned.
    return Preconditions.checkNotNull(instance.provideRequiredAppUpdateNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
