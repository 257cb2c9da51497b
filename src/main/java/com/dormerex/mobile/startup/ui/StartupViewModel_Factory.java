/*
 * Builds a StartupViewModel by resolving the Application and StartupInteractor providers and
 * passing both to its constructor. create wraps the two providers in a factory whose get delegates
 * to the static provideInstance.
 */
package com.dormerex.mobile.startup.ui;

import android.app.Application;

import com.dormerex.mobile.startup.StartupInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartupViewModel_Factory implements Factory<StartupViewModel> {
    private final Provider<Application> appProvider;
    private final Provider<StartupInteractor> startupInteractorProvider;

    public StartupViewModel_Factory(Provider<Application> provider, Provider<StartupInteractor> provider2) {
        this.appProvider = provider;
        this.startupInteractorProvider = provider2;
    }

    @Override
    public StartupViewModel get() {
        return provideInstance(this.appProvider, this.startupInteractorProvider);
    }

    public static StartupViewModel provideInstance(Provider<Application> provider, Provider<StartupInteractor> provider2) {
        // Both providers are resolved on every call, so each get produces a new StartupViewModel
        // and nothing is cached.
        return new StartupViewModel(provider.get(), provider2.get());
    }

    public static StartupViewModel_Factory create(Provider<Application> provider, Provider<StartupInteractor> provider2) {
        return new StartupViewModel_Factory(provider, provider2);
    }
}
