/*
 * Supplies a NetworkAvailabilityInteractor from CoreModule's
 * providesNetworkAvailabilityInteractor, which takes the Application and an Android
 * ConnectivityManager. The constructor and create only store the module and both providers, and
 * nothing is resolved until get. Each get reads the application provider, then the
 * ConnectivityManager provider, passes both through provideInstance to the proxy method, and
 * null-checks what the module returns. No result is cached, so repeated get calls invoke the
 * module again.
 */
package com.taltelin.mobile.core;

import android.app.Application;
import android.net.ConnectivityManager;

import com.taltelin.mobile.core.app.NetworkAvailabilityInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvidesNetworkAvailabilityInteractorFactory implements Factory<NetworkAvailabilityInteractor> {
    private final Provider<Application> appProvider;
    /**
     * Resolved on every get, after the application provider.
     */
    private final Provider<ConnectivityManager> connectivityManagerProvider;
    private final CoreModule module;

    public CoreModule_ProvidesNetworkAvailabilityInteractorFactory(CoreModule module, Provider<Application> appProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.connectivityManagerProvider = connectivityManagerProvider;
    }

    public NetworkAvailabilityInteractor get() {
        return provideInstance(this.module, this.appProvider, this.connectivityManagerProvider);
    }

    public static NetworkAvailabilityInteractor provideInstance(CoreModule module, Provider<Application> appProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
        return proxyProvidesNetworkAvailabilityInteractor(module, appProvider.get(), connectivityManagerProvider.get());
    }

    public static CoreModule_ProvidesNetworkAvailabilityInteractorFactory create(CoreModule module, Provider<Application> appProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
        return new CoreModule_ProvidesNetworkAvailabilityInteractorFactory(module, appProvider, connectivityManagerProvider);
    }

    /**
     * A null interactor from the module raises NullPointerException here rather than being
     * injected.
     */
    public static NetworkAvailabilityInteractor proxyProvidesNetworkAvailabilityInteractor(CoreModule instance, Application application, ConnectivityManager connectivityManager) {
        return Preconditions.checkNotNull(instance.providesNetworkAvailabilityInteractor(application, connectivityManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
