/*
 * Dagger factory that supplies the OkHttpClient built by BootstrapModule.provideOkHttpClient from
 * the app version name, Settings and an OkHttpSecurityModifier. get hands the stored providers to
 * provideInstance, which resolves all three on each call. They are then forwarded to
 * proxyProvideOkHttpClient for the module call and a null check. The Retrofit factory in this
 * package takes an OkHttpClient provider, so a client produced here can feed it.
 */
package com.taltelin.mobile.bootstrap;

import com.taltelin.mobile.core.app.OkHttpSecurityModifier;
import com.taltelin.mobile.core.app.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BootstrapModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final BootstrapModule module;

  /**
   * This is a plain String provider, and only its position maps it to appVersionName. The argument
   * order in create and in the constructor must match.
   */
  private final Provider<String> appVersionNameProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<OkHttpSecurityModifier> securityModifierProvider;

  public BootstrapModule_ProvideOkHttpClientFactory(
      BootstrapModule module,
      Provider<String> appVersionNameProvider,
      Provider<Settings> settingsProvider,
      Provider<OkHttpSecurityModifier> securityModifierProvider) {
    this.module = module;
    this.appVersionNameProvider = appVersionNameProvider;
    this.settingsProvider = settingsProvider;
    this.securityModifierProvider = securityModifierProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(
        module, appVersionNameProvider, settingsProvider, securityModifierProvider);
  }

  public static OkHttpClient provideInstance(
      BootstrapModule module,
      Provider<String> appVersionNameProvider,
      Provider<Settings> settingsProvider,
      Provider<OkHttpSecurityModifier> securityModifierProvider) {
    return proxyProvideOkHttpClient(
        module, appVersionNameProvider.get(), settingsProvider.get(), securityModifierProvider.get());
  }

  public static BootstrapModule_ProvideOkHttpClientFactory create(
      BootstrapModule module,
      Provider<String> appVersionNameProvider,
      Provider<Settings> settingsProvider,
      Provider<OkHttpSecurityModifier> securityModifierProvider) {
    return new BootstrapModule_ProvideOkHttpClientFactory(
        module, appVersionNameProvider, settingsProvider, securityModifierProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(
      BootstrapModule module,
      String appVersionName,
      Settings settings,
      OkHttpSecurityModifier securityModifier) {
    // A null client fails fast with a NullPointerException instead of reaching its consumers.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(appVersionName, settings, securityModifier),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
