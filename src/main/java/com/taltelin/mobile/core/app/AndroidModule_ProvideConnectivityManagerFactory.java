/*
 * Supplies ConnectivityManager for injection by calling the module on every get, so each request
 * runs the module's system service lookup and cast again. A null from the module ends in a
 * NullPointerException with the message below.
 */
package com.taltelin.mobile.core.app;

import android.net.ConnectivityManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideConnectivityManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public ConnectivityManager get() {
    return provideInstance(module);
  }

  public static ConnectivityManager provideInstance(AndroidModule module) {
    return proxyProvideConnectivityManager(module);
  }

  public static AndroidModule_ProvideConnectivityManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideConnectivityManagerFactory(module);
  }

  /**
   * Lets a caller that holds a module get the service without building a factory.
   */
  public static ConnectivityManager proxyProvideConnectivityManager(AndroidModule instance) {
    return Preconditions.checkNotNull(instance.provideConnectivityManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
