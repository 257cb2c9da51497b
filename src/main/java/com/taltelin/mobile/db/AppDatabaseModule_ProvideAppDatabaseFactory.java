/*
 * Supplies the AppRoomDatabase to Dagger by delegating to AppDatabaseModule.provideAppDatabase
 * with an Application taken from a provider. get runs provideInstance, which resolves the
 * Application at call time and passes it to proxyProvideAppDatabase, where the module's result is
 * checked for null.
 */
package com.taltelin.mobile.db;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseModule_ProvideAppDatabaseFactory implements Factory<AppRoomDatabase>
{
    private final AppDatabaseModule module;
    private final Provider<Application> applicationProvider;

    public AppDatabaseModule_ProvideAppDatabaseFactory(AppDatabaseModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppRoomDatabase get() {
        return provideInstance(module, applicationProvider);
    }

    /**
     * The Application is fetched on each request rather than stored when the factory is created.
     */
    public static AppRoomDatabase provideInstance(AppDatabaseModule module, Provider<Application> applicationProvider) {
        return proxyProvideAppDatabase(module, applicationProvider.get());
    }

    public static AppDatabaseModule_ProvideAppDatabaseFactory create(AppDatabaseModule module, Provider<Application> applicationProvider) {
        return new AppDatabaseModule_ProvideAppDatabaseFactory(module, applicationProvider);
    }

    public static AppRoomDatabase proxyProvideAppDatabase(AppDatabaseModule instance, Application application) {
        // A null result from the module fails at once with a NullPointerException carrying this
        // message instead of reaching injection sites.
        return Preconditions.checkNotNull(instance.provideAppDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
