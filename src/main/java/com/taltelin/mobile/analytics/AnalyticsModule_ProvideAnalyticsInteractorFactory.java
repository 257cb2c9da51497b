/*
 * Dagger factory that builds an AnalyticsInteractor from seven dependencies through
 * AnalyticsModule.provideAnalyticsInteractor. get hands the stored providers to the static
 * provideInstance. That method resolves each provider once per call, in parameter order, and
 * forwards the values to proxyProvideAnalyticsInteractor, where the module result is null-checked.
 * The constructor and create only store references, so nothing is resolved until get runs, and no
 * result is cached, so every get calls the module again.
 */
package com.taltelin.mobile.analytics;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.taltelin.mobile.core.user.UserInteractor;
import com.taltelin.mobile.store.repository.MyStoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsInteractorFactory
    implements Factory<AnalyticsInteractor> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<MyStoreRepository> myStoreRepositoryProvider;

  /**
   * The banner key and version name are both String providers, told apart only by constructor
   * position. Swapping them in create would still compile but pass the wrong values.
   */
  private final Provider<String> bannerKeyProvider;

  private final Provider<String> versionNameProvider;

  /**
   * The boxed Boolean is unboxed into the primitive debug parameter when passed on, so a null from
   * this provider would throw a NullPointerException there.
   */
  private final Provider<Boolean> debugProvider;

  public AnalyticsModule_ProvideAnalyticsInteractorFactory(
      AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<MyStoreRepository> myStoreRepositoryProvider,
      Provider<String> bannerKeyProvider,
      Provider<String> versionNameProvider,
      Provider<Boolean> debugProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.myStoreRepositoryProvider = myStoreRepositoryProvider;
    this.bannerKeyProvider = bannerKeyProvider;
    this.versionNameProvider = versionNameProvider;
    this.debugProvider = debugProvider;
  }

  @Override
  public AnalyticsInteractor get() {
    return provideInstance(
        module,
        contextProvider,
        telephonyManagerProvider,
        userInteractorProvider,
        myStoreRepositoryProvider,
        bannerKeyProvider,
        versionNameProvider,
        debugProvider);
  }

  public static AnalyticsInteractor provideInstance(
      AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<MyStoreRepository> myStoreRepositoryProvider,
      Provider<String> bannerKeyProvider,
      Provider<String> versionNameProvider,
      Provider<Boolean> debugProvider) {
    // Each provider's get is called afresh on every call, and whether that returns a shared or new
    // instance depends on the provider, not on this class.
    return proxyProvideAnalyticsInteractor(
        module,
        contextProvider.get(),
        telephonyManagerProvider.get(),
        userInteractorProvider.get(),
        myStoreRepositoryProvider.get(),
        bannerKeyProvider.get(),
        versionNameProvider.get(),
        debugProvider.get());
  }

  /**
   * Only wraps the providers; none of them is resolved until get is called.
   */
  public static AnalyticsModule_ProvideAnalyticsInteractorFactory create(
      AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<MyStoreRepository> myStoreRepositoryProvider,
      Provider<String> bannerKeyProvider,
      Provider<String> versionNameProvider,
      Provider<Boolean> debugProvider) {
    return new AnalyticsModule_ProvideAnalyticsInteractorFactory(
        module,
        contextProvider,
        telephonyManagerProvider,
        userInteractorProvider,
        myStoreRepositoryProvider,
        bannerKeyProvider,
        versionNameProvider,
        debugProvider);
  }

  public static AnalyticsInteractor proxyProvideAnalyticsInteractor(
      AnalyticsModule module,
      Context context,
      TelephonyManager telephonyManager,
      UserInteractor userInteractor,
      MyStoreRepository myStoreRepository,
      String bannerKey,
      String versionName,
      boolean debug) {
    // A null return from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideAnalyticsInteractor(
            context,
            telephonyManager,
            userInteractor,
            myStoreRepository,
            bannerKey,
            versionName,
            debug),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
