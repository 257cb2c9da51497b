/*
 * Dagger factory that builds a ShoppingListInteractor by taking a Context, a
 * ShoppingListRepository and an AnalyticsInteractor from their providers and passing them to the
 * module's provideShoppingListInteractor method. get delegates to the static provideInstance,
 * which resolves each provider once per call and hands the values to
 * proxyProvideShoppingListInteractor; that method rejects a null result. Nothing is cached here,
 * so each get call asks the module again.
 */
package com.taltelin.mobile.shoppinglist;

import android.content.Context;

import com.taltelin.mobile.analytics.AnalyticsInteractor;
import com.taltelin.mobile.db.shoppinglist.ShoppingListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides Shopping list interactor implementation.
 */
public final class ShoppingListModule_ProvideShoppingListInteractorFactory implements Factory<ShoppingListInteractor> {
  /**
   * Module whose provideShoppingListInteractor method does the construction; the factory only
   * supplies its arguments.
   */
  private final ShoppingListModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  public ShoppingListModule_ProvideShoppingListInteractorFactory(ShoppingListModule module,
      Provider<Context> contextProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public ShoppingListInteractor get() {
    return provideInstance(module, contextProvider, shoppingListRepositoryProvider, analyticsInteractorProvider);
  }

  public static ShoppingListInteractor provideInstance(ShoppingListModule module,
      Provider<Context> contextProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    // Providers resolve left to right (context, repository, analytics), and a provider that throws
    // stops the call before the module is invoked.
    return proxyProvideShoppingListInteractor(module, contextProvider.get(), shoppingListRepositoryProvider.get(), analyticsInteractorProvider.get());
  }

  /**
   * Wiring entry point that only stores the providers, so nothing is resolved until get runs.
   */
  public static ShoppingListModule_ProvideShoppingListInteractorFactory create(ShoppingListModule module,
      Provider<Context> contextProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new ShoppingListModule_ProvideShoppingListInteractorFactory(module, contextProvider, shoppingListRepositoryProvider, analyticsInteractorProvider);
  }

  public static ShoppingListInteractor proxyProvideShoppingListInteractor(ShoppingListModule instance,
      Context context, ShoppingListRepository shoppingListRepository,
      AnalyticsInteractor analyticsInteractor) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get never hands out null.
    return Preconditions.checkNotNull(instance.provideShoppingListInteractor(context, shoppingListRepository, analyticsInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
