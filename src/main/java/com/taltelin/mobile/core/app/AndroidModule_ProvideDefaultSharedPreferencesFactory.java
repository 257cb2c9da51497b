/*
 * Supplies the default SharedPreferences for injection. Unlike the other AndroidModule factories,
 * it takes a Provider for the Application and asks it on every get. It passes that application to
 * the module's provideDefaultSharedPreferences, so the module does not use its own field. A null
 * result raises a NullPointerException.
 */
package com.taltelin.mobile.core.app;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AndroidModule_ProvideDefaultSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AndroidModule module;

  /**
   * Read lazily, once per get, never at construction.
   */
  private final Provider<Application> applicationProvider;

  public AndroidModule_ProvideDefaultSharedPreferencesFactory(AndroidModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, applicationProvider);
  }

  public static SharedPreferences provideInstance(AndroidModule module, Provider<Application> applicationProvider) {
    // The application comes from the graph here; AndroidModule binds it through
    // provideApplication.
    return proxyProvideDefaultSharedPreferences(module, applicationProvider.get());
  }

  public static AndroidModule_ProvideDefaultSharedPreferencesFactory create(AndroidModule module, Provider<Application> applicationProvider) {
    return new AndroidModule_ProvideDefaultSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences proxyProvideDefaultSharedPreferences(AndroidModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideDefaultSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
