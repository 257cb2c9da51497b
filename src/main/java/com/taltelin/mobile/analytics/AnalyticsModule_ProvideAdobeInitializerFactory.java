/*
 * Dagger factory that supplies an Initializer by calling AnalyticsModule.provideAdobeInitializer
 * with the Application. get passes the stored module and provider to provideInstance, which
 * resolves the Application once per call and hands it to the proxy method for the module call and
 * null check. Nothing is cached, so each get calls the module again.
 */
package com.taltelin.mobile.analytics;

import android.app.Application;

import com.taltelin.mobile.core.app.Initializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAdobeInitializerFactory implements Factory<Initializer> {
  private final AnalyticsModule module;

  private final Provider<Application> applicationProvider;

  public AnalyticsModule_ProvideAdobeInitializerFactory(
      AnalyticsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Initializer get() {
    return provideInstance(module, applicationProvider);
  }

  public static Initializer provideInstance(
      AnalyticsModule module, Provider<Application> applicationProvider) {
    return proxyProvideAdobeInitializer(module, applicationProvider.get());
  }

  public static AnalyticsModule_ProvideAdobeInitializerFactory create(
      AnalyticsModule module, Provider<Application> applicationProvider) {
    return new AnalyticsModule_ProvideAdobeInitializerFactory(module, applicationProvider);
  }

  public static Initializer proxyProvideAdobeInitializer(
      AnalyticsModule module, Application application) {
    // A null from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideAdobeInitializer(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
