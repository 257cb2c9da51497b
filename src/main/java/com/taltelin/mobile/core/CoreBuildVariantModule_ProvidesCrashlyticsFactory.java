/*
 * Supplies an Initializer to a Dagger graph by asking CoreBuildVariantModule's providesCrashlytics
 * method to build one from the Application. get delegates to the static provideInstance, which
 * resolves the Application provider on each call and hands it to proxyProvidesCrashlytics. create
 * only wraps the two inputs. No value is cached here, so every get call invokes the module method
 * again.
 */
package com.taltelin.mobile.core;

import android.app.Application;

import com.taltelin.mobile.core.app.Initializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreBuildVariantModule_ProvidesCrashlyticsFactory implements Factory<Initializer> {
    private final CoreBuildVariantModule module;
    private final Provider<Application> applicationProvider;

    public CoreBuildVariantModule_ProvidesCrashlyticsFactory(CoreBuildVariantModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public Initializer get() {
        return provideInstance(this.module, this.applicationProvider);
    }

    public static Initializer provideInstance(CoreBuildVariantModule module, Provider<Application> applicationProvider) {
        return proxyProvidesCrashlytics(module, applicationProvider.get());
    }

    public static CoreBuildVariantModule_ProvidesCrashlyticsFactory create(CoreBuildVariantModule module, Provider<Application> applicationProvider) {
        return new CoreBuildVariantModule_ProvidesCrashlyticsFactory(module, applicationProvider);
    }

    /**
     * Rejects a null result from the module with a NullPointerException carrying the message
     * below, because the binding is not marked nullable.
     */
    public static Initializer proxyProvidesCrashlytics(CoreBuildVariantModule instance, Application application) {
        return Preconditions.checkNotNull(instance.providesCrashlytics(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
