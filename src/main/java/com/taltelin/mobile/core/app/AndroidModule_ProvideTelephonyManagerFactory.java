/*
 * Supplies TelephonyManager for injection. Each get runs the module's lookup of the telephony
 * system service, which the module casts to non-null, and checkNotNull then rejects a null with
 * the message below.
 */
package com.taltelin.mobile.core.app;

import android.telephony.TelephonyManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideTelephonyManagerFactory implements Factory<TelephonyManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideTelephonyManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public TelephonyManager get() {
    return provideInstance(module);
  }

  public static TelephonyManager provideInstance(AndroidModule module) {
    return proxyProvideTelephonyManager(module);
  }

  /**
   * Builds a factory bound to one module; the module is not called until get.
   */
  public static AndroidModule_ProvideTelephonyManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideTelephonyManagerFactory(module);
  }

  public static TelephonyManager proxyProvideTelephonyManager(AndroidModule instance) {
    return Preconditions.checkNotNull(instance.provideTelephonyManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
