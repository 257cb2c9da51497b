/*
 * Produces the WeeklyAdAPI by giving a Retrofit from retrofitProvider to
 * WeeklyAdModule.provideWeeklyAdAPI, and throws NullPointerException if that returns null. get()
 * and provideInstance resolve a Retrofit on each call, so each API instance is built on whatever
 * Retrofit that call returns.
 */
package com.taltelin.mobile.weeklyad;

import com.taltelin.mobile.weeklyad.data.WeeklyAdAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WeeklyAdModule_ProvideWeeklyAdAPIFactory implements Factory<WeeklyAdAPI> {
  private final WeeklyAdModule module;

  private final Provider<Retrofit> retrofitProvider;

  public WeeklyAdModule_ProvideWeeklyAdAPIFactory(WeeklyAdModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WeeklyAdAPI get() {
    return provideInstance(module, retrofitProvider);
  }

  public static WeeklyAdAPI provideInstance(WeeklyAdModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideWeeklyAdAPI(module, retrofitProvider.get());
  }

  public static WeeklyAdModule_ProvideWeeklyAdAPIFactory create(WeeklyAdModule module,
      Provider<Retrofit> retrofitProvider) {
    return new WeeklyAdModule_ProvideWeeklyAdAPIFactory(module, retrofitProvider);
  }

  /**
   * Static entry that skips providers entirely, for callers that already hold a Retrofit.
   */
  public static WeeklyAdAPI proxyProvideWeeklyAdAPI(WeeklyAdModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideWeeklyAdAPI(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
