/*
 * Dagger factory for StoreLocatorInteractor, the factory here with the widest set of inputs. It
 * holds six providers: Context, a banner String, StoreLocatorAPI, StandardApiErrors,
 * MyStoreRepository and AnalyticsInteractor. It resolves all six only when get is called and
 * passes them to StoreLocatorModule.provideStoreLocatorInteractor. Any nested providers, such as
 * the one behind StoreLocatorAPI, are resolved in the same step. The module must not return null,
 * or Preconditions.checkNotNull throws.
 */
package com.taltelin.mobile.storelocator;

import android.content.Context;

import com.taltelin.mobile.analytics.AnalyticsInteractor;
import com.taltelin.mobile.core.ws.StandardApiErrors;
import com.taltelin.mobile.store.repository.MyStoreRepository;
import com.taltelin.mobile.storelocator.data.StoreLocatorAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class StoreLocatorModule_ProvideStoreLocatorInteractorFactory implements Factory<StoreLocatorInteractor> {
  private final StoreLocatorModule module;

  private final Provider<Context> contextProvider;

  /**
   * A plain String provider. Only its position in the constructor and in the module call tells it
   * apart from other String providers, so swapping arguments would still compile.
   */
  private final Provider<String> bannerProvider;

  /**
   * Resolving this provider may in turn resolve Retrofit and OkHttpClient. One get on this factory
   * can therefore cause a chain of calls through those other factories.
   */
  private final Provider<StoreLocatorAPI> apiProvider;

  private final Provider<StandardApiErrors> standardApiErrorsProvider;

  private final Provider<MyStoreRepository> myStoreRepositoryProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  /**
   * Only stores its arguments and performs no lookups. Argument order must match the module
   * method's parameter order, since several parameters share generic types.
   */
  public StoreLocatorModule_ProvideStoreLocatorInteractorFactory(StoreLocatorModule module,
      Provider<Context> contextProvider, Provider<String> bannerProvider,
      Provider<StoreLocatorAPI> apiProvider, Provider<StandardApiErrors> standardApiErrorsProvider,
      Provider<MyStoreRepository> myStoreRepositoryProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bannerProvider = bannerProvider;
    this.apiProvider = apiProvider;
    this.standardApiErrorsProvider = standardApiErrorsProvider;
    this.myStoreRepositoryProvider = myStoreRepositoryProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public StoreLocatorInteractor get() {
    return provideInstance(module, contextProvider, bannerProvider, apiProvider,
        standardApiErrorsProvider, myStoreRepositoryProvider, analyticsInteractorProvider);
  }

  public static StoreLocatorInteractor provideInstance(StoreLocatorModule module,
      Provider<Context> contextProvider, Provider<String> bannerProvider,
      Provider<StoreLocatorAPI> apiProvider, Provider<StandardApiErrors> standardApiErrorsProvider,
      Provider<MyStoreRepository> myStoreRepositoryProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    // The six providers resolve strictly left to right: Context, banner, API, error handler,
    // repository, analytics. If an early one throws, the later ones are never called and no
    // interactor is created.
    return proxyProvideStoreLocatorInteractor(module, contextProvider.get(), bannerProvider.get(), apiProvider.get(), standardApiErrorsProvider.get(), myStoreRepositoryProvider.get(), analyticsInteractorProvider.get());
  }

  /**
   * A static factory method equal to the constructor, taking the same seven arguments in the same
   * order.
   */
  public static StoreLocatorModule_ProvideStoreLocatorInteractorFactory create(
      StoreLocatorModule module, Provider<Context> contextProvider,
      Provider<String> bannerProvider, Provider<StoreLocatorAPI> apiProvider,
      Provider<StandardApiErrors> standardApiErrorsProvider,
      Provider<MyStoreRepository> myStoreRepositoryProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new StoreLocatorModule_ProvideStoreLocatorInteractorFactory(module, contextProvider, bannerProvider, apiProvider, standardApiErrorsProvider, myStoreRepositoryProvider, analyticsInteractorProvider);
  }

  /**
   * Useful for building the interactor from values already in hand. The null check still applies,
   * so the module method must return a non-null interactor.
   */
  public static StoreLocatorInteractor proxyProvideStoreLocatorInteractor(StoreLocatorModule instance,
      Context context, String banner, StoreLocatorAPI api, StandardApiErrors standardApiErrors,
      MyStoreRepository myStoreRepository, AnalyticsInteractor analyticsInteractor) {
    return Preconditions.checkNotNull(instance.provideStoreLocatorInteractor(context, banner, api, standardApiErrors, myStoreRepository, analyticsInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
