/*
 * Dagger factory that supplies a String from BootstrapModule.provideAuthToken, which takes no
 * dependencies. get goes through provideInstance to the proxy method, so each call asks the module
 * again.
 */
package com.taltelin.mobile.bootstrap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BootstrapModule_ProvideAuthTokenFactory implements Factory<String> {
  private final BootstrapModule module;

  public BootstrapModule_ProvideAuthTokenFactory(BootstrapModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(BootstrapModule module) {
    return proxyProvideAuthToken(module);
  }

  public static BootstrapModule_ProvideAuthTokenFactory create(BootstrapModule module) {
    return new BootstrapModule_ProvideAuthTokenFactory(module);
  }

  public static String proxyProvideAuthToken(BootstrapModule module) {
    // A null token fails here with a NullPointerException instead of reaching an injection site.
    return Preconditions.checkNotNull(
        module.provideAuthToken(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
