/*
 * Supplies the Context binding. Each get goes through provideInstance to the module's
 * provideContext, which returns the application, and checkNotNull rejects a null.
 */
package com.taltelin.mobile.core.app;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideContextFactory implements Factory<Context> {
  private final AndroidModule module;

  public AndroidModule_ProvideContextFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  /**
   * Follows the same path as get, without needing a factory instance.
   */
  public static Context provideInstance(AndroidModule module) {
    return proxyProvideContext(module);
  }

  /**
   * Only stores the module; nothing is provided until get is called.
   */
  public static AndroidModule_ProvideContextFactory create(AndroidModule module) {
    return new AndroidModule_ProvideContextFactory(module);
  }

  public static Context proxyProvideContext(AndroidModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
