/*
 * Supplies a ProductInteractor by passing a ProductModule and three provided dependencies to the
 * module's provideProductInteractor. create and the constructor only store the module and the
 * providers. Each get call goes through provideInstance, which pulls a fresh value from every
 * provider, in this order: context, shopping list repository, analytics interactor. It then hands
 * them to proxyProvideProductInteractor, which calls the module and rejects a null result. The
 * factory keeps no result between calls, so whether instances are shared depends on the module
 * method and the providers.
 */
package com.taltelin.mobile.product;

import android.content.Context;

import com.taltelin.mobile.analytics.AnalyticsInteractor;
import com.taltelin.mobile.db.shoppinglist.ShoppingListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductModule_ProvideProductInteractorFactory implements Factory<ProductInteractor> {
  private final ProductModule module;
  private final Provider<Context> contextProvider;
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;
  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  public ProductModule_ProvideProductInteractorFactory(
      ProductModule module,
      Provider<Context> contextProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public ProductInteractor get() {
    // Passes the stored fields to the static path, so get and provideInstance behave the same way.
    return provideInstance(
        module, contextProvider, shoppingListRepositoryProvider, analyticsInteractorProvider);
  }

  public static ProductInteractor provideInstance(
      ProductModule module,
      Provider<Context> contextProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    // The providers are resolved here, at call time, not at construction, so a provider's failure
    // shows up on each get.
    return proxyProvideProductInteractor(
        module,
        contextProvider.get(),
        shoppingListRepositoryProvider.get(),
        analyticsInteractorProvider.get());
  }

  public static ProductModule_ProvideProductInteractorFactory create(
      ProductModule module,
      Provider<Context> contextProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new ProductModule_ProvideProductInteractorFactory(module, contextProvider, shoppingListRepositoryProvider, analyticsInteractorProvider);
  }

  /**
   * Proxies {@link ProductModule#provideProductInteractor(Context, ShoppingListRepository,
   * AnalyticsInteractor)}.
   */
  public static ProductInteractor proxyProvideProductInteractor(
      ProductModule instance,
      Context context,
      ShoppingListRepository shoppingListRepository,
      AnalyticsInteractor analyticsInteractor) {
    // A null from the module method throws with this message instead of being returned to the
    // caller.
    return Preconditions.checkNotNull(
        instance.provideProductInteractor(context, shoppingListRepository, analyticsInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
