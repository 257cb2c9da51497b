/*
 * Builds the Room database file named "app" and registers the 1→2 and 2→3 migrations so older
 * installs upgrade in place. The repository providers need that built database and return the DAOs
 * Room generates for it.
 */
package com.taltelin.mobile.db

import android.app.Application
import android.arch.persistence.room.Room

import com.taltelin.mobile.db.shoppinglist.ShoppingListRepository
import com.taltelin.mobile.db.weeklyad.WeeklyAdRepository

open class AppDatabaseModule {

    //region Providers

    open fun provideAppDatabase(application: Application): AppRoomDatabase =
            Room.databaseBuilder(application, AppRoomDatabase::class.java, "app")
                    .addMigrations(AppRoomDatabase.MIGRATION_1_2)
                    .addMigrations(AppRoomDatabase.MIGRATION_2_3)
                    .build()

    /**
     * The repository is the Room DAO itself, so callers query the database directly with no
     * wrapper.
     */
    open fun providesWeeklyAdRepository(database: AppRoomDatabase): WeeklyAdRepository =
            database.weeklyAdDao()

    open fun providesShoppingListRepository(database: AppRoomDatabase): ShoppingListRepository =
            database.shoppingListDao()

    //endregion
}
