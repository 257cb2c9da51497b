/*
 * Produces an OkHttpClient by passing an app version name, Settings and an OkHttpSecurityModifier
 * to WeeklyAdModule.provideOkHttpClient. get() forwards the stored providers to provideInstance,
 * which resolves all three and calls proxyProvideOkHttpClient, and that method rejects a null
 * client. This class keeps no client, so any sharing of one client has to come from outside it.
 */
package com.taltelin.mobile.weeklyad;

import com.taltelin.mobile.core.app.OkHttpSecurityModifier;
import com.taltelin.mobile.core.app.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class WeeklyAdModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final WeeklyAdModule module;

  /**
   * Plain String provider; its type alone cannot tell it apart from other String bindings such as
   * the auth token, so the wiring that builds this factory decides which string arrives.
   */
  private final Provider<String> appVersionNameProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<OkHttpSecurityModifier> securityModifierProvider;

  public WeeklyAdModule_ProvideOkHttpClientFactory(WeeklyAdModule module,
      Provider<String> appVersionNameProvider, Provider<Settings> settingsProvider,
      Provider<OkHttpSecurityModifier> securityModifierProvider) {
    this.module = module;
    this.appVersionNameProvider = appVersionNameProvider;
    this.settingsProvider = settingsProvider;
    this.securityModifierProvider = securityModifierProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, appVersionNameProvider, settingsProvider, securityModifierProvider);
  }

  public static OkHttpClient provideInstance(WeeklyAdModule module,
      Provider<String> appVersionNameProvider, Provider<Settings> settingsProvider,
      Provider<OkHttpSecurityModifier> securityModifierProvider) {
    // Resolution order is version name, settings, security modifier; if one provider throws, the
    // later ones are not queried and no client is built.
    return proxyProvideOkHttpClient(module, appVersionNameProvider.get(), settingsProvider.get(), securityModifierProvider.get());
  }

  public static WeeklyAdModule_ProvideOkHttpClientFactory create(WeeklyAdModule module,
      Provider<String> appVersionNameProvider, Provider<Settings> settingsProvider,
      Provider<OkHttpSecurityModifier> securityModifierProvider) {
    return new WeeklyAdModule_ProvideOkHttpClientFactory(module, appVersionNameProvider, settingsProvider, securityModifierProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(WeeklyAdModule instance,
      String appVersionName, Settings settings, OkHttpSecurityModifier securityModifier) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(appVersionName, settings, securityModifier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
