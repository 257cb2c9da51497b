/*
 * Produces FenrolorSettings by handing a Context from contextProvider to
 * WeeklyAdModule.provideFenrolorSettings. get() and the static provideInstance resolve the Context
 * and call through proxyProvideFenrolorSettings, while create only stores the module and provider
 * for later.
 */
package com.taltelin.mobile.weeklyad;

import android.content.Context;

import com.taltelin.mobile.weeklyad.util.FenrolorSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeeklyAdModule_ProvideFenrolorSettingsFactory implements Factory<FenrolorSettings> {
  private final WeeklyAdModule module;

  /**
   * Queried on every get(); the factory keeps no Context of its own between calls.
   */
  private final Provider<Context> contextProvider;

  public WeeklyAdModule_ProvideFenrolorSettingsFactory(WeeklyAdModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FenrolorSettings get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * Static so callers holding a module and provider can obtain settings without building this
   * factory; contextProvider.get() runs before the module method, so its exceptions propagate
   * unchanged.
   */
  public static FenrolorSettings provideInstance(WeeklyAdModule module, Provider<Context> contextProvider) {
    return proxyProvideFenrolorSettings(module, contextProvider.get());
  }

  public static WeeklyAdModule_ProvideFenrolorSettingsFactory create(WeeklyAdModule module, Provider<Context> contextProvider) {
    return new WeeklyAdModule_ProvideFenrolorSettingsFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null. Nothing is cached, so each get() calls
   * provideFenrolorSettings again.
   */
  public static FenrolorSettings proxyProvideFenrolorSettings(WeeklyAdModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideFenrolorSettings(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
