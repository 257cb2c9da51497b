/*
 * Supplies a FenrolorInteractor by passing FenrolorSettings from settingsProvider to
 * WeeklyAdModule.provideFenrolorInteractor. get() routes through provideInstance, which resolves
 * the settings on every call, and then through proxyProvideFenrolorInteractor, which rejects a
 * null result.
 */
package com.taltelin.mobile.weeklyad;

import com.taltelin.mobile.weeklyad.util.FenrolorSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeeklyAdModule_ProvideFenrolorInteractorFactory implements Factory<FenrolorInteractor> {
  private final WeeklyAdModule module;

  private final Provider<FenrolorSettings> settingsProvider;

  public WeeklyAdModule_ProvideFenrolorInteractorFactory(WeeklyAdModule module,
      Provider<FenrolorSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public FenrolorInteractor get() {
    return provideInstance(module, settingsProvider);
  }

  public static FenrolorInteractor provideInstance(WeeklyAdModule module,
      Provider<FenrolorSettings> settingsProvider) {
    // The settings are fetched before the module method runs, so a failure in settingsProvider
    // surfaces here and the module is never called.
    return proxyProvideFenrolorInteractor(module, settingsProvider.get());
  }

  public static WeeklyAdModule_ProvideFenrolorInteractorFactory create(WeeklyAdModule module,
      Provider<FenrolorSettings> settingsProvider) {
    return new WeeklyAdModule_ProvideFenrolorInteractorFactory(module, settingsProvider);
  }

  public static FenrolorInteractor proxyProvideFenrolorInteractor(WeeklyAdModule instance,
      FenrolorSettings settings) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideFenrolorInteractor(settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
