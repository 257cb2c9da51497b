/*
 * Dagger factory that builds an OkHttpClient from a version-name String, Settings and an
 * OkHttpSecurityModifier through StoreLocatorModule.provideOkHttpClient. The constructor only
 * stores the module and the three providers, so building the factory resolves nothing. Each call
 * to get resolves all three providers again and passes their values to the module. A null client
 * from the module throws a NullPointerException.
 */
package com.taltelin.mobile.storelocator;

import com.taltelin.mobile.core.app.OkHttpSecurityModifier;
import com.taltelin.mobile.core.app.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings("all")
public final class StoreLocatorModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final StoreLocatorModule module;

  /**
   * Supplies the first argument to provideOkHttpClient. It is kept separate from any other String
   * provider only by the way this factory is wired.
   */
  private final Provider<String> appVersionNameProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<OkHttpSecurityModifier> securityModifierProvider;

  public StoreLocatorModule_ProvideOkHttpClientFactory(StoreLocatorModule module,
      Provider<String> appVersionNameProvider, Provider<Settings> settingsProvider,
      Provider<OkHttpSecurityModifier> securityModifierProvider) {
    this.module = module;
    this.appVersionNameProvider = appVersionNameProvider;
    this.settingsProvider = settingsProvider;
    this.securityModifierProvider = securityModifierProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, appVersionNameProvider, settingsProvider,
        securityModifierProvider);
  }

  public static OkHttpClient provideInstance(StoreLocatorModule module,
      Provider<String> appVersionNameProvider, Provider<Settings> settingsProvider,
      Provider<OkHttpSecurityModifier> securityModifierProvider) {
    // Java evaluates arguments from left to right. The version name resolves first, then Settings,
    // then the security modifier. If one provider throws, the providers after it are never called.
    return proxyProvideOkHttpClient(module, appVersionNameProvider.get(), settingsProvider.get(), securityModifierProvider.get());
  }

  public static StoreLocatorModule_ProvideOkHttpClientFactory create(StoreLocatorModule module,
      Provider<String> appVersionNameProvider, Provider<Settings> settingsProvider,
      Provider<OkHttpSecurityModifier> securityModifierProvider) {
    return new StoreLocatorModule_ProvideOkHttpClientFactory(module, appVersionNameProvider, settingsProvider, securityModifierProvider);
  }

  /**
   * Gives callers a way to build the client directly from values they already have, skipping the
   * providers while keeping the same null check.
   */
  public static OkHttpClient proxyProvideOkHttpClient(StoreLocatorModule instance,
      String appVersionName, Settings settings,
      OkHttpSecurityModifier securityModifier) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(appVersionName, settings, securityModifier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
