/*
 * Upgrades schema 2 to 3 by adding a nullable originalPrice text column to both item tables.
 */
package com.taltelin.mobile.db

import android.arch.persistence.db.SupportSQLiteDatabase
import android.arch.persistence.room.migration.Migration

class Migration2To3 : Migration(2, 3) {

    /**
     * No DEFAULT is given, so existing rows hold NULL and the matching entity fields must be
     * nullable.
     */
    override fun migrate(database: SupportSQLiteDatabase) {

        //region Weekly Ad Items

        database.execSQL(
                "ALTER TABLE weeklyAdItem " +
                        "ADD COLUMN originalPrice TEXT")

        //endregion

        //region Shopping List Items

        database.execSQL(
            "ALTER TABLE shoppingListItem " +
                    "ADD COLUMN originalPrice TEXT"
        )

        //endregion
    }
}
