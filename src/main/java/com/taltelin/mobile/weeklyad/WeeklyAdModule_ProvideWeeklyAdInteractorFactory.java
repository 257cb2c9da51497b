/*
 * Builds a WeeklyAdInteractor for injection by resolving nine dependencies from their providers
 * and handing them, with the module, to WeeklyAdModule.provideWeeklyAdInteractor. The module and
 * the providers are captured once, through create or the constructor, and kept in final fields.
 * Each get() goes through provideInstance, which calls every provider's get() in parameter order.
 * It passes the results to proxyProvideWeeklyAdInteractor, which calls the module and rejects a
 * null result. Nothing is cached here, so every get() asks the module for a new result, and any
 * reuse depends on the providers or the module.
 */
package com.taltelin.mobile.weeklyad;

import android.content.Context;

import com.taltelin.mobile.analytics.AnalyticsInteractor;
import com.taltelin.mobile.core.ws.StandardApiErrors;
import com.taltelin.mobile.db.shoppinglist.ShoppingListRepository;
import com.taltelin.mobile.db.weeklyad.WeeklyAdRepository;
import com.taltelin.mobile.weeklyad.data.WeeklyAdAPI;
import com.taltelin.mobile.weeklyad.util.FenrolorSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class WeeklyAdModule_ProvideWeeklyAdInteractorFactory implements Factory<WeeklyAdInteractor> {
  /**
   * Module whose provideWeeklyAdInteractor does the actual construction. It is stored without a
   * null check, so a null module only fails at the first get().
   */
  private final WeeklyAdModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the banner string that becomes the second argument of the module method.
   */
  private final Provider<String> bannerProvider;

  private final Provider<WeeklyAdAPI> apiProvider;

  private final Provider<FenrolorInteractor> fenrolorInteractorProvider;

  private final Provider<FenrolorSettings> fenrolorSettingsProvider;

  private final Provider<StandardApiErrors> standardApiErrorsProvider;

  private final Provider<WeeklyAdRepository> weeklyAdRepositoryProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  /**
   * Only stores its arguments and calls no provider, so dependencies are resolved on each get()
   * rather than at construction.
   */
  public WeeklyAdModule_ProvideWeeklyAdInteractorFactory(WeeklyAdModule module,
      Provider<Context> contextProvider, Provider<String> bannerProvider,
      Provider<WeeklyAdAPI> apiProvider, Provider<FenrolorInteractor> fenrolorInteractorProvider,
      Provider<FenrolorSettings> fenrolorSettingsProvider,
      Provider<StandardApiErrors> standardApiErrorsProvider,
      Provider<WeeklyAdRepository> weeklyAdRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bannerProvider = bannerProvider;
    this.apiProvider = apiProvider;
    this.fenrolorInteractorProvider = fenrolorInteractorProvider;
    this.fenrolorSettingsProvider = fenrolorSettingsProvider;
    this.standardApiErrorsProvider = standardApiErrorsProvider;
    this.weeklyAdRepositoryProvider = weeklyAdRepositoryProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public WeeklyAdInteractor get() {
    // Delegates to the static path, so get() and direct static callers share one resolution order.
    return provideInstance(module, contextProvider, bannerProvider, apiProvider,
        fenrolorInteractorProvider, fenrolorSettingsProvider, standardApiErrorsProvider,
        weeklyAdRepositoryProvider, shoppingListRepositoryProvider, analyticsInteractorProvider);
  }

  public static WeeklyAdInteractor provideInstance(WeeklyAdModule module,
      Provider<Context> contextProvider, Provider<String> bannerProvider,
      Provider<WeeklyAdAPI> apiProvider, Provider<FenrolorInteractor> fenrolorInteractorProvider,
      Provider<FenrolorSettings> fenrolorSettingsProvider,
      Provider<StandardApiErrors> standardApiErrorsProvider,
      Provider<WeeklyAdRepository> weeklyAdRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    // Providers are called left to right in parameter order, context first and analytics last. A
    // provider that throws stops the chain before the module is called.
    return proxyProvideWeeklyAdInteractor(module, contextProvider.get(), bannerProvider.get(), apiProvider.get(), fenrolorInteractorProvider.get(), fenrolorSettingsProvider.get(), standardApiErrorsProvider.get(), weeklyAdRepositoryProvider.get(), shoppingListRepositoryProvider.get(), analyticsInteractorProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it keeps no state of its own.
   */
  public static WeeklyAdModule_ProvideWeeklyAdInteractorFactory create(WeeklyAdModule module,
      Provider<Context> contextProvider, Provider<String> bannerProvider,
      Provider<WeeklyAdAPI> apiProvider, Provider<FenrolorInteractor> fenrolorInteractorProvider,
      Provider<FenrolorSettings> fenrolorSettingsProvider,
      Provider<StandardApiErrors> standardApiErrorsProvider,
      Provider<WeeklyAdRepository> weeklyAdRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new WeeklyAdModule_ProvideWeeklyAdInteractorFactory(module, contextProvider, bannerProvider, apiProvider, fenrolorInteractorProvider, fenrolorSettingsProvider, standardApiErrorsProvider, weeklyAdRepositoryProvider, shoppingListRepositoryProvider, analyticsInteractorProvider);
  }

  public static WeeklyAdInteractor proxyProvideWeeklyAdInteractor(WeeklyAdModule instance,
      Context context, String banner, WeeklyAdAPI api, FenrolorInteractor fenrolorInteractor,
      FenrolorSettings fenrolorSettings, StandardApiErrors standardApiErrors,
      WeeklyAdRepository weeklyAdRepository, ShoppingListRepository shoppingListRepository,
      AnalyticsInteractor analyticsInteractor) {
    // checkNotNull throws NullPointerException with the given message when the module returns
    // null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideWeeklyAdInteractor(context, banner, api, fenrolorInteractor, fenrolorSettings, standardApiErrors, weeklyAdRepository, shoppingListRepository, analyticsInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
