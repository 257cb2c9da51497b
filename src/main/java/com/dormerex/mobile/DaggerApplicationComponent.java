/*
 * Builds and holds the app's object graph for dependency injection with Dagger, then fills the
 * fields of each screen and of the application object from it. Builder.build requires an
 * AndroidModule, creates every other module with its default constructor, and hands itself to the
 * private constructor. The constructor runs initialize once, which links every provider field to
 * the providers it depends on without creating any object. Each DoubleCheck provider makes its
 * value on the first get() and returns that same object for the life of this component. The inject
 * methods then read from those providers, so screens share the cached services, while each
 * injection builds its view model anew through a get...ViewModel helper.
 */
package com.dormerex.mobile;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.taltelin.mobile.analytics.AnalyticsInteractor;
import com.taltelin.mobile.analytics.AnalyticsModule;
import com.taltelin.mobile.analytics.AnalyticsModule_ProvideAdobeInitializerFactory;
import com.taltelin.mobile.analytics.AnalyticsModule_ProvideAnalyticsInteractorFactory;
import com.taltelin.mobile.bootstrap.BootstrapInteractor;
import com.taltelin.mobile.bootstrap.BootstrapModule;
import com.taltelin.mobile.bootstrap.BootstrapModule_ProvideAuthTokenFactory;
import com.taltelin.mobile.bootstrap.BootstrapModule_ProvideBootstrapAPIFactory;
import com.taltelin.mobile.bootstrap.BootstrapModule_ProvideBootstrapInteractorFactory;
import com.taltelin.mobile.bootstrap.BootstrapModule_ProvideOkHttpClientFactory;
import com.taltelin.mobile.bootstrap.BootstrapModule_ProvideRetrofitFactory;
import com.taltelin.mobile.bootstrap.data.BootstrapAPI;
import com.taltelin.mobile.bootstrap.ui.RequiredAppUpdateNavigator;
import com.taltelin.mobile.core.CoreBuildVariantModule;
import com.taltelin.mobile.core.CoreBuildVariantModule_ProvidesCrashlyticsFactory;
import com.taltelin.mobile.core.CoreFlavorModule;
import com.taltelin.mobile.core.CoreFlavorModule_ProvideOkHttpClientTrustAllBindingFactory;
import com.taltelin.mobile.core.CoreFlavorModule_ProvideSettingsFactory;
import com.taltelin.mobile.core.CoreModule;
import com.taltelin.mobile.core.CoreModule_ProvideIOSchedulerFactory;
import com.taltelin.mobile.core.CoreModule_ProvideMainSchedulerFactory;
import com.taltelin.mobile.core.CoreModule_ProvideStandardApiErrorsFactory;
import com.taltelin.mobile.core.CoreModule_ProvidesCoreInitializerFactory;
import com.taltelin.mobile.core.CoreModule_ProvidesNetworkAvailabilityInteractorFactory;
import com.taltelin.mobile.core.app.AndroidModule;
import com.taltelin.mobile.core.app.AndroidModule_ProvideApplicationFactory;
import com.taltelin.mobile.core.app.AndroidModule_ProvideConnectivityManagerFactory;
import com.taltelin.mobile.core.app.AndroidModule_ProvideContextFactory;
import com.taltelin.mobile.core.app.AndroidModule_ProvideDefaultSharedPreferencesFactory;
import com.taltelin.mobile.core.app.AndroidModule_ProvideTelephonyManagerFactory;
import com.taltelin.mobile.core.app.BaseApplication_MembersInjector;
import com.taltelin.mobile.core.app.Initializer;
import com.taltelin.mobile.core.app.NetworkAvailabilityInteractor;
import com.taltelin.mobile.core.app.OkHttpSecurityModifier;
import com.taltelin.mobile.core.app.Settings;
import com.taltelin.mobile.core.monitoring.LoggerModule;
import com.taltelin.mobile.core.monitoring.LoggerModule_ProvideTimberTreeFactory;
import com.taltelin.mobile.core.ui.BaseActivity_MembersInjector;
import com.taltelin.mobile.core.ui.DaggerViewModelFactory;
import com.taltelin.mobile.core.ui.DaggerViewModelFactory_Factory;
import com.taltelin.mobile.core.ui.DrawerActivity_MembersInjector;
import com.taltelin.mobile.core.ui.DrawerItem;
import com.taltelin.mobile.core.user.UserInteractor_Factory;
import com.taltelin.mobile.core.ws.StandardApiErrors;
import com.taltelin.mobile.db.AppDatabaseModule;
import com.taltelin.mobile.db.AppDatabaseModule_ProvideAppDatabaseFactory;
import com.taltelin.mobile.db.AppDatabaseModule_ProvidesShoppingListRepositoryFactory;
import com.taltelin.mobile.db.AppDatabaseModule_ProvidesWeeklyAdRepositoryFactory;
import com.taltelin.mobile.db.AppRoomDatabase;
import com.taltelin.mobile.db.shoppinglist.ShoppingListRepository;
import com.taltelin.mobile.db.weeklyad.WeeklyAdRepository;
import com.taltelin.mobile.home.HomeModule;
import com.taltelin.mobile.home.HomeModule_ProvideHomeDrawerItemFactory;
import com.taltelin.mobile.home.ui.HomeActivity;
import com.taltelin.mobile.home.ui.HomeActivity_MembersInjector;
import com.taltelin.mobile.home.ui.HomeDrawerItem;
import com.taltelin.mobile.home.ui.HomeViewModel;
import com.taltelin.mobile.home.ui.HomeViewModel_Factory;
import com.taltelin.mobile.product.ProductInteractor;
import com.taltelin.mobile.product.ProductModule;
import com.taltelin.mobile.product.ProductModule_ProvideProductInteractorFactory;
import com.taltelin.mobile.product.ui.productdetail.ProductDetailActivity;
import com.taltelin.mobile.product.ui.productdetail.ProductDetailActivity_MembersInjector;
import com.taltelin.mobile.product.ui.productdetail.ProductDetailViewModel;
import com.taltelin.mobile.product.ui.productdetail.ProductDetailViewModel_Factory;
import com.taltelin.mobile.productsearch.ProductSearchInteractor;
import com.taltelin.mobile.productsearch.ProductSearchModule;
import com.taltelin.mobile.productsearch.ProductSearchModule_ProvideAuthTokenFactory;
import com.taltelin.mobile.productsearch.ProductSearchModule_ProvideInputTextDebounceMsFactory;
import com.taltelin.mobile.productsearch.ProductSearchModule_ProvideOkHttpClientFactory;
import com.taltelin.mobile.productsearch.ProductSearchModule_ProvideProductSearchAPIFactory;
import com.taltelin.mobile.productsearch.ProductSearchModule_ProvideProductSearchInteractorFactory;
import com.taltelin.mobile.productsearch.ProductSearchModule_ProvideRetrofitFactory;
import com.taltelin.mobile.productsearch.data.ProductSearchAPI;
import com.taltelin.mobile.productsearch.ui.productsearch.ProductSearchActivity;
import com.taltelin.mobile.productsearch.ui.productsearch.ProductSearchActivity_MembersInjector;
import com.taltelin.mobile.productsearch.ui.productsearch.ProductSearchViewModel;
import com.taltelin.mobile.productsearch.ui.productsearch.ProductSearchViewModel_Factory;
import com.taltelin.mobile.productsearch.ui.searchfilter.SearchFilterActivity;
import com.taltelin.mobile.productsearch.ui.searchfilter.SearchFilterActivity_MembersInjector;
import com.taltelin.mobile.productsearch.ui.searchfilter.SearchFilterViewModel;
import com.taltelin.mobile.productsearch.ui.searchfilter.SearchFilterViewModel_Factory;
import com.taltelin.mobile.shoppinglist.ShoppingListInteractor;
import com.taltelin.mobile.shoppinglist.ShoppingListModule;
import com.taltelin.mobile.shoppinglist.ShoppingListModule_ProvideShoppingListInteractorFactory;
import com.taltelin.mobile.shoppinglist.ShoppingListModule_ProvidesShoppingListDrawerItemFactory;
import com.taltelin.mobile.shoppinglist.ui.ShoppingListActivity;
import com.taltelin.mobile.shoppinglist.ui.ShoppingListActivity_MembersInjector;
import com.taltelin.mobile.shoppinglist.ui.ShoppingListDrawerItem;
import com.taltelin.mobile.shoppinglist.ui.ShoppingListNavigator;
import com.taltelin.mobile.shoppinglist.ui.ShoppingListViewModel;
import com.taltelin.mobile.shoppinglist.ui.ShoppingListViewModel_Factory;
import com.taltelin.mobile.store.StoreModule;
import com.taltelin.mobile.store.StoreModule_ProvideMyStoreRepositoryFactory;
import com.taltelin.mobile.store.repository.MyStoreRepository;
import com.taltelin.mobile.storelocator.LocationInteractor;
import com.taltelin.mobile.storelocator.StoreLocatorInteractor;
import com.taltelin.mobile.storelocator.StoreLocatorModule;
import com.taltelin.mobile.storelocator.StoreLocatorModule_ProvideAuthTokenFactory;
import com.taltelin.mobile.storelocator.StoreLocatorModule_ProvideLocationInteractorFactory;
import com.taltelin.mobile.storelocator.StoreLocatorModule_ProvideMapPanningDebounceMsFactory;
import com.taltelin.mobile.storelocator.StoreLocatorModule_ProvideOkHttpClientFactory;
import com.taltelin.mobile.storelocator.StoreLocatorModule_ProvideRetrofitFactory;
import com.taltelin.mobile.storelocator.StoreLocatorModule_ProvideStoreLocatorAPIFactory;
import com.taltelin.mobile.storelocator.StoreLocatorModule_ProvideStoreLocatorInteractorFactory;
import com.taltelin.mobile.storelocator.StoreLocatorModule_ProvideStoreLocatorRouterFactory;
import com.taltelin.mobile.storelocator.data.StoreLocatorAPI;
import com.taltelin.mobile.storelocator.ui.StoreDetailNavigator;
import com.taltelin.mobile.storelocator.ui.StoreLocatorRouter;
import com.taltelin.mobile.storelocator.ui.storedetail.StoreDetailActivity;
import com.taltelin.mobile.storelocator.ui.storedetail.StoreDetailActivity_MembersInjector;
import com.taltelin.mobile.storelocator.ui.storedetail.StoreDetailViewModel;
import com.taltelin.mobile.storelocator.ui.storedetail.StoreDetailViewModel_Factory;
import com.taltelin.mobile.storelocator.ui.storelocator.StoreLocatorActivity;
import com.taltelin.mobile.storelocator.ui.storelocator.StoreLocatorActivity_MembersInjector;
import com.taltelin.mobile.storelocator.ui.storelocator.StoreLocatorViewModel;
import com.taltelin.mobile.storelocator.ui.storelocator.StoreLocatorViewModel_Factory;
import com.taltelin.mobile.weeklyad.FenrolorInteractor;
import com.taltelin.mobile.weeklyad.WeeklyAdInteractor;
import com.taltelin.mobile.weeklyad.WeeklyAdModule;
import com.taltelin.mobile.weeklyad.WeeklyAdModule_ProvideAuthTokenFactory;
import com.taltelin.mobile.weeklyad.WeeklyAdModule_ProvideFenrolorInteractorFactory;
import com.taltelin.mobile.weeklyad.WeeklyAdModule_ProvideFenrolorSettingsFactory;
import com.taltelin.mobile.weeklyad.WeeklyAdModule_ProvideOkHttpClientFactory;
import com.taltelin.mobile.weeklyad.WeeklyAdModule_ProvideRetrofitFactory;
import com.taltelin.mobile.weeklyad.WeeklyAdModule_ProvideWeeklyAdAPIFactory;
import com.taltelin.mobile.weeklyad.WeeklyAdModule_ProvideWeeklyAdDrawerItemFactory;
import com.taltelin.mobile.weeklyad.WeeklyAdModule_ProvideWeeklyAdInteractorFactory;
import com.taltelin.mobile.weeklyad.data.WeeklyAdAPI;
import com.taltelin.mobile.weeklyad.ui.WeeklyAdNavigator;
import com.taltelin.mobile.weeklyad.ui.addetail.AdDetailActivity;
import com.taltelin.mobile.weeklyad.ui.addetail.AdDetailActivity_MembersInjector;
import com.taltelin.mobile.weeklyad.ui.addetail.AdDetailViewModel;
import com.taltelin.mobile.weeklyad.ui.addetail.AdDetailViewModel_Factory;
import com.taltelin.mobile.weeklyad.ui.weeklyad.WeeklyAdActivity;
import com.taltelin.mobile.weeklyad.ui.weeklyad.WeeklyAdActivity_MembersInjector;
import com.taltelin.mobile.weeklyad.ui.weeklyad.WeeklyAdDrawerItem;
import com.taltelin.mobile.weeklyad.ui.weeklyad.WeeklyAdViewModel;
import com.taltelin.mobile.weeklyad.ui.weeklyad.WeeklyAdViewModel_Factory;
import com.taltelin.mobile.weeklyad.util.FenrolorSettings;
import com.dormerex.mobile.about.AboutNavigationModule;
import com.dormerex.mobile.about.AboutNavigationModule_ProvideAboutDrawerItemFactory;
import com.dormerex.mobile.about.ui.AboutActivity;
import com.dormerex.mobile.about.ui.AboutActivity_MembersInjector;
import com.dormerex.mobile.about.ui.AboutDetailActivity;
import com.dormerex.mobile.about.ui.AboutDetailActivity_MembersInjector;
import com.dormerex.mobile.about.ui.AboutDetailViewModel;
import com.dormerex.mobile.about.ui.AboutDetailViewModel_Factory;
import com.dormerex.mobile.about.ui.AboutDrawerItem;
import com.dormerex.mobile.about.ui.AboutViewModel;
import com.dormerex.mobile.about.ui.AboutViewModel_Factory;
import com.dormerex.mobile.feedback.FeedbackNavigationModule;
import com.dormerex.mobile.feedback.FeedbackNavigationModule_ProvideFeedbackDrawerItemFactory;
import com.dormerex.mobile.feedback.ui.FeedbackActivity;
import com.dormerex.mobile.feedback.ui.FeedbackActivity_MembersInjector;
import com.dormerex.mobile.feedback.ui.FeedbackDrawerItem;
import com.dormerex.mobile.feedback.ui.FeedbackViewModel;
import com.dormerex.mobile.feedback.ui.FeedbackViewModel_Factory;
import com.dormerex.mobile.onboarding.ui.OnboardingActivity;
import com.dormerex.mobile.onboarding.ui.OnboardingActivity_MembersInjector;
import com.dormerex.mobile.onboarding.ui.OnboardingViewModel;
import com.dormerex.mobile.onboarding.ui.OnboardingViewModel_Factory;
import com.dormerex.mobile.startup.StartupInteractor;
import com.dormerex.mobile.startup.StartupModule;
import com.dormerex.mobile.startup.StartupModule_ProvideStartupInteractorFactory;
import com.dormerex.mobile.startup.ui.StartupActivity;
import com.dormerex.mobile.startup.ui.StartupActivity_MembersInjector;
import com.dormerex.mobile.startup.ui.StartupViewModel;
import com.dormerex.mobile.startup.ui.StartupViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import io.reactivex.Scheduler;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import timber.log.Timber;

/**
 * The class-level unchecked suppression covers the raw Provider casts made when the view model
 * factories go into the class-keyed map in initialize. The provider fields below are assigned only
 * in initialize and never reassigned, so after construction they are the component's fixed state.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Cached Application from the AndroidModule the builder requires; every view model built in this
   * class takes it as its first constructor argument.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * Kept as its concrete factory type rather than a Provider and not wrapped in DoubleCheck, so
   * nothing in this class caches what it returns; it is only read when the view model map is built
   * in initialize.
   */
  private HomeViewModel_Factory homeViewModelProvider;

  private Provider<MyStoreRepository> provideMyStoreRepositoryProvider;

  /**
   * The IO and main schedulers share the type Provider<Scheduler>, so the compiler cannot catch
   * them swapped; every constructor call and view model factory below passes the IO one before the
   * main one.
   */
  private Provider<Scheduler> provideIOSchedulerProvider;

  private Provider<Scheduler> provideMainSchedulerProvider;

  private Provider<LocationInteractor> provideLocationInteractorProvider;

  /**
   * Read only by the network availability provider, which is assigned after it in initialize.
   */
  private Provider<ConnectivityManager> provideConnectivityManagerProvider;

  private Provider<NetworkAvailabilityInteractor> providesNetworkAvailabilityInteractorProvider;

  /**
   * The Context feeds Settings, MyStoreRepository, the user interactor, analytics and most feature
   * interactors, so it is assigned early in initialize.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Version name and banner are both Provider<String>; the version name goes to analytics and to
   * each of the four OkHttpClient providers, the banner to analytics and to the store locator,
   * bootstrap, weekly ad and product search interactors.
   */
  private Provider<String> provideAppVersionNameProvider;

  private Provider<String> provideBannerProvider;

  /**
   * Suffix numbers do not follow one module order: provideAuthTokenProvider is the bootstrap
   * token, 2 the store locator one, 3 the weekly ad one and 4 the product search one, while among
   * the OkHttpClient and Retrofit fields 1 is the store locator chain, 2 bootstrap, 3 weekly ad
   * and 4 product search.
   */
  private Provider<String> provideAuthTokenProvider;

  private Provider<String> provideAuthTokenProvider2;

  private Provider<String> provideAuthTokenProvider3;

  private Provider<String> provideAuthTokenProvider4;

  /**
   * Auth tokens keyed by service name; its only reader is the Settings provider.
   */
  private Provider<Map<String, String>> mapOfStringAndStringProvider;

  private Provider<Settings> provideSettingsProvider;

  private Provider<OkHttpSecurityModifier> provideOkHttpClientTrustAllBindingProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<StoreLocatorAPI> provideStoreLocatorAPIProvider;

  /**
   * One cached error mapper, built from the Application and shared by the store locator,
   * bootstrap, weekly ad and product search interactors.
   */
  private Provider<StandardApiErrors> provideStandardApiErrorsProvider;

  private Provider<TelephonyManager> provideTelephonyManagerProvider;

  /**
   * Not wrapped in DoubleCheck; its only consumer is the analytics interactor, which is itself
   * cached.
   */
  private UserInteractor_Factory userInteractorProvider;

  /**
   * Boolean from AppModule, passed only to the analytics interactor.
   */
  private Provider<Boolean> provideDebugProvider;

  private Provider<AnalyticsInteractor> provideAnalyticsInteractorProvider;

  private Provider<StoreLocatorInteractor> provideStoreLocatorInteractorProvider;

  /**
   * Map panning and text input debounce values are separate Provider<Long> fields from their own
   * modules; since only androidModule can be set on the builder, their values come from the
   * default module instances.
   */
  private Provider<Long> provideMapPanningDebounceMsProvider;

  private StoreLocatorViewModel_Factory storeLocatorViewModelProvider;

  private StoreDetailViewModel_Factory storeDetailViewModelProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider2;

  private Provider<Retrofit> provideRetrofitProvider2;

  private Provider<BootstrapAPI> provideBootstrapAPIProvider;

  private Provider<BootstrapInteractor> provideBootstrapInteractorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider3;

  private Provider<FenrolorSettings> provideFenrolorSettingsProvider;

  private Provider<Retrofit> provideRetrofitProvider3;

  private Provider<WeeklyAdAPI> provideWeeklyAdAPIProvider;

  private Provider<FenrolorInteractor> provideFenrolorInteractorProvider;

  /**
   * One cached database behind both the weekly ad and shopping list repositories.
   */
  private Provider<AppRoomDatabase> provideAppDatabaseProvider;

  private Provider<WeeklyAdRepository> providesWeeklyAdRepositoryProvider;

  private Provider<ShoppingListRepository> providesShoppingListRepositoryProvider;

  private Provider<WeeklyAdInteractor> provideWeeklyAdInteractorProvider;

  private WeeklyAdViewModel_Factory weeklyAdViewModelProvider;

  private AdDetailViewModel_Factory adDetailViewModelProvider;

  private Provider<ShoppingListInteractor> provideShoppingListInteractorProvider;

  private ShoppingListViewModel_Factory shoppingListViewModelProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider4;

  private Provider<Retrofit> provideRetrofitProvider4;

  private Provider<ProductSearchAPI> provideProductSearchAPIProvider;

  private Provider<ProductSearchInteractor> provideProductSearchInteractorProvider;

  private Provider<Long> provideInputTextDebounceMsProvider;

  private ProductSearchViewModel_Factory productSearchViewModelProvider;

  private SearchFilterViewModel_Factory searchFilterViewModelProvider;

  private Provider<ProductInteractor> provideProductInteractorProvider;

  private ProductDetailViewModel_Factory productDetailViewModelProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  /**
   * Built on the default SharedPreferences and read only by the startup view model.
   */
  private Provider<StartupInteractor> provideStartupInteractorProvider;

  private StartupViewModel_Factory startupViewModelProvider;

  private AboutViewModel_Factory aboutViewModelProvider;

  private AboutDetailViewModel_Factory aboutDetailViewModelProvider;

  private FeedbackViewModel_Factory feedbackViewModelProvider;

  private OnboardingViewModel_Factory onboardingViewModelProvider;

  /**
   * Maps each view model class to the provider that builds it; the map holds providers rather than
   * instances, so building the map creates no view model.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Cached per component, so every activity that receives a view model factory gets this same
   * object.
   */
  private Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

  /**
   * Depends on provideAppRouterProvider, so although declared first, it is assigned after the
   * router in initialize.
   */
  private Provider<AppNavigator> provideAppNavigatorProvider;

  private Provider<AppRatingPrompter> provideAppRatingPrompterProvider;

  private Provider<AppRouter> provideAppRouterProvider;

  /**
   * Drawer items for weekly ad, shopping list, about and feedback are both inputs to the shared
   * drawer list and injected singly into their own screens.
   */
  private Provider<WeeklyAdDrawerItem> provideWeeklyAdDrawerItemProvider;

  private Provider<ShoppingListDrawerItem> providesShoppingListDrawerItemProvider;

  private Provider<AboutDrawerItem> provideAboutDrawerItemProvider;

  private Provider<FeedbackDrawerItem> provideFeedbackDrawerItemProvider;

  /**
   * The shared drawer list is built from the weekly ad, shopping list, about and feedback items;
   * the home item below is not one of its inputs and reaches HomeActivity only through its own
   * field.
   */
  private Provider<List<DrawerItem>> provideDrawerItemsProvider;

  private Provider<HomeDrawerItem> provideHomeDrawerItemProvider;

  /**
   * Takes no inputs and is shared by the weekly ad and shopping list navigators.
   */
  private Provider<StoreLocatorRouter> provideStoreLocatorRouterProvider;

  private Provider<WeeklyAdNavigator> provideWeeklyAdNavigatorProvider;

  private Provider<RequiredAppUpdateNavigator> provideRequiredAppUpdateNavigatorProvider;

  private Provider<StoreDetailNavigator> provideStoreDetailNavigatorProvider;

  private Provider<ShoppingListNavigator> provideShoppingListNavigatorProvider;

  /**
   * Read only by the core initializer provider.
   */
  private Provider<Timber.Tree> provideTimberTreeProvider;

  /**
   * Three Initializer providers feed getSetOfInitializer; they are separate fields because all
   * share the Initializer type.
   */
  private Provider<Initializer> providesCoreInitializerProvider;

  private Provider<Initializer> providesCrashlyticsProvider;

  private Provider<Initializer> provideAdobeInitializerProvider;

  /**
   * Private so a component is made only through Builder.build, which has already checked for an
   * AndroidModule and filled in every other module before initialize reads them.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder with every module unset; two components built from two
   * builders hold two separate sets of cached singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new HomeViewModel on each call from the cached Application. The same class is also
   * reachable through homeViewModelProvider in the view model map, a separate path that does not
   * go through this method.
   */
  private HomeViewModel getHomeViewModel() {
    return new HomeViewModel(provideApplicationProvider.get());
  }

  /**
   * Builds a new WeeklyAdViewModel on each call from cached services. If no earlier get() did so,
   * this call first creates the bootstrap and weekly ad interactors, and through them their API
   * clients, the database and both repositories.
   */
  private WeeklyAdViewModel getWeeklyAdViewModel() {
    return new WeeklyAdViewModel(
        provideApplicationProvider.get(),
        provideIOSchedulerProvider.get(),
        provideMainSchedulerProvider.get(),
        provideBootstrapInteractorProvider.get(),
        provideWeeklyAdInteractorProvider.get(),
        providesNetworkAvailabilityInteractorProvider.get(),
        provideMyStoreRepositoryProvider.get(),
        provideAnalyticsInteractorProvider.get());
  }

  /**
   * Same sources as the weekly ad view model minus the bootstrap interactor; the weekly ad
   * interactor it receives is the same object the weekly ad screen gets, as both come from one
   * cached provider.
   */
  private AdDetailViewModel getAdDetailViewModel() {
    return new AdDetailViewModel(
        provideApplicationProvider.get(),
        provideIOSchedulerProvider.get(),
        provideMainSchedulerProvider.get(),
        provideWeeklyAdInteractorProvider.get(),
        providesNetworkAvailabilityInteractorProvider.get(),
        provideMyStoreRepositoryProvider.get(),
        provideAnalyticsInteractorProvider.get());
  }

  /**
   * New StoreLocatorViewModel per call; the last argument is the map panning debounce in
   * milliseconds from StoreLocatorModule, not the product search input debounce of the same Long
   * type.
   */
  private StoreLocatorViewModel getStoreLocatorViewModel() {
    return new StoreLocatorViewModel(
        provideApplicationProvider.get(),
        provideIOSchedulerProvider.get(),
        provideMainSchedulerProvider.get(),
        providesNetworkAvailabilityInteractorProvider.get(),
        provideLocationInteractorProvider.get(),
        provideStoreLocatorInteractorProvider.get(),
        provideAnalyticsInteractorProvider.get(),
        provideMapPanningDebounceMsProvider.get());
  }

  /**
   * Takes no schedulers or network check, only the Application, MyStoreRepository and analytics,
   * all cached.
   */
  private StoreDetailViewModel getStoreDetailViewModel() {
    return new StoreDetailViewModel(
        provideApplicationProvider.get(),
        provideMyStoreRepositoryProvider.get(),
        provideAnalyticsInteractorProvider.get());
  }

  /**
   * New per call; its shopping list interactor shares the shopping list repository with the weekly
   * ad, product search and product interactors, all drawing on one cached AppRoomDatabase.
   */
  private ShoppingListViewModel getShoppingListViewModel() {
    return new ShoppingListViewModel(
        provideApplicationProvider.get(),
        provideIOSchedulerProvider.get(),
        provideMainSchedulerProvider.get(),
        providesNetworkAvailabilityInteractorProvider.get(),
        provideShoppingListInteractorProvider.get(),
        provideMyStoreRepositoryProvider.get(),
        provideAnalyticsInteractorProvider.get());
  }

  /**
   * Unlike getStoreLocatorViewModel, the debounce Long comes before analytics here rather than
   * last; because the neighbouring types differ, misplacing it is a compile error, while swapping
   * the two schedulers would not be.
   */
  private ProductSearchViewModel getProductSearchViewModel() {
    return new ProductSearchViewModel(
        provideApplicationProvider.get(),
        provideIOSchedulerProvider.get(),
        provideMainSchedulerProvider.get(),
        providesNetworkAvailabilityInteractorProvider.get(),
        provideProductSearchInteractorProvider.get(),
        provideMyStoreRepositoryProvider.get(),
        provideInputTextDebounceMsProvider.get(),
        provideAnalyticsInteractorProvider.get());
  }

  /**
   * Needs only the Application, so creating it starts no services.
   */
  private SearchFilterViewModel getSearchFilterViewModel() {
    return new SearchFilterViewModel(provideApplicationProvider.get());
  }

  /**
   * Uses the product interactor, which shares the shopping list repository, but takes no network
   * availability check, unlike the search view model.
   */
  private ProductDetailViewModel getProductDetailViewModel() {
    return new ProductDetailViewModel(
        provideApplicationProvider.get(),
        provideIOSchedulerProvider.get(),
        provideMainSchedulerProvider.get(),
        provideProductInteractorProvider.get(),
        provideAnalyticsInteractorProvider.get());
  }

  /**
   * Its interactor is built on the default SharedPreferences, so the first call also fetches them.
   */
  private StartupViewModel getStartupViewModel() {
    return new StartupViewModel(provideApplicationProvider.get(), provideStartupInteractorProvider.get());
  }

  /**
   * Takes analytics besides the Application, unlike AboutDetailViewModel.
   */
  private AboutViewModel getAboutViewModel() {
    return new AboutViewModel(
        provideApplicationProvider.get(),
        provideAnalyticsInteractorProvider.get());
  }

  /**
   * Needs only the Application.
   */
  private AboutDetailViewModel getAboutDetailViewModel() {
    return new AboutDetailViewModel(provideApplicationProvider.get());
  }

  /**
   * Takes network availability and MyStoreRepository but no analytics interactor, unlike the
   * weekly ad, store locator, shopping list and product search view models.
   */
  private FeedbackViewModel getFeedbackViewModel() {
    return new FeedbackViewModel(
        provideApplicationProvider.get(),
        provideIOSchedulerProvider.get(),
        provideMainSchedulerProvider.get(),
        providesNetworkAvailabilityInteractorProvider.get(),
        provideMyStoreRepositoryProvider.get());
  }

  /**
   * Needs only the Application.
   */
  private OnboardingViewModel getOnboardingViewModel() {
    return new OnboardingViewModel(provideApplicationProvider.get());
  }

  /**
   * Gathers the three initializers into one Set; each get() creates its initializer on the first
   * call only. A Set does not promise the order of the add calls, so code that needs one
   * initializer to run before another cannot rely on this order.
   */
  private Set<Initializer> getSetOfInitializer() {
    // The 3 is a size hint matching the three add calls.
    return SetBuilder.<Initializer>newSetBuilder(3).add(providesCoreInitializerProvider.get())
        .add(providesCrashlyticsProvider.get()).add(provideAdobeInitializerProvider.get()).build();
  }

  /**
   * Runs once from the constructor and only links providers; it calls no get(), so no service,
   * client or database is created here. Each create call captures the provider objects held in the
   * fields at that moment, so a field must be assigned above every line that passes it; moving a
   * line above its inputs would hand a null provider to that factory. Field declaration order
   * plays no part.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each DoubleCheck.provider wrapper makes its value a per-component singleton: the first get()
    // builds it and later calls return that object.
    this.provideApplicationProvider = DoubleCheck.provider(AndroidModule_ProvideApplicationFactory.create(builder.androidModule));
    // Not wrapped in DoubleCheck, like the other view model factories, so each get() through the
    // map can yield a new view model.
    this.homeViewModelProvider = HomeViewModel_Factory.create(provideApplicationProvider);
    this.provideIOSchedulerProvider = DoubleCheck.provider(CoreModule_ProvideIOSchedulerFactory.create(builder.coreModule));
    this.provideMainSchedulerProvider = DoubleCheck.provider(CoreModule_ProvideMainSchedulerFactory.create(builder.coreModule));
    this.provideConnectivityManagerProvider = DoubleCheck.provider(AndroidModule_ProvideConnectivityManagerFactory.create(builder.androidModule));
    // Needs both the Application and ConnectivityManager providers, which is why both are assigned
    // above.
    this.providesNetworkAvailabilityInteractorProvider = DoubleCheck.provider(CoreModule_ProvidesNetworkAvailabilityInteractorFactory.create(builder.coreModule, provideApplicationProvider, provideConnectivityManagerProvider));
    this.provideLocationInteractorProvider = DoubleCheck.provider(StoreLocatorModule_ProvideLocationInteractorFactory.create(builder.storeLocatorModule, provideApplicationProvider));
    this.provideContextProvider = DoubleCheck.provider(AndroidModule_ProvideContextFactory.create(builder.androidModule));
    this.provideBannerProvider = DoubleCheck.provider(AppModule_ProvideBannerFactory.create(builder.appModule));
    this.provideAppVersionNameProvider = DoubleCheck.provider(AppModule_ProvideAppVersionNameFactory.create(builder.appModule));
    // Each module supplies its own token with no inputs; all four are assigned before the map on
    // the next lines, which captures them.
    this.provideAuthTokenProvider = DoubleCheck.provider(BootstrapModule_ProvideAuthTokenFactory.create(builder.bootstrapModule));
    this.provideAuthTokenProvider2 = DoubleCheck.provider(StoreLocatorModule_ProvideAuthTokenFactory.create(builder.storeLocatorModule));
    this.provideAuthTokenProvider3 = DoubleCheck.provider(WeeklyAdModule_ProvideAuthTokenFactory.create(builder.weeklyAdModule));
    this.provideAuthTokenProvider4 = DoubleCheck.provider(ProductSearchModule_ProvideAuthTokenFactory.create(builder.productSearchModule));
    // On each get this map provider calls the four token providers and keys the results
    // "bootstrap", "location", "weeklyad" and "catalog"; the 4 is its expected size. Example: the
    // ProductSearchModule token lands under "catalog" and the StoreLocatorModule one under
    // "location". The map provider is not wrapped in DoubleCheck, but its only reader, Settings,
    // is.
    this.mapOfStringAndStringProvider = MapFactory.<String, String>builder(4).put("bootstrap", provideAuthTokenProvider).put("location", provideAuthTokenProvider2).put("weeklyad", provideAuthTokenProvider3).put("catalog", provideAuthTokenProvider4).build();
    // Settings is built from the Context and the token map, then read by the security modifier,
    // each of the four OkHttpClient providers and the store locator, bootstrap and product search
    // Retrofit providers, so one instance is shared across those services.
    this.provideSettingsProvider = DoubleCheck.provider(CoreFlavorModule_ProvideSettingsFactory.create(builder.coreFlavorModule, provideContextProvider, mapOfStringAndStringProvider));
    // One OkHttpSecurityModifier, derived from Settings, is passed to all four client providers,
    // so a change in how it is chosen reaches every service at once.
    this.provideOkHttpClientTrustAllBindingProvider = DoubleCheck.provider(CoreFlavorModule_ProvideOkHttpClientTrustAllBindingFactory.create(builder.coreFlavorModule, provideSettingsProvider));
    // The store locator client is the first of four client chains with the same three inputs:
    // version name, Settings and the security modifier. Each module has its own provider for
    // building its client from them.
    this.provideOkHttpClientProvider = DoubleCheck.provider(StoreLocatorModule_ProvideOkHttpClientFactory.create(builder.storeLocatorModule, provideAppVersionNameProvider, provideSettingsProvider, provideOkHttpClientTrustAllBindingProvider));
    // Retrofit takes the client assigned just above, and the API on the next line takes this
    // Retrofit, so these three lines form a chain that must stay in this order.
    this.provideRetrofitProvider = DoubleCheck.provider(StoreLocatorModule_ProvideRetrofitFactory.create(builder.storeLocatorModule, provideOkHttpClientProvider, provideSettingsProvider));
    this.provideStoreLocatorAPIProvider = DoubleCheck.provider(StoreLocatorModule_ProvideStoreLocatorAPIFactory.create(builder.storeLocatorModule, provideRetrofitProvider));
    this.provideStandardApiErrorsProvider = DoubleCheck.provider(CoreModule_ProvideStandardApiErrorsFactory.create(builder.coreModule, provideApplicationProvider));
    this.provideMyStoreRepositoryProvider = DoubleCheck.provider(StoreModule_ProvideMyStoreRepositoryFactory.create(builder.storeModule, provideContextProvider));
    this.provideTelephonyManagerProvider = DoubleCheck.provider(AndroidModule_ProvideTelephonyManagerFactory.create(builder.androidModule));
    // Built from the Context and not cached here; the analytics interactor below is its only
    // taker.
    this.userInteractorProvider = UserInteractor_Factory.create(provideContextProvider);
    this.provideDebugProvider = DoubleCheck.provider(AppModule_ProvideDebugFactory.create(builder.appModule));
    // Analytics takes seven inputs, among them the user interactor, MyStoreRepository, banner,
    // version name and the debug flag, so those providers are assigned above it. It then feeds
    // five of the seven feature interactors, ten of the view models and every drawer item.
    this.provideAnalyticsInteractorProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsInteractorFactory.create(builder.analyticsModule, provideContextProvider, provideTelephonyManagerProvider, userInteractorProvider, provideMyStoreRepositoryProvider, provideBannerProvider, provideAppVersionNameProvider, provideDebugProvider));
    // Joins the API chain with the shared error mapper, MyStoreRepository and analytics; since
    // those are cached, it holds the same repository object the store detail view model gets.
    this.provideStoreLocatorInteractorProvider = DoubleCheck.provider(StoreLocatorModule_ProvideStoreLocatorInteractorFactory.create(builder.storeLocatorModule, provideContextProvider, provideBannerProvider, provideStoreLocatorAPIProvider, provideStandardApiErrorsProvider, provideMyStoreRepositoryProvider, provideAnalyticsInteractorProvider));
    this.provideMapPanningDebounceMsProvider = DoubleCheck.provider(StoreLocatorModule_ProvideMapPanningDebounceMsFactory.create(builder.storeLocatorModule));
    // Factory form of the store locator view model for the class-keyed map; its eight providers
    // follow the argument order of getStoreLocatorViewModel.
    this.storeLocatorViewModelProvider = StoreLocatorViewModel_Factory.create(provideApplicationProvider, provideIOSchedulerProvider, provideMainSchedulerProvider, providesNetworkAvailabilityInteractorProvider, provideLocationInteractorProvider, provideStoreLocatorInteractorProvider, provideAnalyticsInteractorProvider, provideMapPanningDebounceMsProvider);
    this.storeDetailViewModelProvider = StoreDetailViewModel_Factory.create(provideApplicationProvider, provideMyStoreRepositoryProvider, provideAnalyticsInteractorProvider);
    // Bootstrap chain of client, Retrofit, API and interactor, built like the store locator chain
    // but from BootstrapModule; the bootstrap interactor takes no analytics interactor.
    this.provideOkHttpClientProvider2 = DoubleCheck.provider(BootstrapModule_ProvideOkHttpClientFactory.create(builder.bootstrapModule, provideAppVersionNameProvider, provideSettingsProvider, provideOkHttpClientTrustAllBindingProvider));
    this.provideRetrofitProvider2 = DoubleCheck.provider(BootstrapModule_ProvideRetrofitFactory.create(builder.bootstrapModule, provideOkHttpClientProvider2, provideSettingsProvider));
    this.provideBootstrapAPIProvider = DoubleCheck.provider(BootstrapModule_ProvideBootstrapAPIFactory.create(builder.bootstrapModule, provideRetrofitProvider2));
    this.provideBootstrapInteractorProvider = DoubleCheck.provider(BootstrapModule_ProvideBootstrapInteractorFactory.create(builder.bootstrapModule, provideContextProvider, provideBannerProvider, provideBootstrapAPIProvider, provideStandardApiErrorsProvider));
    // The weekly ad client is still built from Settings, version name and the security modifier,
    // like the other three.
    this.provideOkHttpClientProvider3 = DoubleCheck.provider(WeeklyAdModule_ProvideOkHttpClientFactory.create(builder.weeklyAdModule, provideAppVersionNameProvider, provideSettingsProvider, provideOkHttpClientTrustAllBindingProvider));
    // Needs only the Context, so it can be assigned here, right before its first reader.
    this.provideFenrolorSettingsProvider = DoubleCheck.provider(WeeklyAdModule_ProvideFenrolorSettingsFactory.create(builder.weeklyAdModule, provideContextProvider));
    // The weekly ad Retrofit takes FenrolorSettings instead of Settings, unlike the other three. Its
    // client is still built from Settings.
    this.provideRetrofitProvider3 = DoubleCheck.provider(WeeklyAdModule_ProvideRetrofitFactory.create(builder.weeklyAdModule, provideOkHttpClientProvider3, provideFenrolorSettingsProvider));
    this.provideWeeklyAdAPIProvider = DoubleCheck.provider(WeeklyAdModule_ProvideWeeklyAdAPIFactory.create(builder.weeklyAdModule, provideRetrofitProvider3));
    // Shares the single FenrolorSettings instance with the weekly ad Retrofit and interactor.
    this.provideFenrolorInteractorProvider = DoubleCheck.provider(WeeklyAdModule_ProvideFenrolorInteractorFactory.create(builder.weeklyAdModule, provideFenrolorSettingsProvider));
    // Built from the Application and cached, so both repositories below wrap one AppRoomDatabase;
    // both must follow this line.
    this.provideAppDatabaseProvider = DoubleCheck.provider(AppDatabaseModule_ProvideAppDatabaseFactory.create(builder.appDatabaseModule, provideApplicationProvider));
    this.providesWeeklyAdRepositoryProvider = DoubleCheck.provider(AppDatabaseModule_ProvidesWeeklyAdRepositoryFactory.create(builder.appDatabaseModule, provideAppDatabaseProvider));
    this.providesShoppingListRepositoryProvider = DoubleCheck.provider(AppDatabaseModule_ProvidesShoppingListRepositoryFactory.create(builder.appDatabaseModule, provideAppDatabaseProvider));
    // With nine inputs this interactor has the most of any provider here; it takes both
    // repositories, so the first get() on it also creates the database.
    this.provideWeeklyAdInteractorProvider = DoubleCheck.provider(WeeklyAdModule_ProvideWeeklyAdInteractorFactory.create(builder.weeklyAdModule, provideContextProvider, provideBannerProvider, provideWeeklyAdAPIProvider, provideFenrolorInteractorProvider, provideFenrolorSettingsProvider, provideStandardApiErrorsProvider, providesWeeklyAdRepositoryProvider, providesShoppingListRepositoryProvider, provideAnalyticsInteractorProvider));
    // Also takes the bootstrap interactor, matching getWeeklyAdViewModel argument for argument.
    this.weeklyAdViewModelProvider = WeeklyAdViewModel_Factory.create(provideApplicationProvider, provideIOSchedulerProvider, provideMainSchedulerProvider, provideBootstrapInteractorProvider, provideWeeklyAdInteractorProvider, providesNetworkAvailabilityInteractorProvider, provideMyStoreRepositoryProvider, provideAnalyticsInteractorProvider);
    this.adDetailViewModelProvider = AdDetailViewModel_Factory.create(provideApplicationProvider, provideIOSchedulerProvider, provideMainSchedulerProvider, provideWeeklyAdInteractorProvider, providesNetworkAvailabilityInteractorProvider, provideMyStoreRepositoryProvider, provideAnalyticsInteractorProvider);
    // Shares the shopping list repository and analytics with the product search and product
    // interactors below.
    this.provideShoppingListInteractorProvider = DoubleCheck.provider(ShoppingListModule_ProvideShoppingListInteractorFactory.create(builder.shoppingListModule, provideContextProvider, providesShoppingListRepositoryProvider, provideAnalyticsInteractorProvider));
    this.shoppingListViewModelProvider = ShoppingListViewModel_Factory.create(provideApplicationProvider, provideIOSchedulerProvider, provideMainSchedulerProvider, providesNetworkAvailabilityInteractorProvider, provideShoppingListInteractorProvider, provideMyStoreRepositoryProvider, provideAnalyticsInteractorProvider);
    // The product search chain is the fourth client built from the same three inputs; its Retrofit
    // reads Settings, not FenrolorSettings.
    this.provideOkHttpClientProvider4 = DoubleCheck.provider(ProductSearchModule_ProvideOkHttpClientFactory.create(builder.productSearchModule, provideAppVersionNameProvider, provideSettingsProvider, provideOkHttpClientTrustAllBindingProvider));
    this.provideRetrofitProvider4 = DoubleCheck.provider(ProductSearchModule_ProvideRetrofitFactory.create(builder.productSearchModule, provideOkHttpClientProvider4, provideSettingsProvider));
    this.provideProductSearchAPIProvider = DoubleCheck.provider(ProductSearchModule_ProvideProductSearchAPIFactory.create(builder.productSearchModule, provideRetrofitProvider4));
    this.provideProductSearchInteractorProvider = DoubleCheck.provider(ProductSearchModule_ProvideProductSearchInteractorFactory.create(builder.productSearchModule, provideContextProvider, provideBannerProvider, provideProductSearchAPIProvider, provideStandardApiErrorsProvider, providesShoppingListRepositoryProvider, provideAnalyticsInteractorProvider));
    this.provideInputTextDebounceMsProvider = DoubleCheck.provider(ProductSearchModule_ProvideInputTextDebounceMsFactory.create(builder.productSearchModule));
    this.productSearchViewModelProvider = ProductSearchViewModel_Factory.create(provideApplicationProvider, provideIOSchedulerProvider, provideMainSchedulerProvider, providesNetworkAvailabilityInteractorProvider, provideProductSearchInteractorProvider, provideMyStoreRepositoryProvider, provideInputTextDebounceMsProvider, provideAnalyticsInteractorProvider);
    this.searchFilterViewModelProvider = SearchFilterViewModel_Factory.create(provideApplicationProvider);
    this.provideProductInteractorProvider = DoubleCheck.provider(ProductModule_ProvideProductInteractorFactory.create(builder.productModule, provideContextProvider, providesShoppingListRepositoryProvider, provideAnalyticsInteractorProvider));
    this.productDetailViewModelProvider = ProductDetailViewModel_Factory.create(provideApplicationProvider, provideIOSchedulerProvider, provideMainSchedulerProvider, provideProductInteractorProvider, provideAnalyticsInteractorProvider);
    // Needs the Application and is read only by the startup interactor.
    this.provideDefaultSharedPreferencesProvider = DoubleCheck.provider(AndroidModule_ProvideDefaultSharedPreferencesFactory.create(builder.androidModule, provideApplicationProvider));
    this.provideStartupInteractorProvider = DoubleCheck.provider(StartupModule_ProvideStartupInteractorFactory.create(builder.startupModule, provideDefaultSharedPreferencesProvider));
    this.startupViewModelProvider = StartupViewModel_Factory.create(provideApplicationProvider, provideStartupInteractorProvider);
    this.aboutViewModelProvider = AboutViewModel_Factory.create(provideApplicationProvider, provideAnalyticsInteractorProvider);
    this.aboutDetailViewModelProvider = AboutDetailViewModel_Factory.create(provideApplicationProvider);
    this.feedbackViewModelProvider = FeedbackViewModel_Factory.create(provideApplicationProvider, provideIOSchedulerProvider, provideMainSchedulerProvider, providesNetworkAvailabilityInteractorProvider, provideMyStoreRepositoryProvider);
    this.onboardingViewModelProvider = OnboardingViewModel_Factory.create(provideApplicationProvider);
    // Registers 14 view model classes, matching the expected size of 14 and the 14 factory fields.
    // Each factory is cast to a raw Provider because the map values are Provider<ViewModel> while
    // each factory is typed to its own view model class. Adding a view model means a new factory
    // field, a new put here and raising the count; a class not put here has no entry in the map.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(14).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(StoreLocatorViewModel.class, (Provider) storeLocatorViewModelProvider).put(StoreDetailViewModel.class, (Provider) storeDetailViewModelProvider).put(WeeklyAdViewModel.class, (Provider) weeklyAdViewModelProvider).put(AdDetailViewModel.class, (Provider) adDetailViewModelProvider).put(ShoppingListViewModel.class, (Provider) shoppingListViewModelProvider).put(ProductSearchViewModel.class, (Provider) productSearchViewModelProvider).put(SearchFilterViewModel.class, (Provider) searchFilterViewModelProvider).put(ProductDetailViewModel.class, (Provider) productDetailViewModelProvider).put(StartupViewModel.class, (Provider) startupViewModelProvider).put(AboutViewModel.class, (Provider) aboutViewModelProvider).put(AboutDetailViewModel.class, (Provider) aboutDetailViewModelProvider).put(FeedbackViewModel.class, (Provider) feedbackViewModelProvider).put(OnboardingViewModel.class, (Provider) onboardingViewModelProvider).build();
    // Reads from that map provider and is cached, so one factory instance serves every activity.
    this.daggerViewModelFactoryProvider = DoubleCheck.provider(DaggerViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    this.provideAppRatingPrompterProvider = DoubleCheck.provider(AppModule_ProvideAppRatingPrompterFactory.create(builder.appModule));
    // The router is assigned before the navigator on the next line that takes it, even though its
    // field is declared after the navigator's.
    this.provideAppRouterProvider = DoubleCheck.provider(AppModule_ProvideAppRouterFactory.create(builder.appModule));
    this.provideAppNavigatorProvider = DoubleCheck.provider(AppModule_ProvideAppNavigatorFactory.create(builder.appModule, provideAppRouterProvider));
    // Each drawer item takes only analytics; all four must exist before the list provider that
    // combines them.
    this.provideWeeklyAdDrawerItemProvider = DoubleCheck.provider(WeeklyAdModule_ProvideWeeklyAdDrawerItemFactory.create(builder.weeklyAdModule, provideAnalyticsInteractorProvider));
    this.providesShoppingListDrawerItemProvider = DoubleCheck.provider(ShoppingListModule_ProvidesShoppingListDrawerItemFactory.create(builder.shoppingListModule, provideAnalyticsInteractorProvider));
    this.provideAboutDrawerItemProvider = DoubleCheck.provider(AboutNavigationModule_ProvideAboutDrawerItemFactory.create(builder.aboutNavigationModule, provideAnalyticsInteractorProvider));
    this.provideFeedbackDrawerItemProvider = DoubleCheck.provider(FeedbackNavigationModule_ProvideFeedbackDrawerItemFactory.create(builder.feedbackNavigationModule, provideAnalyticsInteractorProvider));
    // Takes the four items in this order: weekly ad, shopping list, about, feedback; how they
    // become a List is decided in AppModule.
    this.provideDrawerItemsProvider = DoubleCheck.provider(AppModule_ProvideDrawerItemsFactory.create(builder.appModule, provideWeeklyAdDrawerItemProvider, providesShoppingListDrawerItemProvider, provideAboutDrawerItemProvider, provideFeedbackDrawerItemProvider));
    this.provideHomeDrawerItemProvider = DoubleCheck.provider(HomeModule_ProvideHomeDrawerItemFactory.create(builder.homeModule, provideAnalyticsInteractorProvider));
    // Needs no inputs and must precede the weekly ad and shopping list navigators that both take
    // it.
    this.provideStoreLocatorRouterProvider = DoubleCheck.provider(StoreLocatorModule_ProvideStoreLocatorRouterFactory.create(builder.storeLocatorModule));
    // Combines the shared router with the app rating prompter.
    this.provideWeeklyAdNavigatorProvider = DoubleCheck.provider(AppModule_ProvideWeeklyAdNavigatorFactory.create(builder.appModule, provideStoreLocatorRouterProvider, provideAppRatingPrompterProvider));
    this.provideRequiredAppUpdateNavigatorProvider = DoubleCheck.provider(AppModule_ProvideRequiredAppUpdateNavigatorFactory.create(builder.appModule));
    this.provideStoreDetailNavigatorProvider = DoubleCheck.provider(AppModule_ProvideStoreDetailNavigatorFactory.create(builder.appModule));
    this.provideShoppingListNavigatorProvider = DoubleCheck.provider(AppModule_ProvideShoppingListNavigatorFactory.create(builder.appModule, provideStoreLocatorRouterProvider));
    this.provideTimberTreeProvider = DoubleCheck.provider(LoggerModule_ProvideTimberTreeFactory.create(builder.loggerModule));
    // Takes the Application and the Timber tree, which is why the tree is assigned on the line
    // above; the three initializers are wired last and read only through getSetOfInitializer.
    this.providesCoreInitializerProvider = DoubleCheck.provider(CoreModule_ProvidesCoreInitializerFactory.create(builder.coreModule, provideApplicationProvider, provideTimberTreeProvider));
    this.providesCrashlyticsProvider = DoubleCheck.provider(CoreBuildVariantModule_ProvidesCrashlyticsFactory.create(builder.coreBuildVariantModule, provideApplicationProvider));
    this.provideAdobeInitializerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAdobeInitializerFactory.create(builder.analyticsModule, provideApplicationProvider));
  }

  /**
   * Each public inject overload comes from ApplicationComponent and forwards to a private method
   * that returns the instance; the return value is dropped here.
   */
  @Override
  public void inject(HomeActivity activity) {
    injectHomeActivity(activity);
  }

  @Override
  public void inject(WeeklyAdActivity activity) {
    injectWeeklyAdActivity(activity);
  }

  @Override
  public void inject(AdDetailActivity activity) {
    injectAdDetailActivity(activity);
  }

  @Override
  public void inject(StoreLocatorActivity activity) {
    injectStoreLocatorActivity(activity);
  }

  @Override
  public void inject(StoreDetailActivity activity) {
    injectStoreDetailActivity(activity);
  }

  @Override
  public void inject(ShoppingListActivity activity) {
    injectShoppingListActivity(activity);
  }

  @Override
  public void inject(ProductSearchActivity activity) {
    injectProductSearchActivity(activity);
  }

  @Override
  public void inject(SearchFilterActivity activity) {
    injectSearchFilterActivity(activity);
  }

  @Override
  public void inject(ProductDetailActivity activity) {
    injectProductDetailActivity(activity);
  }

  @Override
  public void inject(StartupActivity activity) {
    injectStartupActivity(activity);
  }

  @Override
  public void inject(AboutActivity activity) {
    injectAboutActivity(activity);
  }

  @Override
  public void inject(AboutDetailActivity activity) {
    injectAboutDetailActivity(activity);
  }

  @Override
  public void inject(FeedbackActivity activity) {
    injectFeedbackActivity(activity);
  }

  @Override
  public void inject(OnboardingActivity activity) {
    injectOnboardingActivity(activity);
  }

  /**
   * The only inject that sets no view model or view model factory, just the initializers.
   */
  @Override
  public void inject(MainApplication mainApplication) {
    injectMainApplication(mainApplication);
  }

  /**
   * Fields are set from the base classes down: view model factory, then drawer list, then Home's
   * own drawer item and view model. Each call gets a new HomeViewModel, separate from any made
   * through the factory.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
    DrawerActivity_MembersInjector.injectDrawerItems(instance, provideDrawerItemsProvider.get());
    HomeActivity_MembersInjector.injectDrawerItem(instance, provideHomeDrawerItemProvider.get());
    HomeActivity_MembersInjector.injectViewModel(instance, getHomeViewModel());
    return instance;
  }

  /**
   * Gets the drawer fields, its own drawer item and view model, and two navigators; the
   * WeeklyAdNavigator is the same cached object AdDetailActivity receives.
   */
  private WeeklyAdActivity injectWeeklyAdActivity(WeeklyAdActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
    DrawerActivity_MembersInjector.injectDrawerItems(instance, provideDrawerItemsProvider.get());
    WeeklyAdActivity_MembersInjector.injectDrawerItem(instance, provideWeeklyAdDrawerItemProvider.get());
    WeeklyAdActivity_MembersInjector.injectViewModel(instance, getWeeklyAdViewModel());
    WeeklyAdActivity_MembersInjector.injectNavigator(instance, provideWeeklyAdNavigatorProvider.get());
    WeeklyAdActivity_MembersInjector.injectRequiredAppUpdateNavigator(instance, provideRequiredAppUpdateNavigatorProvider.get());
    return instance;
  }

  /**
   * Shares the WeeklyAdNavigator with the weekly ad screen but gets no drawer fields.
   */
  private AdDetailActivity injectAdDetailActivity(AdDetailActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
    AdDetailActivity_MembersInjector.injectViewModel(instance, getAdDetailViewModel());
    AdDetailActivity_MembersInjector.injectNavigator(instance, provideWeeklyAdNavigatorProvider.get());
    return instance;
  }

  /**
   * Only the view model factory and a new view model; no navigator.
   */
  private StoreLocatorActivity injectStoreLocatorActivity(StoreLocatorActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
    StoreLocatorActivity_MembersInjector.injectViewModel(instance, getStoreLocatorViewModel());
    return instance;
  }

  /**
   * The store detail navigator it receives has no inputs of its own.
   */
  private StoreDetailActivity injectStoreDetailActivity(StoreDetailActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
    StoreDetailActivity_MembersInjector.injectViewModel(instance, getStoreDetailViewModel());
    StoreDetailActivity_MembersInjector.injectNavigator(instance, provideStoreDetailNavigatorProvider.get());
    return instance;
  }

  /**
   * A drawer activity like Home, plus the shopping list navigator built on the shared
   * StoreLocatorRouter.
   */
  private ShoppingListActivity injectShoppingListActivity(ShoppingListActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
    DrawerActivity_MembersInjector.injectDrawerItems(instance, provideDrawerItemsProvider.get());
    ShoppingListActivity_MembersInjector.injectDrawerItem(instance, providesShoppingListDrawerItemProvider.get());
    ShoppingListActivity_MembersInjector.injectViewModel(instance, getShoppingListViewModel());
    ShoppingListActivity_MembersInjector.injectNavigator(instance, provideShoppingListNavigatorProvider.get());
    return instance;
  }

  /**
   * Only the factory and a new view model carrying the input debounce.
   */
  private ProductSearchActivity injectProductSearchActivity(ProductSearchActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
    ProductSearchActivity_MembersInjector.injectViewModel(instance, getProductSearchViewModel());
    return instance;
  }

  /**
   * Only the factory and a new one-argument view model.
   */
  private SearchFilterActivity injectSearchFilterActivity(SearchFilterActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
    SearchFilterActivity_MembersInjector.injectViewModel(instance, getSearchFilterViewModel());
    return instance;
  }

  /**
   * Only the factory and a new view model.
   */
  private ProductDetailActivity injectProductDetailActivity(ProductDetailActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
    ProductDetailActivity_MembersInjector.injectViewModel(instance, getProductDetailViewModel());
    return instance;
  }

  /**
   * Sets the view model factory through StartupActivity's own injector rather than BaseActivity's,
   * and also gives it the AppNavigator that OnboardingActivity shares.
   */
  private StartupActivity injectStartupActivity(StartupActivity instance) {
    StartupActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
    StartupActivity_MembersInjector.injectViewModel(instance, getStartupViewModel());
    StartupActivity_MembersInjector.injectAppNavigator(instance, provideAppNavigatorProvider.get());
    return instance;
  }

  /**
   * A drawer activity with the about drawer item.
   */
  private AboutActivity injectAboutActivity(AboutActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
    DrawerActivity_MembersInjector.injectDrawerItems(instance, provideDrawerItemsProvider.get());
    AboutActivity_MembersInjector.injectDrawerItem(instance, provideAboutDrawerItemProvider.get());
    AboutActivity_MembersInjector.injectViewModel(instance, getAboutViewModel());
    return instance;
  }

  /**
   * Only the factory and a new view model.
   */
  private AboutDetailActivity injectAboutDetailActivity(AboutDetailActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
    AboutDetailActivity_MembersInjector.injectViewModel(instance, getAboutDetailViewModel());
    return instance;
  }

  /**
   * A drawer activity with the feedback drawer item.
   */
  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
    DrawerActivity_MembersInjector.injectDrawerItems(instance, provideDrawerItemsProvider.get());
    FeedbackActivity_MembersInjector.injectDrawerItem(instance, provideFeedbackDrawerItemProvider.get());
    FeedbackActivity_MembersInjector.injectViewModel(instance, getFeedbackViewModel());
    return instance;
  }

  /**
   * Shares the cached AppNavigator with StartupActivity.
   */
  private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
    OnboardingActivity_MembersInjector.injectViewModel(instance, getOnboardingViewModel());
    OnboardingActivity_MembersInjector.injectAppNavigator(instance, provideAppNavigatorProvider.get());
    return instance;
  }

  /**
   * Each call builds a new Set, but its elements are the cached initializers, so injecting twice
   * passes the same three objects.
   */
  private MainApplication injectMainApplication(MainApplication instance) {
    BaseApplication_MembersInjector.injectInitializers(instance, getSetOfInitializer());
    return instance;
  }

  /**
   * Holds the module instances; only androidModule can be set from outside, and build fills in
   * every other one with a default instance.
   */
  public static final class Builder {
    private AndroidModule androidModule;

    private CoreModule coreModule;

    private StoreLocatorModule storeLocatorModule;

    private AppModule appModule;

    private BootstrapModule bootstrapModule;

    private WeeklyAdModule weeklyAdModule;

    private ProductSearchModule productSearchModule;

    private CoreFlavorModule coreFlavorModule;

    private StoreModule storeModule;

    private AnalyticsModule analyticsModule;

    private AppDatabaseModule appDatabaseModule;

    private ShoppingListModule shoppingListModule;

    private ProductModule productModule;

    private StartupModule startupModule;

    private AboutNavigationModule aboutNavigationModule;

    private FeedbackNavigationModule feedbackNavigationModule;

    private HomeModule homeModule;

    private LoggerModule loggerModule;

    private CoreBuildVariantModule coreBuildVariantModule;

    /**
     * Private, so builder() is the only way to get one.
     */
    private Builder() {
    }

    public Builder androidModule(AndroidModule androidModule) {
      // Rejects null at once through Preconditions.checkNotNull, so a missing module fails at this
      // call rather than later in build.
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }

    /**
     * Checks the one required module first, then creates each missing module with its no-argument
     * constructor and stores it in this builder. A second build on the same builder reuses those
     * module objects but yields a component with its own cached singletons.
     */
    public ApplicationComponent build() {
      if (androidModule == null) {
        // Example message: com.taltelin.mobile.core.app.AndroidModule must be set.
        throw new IllegalStateException(AndroidModule.class.getCanonicalName() + " must be set");
      }
      // This check-then-create step repeats for every other module, so none is null when the
      // component is constructed.
      if (coreModule == null) {
        this.coreModule = new CoreModule();
      }
      if (storeLocatorModule == null) {
        this.storeLocatorModule = new StoreLocatorModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (bootstrapModule == null) {
        this.bootstrapModule = new BootstrapModule();
      }
      if (weeklyAdModule == null) {
        this.weeklyAdModule = new WeeklyAdModule();
      }
      if (productSearchModule == null) {
        this.productSearchModule = new ProductSearchModule();
      }
      if (coreFlavorModule == null) {
        this.coreFlavorModule = new CoreFlavorModule();
      }
      if (storeModule == null) {
        this.storeModule = new StoreModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (appDatabaseModule == null) {
        this.appDatabaseModule = new AppDatabaseModule();
      }
      if (shoppingListModule == null) {
        this.shoppingListModule = new ShoppingListModule();
      }
      if (productModule == null) {
        this.productModule = new ProductModule();
      }
      if (startupModule == null) {
        this.startupModule = new StartupModule();
      }
      if (aboutNavigationModule == null) {
        this.aboutNavigationModule = new AboutNavigationModule();
      }
      if (feedbackNavigationModule == null) {
        this.feedbackNavigationModule = new FeedbackNavigationModule();
      }
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      if (loggerModule == null) {
        this.loggerModule = new LoggerModule();
      }
      if (coreBuildVariantModule == null) {
        this.coreBuildVariantModule = new CoreBuildVariantModule();
      }
      // The builder passes itself, and initialize reads its module fields, so every one must be
      // non-null by this point.
      return new DaggerApplicationComponent(this);
    }
  }
}
