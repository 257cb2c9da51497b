/*
 * Holds the Room database setup for five SQLite tables, three for weekly ads and two for shopping
 * lists. createOpenHelper gives a RoomOpenHelper delegate the work of creating, dropping, opening
 * and validating those tables, then passes the resulting callback to the configured open-helper
 * factory. createInvalidationTracker names the same five tables so observers hear about writes to
 * them, and clearAllTables empties them inside one transaction. The two DAO accessors each lazily
 * build one repository per database instance and pass it this object, so both share the same open
 * helper and tracker.
 */
package com.taltelin.mobile.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.taltelin.mobile.db.shoppinglist.ShoppingListRepository;
import com.taltelin.mobile.db.shoppinglist.ShoppingListRepository_Impl;
import com.taltelin.mobile.db.weeklyad.WeeklyAdRepository;
import com.taltelin.mobile.db.weeklyad.WeeklyAdRepository_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete AppRoomDatabase that supplies the schema, the open and validation callbacks, the
 * invalidation table list and the DAO instances; all five table names recur in createAllTables,
 * dropAllTables, validateMigration, createInvalidationTracker and clearAllTables, so adding a
 * table means editing each of them.
 */
public class AppRoomDatabase_Impl extends AppRoomDatabase {
  /**
   * Cached weekly ad DAO. It is volatile so the unsynchronized null check in weeklyAdDao sees an
   * instance that was fully built inside the synchronized block.
   */
  private volatile WeeklyAdRepository _weeklyAdRepository;

  /**
   * Cached shopping list DAO, published the same way as _weeklyAdRepository through
   * shoppingListDao.
   */
  private volatile ShoppingListRepository _shoppingListRepository;

  /**
   * Builds the open helper lazily; the database file is not touched here, only when the returned
   * helper is first asked for a readable or writable database.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate reports schema version 3; the two strings passed after it are the identity hash
    // and the legacy hash that RoomOpenHelper compares with the stored value on open, so the first
    // must stay equal to the one inserted by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT on _id keeps SQLite from reusing ids of deleted store rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `weeklyAdStore` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `divisionNumber` TEXT NOT NULL, `storeNumber` TEXT NOT NULL, `lastUpdate` INTEGER NOT NULL, `loadingInProgress` INTEGER NOT NULL)");
        // weeklyAd.id has no AUTOINCREMENT, so callers supply it; it is the parent key that
        // weeklyAdItem.weeklyAdId references.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `weeklyAd` (`id` INTEGER NOT NULL, `flyerId` INTEGER NOT NULL, `divisionNumber` TEXT NOT NULL, `storeNumber` TEXT NOT NULL, `title` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `lastUpdate` TEXT NOT NULL, `primaryWeeklyAd` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ON DELETE CASCADE removes a weekly ad's items when the ad row is deleted, but only on
        // connections where onOpen has turned foreign keys on. Only divisionNumber, storeNumber,
        // primaryUpc, secondaryUpcs and originalPrice may be null here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `weeklyAdItem` (`id` INTEGER NOT NULL, `divisionNumber` TEXT, `storeNumber` TEXT, `weeklyAdId` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `thumbNailUrl` TEXT NOT NULL, `price` TEXT NOT NULL, `prePrice` TEXT NOT NULL, `postPrice` TEXT NOT NULL, `canAddToList` INTEGER NOT NULL, `isFeaturedItem` INTEGER NOT NULL, `rankOrder` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `primaryUpc` TEXT, `secondaryUpcs` TEXT, `originalPrice` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`weeklyAdId`) REFERENCES `weeklyAd`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes the foreign key column so cascading deletes and lookups of items by ad do not
        // scan the whole table; validateMigration expects this exact name with unique set to
        // false.
        _db.execSQL("CREATE  INDEX `index_weeklyAdItem_weeklyAdId` ON `weeklyAdItem` (`weeklyAdId`)");
        // dirtyFlag, syncInProgress, defaultList and activeList are stored as INTEGER NOT NULL, so
        // the entity must always supply a value for each.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shoppingList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateCreated` TEXT, `name` TEXT NOT NULL, `notes` TEXT, `lastSync` TEXT, `nextSync` TEXT, `syncInProgress` INTEGER NOT NULL, `defaultList` INTEGER NOT NULL, `activeList` INTEGER NOT NULL, `itemCount` INTEGER NOT NULL, `dirtyFlag` INTEGER NOT NULL)");
        // validateMigration checks for this index by name with unique set to true, so it must
        // exist alongside the primary key on the same column.
        _db.execSQL("CREATE UNIQUE INDEX `index_shoppingList_id` ON `shoppingList` (`id`)");
        // Items belong to a list through shoppingListId; deleting a shoppingList row cascades to
        // its items once foreign keys are enabled in onOpen.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shoppingListItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shoppingListItemId` TEXT, `shoppingListRowId` INTEGER NOT NULL, `shoppingListId` INTEGER NOT NULL, `categoryId` TEXT, `categoryName` TEXT, `checkedStatus` INTEGER NOT NULL, `name` TEXT NOT NULL, `productName` TEXT, `quantity` INTEGER NOT NULL, `type` INTEGER NOT NULL, `description` TEXT NOT NULL, `size` TEXT, `imageFileUri` TEXT, `smallImageFileUri` TEXT, `source` TEXT, `sourceId` TEXT, `lastUpdate` TEXT, `syncAction` INTEGER NOT NULL, `circularExpirationDate` TEXT, `upcNumber` TEXT, `usesEachPricing` INTEGER NOT NULL, `aisleDescription` TEXT, `isCircularItem` INTEGER NOT NULL, `price` TEXT NOT NULL, `prePrice` TEXT NOT NULL, `postPrice` TEXT NOT NULL, `circularItemStartDate` TEXT, `circularItemEndDate` TEXT, `isYellowTagItem` INTEGER NOT NULL, `whiteTagPrice` TEXT, `yellowTagPrice` TEXT, `yellowTagStartDate` TEXT, `yellowTagEndDate` TEXT, `countryOfOrigin` TEXT, `regularUnitPrice` INTEGER NOT NULL, `promoUnitPrice` INTEGER NOT NULL, `regularValuePrice` INTEGER NOT NULL, `promoValuePrice` INTEGER NOT NULL, `weeklyAdId` INTEGER NOT NULL, `belowMap` INTEGER NOT NULL, `originalPrice` TEXT, FOREIGN KEY(`shoppingListId`) REFERENCES `shoppingList`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes the child key used by the cascade and by per-list item queries; the name must
        // match the one validateMigration expects.
        _db.execSQL("CREATE  INDEX `index_shoppingListItem_shoppingListId` ON `shoppingListItem` (`shoppingListId`)");
        // room_master_table holds the identity hash that RoomOpenHelper reads back on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first string given to RoomOpenHelper below; if they differ,
        // opening an existing file fails the integrity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"0e61bb6c8d6a3770a4d93e646befa7b1\")");
      }

      // Drops only the five entity tables and leaves room_master_table in place; RoomOpenHelper
      // calls this before createAllTables when it falls back to destructive migration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `weeklyAdStore`");
        _db.execSQL("DROP TABLE IF EXISTS `weeklyAd`");
        _db.execSQL("DROP TABLE IF EXISTS `weeklyAdItem`");
        _db.execSQL("DROP TABLE IF EXISTS `shoppingList`");
        _db.execSQL("DROP TABLE IF EXISTS `shoppingListItem`");
      }

      // Forwards creation to each callback registered on the builder, after the tables exist; the
      // null check covers a database built with no callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Stores the connection first so the base class can use it, then prepares foreign keys and
      // tracking before any user callback sees the database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // SQLite enforces foreign keys per connection and they are off by default; without this
        // the CASCADE clauses on weeklyAdItem and shoppingListItem would do nothing.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up invalidation tracking on this connection before the user callbacks run, so any
        // writes they make are already observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          // Callbacks run in registration order, each receiving the same open connection.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Checks that every table on disk matches the schema expected by its entity.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsWeeklyAdStore = new HashMap<String, TableInfo.Column>(5);
        _columnsWeeklyAdStore.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsWeeklyAdStore.put("divisionNumber", new TableInfo.Column("divisionNumber", "TEXT", true, 0));
        _columnsWeeklyAdStore.put("storeNumber", new TableInfo.Column("storeNumber", "TEXT", true, 0));
        _columnsWeeklyAdStore.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", true, 0));
        _columnsWeeklyAdStore.put("loadingInProgress", new TableInfo.Column("loadingInProgress", "INTEGER", true, 0));
        // weeklyAdStore expects no foreign keys and no indices, matching its CREATE statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeeklyAdStore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeeklyAdStore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeeklyAdStore = new TableInfo("weeklyAdStore", _columnsWeeklyAdStore, _foreignKeysWeeklyAdStore, _indicesWeeklyAdStore);
        final TableInfo _existingWeeklyAdStore = TableInfo.read(_db, "weeklyAdStore");
        if (! _infoWeeklyAdStore.equals(_existingWeeklyAdStore)) {
          // The message carries both the expected and the found schema, so a failing migration
          // shows exactly which column, key or index differs.
          throw new IllegalStateException("Migration didn't properly handle weeklyAdStore(com.taltelin.mobile.db.weeklyad.WeeklyAdStoreEntity).\n"
                  + " Expected:\n" + _infoWeeklyAdStore + "\n"
                  + " Found:\n" + _existingWeeklyAdStore);
        }
        // Capacity 11 matches the eleven weeklyAd columns; every one of them is NOT NULL, with id
        // as the only key column.
        final HashMap<String, TableInfo.Column> _columnsWeeklyAd = new HashMap<String, TableInfo.Column>(11);
        _columnsWeeklyAd.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWeeklyAd.put("flyerId", new TableInfo.Column("flyerId", "INTEGER", true, 0));
        _columnsWeeklyAd.put("divisionNumber", new TableInfo.Column("divisionNumber", "TEXT", true, 0));
        _columnsWeeklyAd.put("storeNumber", new TableInfo.Column("storeNumber", "TEXT", true, 0));
        _columnsWeeklyAd.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsWeeklyAd.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", true, 0));
        _columnsWeeklyAd.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0));
        _columnsWeeklyAd.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0));
        _columnsWeeklyAd.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0));
        _columnsWeeklyAd.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", true, 0));
        _columnsWeeklyAd.put("primaryWeeklyAd", new TableInfo.Column("primaryWeeklyAd", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeeklyAd = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeeklyAd = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeeklyAd = new TableInfo("weeklyAd", _columnsWeeklyAd, _foreignKeysWeeklyAd, _indicesWeeklyAd);
        final TableInfo _existingWeeklyAd = TableInfo.read(_db, "weeklyAd");
        if (! _infoWeeklyAd.equals(_existingWeeklyAd)) {
          throw new IllegalStateException("Migration didn't properly handle weeklyAd(com.taltelin.mobile.db.weeklyad.WeeklyAdEntity).\n"
                  + " Expected:\n" + _infoWeeklyAd + "\n"
                  + " Found:\n" + _existingWeeklyAd);
        }
        // Twenty-one columns; divisionNumber and storeNumber are declared nullable here (false),
        // matching the plain TEXT columns in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsWeeklyAdItem = new HashMap<String, TableInfo.Column>(21);
        _columnsWeeklyAdItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWeeklyAdItem.put("divisionNumber", new TableInfo.Column("divisionNumber", "TEXT", false, 0));
        _columnsWeeklyAdItem.put("storeNumber", new TableInfo.Column("storeNumber", "TEXT", false, 0));
        _columnsWeeklyAdItem.put("weeklyAdId", new TableInfo.Column("weeklyAdId", "INTEGER", true, 0));
        _columnsWeeklyAdItem.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsWeeklyAdItem.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsWeeklyAdItem.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0));
        _columnsWeeklyAdItem.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0));
        _columnsWeeklyAdItem.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0));
        _columnsWeeklyAdItem.put("thumbNailUrl", new TableInfo.Column("thumbNailUrl", "TEXT", true, 0));
        _columnsWeeklyAdItem.put("price", new TableInfo.Column("price", "TEXT", true, 0));
        _columnsWeeklyAdItem.put("prePrice", new TableInfo.Column("prePrice", "TEXT", true, 0));
        _columnsWeeklyAdItem.put("postPrice", new TableInfo.Column("postPrice", "TEXT", true, 0));
        _columnsWeeklyAdItem.put("canAddToList", new TableInfo.Column("canAddToList", "INTEGER", true, 0));
        _columnsWeeklyAdItem.put("isFeaturedItem", new TableInfo.Column("isFeaturedItem", "INTEGER", true, 0));
        _columnsWeeklyAdItem.put("rankOrder", new TableInfo.Column("rankOrder", "INTEGER", true, 0));
        _columnsWeeklyAdItem.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0));
        _columnsWeeklyAdItem.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0));
        _columnsWeeklyAdItem.put("primaryUpc", new TableInfo.Column("primaryUpc", "TEXT", false, 0));
        _columnsWeeklyAdItem.put("secondaryUpcs", new TableInfo.Column("secondaryUpcs", "TEXT", false, 0));
        _columnsWeeklyAdItem.put("originalPrice", new TableInfo.Column("originalPrice", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeeklyAdItem = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are the referenced table, the ON DELETE action, the ON UPDATE action, the
        // local columns and the referenced columns, which must match CASCADE and NO ACTION in
        // createAllTables.
        _foreignKeysWeeklyAdItem.add(new TableInfo.ForeignKey("weeklyAd", "CASCADE", "NO ACTION",Arrays.asList("weeklyAdId"),Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesWeeklyAdItem = new HashSet<TableInfo.Index>(1);
        // Arguments are the index name, the unique flag and the indexed columns, so this expects a
        // non-unique index on weeklyAdId.
        _indicesWeeklyAdItem.add(new TableInfo.Index("index_weeklyAdItem_weeklyAdId", false, Arrays.asList("weeklyAdId")));
        final TableInfo _infoWeeklyAdItem = new TableInfo("weeklyAdItem", _columnsWeeklyAdItem, _foreignKeysWeeklyAdItem, _indicesWeeklyAdItem);
        final TableInfo _existingWeeklyAdItem = TableInfo.read(_db, "weeklyAdItem");
        if (! _infoWeeklyAdItem.equals(_existingWeeklyAdItem)) {
          throw new IllegalStateException("Migration didn't properly handle weeklyAdItem(com.taltelin.mobile.db.weeklyad.WeeklyAdItemEntity).\n"
                  + " Expected:\n" + _infoWeeklyAdItem + "\n"
                  + " Found:\n" + _existingWeeklyAdItem);
        }
        // Eleven columns; dateCreated, notes, lastSync and nextSync are the only nullable ones.
        final HashMap<String, TableInfo.Column> _columnsShoppingList = new HashMap<String, TableInfo.Column>(11);
        _columnsShoppingList.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsShoppingList.put("dateCreated", new TableInfo.Column("dateCreated", "TEXT", false, 0));
        _columnsShoppingList.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsShoppingList.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        _columnsShoppingList.put("lastSync", new TableInfo.Column("lastSync", "TEXT", false, 0));
        _columnsShoppingList.put("nextSync", new TableInfo.Column("nextSync", "TEXT", false, 0));
        _columnsShoppingList.put("syncInProgress", new TableInfo.Column("syncInProgress", "INTEGER", true, 0));
        _columnsShoppingList.put("defaultList", new TableInfo.Column("defaultList", "INTEGER", true, 0));
        _columnsShoppingList.put("activeList", new TableInfo.Column("activeList", "INTEGER", true, 0));
        _columnsShoppingList.put("itemCount", new TableInfo.Column("itemCount", "INTEGER", true, 0));
        _columnsShoppingList.put("dirtyFlag", new TableInfo.Column("dirtyFlag", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppingList = new HashSet<TableInfo.Index>(1);
        // unique is true here, matching CREATE UNIQUE INDEX; a plain index of the same name would
        // fail validation.
        _indicesShoppingList.add(new TableInfo.Index("index_shoppingList_id", true, Arrays.asList("id")));
        final TableInfo _infoShoppingList = new TableInfo("shoppingList", _columnsShoppingList, _foreignKeysShoppingList, _indicesShoppingList);
        final TableInfo _existingShoppingList = TableInfo.read(_db, "shoppingList");
        if (! _infoShoppingList.equals(_existingShoppingList)) {
          throw new IllegalStateException("Migration didn't properly handle shoppingList(com.taltelin.mobile.db.shoppinglist.ShoppingListEntity).\n"
                  + " Expected:\n" + _infoShoppingList + "\n"
                  + " Found:\n" + _existingShoppingList);
        }
        // Capacity 42 matches the forty-two shoppingListItem columns; id is the only key column,
        // at position 1.
        final HashMap<String, TableInfo.Column> _columnsShoppingListItem = new HashMap<String, TableInfo.Column>(42);
        _columnsShoppingListItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsShoppingListItem.put("shoppingListItemId", new TableInfo.Column("shoppingListItemId", "TEXT", false, 0));
        _columnsShoppingListItem.put("shoppingListRowId", new TableInfo.Column("shoppingListRowId", "INTEGER", true, 0));
        _columnsShoppingListItem.put("shoppingListId", new TableInfo.Column("shoppingListId", "INTEGER", true, 0));
        _columnsShoppingListItem.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0));
        _columnsShoppingListItem.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0));
        _columnsShoppingListItem.put("checkedStatus", new TableInfo.Column("checkedStatus", "INTEGER", true, 0));
        _columnsShoppingListItem.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsShoppingListItem.put("productName", new TableInfo.Column("productName", "TEXT", false, 0));
        _columnsShoppingListItem.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0));
        _columnsShoppingListItem.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsShoppingListItem.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsShoppingListItem.put("size", new TableInfo.Column("size", "TEXT", false, 0));
        _columnsShoppingListItem.put("imageFileUri", new TableInfo.Column("imageFileUri", "TEXT", false, 0));
        _columnsShoppingListItem.put("smallImageFileUri", new TableInfo.Column("smallImageFileUri", "TEXT", false, 0));
        _columnsShoppingListItem.put("source", new TableInfo.Column("source", "TEXT", false, 0));
        _columnsShoppingListItem.put("sourceId", new TableInfo.Column("sourceId", "TEXT", false, 0));
        _columnsShoppingListItem.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", false, 0));
        _columnsShoppingListItem.put("syncAction", new TableInfo.Column("syncAction", "INTEGER", true, 0));
        _columnsShoppingListItem.put("circularExpirationDate", new TableInfo.Column("circularExpirationDate", "TEXT", false, 0));
        _columnsShoppingListItem.put("upcNumber", new TableInfo.Column("upcNumber", "TEXT", false, 0));
        _columnsShoppingListItem.put("usesEachPricing", new TableInfo.Column("usesEachPricing", "INTEGER", true, 0));
        _columnsShoppingListItem.put("aisleDescription", new TableInfo.Column("aisleDescription", "TEXT", false, 0));
        _columnsShoppingListItem.put("isCircularItem", new TableInfo.Column("isCircularItem", "INTEGER", true, 0));
        _columnsShoppingListItem.put("price", new TableInfo.Column("price", "TEXT", true, 0));
        _columnsShoppingListItem.put("prePrice", new TableInfo.Column("prePrice", "TEXT", true, 0));
        _columnsShoppingListItem.put("postPrice", new TableInfo.Column("postPrice", "TEXT", true, 0));
        _columnsShoppingListItem.put("circularItemStartDate", new TableInfo.Column("circularItemStartDate", "TEXT", false, 0));
        _columnsShoppingListItem.put("circularItemEndDate", new TableInfo.Column("circularItemEndDate", "TEXT", false, 0));
        _columnsShoppingListItem.put("isYellowTagItem", new TableInfo.Column("isYellowTagItem", "INTEGER", true, 0));
        _columnsShoppingListItem.put("whiteTagPrice", new TableInfo.Column("whiteTagPrice", "TEXT", false, 0));
        _columnsShoppingListItem.put("yellowTagPrice", new TableInfo.Column("yellowTagPrice", "TEXT", false, 0));
        _columnsShoppingListItem.put("yellowTagStartDate", new TableInfo.Column("yellowTagStartDate", "TEXT", false, 0));
        _columnsShoppingListItem.put("yellowTagEndDate", new TableInfo.Column("yellowTagEndDate", "TEXT", false, 0));
        _columnsShoppingListItem.put("countryOfOrigin", new TableInfo.Column("countryOfOrigin", "TEXT", false, 0));
        _columnsShoppingListItem.put("regularUnitPrice", new TableInfo.Column("regularUnitPrice", "INTEGER", true, 0));
        _columnsShoppingListItem.put("promoUnitPrice", new TableInfo.Column("promoUnitPrice", "INTEGER", true, 0));
        _columnsShoppingListItem.put("regularValuePrice", new TableInfo.Column("regularValuePrice", "INTEGER", true, 0));
        _columnsShoppingListItem.put("promoValuePrice", new TableInfo.Column("promoValuePrice", "INTEGER", true, 0));
        _columnsShoppingListItem.put("weeklyAdId", new TableInfo.Column("weeklyAdId", "INTEGER", true, 0));
        _columnsShoppingListItem.put("belowMap", new TableInfo.Column("belowMap", "INTEGER", true, 0));
        _columnsShoppingListItem.put("originalPrice", new TableInfo.Column("originalPrice", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingListItem = new HashSet<TableInfo.ForeignKey>(1);
        // Expects shoppingListId to reference shoppingList.id with cascading delete and no update
        // action, as in the CREATE statement.
        _foreignKeysShoppingListItem.add(new TableInfo.ForeignKey("shoppingList", "CASCADE", "NO ACTION",Arrays.asList("shoppingListId"),Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesShoppingListItem = new HashSet<TableInfo.Index>(1);
        // Non-unique index on shoppingListId, matching index_shoppingListItem_shoppingListId
        // created in createAllTables.
        _indicesShoppingListItem.add(new TableInfo.Index("index_shoppingListItem_shoppingListId", false, Arrays.asList("shoppingListId")));
        final TableInfo _infoShoppingListItem = new TableInfo("shoppingListItem", _columnsShoppingListItem, _foreignKeysShoppingListItem, _indicesShoppingListItem);
        final TableInfo _existingShoppingListItem = TableInfo.read(_db, "shoppingListItem");
        if (! _infoShoppingListItem.equals(_existingShoppingListItem)) {
          throw new IllegalStateException("Migration didn't properly handle shoppingListItem(com.taltelin.mobile.db.shoppinglist.ShoppingListItemEntity).\n"
                  + " Expected:\n" + _infoShoppingListItem + "\n"
                  + " Found:\n" + _existingShoppingListItem);
        }
      }
    }, "0e61bb6c8d6a3770a4d93e646befa7b1", "b0cb8861d972d24a8e9d93533354e0a6");
    // Combines the builder's context and database name with the delegate callback, so the
    // factory's helper runs create, upgrade and open through RoomOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the database configuration, so the underlying SQLite implementation
    // can be swapped without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Every table whose changes should notify observers must be listed here; a write to a table left
   * out would trigger no invalidation.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "weeklyAdStore","weeklyAd","weeklyAdItem","shoppingList","shoppingListItem");
  }

  /**
   * Deletes every row from all five tables but keeps the schema and room_master_table intact.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed it, since the deletes and
    // VACUUM below can take time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Postpones foreign key checks until commit, so the order of the parent and child deletes
      // cannot fail partway; by commit every table is empty, leaving no violation.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `weeklyAdStore`");
      _db.execSQL("DELETE FROM `weeklyAd`");
      _db.execSQL("DELETE FROM `weeklyAdItem`");
      _db.execSQL("DELETE FROM `shoppingList`");
      _db.execSQL("DELETE FROM `shoppingListItem`");
      // Only after this is reached does endTransaction commit; an exception from any delete skips
      // it and the transaction is rolled back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failed delete, so the transaction begun above is always closed.
      super.endTransaction();
      // A full checkpoint moves write-ahead log pages into the main file; the cursor is closed at
      // once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking: the first read avoids taking the lock once the DAO exists, and the
   * second check inside the lock keeps two threads from each building one.
   */
  @Override
  public WeeklyAdRepository weeklyAdDao() {
    if (_weeklyAdRepository != null) {
      return _weeklyAdRepository;
    } else {
      synchronized(this) {
        if(_weeklyAdRepository == null) {
          _weeklyAdRepository = new WeeklyAdRepository_Impl(this);
        }
        return _weeklyAdRepository;
      }
    }
  }

  /**
   * Same lazy, locked creation as weeklyAdDao, so each database instance hands out a single
   * ShoppingListRepository.
   */
  @Override
  public ShoppingListRepository shoppingListDao() {
    if (_shoppingListRepository != null) {
      return _shoppingListRepository;
    } else {
      synchronized(this) {
        if(_shoppingListRepository == null) {
          _shoppingListRepository = new ShoppingListRepository_Impl(this);
        }
        return _shoppingListRepository;
      }
    }
  }
}
