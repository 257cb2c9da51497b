/*
 * Checks the Room database that AppDatabaseModule provides. The first test adds an item to a new
 * database's default list. The second hand-builds a version 1 SQLite file, then opens it through
 * the module so Room migrates it, and reads the row back. Both tests go through openThroughModule
 * and itemsOf, which run the DAO's reactive queries on Schedulers.io() and block for the first
 * result. The migration test relies on the module opening the file named "app", and on the rows it
 * inserts with the literal default list id 48756.
 */
package com.taltelin.mobile.db

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import com.taltelin.mobile.db.shoppinglist.ShoppingListItemEntity
import com.taltelin.mobile.db.shoppinglist.findDefaultShoppingList
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppRoomDatabaseTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Each call builds a new database object from the module, so the migration test's file is read
     * only when this is called after the file is written.
     */
    private fun openThroughModule(): AppRoomDatabase = AppDatabaseModule().provideAppDatabase(app)

    /**
     * blockingFirst waits for the first emitted list of items, which is enough for a one-shot
     * read.
     */
    private fun itemsOf(database: AppRoomDatabase, listId: Long) =
        database.shoppingListDao().findAllShoppingListItems(listId).subscribeOn(Schedulers.io()).blockingFirst()

    @Test
    fun newDatabaseHoldsTheDefaultListAndItsItems() {
        val database = openThroughModule()
        val repository = database.shoppingListDao()
        // The lookup and the insert run together on an io thread, and blockingAwait holds the test
        // until both are done or one of them throws.
        Completable.fromAction {
            val list = repository.findDefaultShoppingList().blockingFirst()
            repository.insert(ShoppingListItemEntity(shoppingListId = list.id, name = "Milk", description = "1 gal", source = "test", quantity = 2))
        }.subscribeOn(Schedulers.io()).blockingAwait()

        // The read uses the literal id 48756, so this passes only if the new database's default
        // list has that id.
        val items = itemsOf(database, 48756L)
        assertEquals(listOf("Milk"), items.map { it.name })
        assertEquals(2, items[0].quantity)
    }

    @Test
    fun version1DatabaseMigratesToVersion3KeepingItsRows() {
        // The databases folder may not exist yet in a new Robolectric app, and
        // openOrCreateDatabase cannot create the folder itself.
        val file = app.getDatabasePath("app").apply { parentFile!!.mkdirs() }
        // use closes the handle before Room opens the file, so the file is complete on disk when
        // the module reads it.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { v1 ->
            VERSION_1_SCHEMA.forEach { v1.execSQL(it) }
            // This adds the default list row, with id 48756, that the item below points to through
            // its foreign key.
            v1.execSQL("INSERT INTO shoppingList (id, name, syncInProgress, defaultList, activeList, itemCount, dirtyFlag) VALUES (48756, 'default', 0, 1, 0, 0, 0)")
            // The item is stored with checkedStatus 1 and quantity 3, and these are the values
            // that must come through the migration.
            v1.execSQL("INSERT INTO shoppingListItem (shoppingListRowId, shoppingListId, checkedStatus, name, quantity, type, description, syncAction, usesEachPricing, isCircularItem, price, isYellowTagItem, regularUnitPrice, promoUnitPrice, regularValuePrice, promoValuePrice, weeklyAdId, belowMap) VALUES (0, 48756, 1, 'Eggs', 3, 0, 'dozen', 0, 0, 0, '2.99', 0, 0, 0, 0, 0, 0, 0)")
            // Setting user_version to 1 is what tells Room the file is old and needs migrating up
            // to version 3.
            v1.version = 1
        }

        // single() fails on zero rows and on more than one row, so a migration that lost or
        // duplicated the item would fail here.
        val item = itemsOf(openThroughModule(), 48756L).single()
        assertEquals("Eggs", item.name)
        assertEquals(3, item.quantity)
        // The stored 1 is read back as true.
        assertEquals(true, item.checkedStatus)
        // prePrice and originalPrice are not in the version 1 table, so their values come from the
        // migration: an empty string for one and null for the other.
        assertEquals("", item.prePrice)
        assertNull(item.originalPrice)
    }

    private companion object {
        /**
         * The statements build the tables and indexes of version 1 exactly as listed, and the test
         * writes them into the file by hand.
         */
        val VERSION_1_SCHEMA = listOf(
            "CREATE TABLE `weeklyAdStore` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `divisionNumber` TEXT NOT NULL, `storeNumber` TEXT NOT NULL, `lastUpdate` INTEGER NOT NULL, `loadingInProgress` INTEGER NOT NULL)",
            "CREATE TABLE `weeklyAd` (`id` INTEGER NOT NULL, `flyerId` INTEGER NOT NULL, `divisionNumber` TEXT NOT NULL, `storeNumber` TEXT NOT NULL, `title` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `lastUpdate` TEXT NOT NULL, `primaryWeeklyAd` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE `weeklyAdItem` (`id` INTEGER NOT NULL, `divisionNumber` TEXT, `storeNumber` TEXT, `weeklyAdId` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `thumbNailUrl` TEXT NOT NULL, `price` TEXT NOT NULL, `canAddToList` INTEGER NOT NULL, `isFeaturedItem` INTEGER NOT NULL, `rankOrder` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `primaryUpc` TEXT, `secondaryUpcs` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`weeklyAdId`) REFERENCES `weeklyAd`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX `index_weeklyAdItem_weeklyAdId` ON `weeklyAdItem` (`weeklyAdId`)",
            "CREATE TABLE `shoppingList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateCreated` TEXT, `name` TEXT NOT NULL, `notes` TEXT, `lastSync` TEXT, `nextSync` TEXT, `syncInProgress` INTEGER NOT NULL, `defaultList` INTEGER NOT NULL, `activeList` INTEGER NOT NULL, `itemCount` INTEGER NOT NULL, `dirtyFlag` INTEGER NOT NULL)",
            "CREATE UNIQUE INDEX `index_shoppingList_id` ON `shoppingList` (`id`)",
            "CREATE TABLE `shoppingListItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shoppingListItemId` TEXT, `shoppingListRowId` INTEGER NOT NULL, `shoppingListId` INTEGER NOT NULL, `categoryId` TEXT, `categoryName` TEXT, `checkedStatus` INTEGER NOT NULL, `name` TEXT NOT NULL, `productName` TEXT, `quantity` INTEGER NOT NULL, `type` INTEGER NOT NULL, `description` TEXT NOT NULL, `size` TEXT, `imageFileUri` TEXT, `smallImageFileUri` TEXT, `source` TEXT, `sourceId` TEXT, `lastUpdate` TEXT, `syncAction` INTEGER NOT NULL, `circularExpirationDate` TEXT, `upcNumber` TEXT, `usesEachPricing` INTEGER NOT NULL, `aisleDescription` TEXT, `isCircularItem` INTEGER NOT NULL, `price` TEXT NOT NULL, `circularItemStartDate` TEXT, `circularItemEndDate` TEXT, `isYellowTagItem` INTEGER NOT NULL, `whiteTagPrice` TEXT, `yellowTagPrice` TEXT, `yellowTagStartDate` TEXT, `yellowTagEndDate` TEXT, `countryOfOrigin` TEXT, `regularUnitPrice` INTEGER NOT NULL, `promoUnitPrice` INTEGER NOT NULL, `regularValuePrice` INTEGER NOT NULL, `promoValuePrice` INTEGER NOT NULL, `weeklyAdId` INTEGER NOT NULL, `belowMap` INTEGER NOT NULL, FOREIGN KEY(`shoppingListId`) REFERENCES `shoppingList`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX `index_shoppingListItem_shoppingListId` ON `shoppingListItem` (`shoppingListId`)"
        )
    }
}
