/*
 * Supplies a ShoppingListRepository to Dagger through
 * AppDatabaseModule.providesShoppingListRepository, feeding it the AppRoomDatabase obtained from a
 * provider. get delegates to provideInstance, which resolves the database on each call and hands
 * it, with the module, to proxyProvidesShoppingListRepository for the null check.
 */
package com.taltelin.mobile.db;

import com.taltelin.mobile.db.shoppinglist.ShoppingListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseModule_ProvidesShoppingListRepositoryFactory implements Factory<ShoppingListRepository> {
    private final AppDatabaseModule module;
    private final Provider<AppRoomDatabase> databaseProvider;

    public AppDatabaseModule_ProvidesShoppingListRepositoryFactory(AppDatabaseModule module, Provider<AppRoomDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ShoppingListRepository get() {
        return provideInstance(module, databaseProvider);
    }

    public static ShoppingListRepository provideInstance(AppDatabaseModule module, Provider<AppRoomDatabase> databaseProvider) {
        // Each call asks the provider for the database again, so whether repositories share one
        // database depends on that provider, not on this class.
        return proxyProvidesShoppingListRepository(module, databaseProvider.get());
    }

    public static AppDatabaseModule_ProvidesShoppingListRepositoryFactory create(AppDatabaseModule module, Provider<AppRoomDatabase> databaseProvider) {
        return new AppDatabaseModule_ProvidesShoppingListRepositoryFactory(module, databaseProvider);
    }

    public static ShoppingListRepository proxyProvidesShoppingListRepository(AppDatabaseModule instance, AppRoomDatabase database) {
        // The module method is not marked @Nullable, so a null repository is rejected here with a
        // NullPointerException.
        return Preconditions.checkNotNull(instance.providesShoppingListRepository(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}
