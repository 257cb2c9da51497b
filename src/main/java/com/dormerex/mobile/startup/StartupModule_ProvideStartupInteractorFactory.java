/*
 * Supplies a StartupInteractor on demand by taking SharedPreferences from its provider and passing
 * them to the module's provideStartupInteractor method. get delegates to the static
 * provideInstance, which resolves the preferences anew on each call, and the static proxy rejects
 * a null result.
 */
package com.dormerex.mobile.startup;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_ProvideStartupInteractorFactory implements Factory<StartupInteractor> {
    private final StartupModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public StartupModule_ProvideStartupInteractorFactory(StartupModule startupModule, Provider<SharedPreferences> provider) {
        this.module = startupModule;
        this.sharedPreferencesProvider = provider;
    }

    @Override
    public StartupInteractor get() {
        return provideInstance(this.module, this.sharedPreferencesProvider);
    }

    public static StartupInteractor provideInstance(StartupModule startupModule, Provider<SharedPreferences> provider) {
        // The preferences provider is queried on every call, and nothing is cached here.
        return proxyProvideStartupInteractor(startupModule, provider.get());
    }

    public static StartupModule_ProvideStartupInteractorFactory create(StartupModule startupModule, Provider<SharedPreferences> provider) {
        return new StartupModule_ProvideStartupInteractorFactory(startupModule, provider);
    }

    public static StartupInteractor proxyProvideStartupInteractor(StartupModule instance, SharedPreferences sharedPreferences) {
        // Throws a NullPointerException with this message if the module returns null, so callers
        // never receive a null interactor.
        return Preconditions.checkNotNull(instance.provideStartupInteractor(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
