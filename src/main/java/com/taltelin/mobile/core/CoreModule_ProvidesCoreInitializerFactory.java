/*
 * Supplies an Initializer built by CoreModule's providesCoreInitializer from the Application and a
 * Timber.Tree logger. Each get resolves the application provider and then the logger provider. It
 * passes both to the module through provideInstance and proxyProvidesCoreInitializer, then checks
 * that the result is not null.
 */
package com.taltelin.mobile.core;

import android.app.Application;

import com.taltelin.mobile.core.app.Initializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import timber.log.Timber;

public final class CoreModule_ProvidesCoreInitializerFactory implements Factory<Initializer> {
    private final Provider<Application> applicationProvider;
    /**
     * Supplies the Timber.Tree handed to the module; it is resolved only when get runs, not at
     * construction.
     */
    private final Provider<Timber.Tree> loggerProvider;
    private final CoreModule module;

    public CoreModule_ProvidesCoreInitializerFactory(CoreModule module, Provider<Application> applicationProvider, Provider<Timber.Tree> loggerProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.loggerProvider = loggerProvider;
    }

    public Initializer get() {
        return provideInstance(this.module, this.applicationProvider, this.loggerProvider);
    }

    public static Initializer provideInstance(CoreModule module, Provider<Application> applicationProvider, Provider<Timber.Tree> loggerProvider) {
        return proxyProvidesCoreInitializer(module, applicationProvider.get(), loggerProvider.get());
    }

    public static CoreModule_ProvidesCoreInitializerFactory create(CoreModule module, Provider<Application> applicationProvider, Provider<Timber.Tree> loggerProvider) {
        return new CoreModule_ProvidesCoreInitializerFactory(module, applicationProvider, loggerProvider);
    }

    /**
     * Both arguments go straight to the module; a null Initializer from it ends in a
     * NullPointerException with the message below.
     */
    public static Initializer proxyProvidesCoreInitializer(CoreModule instance, Application application, Timber.Tree logger) {
        return Preconditions.checkNotNull(instance.providesCoreInitializer(application, logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
