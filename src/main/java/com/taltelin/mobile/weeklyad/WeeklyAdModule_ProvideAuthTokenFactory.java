/*
 * Supplies a String from WeeklyAdModule.provideAuthToken to Dagger and rejects null; get(),
 * provideInstance and proxyProvideAuthToken each forward to the next, and no value is kept.
 */
package com.taltelin.mobile.weeklyad;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeeklyAdModule_ProvideAuthTokenFactory implements Factory<String> {
  private final WeeklyAdModule module;

  public WeeklyAdModule_ProvideAuthTokenFactory(WeeklyAdModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(WeeklyAdModule module) {
    return proxyProvideAuthToken(module);
  }

  public static WeeklyAdModule_ProvideAuthTokenFactory create(WeeklyAdModule module) {
    return new WeeklyAdModule_ProvideAuthTokenFactory(module);
  }

  /**
   * A null token throws NullPointerException with the message below instead of reaching whatever
   * injects the String.
   */
  public static String proxyProvideAuthToken(WeeklyAdModule instance) {
    return Preconditions.checkNotNull(instance.provideAuthToken(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
