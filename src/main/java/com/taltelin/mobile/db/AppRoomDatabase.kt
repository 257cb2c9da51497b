/*
 * Declares the Room database holding weekly ad and shopping list item tables at schema version 3.
 * Room implements the abstract accessors that return each repository. The companion holds the
 * migrations that AppDatabaseModule registers.
 */
package com.taltelin.mobile.db

import android.arch.persistence.room.Database
import android.arch.persistence.room.RoomDatabase

import com.taltelin.mobile.db.shoppinglist.ShoppingListItemEntity
import com.taltelin.mobile.db.shoppinglist.ShoppingListRepository
import com.taltelin.mobile.db.weeklyad.WeeklyAdItemEntity
import com.taltelin.mobile.db.weeklyad.WeeklyAdRepository

/**
 * Version must equal the highest migration end; raising it without a migration that reaches the
 * new number makes Room fail to open older on-device files.
 */
@Database(
    entities = arrayOf(
            WeeklyAdItemEntity::class,
            ShoppingListItemEntity::class),
    version = 3,
    exportSchema = false)
abstract class AppRoomDatabase : RoomDatabase() {

    //region Repository

    abstract fun weeklyAdDao(): WeeklyAdRepository

    abstract fun shoppingListDao(): ShoppingListRepository

    //endregion

    companion object {

        @JvmField
        val MIGRATION_1_2 = Migration1To2()

        @JvmField
        val MIGRATION_2_3 = Migration2To3()
    }
}
