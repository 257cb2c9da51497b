/*
 * Supplies the Application for injection. Both get and provideInstance lead to
 * proxyProvideApplication, which calls the module's provideApplication each time and turns a null
 * result into a NullPointerException carrying the message below.
 */
package com.taltelin.mobile.core.app;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideApplicationFactory implements Factory<Application> {
  private final AndroidModule module;

  public AndroidModule_ProvideApplicationFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideInstance(module);
  }

  public static Application provideInstance(AndroidModule module) {
    return proxyProvideApplication(module);
  }

  /**
   * Builds a new factory around the module without calling it.
   */
  public static AndroidModule_ProvideApplicationFactory create(AndroidModule module) {
    return new AndroidModule_ProvideApplicationFactory(module);
  }

  public static Application proxyProvideApplication(AndroidModule instance) {
    return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
