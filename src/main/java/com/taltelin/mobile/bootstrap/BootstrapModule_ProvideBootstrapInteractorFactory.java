/*
 * Dagger factory that supplies a BootstrapInteractor built by
 * BootstrapModule.provideBootstrapInteractor from a Context, a banner String, the BootstrapAPI and
 * StandardApiErrors. get forwards the stored providers to provideInstance, which resolves each
 * once, in parameter order. The values then go to proxyProvideBootstrapInteractor for the module
 * call and the null check. Nothing is cached, so every get reaches the module again.
 */
package com.taltelin.mobile.bootstrap;

import android.content.Context;

import com.taltelin.mobile.bootstrap.data.BootstrapAPI;
import com.taltelin.mobile.core.ws.StandardApiErrors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BootstrapModule_ProvideBootstrapInteractorFactory
    implements Factory<BootstrapInteractor> {
  private final BootstrapModule module;

  private final Provider<Context> contextProvider;

  /**
   * This is resolved as a plain String and passed as the banner argument. Only its position in the
   * constructor and in create ties it to that parameter.
   */
  private final Provider<String> bannerProvider;

  private final Provider<BootstrapAPI> apiProvider;

  private final Provider<StandardApiErrors> standardApiErrorsProvider;

  public BootstrapModule_ProvideBootstrapInteractorFactory(
      BootstrapModule module,
      Provider<Context> contextProvider,
      Provider<String> bannerProvider,
      Provider<BootstrapAPI> apiProvider,
      Provider<StandardApiErrors> standardApiErrorsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bannerProvider = bannerProvider;
    this.apiProvider = apiProvider;
    this.standardApiErrorsProvider = standardApiErrorsProvider;
  }

  @Override
  public BootstrapInteractor get() {
    return provideInstance(
        module, contextProvider, bannerProvider, apiProvider, standardApiErrorsProvider);
  }

  public static BootstrapInteractor provideInstance(
      BootstrapModule module,
      Provider<Context> contextProvider,
      Provider<String> bannerProvider,
      Provider<BootstrapAPI> apiProvider,
      Provider<StandardApiErrors> standardApiErrorsProvider) {
    // Every provider is resolved before the module runs, so a failure in any of them surfaces here
    // rather than inside provideBootstrapInteractor.
    return proxyProvideBootstrapInteractor(
        module,
        contextProvider.get(),
        bannerProvider.get(),
        apiProvider.get(),
        standardApiErrorsProvider.get());
  }

  public static BootstrapModule_ProvideBootstrapInteractorFactory create(
      BootstrapModule module,
      Provider<Context> contextProvider,
      Provider<String> bannerProvider,
      Provider<BootstrapAPI> apiProvider,
      Provider<StandardApiErrors> standardApiErrorsProvider) {
    return new BootstrapModule_ProvideBootstrapInteractorFactory(
        module, contextProvider, bannerProvider, apiProvider, standardApiErrorsProvider);
  }

  public static BootstrapInteractor proxyProvideBootstrapInteractor(
      BootstrapModule module,
      Context context,
      String banner,
      BootstrapAPI api,
      StandardApiErrors standardApiErrors) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideBootstrapInteractor(context, banner, api, standardApiErrors),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
