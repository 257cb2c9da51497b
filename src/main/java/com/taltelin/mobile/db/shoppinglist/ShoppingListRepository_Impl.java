/*
 * Stores and reads shopping lists and their items in a Room SQLite database. The constructor
 * builds one helper per kind of write. List rows are inserted with conflicts ignored, and item
 * rows are inserted, updated and deleted by id. Two shared statements clear a list's items or
 * change one item's quantity. Each write method opens a transaction on the shared database, runs
 * its helper, marks success and ends the transaction in finally, so a thrown error rolls the whole
 * call back. Reads go through findAllShoppingListItems, which returns a Flowable that re-queries
 * and rebuilds entities from a cursor whenever the item table changes.
 */
package com.taltelin.mobile.db.shoppinglist;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ShoppingListRepository_Impl implements ShoppingListRepository {
  /**
   * Database that every adapter and shared statement in this class is bound to; each write method
   * brackets its work with beginTransaction and endTransaction on this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Inserts shoppingList rows with INSERT OR IGNORE, so a row that breaks a uniqueness or key
   * constraint is dropped without an error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfShoppingListEntity;

  /**
   * Inserts shoppingListItem rows with INSERT OR ABORT; a constraint conflict throws, which makes
   * the enclosing insert call roll back every item in its batch.
   */
  private final EntityInsertionAdapter __insertionAdapterOfShoppingListItemEntity;

  /**
   * Deletes one item row per entity, matching on id alone; the other fields of the entity are not
   * read.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfShoppingListItemEntity;

  /**
   * Rewrites every column of an item row, matched by id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfShoppingListItemEntity;

  /**
   * Reusable statement that deletes all items of one list; acquired and released around each
   * clearShoppingList call.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearShoppingList;

  /**
   * Reusable statement that sets only the quantity column of one item.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateItemQuantity;

  /**
   * Builds all six helpers against the given database; none of them runs SQL here, they only
   * supply query text and binding rules used later by the write methods.
   */
  public ShoppingListRepository_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShoppingListEntity = new EntityInsertionAdapter<ShoppingListEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so for an INTEGER PRIMARY KEY column
        // SQLite picks the key itself, while any other id is stored as given. Eleven placeholders
        // match the eleven columns, and bind must fill indexes 1 to 11 in this same order.
        return "INSERT OR IGNORE INTO `shoppingList`(`id`,`dateCreated`,`name`,`notes`,`lastSync`,`nextSync`,`syncInProgress`,`defaultList`,`activeList`,`itemCount`,`dirtyFlag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingListEntity value) {
        // Placeholders are numbered from 1 and follow the column list; nullable strings go through
        // an explicit bindNull because bindString does not accept null.
        stmt.bindLong(1, value.getId());
        if (value.getDateCreated() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDateCreated());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNotes());
        }
        if (value.getLastSync() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastSync());
        }
        if (value.getNextSync() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNextSync());
        }
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false; every boolean column in this class
        // uses the same encoding, and reads treat any nonzero value as true.
        _tmp = value.getSyncInProgress() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getDefaultList() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getActiveList() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        // itemCount is written as the entity holds it; nothing in this class changes it when items
        // are added or removed.
        stmt.bindLong(10, value.getItemCount());
        final int _tmp_3;
        _tmp_3 = value.getDirtyFlag() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
      }
    };
    this.__insertionAdapterOfShoppingListItemEntity = new EntityInsertionAdapter<ShoppingListItemEntity>(__db) {
      @Override
      public String createQuery() {
        // Forty-two columns and forty-two placeholders; the first again maps an id of 0 to NULL.
        // Adding a column means changing this list, the placeholder count, both bind methods and
        // the cursor mapping in findAllShoppingListItems together, keeping every position aligned.
        return "INSERT OR ABORT INTO `shoppingListItem`(`id`,`shoppingListItemId`,`shoppingListRowId`,`shoppingListId`,`categoryId`,`categoryName`,`checkedStatus`,`name`,`productName`,`quantity`,`type`,`description`,`size`,`imageFileUri`,`smallImageFileUri`,`source`,`sourceId`,`lastUpdate`,`syncAction`,`circularExpirationDate`,`upcNumber`,`usesEachPricing`,`aisleDescription`,`isCircularItem`,`price`,`prePrice`,`postPrice`,`circularItemStartDate`,`circularItemEndDate`,`isYellowTagItem`,`whiteTagPrice`,`yellowTagPrice`,`yellowTagStartDate`,`yellowTagEndDate`,`countryOfOrigin`,`regularUnitPrice`,`promoUnitPrice`,`regularValuePrice`,`promoValuePrice`,`weeklyAdId`,`belowMap`,`originalPrice`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingListItemEntity value) {
        // Indexes must match the column order above: for example index 10 is quantity and index 19
        // is syncAction.
        stmt.bindLong(1, value.getId());
        if (value.getShoppingListItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShoppingListItemId());
        }
        // Row id and list id are primitives and are always bound as numbers; nothing here checks
        // that shoppingListId names an existing list.
        stmt.bindLong(3, value.getShoppingListRowId());
        stmt.bindLong(4, value.getShoppingListId());
        if (value.getCategoryId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategoryName());
        }
        final int _tmp;
        _tmp = value.getCheckedStatus() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProductName());
        }
        // quantity and type are ints widened to long by bindLong.
        stmt.bindLong(10, value.getQuantity());
        stmt.bindLong(11, value.getType());
        if (value.getDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDescription());
        }
        if (value.getSize() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSize());
        }
        if (value.getImageFileUri() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImageFileUri());
        }
        if (value.getSmallImageFileUri() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSmallImageFileUri());
        }
        if (value.getSource() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSource());
        }
        if (value.getSourceId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSourceId());
        }
        if (value.getLastUpdate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLastUpdate());
        }
        stmt.bindLong(19, value.getSyncAction());
        if (value.getCircularExpirationDate() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCircularExpirationDate());
        }
        if (value.getUpcNumber() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUpcNumber());
        }
        final int _tmp_1;
        _tmp_1 = value.getUsesEachPricing() ? 1 : 0;
        stmt.bindLong(22, _tmp_1);
        if (value.getAisleDescription() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAisleDescription());
        }
        final int _tmp_2;
        _tmp_2 = value.isCircularItem() ? 1 : 0;
        stmt.bindLong(24, _tmp_2);
        if (value.getPrice() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPrice());
        }
        if (value.getPrePrice() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPrePrice());
        }
        if (value.getPostPrice() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPostPrice());
        }
        if (value.getCircularItemStartDate() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCircularItemStartDate());
        }
        if (value.getCircularItemEndDate() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCircularItemEndDate());
        }
        final int _tmp_3;
        _tmp_3 = value.isYellowTagItem() ? 1 : 0;
        stmt.bindLong(30, _tmp_3);
        if (value.getWhiteTagPrice() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getWhiteTagPrice());
        }
        if (value.getYellowTagPrice() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getYellowTagPrice());
        }
        if (value.getYellowTagStartDate() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getYellowTagStartDate());
        }
        if (value.getYellowTagEndDate() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getYellowTagEndDate());
        }
        if (value.getCountryOfOrigin() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getCountryOfOrigin());
        }
        // The four unit and value prices are bound as numbers, while price, prePrice, postPrice,
        // whiteTagPrice, yellowTagPrice and originalPrice are bound as text.
        stmt.bindLong(36, value.getRegularUnitPrice());
        stmt.bindLong(37, value.getPromoUnitPrice());
        stmt.bindLong(38, value.getRegularValuePrice());
        stmt.bindLong(39, value.getPromoValuePrice());
        stmt.bindLong(40, value.getWeeklyAdId());
        final int _tmp_4;
        _tmp_4 = value.getBelowMap() ? 1 : 0;
        stmt.bindLong(41, _tmp_4);
        if (value.getOriginalPrice() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getOriginalPrice());
        }
      }
    };
    this.__deletionAdapterOfShoppingListItemEntity = new EntityDeletionOrUpdateAdapter<ShoppingListItemEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id placeholder is used; an entity whose id matches no row deletes nothing and
        // raises no error.
        return "DELETE FROM `shoppingListItem` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingListItemEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfShoppingListItemEntity = new EntityDeletionOrUpdateAdapter<ShoppingListItemEntity>(__db) {
      @Override
      public String createQuery() {
        // Forty-three placeholders: forty-two for the new column values, in the same order as the
        // insert, and a final one for the WHERE id. UPDATE OR ABORT makes a constraint conflict
        // throw, which rolls back the whole batch in update().
        return "UPDATE OR ABORT `shoppingListItem` SET `id` = ?,`shoppingListItemId` = ?,`shoppingListRowId` = ?,`shoppingListId` = ?,`categoryId` = ?,`categoryName` = ?,`checkedStatus` = ?,`name` = ?,`productName` = ?,`quantity` = ?,`type` = ?,`description` = ?,`size` = ?,`imageFileUri` = ?,`smallImageFileUri` = ?,`source` = ?,`sourceId` = ?,`lastUpdate` = ?,`syncAction` = ?,`circularExpirationDate` = ?,`upcNumber` = ?,`usesEachPricing` = ?,`aisleDescription` = ?,`isCircularItem` = ?,`price` = ?,`prePrice` = ?,`postPrice` = ?,`circularItemStartDate` = ?,`circularItemEndDate` = ?,`isYellowTagItem` = ?,`whiteTagPrice` = ?,`yellowTagPrice` = ?,`yellowTagStartDate` = ?,`yellowTagEndDate` = ?,`countryOfOrigin` = ?,`regularUnitPrice` = ?,`promoUnitPrice` = ?,`regularValuePrice` = ?,`promoValuePrice` = ?,`weeklyAdId` = ?,`belowMap` = ?,`originalPrice` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingListItemEntity value) {
        // Indexes 1 to 42 repeat the insert binding exactly; there is no nullif here, so an id of
        // 0 is bound as 0 and only matches a row stored with id 0.
        stmt.bindLong(1, value.getId());
        if (value.getShoppingListItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShoppingListItemId());
        }
        stmt.bindLong(3, value.getShoppingListRowId());
        stmt.bindLong(4, value.getShoppingListId());
        if (value.getCategoryId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategoryName());
        }
        final int _tmp;
        _tmp = value.getCheckedStatus() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProductName());
        }
        stmt.bindLong(10, value.getQuantity());
        stmt.bindLong(11, value.getType());
        if (value.getDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDescription());
        }
        if (value.getSize() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSize());
        }
        if (value.getImageFileUri() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImageFileUri());
        }
        if (value.getSmallImageFileUri() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSmallImageFileUri());
        }
        if (value.getSource() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSource());
        }
        if (value.getSourceId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSourceId());
        }
        if (value.getLastUpdate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLastUpdate());
        }
        stmt.bindLong(19, value.getSyncAction());
        if (value.getCircularExpirationDate() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCircularExpirationDate());
        }
        if (value.getUpcNumber() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUpcNumber());
        }
        final int _tmp_1;
        _tmp_1 = value.getUsesEachPricing() ? 1 : 0;
        stmt.bindLong(22, _tmp_1);
        if (value.getAisleDescription() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAisleDescription());
        }
        final int _tmp_2;
        _tmp_2 = value.isCircularItem() ? 1 : 0;
        stmt.bindLong(24, _tmp_2);
        if (value.getPrice() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPrice());
        }
        if (value.getPrePrice() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPrePrice());
        }
        if (value.getPostPrice() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPostPrice());
        }
        if (value.getCircularItemStartDate() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCircularItemStartDate());
        }
        if (value.getCircularItemEndDate() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCircularItemEndDate());
        }
        final int _tmp_3;
        _tmp_3 = value.isYellowTagItem() ? 1 : 0;
        stmt.bindLong(30, _tmp_3);
        if (value.getWhiteTagPrice() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getWhiteTagPrice());
        }
        if (value.getYellowTagPrice() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getYellowTagPrice());
        }
        if (value.getYellowTagStartDate() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getYellowTagStartDate());
        }
        if (value.getYellowTagEndDate() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getYellowTagEndDate());
        }
        if (value.getCountryOfOrigin() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getCountryOfOrigin());
        }
        stmt.bindLong(36, value.getRegularUnitPrice());
        stmt.bindLong(37, value.getPromoUnitPrice());
        stmt.bindLong(38, value.getRegularValuePrice());
        stmt.bindLong(39, value.getPromoValuePrice());
        stmt.bindLong(40, value.getWeeklyAdId());
        final int _tmp_4;
        _tmp_4 = value.getBelowMap() ? 1 : 0;
        stmt.bindLong(41, _tmp_4);
        if (value.getOriginalPrice() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getOriginalPrice());
        }
        // The 43rd value selects the row to change; it is the same id bound at index 1, so an
        // update writes the id back onto itself and never moves a row to a new id.
        stmt.bindLong(43, value.getId());
      }
    };
    this.__preparedStmtOfClearShoppingList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the items of one list only; the shoppingList row itself is left in place.
        final String _query = "DELETE FROM shoppingListItem WHERE shoppingListId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateItemQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new quantity and placeholder 2 the item id; updateItemQuantity
        // binds them in that order.
        final String _query = "UPDATE shoppingListItem SET quantity = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(ShoppingListEntity... entities) {
    // One transaction covers the whole batch, so if an insert throws, none of the given lists are
    // kept; with INSERT OR IGNORE, conflicting rows are skipped and the rest still commit. An
    // empty argument commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfShoppingListEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally commits only if setTransactionSuccessful was reached; otherwise
      // it rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(ShoppingListItemEntity... item) {
    // Unlike list inserts, a conflicting item aborts with an exception, so the finally block rolls
    // back every item in the call, including those already inserted.
    __db.beginTransaction();
    try {
      __insertionAdapterOfShoppingListItemEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ShoppingListItemEntity... item) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity inside this one transaction; items are
      // matched by id only.
      __deletionAdapterOfShoppingListItemEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ShoppingListItemEntity... entities) {
    __db.beginTransaction();
    try {
      // Runs the update once per entity; an entity whose id has no row changes nothing, and a
      // conflict throws and rolls back the batch.
      __updateAdapterOfShoppingListItemEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearShoppingList(long listId) {
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearShoppingList.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Example: clearShoppingList(5) runs DELETE FROM shoppingListItem WHERE shoppingListId = 5;
      // a list with no items deletes zero rows without error.
      _stmt.bindLong(_argIndex, listId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearShoppingList.release(_stmt);
    }
  }

  @Override
  public void updateItemQuantity(long itemId, int quantity) {
    // Acquire, transaction and release follow the same order as in clearShoppingList.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateItemQuantity.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Bind order must follow the SQL, with quantity at 1 and itemId at 2. For
      // updateItemQuantity(7, 3) the statement becomes SET quantity = 3 WHERE id = 7; swapping the
      // binds would set quantity 7 on item 3. An unknown id updates no row.
      _stmt.bindLong(_argIndex, quantity);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, itemId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateItemQuantity.release(_stmt);
    }
  }

  @Override
  public Flowable<List<ShoppingListItemEntity>> findAllShoppingListItems(long shoppingListId) {
    // There is no ORDER BY, so items come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM shoppingListItem WHERE shoppingListId = ?";
    // RoomSQLiteQuery.acquire takes a query object from Room's pool sized for one argument; the
    // list id is bound once here and reused by each re-run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shoppingListId);
    // RxRoom.createFlowable runs the callable on subscription and again each time Room reports the
    // shoppingListItem table as changed, so any item write in this class causes a fresh list to be
    // emitted.
    return RxRoom.createFlowable(__db, new String[]{"shoppingListItem"}, new Callable<List<ShoppingListItemEntity>>() {
      @Override
      public List<ShoppingListItemEntity> call() throws Exception {
        // A new cursor is opened on each run and closed in finally, even when mapping throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per run; getColumnIndexOrThrow throws
          // IllegalArgumentException if a column is absent, which fails that emission.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfShoppingListItemId = _cursor.getColumnIndexOrThrow("shoppingListItemId");
          final int _cursorIndexOfShoppingListRowId = _cursor.getColumnIndexOrThrow("shoppingListRowId");
          final int _cursorIndexOfShoppingListId = _cursor.getColumnIndexOrThrow("shoppingListId");
          final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
          final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
          final int _cursorIndexOfCheckedStatus = _cursor.getColumnIndexOrThrow("checkedStatus");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("productName");
          final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
          final int _cursorIndexOfImageFileUri = _cursor.getColumnIndexOrThrow("imageFileUri");
          final int _cursorIndexOfSmallImageFileUri = _cursor.getColumnIndexOrThrow("smallImageFileUri");
          final int _cursorIndexOfSource = _cursor.getColumnIndexOrThrow("source");
          final int _cursorIndexOfSourceId = _cursor.getColumnIndexOrThrow("sourceId");
          final int _cursorIndexOfLastUpdate = _cursor.getColumnIndexOrThrow("lastUpdate");
          final int _cursorIndexOfSyncAction = _cursor.getColumnIndexOrThrow("syncAction");
          final int _cursorIndexOfCircularExpirationDate = _cursor.getColumnIndexOrThrow("circularExpirationDate");
          final int _cursorIndexOfUpcNumber = _cursor.getColumnIndexOrThrow("upcNumber");
          final int _cursorIndexOfUsesEachPricing = _cursor.getColumnIndexOrThrow("usesEachPricing");
          final int _cursorIndexOfAisleDescription = _cursor.getColumnIndexOrThrow("aisleDescription");
          final int _cursorIndexOfIsCircularItem = _cursor.getColumnIndexOrThrow("isCircularItem");
          final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
          final int _cursorIndexOfPrePrice = _cursor.getColumnIndexOrThrow("prePrice");
          final int _cursorIndexOfPostPrice = _cursor.getColumnIndexOrThrow("postPrice");
          final int _cursorIndexOfCircularItemStartDate = _cursor.getColumnIndexOrThrow("circularItemStartDate");
          final int _cursorIndexOfCircularItemEndDate = _cursor.getColumnIndexOrThrow("circularItemEndDate");
          final int _cursorIndexOfIsYellowTagItem = _cursor.getColumnIndexOrThrow("isYellowTagItem");
          final int _cursorIndexOfWhiteTagPrice = _cursor.getColumnIndexOrThrow("whiteTagPrice");
          final int _cursorIndexOfYellowTagPrice = _cursor.getColumnIndexOrThrow("yellowTagPrice");
          final int _cursorIndexOfYellowTagStartDate = _cursor.getColumnIndexOrThrow("yellowTagStartDate");
          final int _cursorIndexOfYellowTagEndDate = _cursor.getColumnIndexOrThrow("yellowTagEndDate");
          final int _cursorIndexOfCountryOfOrigin = _cursor.getColumnIndexOrThrow("countryOfOrigin");
          final int _cursorIndexOfRegularUnitPrice = _cursor.getColumnIndexOrThrow("regularUnitPrice");
          final int _cursorIndexOfPromoUnitPrice = _cursor.getColumnIndexOrThrow("promoUnitPrice");
          final int _cursorIndexOfRegularValuePrice = _cursor.getColumnIndexOrThrow("regularValuePrice");
          final int _cursorIndexOfPromoValuePrice = _cursor.getColumnIndexOrThrow("promoValuePrice");
          final int _cursorIndexOfWeeklyAdId = _cursor.getColumnIndexOrThrow("weeklyAdId");
          final int _cursorIndexOfBelowMap = _cursor.getColumnIndexOrThrow("belowMap");
          final int _cursorIndexOfOriginalPrice = _cursor.getColumnIndexOrThrow("originalPrice");
          // The list is presized to the row count; an empty result yields an empty list, not null.
          final List<ShoppingListItemEntity> _result = new ArrayList<ShoppingListItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ShoppingListItemEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpShoppingListItemId;
            // getString returns null for a NULL column, so text bound with bindNull reads back as
            // null.
            _tmpShoppingListItemId = _cursor.getString(_cursorIndexOfShoppingListItemId);
            final long _tmpShoppingListRowId;
            _tmpShoppingListRowId = _cursor.getLong(_cursorIndexOfShoppingListRowId);
            final long _tmpShoppingListId;
            _tmpShoppingListId = _cursor.getLong(_cursorIndexOfShoppingListId);
            final String _tmpCategoryId;
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final boolean _tmpCheckedStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCheckedStatus);
            // Any nonzero stored value reads as true, matching the 1 and 0 written by the bind
            // methods.
            _tmpCheckedStatus = _tmp != 0;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpProductName;
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            final String _tmpImageFileUri;
            _tmpImageFileUri = _cursor.getString(_cursorIndexOfImageFileUri);
            final String _tmpSmallImageFileUri;
            _tmpSmallImageFileUri = _cursor.getString(_cursorIndexOfSmallImageFileUri);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpSourceId;
            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            final String _tmpLastUpdate;
            _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
            final int _tmpSyncAction;
            _tmpSyncAction = _cursor.getInt(_cursorIndexOfSyncAction);
            final String _tmpCircularExpirationDate;
            _tmpCircularExpirationDate = _cursor.getString(_cursorIndexOfCircularExpirationDate);
            final String _tmpUpcNumber;
            _tmpUpcNumber = _cursor.getString(_cursorIndexOfUpcNumber);
            final boolean _tmpUsesEachPricing;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUsesEachPricing);
            _tmpUsesEachPricing = _tmp_1 != 0;
            final String _tmpAisleDescription;
            _tmpAisleDescription = _cursor.getString(_cursorIndexOfAisleDescription);
            final boolean _tmpIsCircularItem;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCircularItem);
            _tmpIsCircularItem = _tmp_2 != 0;
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            final String _tmpPrePrice;
            _tmpPrePrice = _cursor.getString(_cursorIndexOfPrePrice);
            final String _tmpPostPrice;
            _tmpPostPrice = _cursor.getString(_cursorIndexOfPostPrice);
            final String _tmpCircularItemStartDate;
            _tmpCircularItemStartDate = _cursor.getString(_cursorIndexOfCircularItemStartDate);
            final String _tmpCircularItemEndDate;
            _tmpCircularItemEndDate = _cursor.getString(_cursorIndexOfCircularItemEndDate);
            final boolean _tmpIsYellowTagItem;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsYellowTagItem);
            _tmpIsYellowTagItem = _tmp_3 != 0;
            final String _tmpWhiteTagPrice;
            _tmpWhiteTagPrice = _cursor.getString(_cursorIndexOfWhiteTagPrice);
            final String _tmpYellowTagPrice;
            _tmpYellowTagPrice = _cursor.getString(_cursorIndexOfYellowTagPrice);
            final String _tmpYellowTagStartDate;
            _tmpYellowTagStartDate = _cursor.getString(_cursorIndexOfYellowTagStartDate);
            final String _tmpYellowTagEndDate;
            _tmpYellowTagEndDate = _cursor.getString(_cursorIndexOfYellowTagEndDate);
            final String _tmpCountryOfOrigin;
            _tmpCountryOfOrigin = _cursor.getString(_cursorIndexOfCountryOfOrigin);
            final int _tmpRegularUnitPrice;
            _tmpRegularUnitPrice = _cursor.getInt(_cursorIndexOfRegularUnitPrice);
            final int _tmpPromoUnitPrice;
            _tmpPromoUnitPrice = _cursor.getInt(_cursorIndexOfPromoUnitPrice);
            final int _tmpRegularValuePrice;
            _tmpRegularValuePrice = _cursor.getInt(_cursorIndexOfRegularValuePrice);
            final int _tmpPromoValuePrice;
            _tmpPromoValuePrice = _cursor.getInt(_cursorIndexOfPromoValuePrice);
            final long _tmpWeeklyAdId;
            // weeklyAdId is read as a long, matching how it was bound.
            _tmpWeeklyAdId = _cursor.getLong(_cursorIndexOfWeeklyAdId);
            final boolean _tmpBelowMap;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfBelowMap);
            _tmpBelowMap = _tmp_4 != 0;
            final String _tmpOriginalPrice;
            _tmpOriginalPrice = _cursor.getString(_cursorIndexOfOriginalPrice);
            // Arguments follow the constructor's parameter order, which is the same column order
            // used by the insert and update bindings.
            _item = new ShoppingListItemEntity(_tmpId,_tmpShoppingListItemId,_tmpShoppingListRowId,_tmpShoppingListId,_tmpCategoryId,_tmpCategoryName,_tmpCheckedStatus,_tmpName,_tmpProductName,_tmpQuantity,_tmpType,_tmpDescription,_tmpSize,_tmpImageFileUri,_tmpSmallImageFileUri,_tmpSource,_tmpSourceId,_tmpLastUpdate,_tmpSyncAction,_tmpCircularExpirationDate,_tmpUpcNumber,_tmpUsesEachPricing,_tmpAisleDescription,_tmpIsCircularItem,_tmpPrice,_tmpPrePrice,_tmpPostPrice,_tmpCircularItemStartDate,_tmpCircularItemEndDate,_tmpIsYellowTagItem,_tmpWhiteTagPrice,_tmpYellowTagPrice,_tmpYellowTagStartDate,_tmpYellowTagEndDate,_tmpCountryOfOrigin,_tmpRegularUnitPrice,_tmpPromoUnitPrice,_tmpRegularValuePrice,_tmpPromoValuePrice,_tmpWeeklyAdId,_tmpBelowMap,_tmpOriginalPrice);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is finalized by the garbage
        // collector, so it stays held for as long as the Flowable can re-run the query.
        _statement.release();
      }
    });
  }
}
