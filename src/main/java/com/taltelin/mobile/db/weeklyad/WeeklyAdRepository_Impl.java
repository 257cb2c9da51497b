/*
 * Stores and reads weekly ads and their items in a Room SQLite database, mapping each entity's
 * fields to table columns and back. Writes run inside a transaction on the shared RoomDatabase, so
 * a batch insert or delete either fully commits or rolls back. Reads build a pooled, pre-bound
 * query and hand it to RxRoom, which re-runs it and emits a fresh list whenever the watched table
 * changes. The bind order in each adapter must match the column order in its SQL text, and each
 * reader maps columns by name into the entity constructor.
 */
package com.taltelin.mobile.db.weeklyad;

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

@SuppressWarnings("unchecked")
public class WeeklyAdRepository_Impl implements WeeklyAdRepository {
  /**
   * Used for every transaction and query here. Its invalidation tracking is what makes the
   * Flowables re-emit after writes.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter weeklyAdStoreEntityInsertionAdapter;

  /**
   * Ads are written with INSERT OR REPLACE, so inserting an ad whose id already exists overwrites
   * that row instead of failing.
   */
  private final EntityInsertionAdapter weeklyAdEntityInsertionAdapter;

  /**
   * Items are written with INSERT OR ABORT, so a duplicate item id makes the insert throw rather
   * than overwrite.
   */
  private final EntityInsertionAdapter weeklyAdItemEntityInsertionAdapter;

  /**
   * Deletes ads by primary key only, so the other fields of the passed entity do not affect which
   * row is removed.
   */
  private final EntityDeletionOrUpdateAdapter weeklyAdEntityDeletionAdapter;

  private final EntityDeletionOrUpdateAdapter weeklyAdItemEntityDeletionAdapter;

  private final SharedSQLiteStatement deleteAllAdsStatement;

  public WeeklyAdRepository_Impl(RoomDatabase db) {
    this.db = db;
    this.weeklyAdStoreEntityInsertionAdapter = new EntityInsertionAdapter<WeeklyAdStoreEntity>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `weeklyAdStore`(`_id`,`divisionNumber`,`storeNumber`,`lastUpdate`,`loadingInProgress`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeeklyAdStoreEntity value) {
        stmt.bindLong(1, value.getInternalId());
        if (value.getDivisionNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDivisionNumber());
        }
        if (value.getStoreNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStoreNumber());
        }
        stmt.bindLong(4, value.getLastUpdate());
        final int _tmp;
        _tmp = value.getLoadingInProgress() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.weeklyAdEntityInsertionAdapter = new EntityInsertionAdapter<WeeklyAdEntity>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `weeklyAd`(`id`,`flyerId`,`divisionNumber`,`storeNumber`,`title`,`thumbnailUrl`,`imageUrl`,`startDate`,`endDate`,`lastUpdate`,`primaryWeeklyAd`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeeklyAdEntity value) {
        // The id is bound exactly as given, so callers supply it and a repeat id replaces the
        // earlier ad. Positions 1 to 11 follow the column list in the INSERT text, so a reordered
        // bind would store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFlyerId());
        // Each nullable string getter binds SQL NULL when it returns null. The reader gets that
        // null back from Cursor.getString.
        if (value.getDivisionNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDivisionNumber());
        }
        if (value.getStoreNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStoreNumber());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThumbnailUrl());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageUrl());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEndDate());
        }
        if (value.getLastUpdate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastUpdate());
        }
        final int _tmp;
        // The boolean is stored as the integer 1 or 0. The readers treat any non-zero value as
        // true.
        _tmp = value.getPrimaryWeeklyAd() ? 1 : 0;
        stmt.bindLong(11, _tmp);
      }
    };
    this.weeklyAdItemEntityInsertionAdapter = new EntityInsertionAdapter<WeeklyAdItemEntity>(db) {
      @Override
      public String createQuery() {
        // The column list holds 21 names and 21 placeholders, and the bind calls below fill
        // positions 1 to 21 in the same order.
        return "INSERT OR ABORT INTO `weeklyAdItem`(`id`,`divisionNumber`,`storeNumber`,`weeklyAdId`,`title`,`description`,`categoryId`,`categoryName`,`imageUrl`,`thumbNailUrl`,`price`,`prePrice`,`postPrice`,`canAddToList`,`isFeaturedItem`,`rankOrder`,`startDate`,`endDate`,`primaryUpc`,`secondaryUpcs`,`originalPrice`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeeklyAdItemEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getDivisionNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDivisionNumber());
        }
        if (value.getStoreNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStoreNumber());
        }
        // Links the item to its ad. findWeeklyAdItems selects on this column.
        stmt.bindLong(4, value.getWeeklyAdId());
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        // categoryId is a primitive and is always bound as a number, never NULL.
        stmt.bindLong(7, value.getCategoryId());
        if (value.getCategoryName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCategoryName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageUrl());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumbnailUrl());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPrice());
        }
        if (value.getPrePrice() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPrePrice());
        }
        if (value.getPostPrice() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPostPrice());
        }
        final int _tmp;
        // canAddToList and the featured flag are each stored as 1 or 0.
        _tmp = value.getCanAddToList() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getFeaturedItem() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        // rankOrder is bound as an integer. The reader reads it back with getInt.
        stmt.bindLong(16, value.getRankOrder());
        if (value.getStartDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEndDate());
        }
        if (value.getPrimaryUPC() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPrimaryUPC());
        }
        if (value.getSecondaryUPCs() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSecondaryUPCs());
        }
        if (value.getOriginalPrice() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOriginalPrice());
        }
      }
    };
    // Only the id is bound, so a WeeklyAdEntity holding just the right id is enough to delete the
    // stored row.
    this.weeklyAdEntityDeletionAdapter = new EntityDeletionOrUpdateAdapter<WeeklyAdEntity>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `weeklyAd` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeeklyAdEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Matches items by id alone, the same way the ad deletion does.
    this.weeklyAdItemEntityDeletionAdapter = new EntityDeletionOrUpdateAdapter<WeeklyAdItemEntity>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `weeklyAdItem` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeeklyAdItemEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.deleteAllAdsStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM weeklyAd";
        return _query;
      }
    };
  }

  /**
   * Runs the whole batch in one transaction. If any row throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back every row from this call. With REPLACE semantics,
   * inserting three ads whose ids already exist overwrites all three together.
   */
  @Override
  public void insert(WeeklyAdEntity... weeklyAd) {
    db.beginTransaction();
    try {
      weeklyAdEntityInsertionAdapter.insert(weeklyAd);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Inserts items under INSERT OR ABORT inside one transaction. For item ids 5, 6 and 5, the third
   * insert throws a constraint error and the exception propagates. The finally block then ends the
   * transaction without success, so items 5 and 6 are not kept either.
   */
  @Override
  public void insert(WeeklyAdItemEntity... itemEntity) {
    db.beginTransaction();
    try {
      weeklyAdItemEntityInsertionAdapter.insert(itemEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the id-based DELETE once per entity inside this transaction. An entity
   * whose id matches no row removes nothing and raises no error.
   */
  @Override
  public void delete(WeeklyAdEntity... weeklyAd) {
    db.beginTransaction();
    try {
      weeklyAdEntityDeletionAdapter.handleMultiple(weeklyAd);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Returns a Flowable that emits the matching ads once at subscription and again after each
   * change to the weeklyAd table. Each emission is a newly built list.
   */
  @Override
  public Flowable<List<WeeklyAdEntity>> findWeeklyAdsByDivisionAndStore(String divisionNumber,
      String storeNumber) {
    final String _sql = "SELECT * FROM weeklyAd WHERE divisionNumber = ? AND storeNumber = ?";
    // Takes a pooled query sized for two arguments. The same instance is reused for every re-run
    // of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL in place of a string.
    if (divisionNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, divisionNumber);
    }
    _argIndex = 2;
    if (storeNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeNumber);
    }
    // The table name array tells RxRoom which invalidations trigger a re-query. Only writes to
    // weeklyAd cause this stream to emit again.
    return RxRoom.createFlowable(db, new String[]{"weeklyAd"}, new Callable<List<WeeklyAdEntity>>() {
      @Override
      public List<WeeklyAdEntity> call() throws Exception {
        // Runs on each emission with the bindings set above, which stay in place between runs.
        final Cursor _cursor = db.query(_statement);
        try {
          // Column positions are looked up by name on each run. A missing column throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfFlyerId = _cursor.getColumnIndexOrThrow("flyerId");
          final int _cursorIndexOfDivisionNumber = _cursor.getColumnIndexOrThrow("divisionNumber");
          final int _cursorIndexOfStoreNumber = _cursor.getColumnIndexOrThrow("storeNumber");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfThumbnailUrl = _cursor.getColumnIndexOrThrow("thumbnailUrl");
          final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("imageUrl");
          final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
          final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
          final int _cursorIndexOfLastUpdate = _cursor.getColumnIndexOrThrow("lastUpdate");
          final int _cursorIndexOfPrimaryWeeklyAd = _cursor.getColumnIndexOrThrow("primaryWeeklyAd");
          // The list is sized from the row count. No matches yields an empty list, never null.
          final List<WeeklyAdEntity> _result = new ArrayList<WeeklyAdEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WeeklyAdEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpFlyerId;
            _tmpFlyerId = _cursor.getLong(_cursorIndexOfFlyerId);
            final String _tmpDivisionNumber;
            _tmpDivisionNumber = _cursor.getString(_cursorIndexOfDivisionNumber);
            final String _tmpStoreNumber;
            _tmpStoreNumber = _cursor.getString(_cursorIndexOfStoreNumber);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpThumbnailUrl;
            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpStartDate;
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            final String _tmpEndDate;
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            final String _tmpLastUpdate;
            _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
            final boolean _tmpPrimaryWeeklyAd;
            final int _tmp;
            // Reads the stored 1 or 0 and turns any non-zero value into true.
            _tmp = _cursor.getInt(_cursorIndexOfPrimaryWeeklyAd);
            _tmpPrimaryWeeklyAd = _tmp != 0;
            // The arguments follow the WeeklyAdEntity constructor order, so the mapping depends on
            // that signature and not on the cursor's column order.
            _item = new WeeklyAdEntity(_tmpId,_tmpFlyerId,_tmpDivisionNumber,_tmpStoreNumber,_tmpTitle,_tmpThumbnailUrl,_tmpImageUrl,_tmpStartDate,_tmpEndDate,_tmpLastUpdate,_tmpPrimaryWeeklyAd);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor even when mapping a row throws, so the exception propagates without
          // leaving the cursor open.
          _cursor.close();
        }
      }

      // Returns the pooled query only when the callable is garbage-collected. The callable needs
      // the statement for every re-query while the Flowable is alive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits all items of one ad and re-queries whenever the weeklyAdItem table changes. Deleting the
   * parent ad alone does not notify this stream, because weeklyAd is not watched.
   */
  @Override
  public Flowable<List<WeeklyAdItemEntity>> findWeeklyAdItems(long weeklyAdId) {
    final String _sql = "SELECT * FROM weeklyAdItem WHERE weeklyAdId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // weeklyAdId is a primitive, so no null case exists. The single placeholder is always bound as
    // a number.
    _statement.bindLong(_argIndex, weeklyAdId);
    return RxRoom.createFlowable(db, new String[]{"weeklyAdItem"}, new Callable<List<WeeklyAdItemEntity>>() {
      @Override
      public List<WeeklyAdItemEntity> call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          // The names looked up here are the stored column names, which differ from some getter
          // names. Examples are thumbNailUrl, isFeaturedItem, primaryUpc and secondaryUpcs.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDivisionNumber = _cursor.getColumnIndexOrThrow("divisionNumber");
          final int _cursorIndexOfStoreNumber = _cursor.getColumnIndexOrThrow("storeNumber");
          final int _cursorIndexOfWeeklyAdId = _cursor.getColumnIndexOrThrow("weeklyAdId");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
          final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
          final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("imageUrl");
          final int _cursorIndexOfThumbNailUrl = _cursor.getColumnIndexOrThrow("thumbNailUrl");
          final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
          final int _cursorIndexOfPrePrice = _cursor.getColumnIndexOrThrow("prePrice");
          final int _cursorIndexOfPostPrice = _cursor.getColumnIndexOrThrow("postPrice");
          final int _cursorIndexOfCanAddToList = _cursor.getColumnIndexOrThrow("canAddToList");
          final int _cursorIndexOfFeaturedItem = _cursor.getColumnIndexOrThrow("isFeaturedItem");
          final int _cursorIndexOfRankOrder = _cursor.getColumnIndexOrThrow("rankOrder");
          final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
          final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
          final int _cursorIndexOfPrimaryUPC = _cursor.getColumnIndexOrThrow("primaryUpc");
          final int _cursorIndexOfSecondaryUPCs = _cursor.getColumnIndexOrThrow("secondaryUpcs");
          final int _cursorIndexOfOriginalPrice = _cursor.getColumnIndexOrThrow("originalPrice");
          // An ad with no items produces an empty list.
          final List<WeeklyAdItemEntity> _result = new ArrayList<WeeklyAdItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WeeklyAdItemEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpDivisionNumber;
            _tmpDivisionNumber = _cursor.getString(_cursorIndexOfDivisionNumber);
            final String _tmpStoreNumber;
            _tmpStoreNumber = _cursor.getString(_cursorIndexOfStoreNumber);
            final long _tmpWeeklyAdId;
            _tmpWeeklyAdId = _cursor.getLong(_cursorIndexOfWeeklyAdId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpThumbNailUrl;
            _tmpThumbNailUrl = _cursor.getString(_cursorIndexOfThumbNailUrl);
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            final String _tmpPrePrice;
            _tmpPrePrice = _cursor.getString(_cursorIndexOfPrePrice);
            final String _tmpPostPrice;
            _tmpPostPrice = _cursor.getString(_cursorIndexOfPostPrice);
            final boolean _tmpCanAddToList;
            final int _tmp;
            // Both flags are read as integers, and any non-zero value means true.
            _tmp = _cursor.getInt(_cursorIndexOfCanAddToList);
            _tmpCanAddToList = _tmp != 0;
            final boolean _tmpFeaturedItem;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFeaturedItem);
            _tmpFeaturedItem = _tmp_1 != 0;
            final int _tmpRankOrder;
            _tmpRankOrder = _cursor.getInt(_cursorIndexOfRankOrder);
            final String _tmpStartDate;
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            final String _tmpEndDate;
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            final String _tmpPrimaryUPC;
            _tmpPrimaryUPC = _cursor.getString(_cursorIndexOfPrimaryUPC);
            final String _tmpSecondaryUPCs;
            _tmpSecondaryUPCs = _cursor.getString(_cursorIndexOfSecondaryUPCs);
            final String _tmpOriginalPrice;
            _tmpOriginalPrice = _cursor.getString(_cursorIndexOfOriginalPrice);
            // The 21 values are passed in WeeklyAdItemEntity constructor order, which matches the
            // order used when binding the insert.
            _item = new WeeklyAdItemEntity(_tmpId,_tmpDivisionNumber,_tmpStoreNumber,_tmpWeeklyAdId,_tmpTitle,_tmpDescription,_tmpCategoryId,_tmpCategoryName,_tmpImageUrl,_tmpThumbNailUrl,_tmpPrice,_tmpPrePrice,_tmpPostPrice,_tmpCanAddToList,_tmpFeaturedItem,_tmpRankOrder,_tmpStartDate,_tmpEndDate,_tmpPrimaryUPC,_tmpSecondaryUPCs,_tmpOriginalPrice);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor whether mapping finishes or throws.
          _cursor.close();
        }
      }

      // Gives the one-argument pooled query back to the pool once this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
