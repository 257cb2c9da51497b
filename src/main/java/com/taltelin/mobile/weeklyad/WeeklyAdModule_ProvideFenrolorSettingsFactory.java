package com.taltelin.mobile.weeklyad;

import com.taltelin.mobile.weeklyad.util.FenrolorSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeeklyAdModule_ProvideFenrolorSettingsFactory implements Factory<FenrolorSettings> {
  private final WeeklyAdModule module;

  public WeeklyAdModule_ProvideFenrolorSettingsFactory(WeeklyAdModule module) {
    this.module = module;
  }

  @Override
  public FenrolorSettings get() {
    return provideInstance(module);
  }

  public static FenrolorSettings provideInstance(WeeklyAdModule module) {
    return proxyProvideFenrolorSettings(module);
  }

  public static WeeklyAdModule_ProvideFenrolorSettingsFactory create(WeeklyAdModule module) {
    return new WeeklyAdModule_ProvideFenrolorSettingsFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null. Nothing is cached, so each get() calls
   * provideFenrolorSettings again.
   */
  public static FenrolorSettings proxyProvideFenrolorSettings(WeeklyAdModule instance) {
    return Preconditions.checkNotNull(instance.provideFenrolorSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
