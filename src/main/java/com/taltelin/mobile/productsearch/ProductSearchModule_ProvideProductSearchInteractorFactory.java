/*
 * Dagger factory that assembles ProductSearchInteractor from six dependencies: an Android Context,
 * a banner string, the ProductSearchAPI, StandardApiErrors, the ShoppingListRepository and the
 * AnalyticsInteractor. The constructor only stores providers; get forwards them to
 * provideInstance, which resolves each one and passes the values to the module's
 * provideProductSearchInteractor. A null interactor from the module is rejected before it is
 * returned, and nothing is cached, so each get asks the module again.
 */
package com.taltelin.mobile.productsearch;

import android.content.Context;

import com.taltelin.mobile.analytics.AnalyticsInteractor;
import com.taltelin.mobile.core.ws.StandardApiErrors;
import com.taltelin.mobile.db.shoppinglist.ShoppingListRepository;
import com.taltelin.mobile.productsearch.data.ProductSearchAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductSearchModule_ProvideProductSearchInteractorFactory
    implements Factory<ProductSearchInteractor> {
  private final ProductSearchModule module;

  private final Provider<Context> contextProvider;

  /**
   * This is passed as a plain String, so the compiler cannot catch a different String provider
   * supplied in this position; the argument order in create and the constructor must stay aligned.
   */
  private final Provider<String> bannerProvider;

  private final Provider<ProductSearchAPI> apiProvider;

  private final Provider<StandardApiErrors> standardApiErrorsProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  public ProductSearchModule_ProvideProductSearchInteractorFactory(
      ProductSearchModule module,
      Provider<Context> contextProvider,
      Provider<String> bannerProvider,
      Provider<ProductSearchAPI> apiProvider,
      Provider<StandardApiErrors> standardApiErrorsProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bannerProvider = bannerProvider;
    this.apiProvider = apiProvider;
    this.standardApiErrorsProvider = standardApiErrorsProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public ProductSearchInteractor get() {
    // Delegates to the static path so the instance and static entry points share one construction
    // routine.
    return provideInstance(
        module,
        contextProvider,
        bannerProvider,
        apiProvider,
        standardApiErrorsProvider,
        shoppingListRepositoryProvider,
        analyticsInteractorProvider);
  }

  public static ProductSearchInteractor provideInstance(
      ProductSearchModule module,
      Provider<Context> contextProvider,
      Provider<String> bannerProvider,
      Provider<ProductSearchAPI> apiProvider,
      Provider<StandardApiErrors> standardApiErrorsProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    // All six providers are resolved on every call, in parameter order, before the module method
    // runs; an exception from any provider stops construction at that point.
    return proxyProvideProductSearchInteractor(
        module,
        contextProvider.get(),
        bannerProvider.get(),
        apiProvider.get(),
        standardApiErrorsProvider.get(),
        shoppingListRepositoryProvider.get(),
        analyticsInteractorProvider.get());
  }

  /**
   * Static creator usable in place of the constructor; it takes the same seven arguments in the
   * same order.
   */
  public static ProductSearchModule_ProvideProductSearchInteractorFactory create(
      ProductSearchModule module,
      Provider<Context> contextProvider,
      Provider<String> bannerProvider,
      Provider<ProductSearchAPI> apiProvider,
      Provider<StandardApiErrors> standardApiErrorsProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new ProductSearchModule_ProvideProductSearchInteractorFactory(
        module,
        contextProvider,
        bannerProvider,
        apiProvider,
        standardApiErrorsProvider,
        shoppingListRepositoryProvider,
        analyticsInteractorProvider);
  }

  public static ProductSearchInteractor proxyProvideProductSearchInteractor(
      ProductSearchModule instance,
      Context context,
      String banner,
      ProductSearchAPI api,
      StandardApiErrors standardApiErrors,
      ShoppingListRepository shoppingListRepository,
      AnalyticsInteractor analyticsInteractor) {
    // Fails with NullPointerException and the message below when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideProductSearchInteractor(
            context, banner, api, standardApiErrors, shoppingListRepository, analyticsInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
