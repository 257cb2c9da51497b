/*
 * Upgrades schema 1 to 2 by adding prePrice and postPrice text columns to both the weeklyAdItem
 * and shoppingListItem tables. Room runs migrate when it opens a version 1 file.
 */
package com.taltelin.mobile.db

import android.arch.persistence.db.SupportSQLiteDatabase
import android.arch.persistence.room.migration.Migration

class Migration1To2 : Migration(1, 2) {

    override fun migrate(database: SupportSQLiteDatabase) {

        //region Weekly Ad Items

        database.execSQL(
                "ALTER TABLE weeklyAdItem " +
                        "ADD COLUMN prePrice TEXT NOT NULL DEFAULT ''")

        // SQLite rejects adding a NOT NULL column without a DEFAULT, and existing rows receive
        // that default.
        database.execSQL(
                "ALTER TABLE weeklyAdItem " +
                        "ADD COLUMN postPrice TEXT NOT NULL DEFAULT ''")

        //endregion

        //region Shopping List Items

        database.execSQL(
                "ALTER TABLE shoppingListItem " +
                        "ADD COLUMN prePrice TEXT NOT NULL DEFAULT ''")

        // Column names and types here must match the entity fields, or Room's schema check fails
        // after migrating.
        database.execSQL(
                "ALTER TABLE shoppingListItem " +
                        "ADD COLUMN postPrice TEXT NOT NULL DEFAULT ''")

        //endregion
    }
}
