/*
 * Supplies a WeeklyAdRepository to Dagger through AppDatabaseModule.providesWeeklyAdRepository,
 * passing it the AppRoomDatabase from a provider. get calls provideInstance, which resolves the
 * database at request time and sends it, with the module, to proxyProvidesWeeklyAdRepository,
 * where the result is checked for null.
 */
package com.taltelin.mobile.db;

import com.taltelin.mobile.db.weeklyad.WeeklyAdRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseModule_ProvidesWeeklyAdRepositoryFactory implements Factory<WeeklyAdRepository>
{
    private final AppDatabaseModule module;
    private final Provider<AppRoomDatabase> databaseProvider;

    public AppDatabaseModule_ProvidesWeeklyAdRepositoryFactory(AppDatabaseModule module, Provider<AppRoomDatabase> databaseProvider){
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public WeeklyAdRepository get() {
        return provideInstance(module, databaseProvider);
    }

    public static WeeklyAdRepository provideInstance(AppDatabaseModule module, Provider<AppRoomDatabase> databaseProvider) {
        // The database is looked up on every request, so this factory never caches a database
        // itself.
        return proxyProvidesWeeklyAdRepository(module, databaseProvider.get());
    }

    public static AppDatabaseModule_ProvidesWeeklyAdRepositoryFactory create(AppDatabaseModule module, Provider<AppRoomDatabase> databaseProvider) {
        return new AppDatabaseModule_ProvidesWeeklyAdRepositoryFactory(module, databaseProvider);
    }

    public static WeeklyAdRepository proxyProvidesWeeklyAdRepository(AppDatabaseModule instance, AppRoomDatabase database) {
        // A null from the module throws a NullPointerException with this message instead of being
        // injected.
        return Preconditions.checkNotNull(instance.providesWeeklyAdRepository(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}
