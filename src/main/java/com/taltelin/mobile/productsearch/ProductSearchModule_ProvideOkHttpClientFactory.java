/*
 * Dagger factory that builds the OkHttpClient from the module using the app version name, Settings
 * and an OkHttpSecurityModifier. get passes the three providers to provideInstance, which resolves
 * each one, hands the values to provideOkHttpClient and rejects a null result. No instance is
 * kept, so each get yields whatever the module returns for that call.
 */
package com.taltelin.mobile.productsearch;

import com.taltelin.mobile.core.app.OkHttpSecurityModifier;
import com.taltelin.mobile.core.app.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ProductSearchModule_ProvideOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final ProductSearchModule module;

  /**
   * Resolved lazily: the value is read only when get or provideInstance runs, not at construction.
   */
  private final Provider<String> appVersionNameProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<OkHttpSecurityModifier> securityModifierProvider;

  public ProductSearchModule_ProvideOkHttpClientFactory(
      ProductSearchModule module,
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
      ProductSearchModule module,
      Provider<String> appVersionNameProvider,
      Provider<Settings> settingsProvider,
      Provider<OkHttpSecurityModifier> securityModifierProvider) {
    // Providers are resolved in the order version name, settings, security modifier, and every
    // call resolves them afresh.
    return proxyProvideOkHttpClient(
        module, appVersionNameProvider.get(), settingsProvider.get(), securityModifierProvider.get());
  }

  public static ProductSearchModule_ProvideOkHttpClientFactory create(
      ProductSearchModule module,
      Provider<String> appVersionNameProvider,
      Provider<Settings> settingsProvider,
      Provider<OkHttpSecurityModifier> securityModifierProvider) {
    return new ProductSearchModule_ProvideOkHttpClientFactory(
        module, appVersionNameProvider, settingsProvider, securityModifierProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(
      ProductSearchModule instance,
      String appVersionName,
      Settings settings,
      OkHttpSecurityModifier securityModifier) {
    // A null client raises NullPointerException with the message below rather than reaching any
    // consumer.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(appVersionName, settings, securityModifier),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
