/*
 * Supplies StandardApiErrors by handing the Application to CoreModule's provideStandardApiErrors.
 * The Application is read from its provider on every get, so the factory holds only the module and
 * that provider, never a built value. The static create and proxy methods let callers build the
 * binding or the value without going through get.
 */
package com.taltelin.mobile.core;

import android.app.Application;

import com.taltelin.mobile.core.ws.StandardApiErrors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideStandardApiErrorsFactory implements Factory<StandardApiErrors> {
    private final Provider<Application> appProvider;
    private final CoreModule module;

    public CoreModule_ProvideStandardApiErrorsFactory(CoreModule module, Provider<Application> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    public StandardApiErrors get() {
        return provideInstance(this.module, this.appProvider);
    }

    public static StandardApiErrors provideInstance(CoreModule module, Provider<Application> appProvider) {
        return proxyProvideStandardApiErrors(module, appProvider.get());
    }

    public static CoreModule_ProvideStandardApiErrorsFactory create(CoreModule module, Provider<Application> appProvider) {
        return new CoreModule_ProvideStandardApiErrorsFactory(module, appProvider);
    }

    /**
     * Throws NullPointerException if the module returns null, since the binding is not marked
     * nullable.
     */
    public static StandardApiErrors proxyProvideStandardApiErrors(CoreModule instance, Application application) {
        return Preconditions.checkNotNull(instance.provideStandardApiErrors(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
