/*
 * Stores and reads content items in the jungle_content_item SQLite table through Room, wrapping
 * each operation in an RxJava Completable, Single or Maybe whose block runs on a database
 * connection once subscribed. Two adapters built once in the constructor turn an entity into the
 * fifteen column values of an insert-or-replace and of an update keyed on local_id. The read
 * queries turn rows back into entities by looking up each column's index by name and reading it,
 * with a null check where the entity field is nullable. Every read query and the delete filter by
 * user_created_id and accept rows whose target_language equals the one given or is NULL, so items
 * with no language show up for every language. Writes run in a transaction on a writable
 * connection; reads run read-only outside one.
 */
package com.quavolio.modules.features.jungle_text.data.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.quavolio.modules.features.jungle_text.data.datasource.JungleContentItemEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JungleContentItemEntityDao_Impl extends JungleContentItemEntityDao {

  // Database whose connections every Rx call runs its block on; both adapters write through
  // connections taken from this same instance.
  private final RoomDatabase __db;

  // Builds and binds the insert-or-replace statement for addContentItems; its column list and the
  // bind indices 1 to 15 below must stay in the same order, or values land in the wrong columns.
  private final EntityInsertAdapter<JungleContentItemEntity> __insertAdapterOfJungleContentItemEntity;

  // Builds and binds the update statement that matches rows on local_id; used only by
  // updateContentItemLearningMaterialStatus.
  private final EntityDeleteOrUpdateAdapter<JungleContentItemEntity> __updateAdapterOfJungleContentItemEntity;

  // Builds both adapters once; they keep no per-call state, only the SQL text and the binding
  // rules, so every later call reuses them.
  public JungleContentItemEntityDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfJungleContentItemEntity = new EntityInsertAdapter<JungleContentItemEntity>() {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE means a row that collides with an existing primary or unique key
        // replaces it, SQLite deleting the old row and inserting the new one instead of failing.
        // Placeholder n takes the value bound at index n in bind below, so this column order is
        // the contract between the two.
        return "INSERT OR REPLACE INTO `jungle_content_item` (`local_id`,`content_name`,`pic_url`,`learning_status`,`network_id`,`title`,`category_image_url`,`creation_date`,`format`,`rate`,`pages_count`,`content_count`,`level`,`user_created_id`,`target_language`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one entity's fields in column order; fields with a null check bind SQL NULL when
      // absent, while fields read without one are always written as numbers.
      @Override
      protected void bind(final SQLiteStatement statement,
          final JungleContentItemEntity entity) {
        // local_id is nullable on the entity; when present the Long is unboxed and bound as a
        // 64-bit integer.
        if (entity.getLocalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getLocalId());
        }
        if (entity.getContentName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getContentName());
        }
        if (entity.getPicUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPicUrl());
        }
        if (entity.getLearningStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getLearningStatus());
        }
        // Network id has no null check and is always written as a number, so 0 here is a stored
        // value, not an absent one.
        statement.bindLong(5, entity.getNetworkId());
        if (entity.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTitle());
        }
        if (entity.getCategoryImageUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getCategoryImageUrl());
        }
        if (entity.getCreationDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCreationDate());
        }
        // Format, like the counts and level after it, is written as an integer with no null case.
        statement.bindLong(9, entity.getFormat());
        // Rate is the only floating-point column and is bound as a double.
        statement.bindDouble(10, entity.getRate());
        // The entity's page count goes into pages_count and its item count into content_count; the
        // property names differ from the column names, and the reads map them back the same way.
        statement.bindLong(11, entity.getPageCount());
        statement.bindLong(12, entity.getItemsCount());
        statement.bindLong(13, entity.getLevel());
        // user_created_id is the column every read filters on, so the value written here decides
        // which user's queries can see the item.
        statement.bindLong(14, entity.getUserCreatedId());
        // A null target language stores NULL, which every read treats as matching whatever
        // language is requested.
        if (entity.getTargetLanguage() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getTargetLanguage());
        }
      }
    };
    this.__updateAdapterOfJungleContentItemEntity = new EntityDeleteOrUpdateAdapter<JungleContentItemEntity>() {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT stops the statement and undoes its changes if a constraint fails. The
        // WHERE placeholder is a sixteenth argument, separate from the fifteen in SET; since NULL
        // = NULL is not true in SQL, an entity with a null local id matches and updates no row.
        return "UPDATE OR ABORT `jungle_content_item` SET `local_id` = ?,`content_name` = ?,`pic_url` = ?,`learning_status` = ?,`network_id` = ?,`title` = ?,`category_image_url` = ?,`creation_date` = ?,`format` = ?,`rate` = ?,`pages_count` = ?,`content_count` = ?,`level` = ?,`user_created_id` = ?,`target_language` = ? WHERE `local_id` = ?";
      }

      // Binds the same fifteen SET values as the insert adapter, in the same order, and then the
      // key for the WHERE clause.
      @Override
      protected void bind(final SQLiteStatement statement,
          final JungleContentItemEntity entity) {
        if (entity.getLocalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getLocalId());
        }
        if (entity.getContentName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getContentName());
        }
        if (entity.getPicUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPicUrl());
        }
        if (entity.getLearningStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getLearningStatus());
        }
        statement.bindLong(5, entity.getNetworkId());
        if (entity.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTitle());
        }
        if (entity.getCategoryImageUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getCategoryImageUrl());
        }
        if (entity.getCreationDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCreationDate());
        }
        statement.bindLong(9, entity.getFormat());
        statement.bindDouble(10, entity.getRate());
        statement.bindLong(11, entity.getPageCount());
        statement.bindLong(12, entity.getItemsCount());
        statement.bindLong(13, entity.getLevel());
        statement.bindLong(14, entity.getUserCreatedId());
        if (entity.getTargetLanguage() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getTargetLanguage());
        }
        // Index 16 repeats the local id for the WHERE clause; this is what selects the row, and
        // setting local_id to the same value keeps its key unchanged.
        if (entity.getLocalId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getLocalId());
        }
      }
    };
  }

  // Inserts or replaces each item of the list inside one transaction on a writable connection, the
  // adapter running its statement once per entity. An empty list writes nothing and completes; if
  // any row throws, the error reaches the Completable and the transaction is not committed.
  @Override
  public Completable addContentItems(final List<JungleContentItemEntity> items) {
    return RxRoom.createCompletable(__db, false, true, _connection -> {
      __insertAdapterOfJungleContentItemEntity.insert(_connection, items);
      // Unit is returned only to satisfy the block's Kotlin function type; the Completable itself
      // carries no value.
      return Unit.INSTANCE;
    });
  }

  // Overwrites every column of the stored row whose local_id matches, not just the learning
  // status, so the entity passed in has to carry all current field values.
  @Override
  public Completable updateContentItemLearningMaterialStatus(
      final JungleContentItemEntity contentItem) {
    return RxRoom.createCompletable(__db, false, true, _connection -> {
      // handle runs the update for this single entity; when no row matches it still completes
      // normally with nothing changed.
      __updateAdapterOfJungleContentItemEntity.handle(_connection, contentItem);
      return Unit.INSTANCE;
    });
  }

  // Counts the user's items in the requested language plus those with no language, emitting the
  // count as a Long.
  @Override
  public Single<Long> getTotalContentItemsCount(final int userId, final String targetLanguage) {
    // Read-only and outside a transaction: the two flags are the reverse of those the write
    // methods pass.
    return RxRoom.createSingle(__db, true, false, _connection -> {
      // With a null targetLanguage, target_language = NULL is never true, so only rows with no
      // language are counted.
      final String _sql = "SELECT COUNT(*) FROM jungle_content_item WHERE (user_created_id = ?) AND (target_language = ? OR target_language IS NULL)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind indices start at 1 and follow the order of the placeholders in the SQL text.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 2;
        if (targetLanguage == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, targetLanguage);
        }
        final Long _result;
        // COUNT(*) without GROUP BY returns exactly one row, so step succeeds and column 0 holds
        // the count, 0 when nothing matches.
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = (long) (_stmt.getLong(0));
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when binding or reading throws.
        _stmt.close();
      }
    });
  }

  // Returns all of the user's items whose title contains query anywhere; for example query ab
  // matches Abc and Crab, because SQLite LIKE ignores ASCII letter case by default.
  @Override
  public Single<List<JungleContentItemEntity>> getAllContentItemsContainsSearchQuery(
      final String query, final int userId, final String targetLanguage) {
    return RxRoom.createSingle(__db, true, false, _connection -> {
      // The pattern is built inside SQL as % then query then %; any % or _ inside query acts as a
      // wildcard too, a null query makes the whole pattern NULL and matches no row, and an empty
      // query gives %% and matches every non-null title.
      final String _sql = "SELECT * FROM jungle_content_item WHERE (title LIKE '%' || ? || '%') AND (user_created_id = ?) AND (target_language = ? OR target_language IS NULL)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (query == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, query);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 3;
        if (targetLanguage == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, targetLanguage);
        }
        // Column positions are looked up by name once, before the row loop; getColumnIndexOrThrow
        // throws when a name is missing from SELECT *, which ties these reads to the table's
        // current column names.
        final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "local_id");
        final int _columnIndexOfContentName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content_name");
        final int _columnIndexOfPicUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pic_url");
        final int _columnIndexOfLearningStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "learning_status");
        final int _columnIndexOfNetworkId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "network_id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfCategoryImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_image_url");
        final int _columnIndexOfCreationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creation_date");
        final int _columnIndexOfFormat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "format");
        final int _columnIndexOfRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rate");
        final int _columnIndexOfPageCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pages_count");
        final int _columnIndexOfItemsCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content_count");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfUserCreatedId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_created_id");
        final int _columnIndexOfTargetLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target_language");
        // The list starts empty and stays so when no row matches, in which case the Single emits
        // an empty list rather than an error.
        final List<JungleContentItemEntity> _result = new ArrayList<JungleContentItemEntity>();
        // step moves to the next row on each pass and returns false after the last one.
        while (_stmt.step()) {
          final JungleContentItemEntity _item;
          final Long _tmpLocalId;
          // Nullable columns are tested with isNull first, because getLong on a NULL value returns
          // 0 and the absence would be lost.
          if (_stmt.isNull(_columnIndexOfLocalId)) {
            _tmpLocalId = null;
          } else {
            _tmpLocalId = (long) (_stmt.getLong(_columnIndexOfLocalId));
          }
          final String _tmpContentName;
          if (_stmt.isNull(_columnIndexOfContentName)) {
            _tmpContentName = null;
          } else {
            _tmpContentName = _stmt.getText(_columnIndexOfContentName);
          }
          final String _tmpPicUrl;
          if (_stmt.isNull(_columnIndexOfPicUrl)) {
            _tmpPicUrl = null;
          } else {
            _tmpPicUrl = _stmt.getText(_columnIndexOfPicUrl);
          }
          final Integer _tmpLearningStatus;
          if (_stmt.isNull(_columnIndexOfLearningStatus)) {
            _tmpLearningStatus = null;
          } else {
            // Learning status is read as a 64-bit integer and narrowed to int; a NULL stays null
            // rather than becoming 0.
            _tmpLearningStatus = (int) (_stmt.getLong(_columnIndexOfLearningStatus));
          }
          final int _tmpNetworkId;
          // Columns mapped to primitive fields are read without a null check, so a NULL here
          // arrives as 0, and a stored value outside the int range keeps only its low 32 bits
          // after the cast.
          _tmpNetworkId = (int) (_stmt.getLong(_columnIndexOfNetworkId));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpCategoryImageUrl;
          if (_stmt.isNull(_columnIndexOfCategoryImageUrl)) {
            _tmpCategoryImageUrl = null;
          } else {
            _tmpCategoryImageUrl = _stmt.getText(_columnIndexOfCategoryImageUrl);
          }
          final String _tmpCreationDate;
          if (_stmt.isNull(_columnIndexOfCreationDate)) {
            _tmpCreationDate = null;
          } else {
            _tmpCreationDate = _stmt.getText(_columnIndexOfCreationDate);
          }
          final int _tmpFormat;
          _tmpFormat = (int) (_stmt.getLong(_columnIndexOfFormat));
          final double _tmpRate;
          // Rate is read back as a double, matching the bindDouble used on write.
          _tmpRate = _stmt.getDouble(_columnIndexOfRate);
          final int _tmpPageCount;
          _tmpPageCount = (int) (_stmt.getLong(_columnIndexOfPageCount));
          final int _tmpItemsCount;
          _tmpItemsCount = (int) (_stmt.getLong(_columnIndexOfItemsCount));
          final int _tmpLevel;
          _tmpLevel = (int) (_stmt.getLong(_columnIndexOfLevel));
          final int _tmpUserCreatedId;
          _tmpUserCreatedId = (int) (_stmt.getLong(_columnIndexOfUserCreatedId));
          final String _tmpTargetLanguage;
          if (_stmt.isNull(_columnIndexOfTargetLanguage)) {
            _tmpTargetLanguage = null;
          } else {
            _tmpTargetLanguage = _stmt.getText(_columnIndexOfTargetLanguage);
          }
          // Arguments follow the entity's constructor order, which is also the column order the
          // insert adapter binds.
          _item = new JungleContentItemEntity(_tmpLocalId,_tmpContentName,_tmpPicUrl,_tmpLearningStatus,_tmpNetworkId,_tmpTitle,_tmpCategoryImageUrl,_tmpCreationDate,_tmpFormat,_tmpRate,_tmpPageCount,_tmpItemsCount,_tmpLevel,_tmpUserCreatedId,_tmpTargetLanguage);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Looks up one item by network id for the user and language, emitting it or completing empty.
  @Override
  public Maybe<JungleContentItemEntity> getContentItemByNetworkId(final int networkId,
      final int userId, final String targetLanguage) {
    // createMaybe lets the block return null to signal that no row was found.
    return RxRoom.createMaybe(__db, true, false, _connection -> {
      // If several rows match, for example one in the requested language and one with NULL, only
      // the first row SQLite returns is used.
      final String _sql = "SELECT * FROM jungle_content_item WHERE network_id = ? AND user_created_id = ? AND (target_language = ? OR target_language IS NULL)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, networkId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 3;
        if (targetLanguage == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, targetLanguage);
        }
        final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "local_id");
        final int _columnIndexOfContentName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content_name");
        final int _columnIndexOfPicUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pic_url");
        final int _columnIndexOfLearningStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "learning_status");
        final int _columnIndexOfNetworkId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "network_id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfCategoryImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_image_url");
        final int _columnIndexOfCreationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creation_date");
        final int _columnIndexOfFormat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "format");
        final int _columnIndexOfRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rate");
        final int _columnIndexOfPageCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pages_count");
        final int _columnIndexOfItemsCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content_count");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfUserCreatedId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_created_id");
        final int _columnIndexOfTargetLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target_language");
        final JungleContentItemEntity _result;
        // A single step reads at most one row; any further matches are never read.
        if (_stmt.step()) {
          final Long _tmpLocalId;
          if (_stmt.isNull(_columnIndexOfLocalId)) {
            _tmpLocalId = null;
          } else {
            _tmpLocalId = (long) (_stmt.getLong(_columnIndexOfLocalId));
          }
          final String _tmpContentName;
          if (_stmt.isNull(_columnIndexOfContentName)) {
            _tmpContentName = null;
          } else {
            _tmpContentName = _stmt.getText(_columnIndexOfContentName);
          }
          final String _tmpPicUrl;
          if (_stmt.isNull(_columnIndexOfPicUrl)) {
            _tmpPicUrl = null;
          } else {
            _tmpPicUrl = _stmt.getText(_columnIndexOfPicUrl);
          }
          final Integer _tmpLearningStatus;
          if (_stmt.isNull(_columnIndexOfLearningStatus)) {
            _tmpLearningStatus = null;
          } else {
            _tmpLearningStatus = (int) (_stmt.getLong(_columnIndexOfLearningStatus));
          }
          final int _tmpNetworkId;
          _tmpNetworkId = (int) (_stmt.getLong(_columnIndexOfNetworkId));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpCategoryImageUrl;
          if (_stmt.isNull(_columnIndexOfCategoryImageUrl)) {
            _tmpCategoryImageUrl = null;
          } else {
            _tmpCategoryImageUrl = _stmt.getText(_columnIndexOfCategoryImageUrl);
          }
          final String _tmpCreationDate;
          if (_stmt.isNull(_columnIndexOfCreationDate)) {
            _tmpCreationDate = null;
          } else {
            _tmpCreationDate = _stmt.getText(_columnIndexOfCreationDate);
          }
          final int _tmpFormat;
          _tmpFormat = (int) (_stmt.getLong(_columnIndexOfFormat));
          final double _tmpRate;
          _tmpRate = _stmt.getDouble(_columnIndexOfRate);
          final int _tmpPageCount;
          _tmpPageCount = (int) (_stmt.getLong(_columnIndexOfPageCount));
          final int _tmpItemsCount;
          _tmpItemsCount = (int) (_stmt.getLong(_columnIndexOfItemsCount));
          final int _tmpLevel;
          _tmpLevel = (int) (_stmt.getLong(_columnIndexOfLevel));
          final int _tmpUserCreatedId;
          _tmpUserCreatedId = (int) (_stmt.getLong(_columnIndexOfUserCreatedId));
          final String _tmpTargetLanguage;
          if (_stmt.isNull(_columnIndexOfTargetLanguage)) {
            _tmpTargetLanguage = null;
          } else {
            _tmpTargetLanguage = _stmt.getText(_columnIndexOfTargetLanguage);
          }
          _result = new JungleContentItemEntity(_tmpLocalId,_tmpContentName,_tmpPicUrl,_tmpLearningStatus,_tmpNetworkId,_tmpTitle,_tmpCategoryImageUrl,_tmpCreationDate,_tmpFormat,_tmpRate,_tmpPageCount,_tmpItemsCount,_tmpLevel,_tmpUserCreatedId,_tmpTargetLanguage);
        } else {
          // No row gives null, which the Maybe turns into completion without a value instead of an
          // error.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns one page of the user's items whose title contains query, in the requested language or
  // none.
  @Override
  public Single<List<JungleContentItemEntity>> getContentItemsWithOffsetAndLimit(
      final String query, final int offset, final int limit, final int userId,
      final String targetLanguage) {
    // Read-only and outside a transaction, like the other reads.
    return RxRoom.createSingle(__db, true, false, _connection -> {
      // LIMIT takes the fourth placeholder and OFFSET the fifth, the reverse of the method's
      // parameter order, so the binds below swap them. With limit 20 and offset 40 the query skips
      // 40 matching rows and returns up to the next 20, the third page of 20.
      final String _sql = "SELECT * FROM jungle_content_item WHERE (user_created_id = ?) AND (title LIKE '%' || ? || '%' ) AND (target_language = ? OR target_language IS NULL) LIMIT ? OFFSET ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // userId is bound first here because user_created_id is the first clause of this WHERE.
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 2;
        if (query == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, query);
        }
        _argIndex = 3;
        if (targetLanguage == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, targetLanguage);
        }
        _argIndex = 4;
        // limit is bound before offset to match LIMIT ? OFFSET ? in the SQL, regardless of the
        // parameter order.
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, offset);
        final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "local_id");
        final int _columnIndexOfContentName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content_name");
        final int _columnIndexOfPicUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pic_url");
        final int _columnIndexOfLearningStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "learning_status");
        final int _columnIndexOfNetworkId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "network_id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfCategoryImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_image_url");
        final int _columnIndexOfCreationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creation_date");
        final int _columnIndexOfFormat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "format");
        final int _columnIndexOfRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rate");
        final int _columnIndexOfPageCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pages_count");
        final int _columnIndexOfItemsCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content_count");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfUserCreatedId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_created_id");
        final int _columnIndexOfTargetLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target_language");
        // A page that starts past the last matching row yields an empty list.
        final List<JungleContentItemEntity> _result = new ArrayList<JungleContentItemEntity>();
        while (_stmt.step()) {
          final JungleContentItemEntity _item;
          final Long _tmpLocalId;
          if (_stmt.isNull(_columnIndexOfLocalId)) {
            _tmpLocalId = null;
          } else {
            _tmpLocalId = (long) (_stmt.getLong(_columnIndexOfLocalId));
          }
          final String _tmpContentName;
          if (_stmt.isNull(_columnIndexOfContentName)) {
            _tmpContentName = null;
          } else {
            _tmpContentName = _stmt.getText(_columnIndexOfContentName);
          }
          final String _tmpPicUrl;
          if (_stmt.isNull(_columnIndexOfPicUrl)) {
            _tmpPicUrl = null;
          } else {
            _tmpPicUrl = _stmt.getText(_columnIndexOfPicUrl);
          }
          final Integer _tmpLearningStatus;
          if (_stmt.isNull(_columnIndexOfLearningStatus)) {
            _tmpLearningStatus = null;
          } else {
            _tmpLearningStatus = (int) (_stmt.getLong(_columnIndexOfLearningStatus));
          }
          final int _tmpNetworkId;
          _tmpNetworkId = (int) (_stmt.getLong(_columnIndexOfNetworkId));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpCategoryImageUrl;
          if (_stmt.isNull(_columnIndexOfCategoryImageUrl)) {
            _tmpCategoryImageUrl = null;
          } else {
            _tmpCategoryImageUrl = _stmt.getText(_columnIndexOfCategoryImageUrl);
          }
          final String _tmpCreationDate;
          if (_stmt.isNull(_columnIndexOfCreationDate)) {
            _tmpCreationDate = null;
          } else {
            _tmpCreationDate = _stmt.getText(_columnIndexOfCreationDate);
          }
          final int _tmpFormat;
          _tmpFormat = (int) (_stmt.getLong(_columnIndexOfFormat));
          final double _tmpRate;
          _tmpRate = _stmt.getDouble(_columnIndexOfRate);
          final int _tmpPageCount;
          _tmpPageCount = (int) (_stmt.getLong(_columnIndexOfPageCount));
          final int _tmpItemsCount;
          _tmpItemsCount = (int) (_stmt.getLong(_columnIndexOfItemsCount));
          final int _tmpLevel;
          _tmpLevel = (int) (_stmt.getLong(_columnIndexOfLevel));
          final int _tmpUserCreatedId;
          _tmpUserCreatedId = (int) (_stmt.getLong(_columnIndexOfUserCreatedId));
          final String _tmpTargetLanguage;
          if (_stmt.isNull(_columnIndexOfTargetLanguage)) {
            _tmpTargetLanguage = null;
          } else {
            _tmpTargetLanguage = _stmt.getText(_columnIndexOfTargetLanguage);
          }
          _item = new JungleContentItemEntity(_tmpLocalId,_tmpContentName,_tmpPicUrl,_tmpLearningStatus,_tmpNetworkId,_tmpTitle,_tmpCategoryImageUrl,_tmpCreationDate,_tmpFormat,_tmpRate,_tmpPageCount,_tmpItemsCount,_tmpLevel,_tmpUserCreatedId,_tmpTargetLanguage);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same paging as the other overload, with an extra equality filter on level bound first.
  @Override
  public Single<List<JungleContentItemEntity>> getContentItemsWithOffsetAndLimit(
      final String query, final int level, final int offset, final int limit,
      final int userId, final String targetLanguage) {
    return RxRoom.createSingle(__db, true, false, _connection -> {
      // Placeholders here run level, query, userId, targetLanguage, limit, offset, which differs
      // from the other overload, so each overload numbers its own binds; reordering the WHERE
      // clauses means renumbering them.
      final String _sql = "SELECT * FROM jungle_content_item WHERE level = ? AND (title LIKE '%' || ? || '%' ) AND (user_created_id = ?) AND (target_language = ? OR target_language IS NULL) LIMIT ? OFFSET ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, level);
        _argIndex = 2;
        if (query == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, query);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 4;
        if (targetLanguage == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, targetLanguage);
        }
        _argIndex = 5;
        // SQLite treats a negative LIMIT as no limit, so limit -1 returns every matching row after
        // the offset.
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 6;
        // Offset 0 starts at the first matching row.
        _stmt.bindLong(_argIndex, offset);
        final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "local_id");
        final int _columnIndexOfContentName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content_name");
        final int _columnIndexOfPicUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pic_url");
        final int _columnIndexOfLearningStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "learning_status");
        final int _columnIndexOfNetworkId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "network_id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfCategoryImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_image_url");
        final int _columnIndexOfCreationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creation_date");
        final int _columnIndexOfFormat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "format");
        final int _columnIndexOfRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rate");
        final int _columnIndexOfPageCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pages_count");
        final int _columnIndexOfItemsCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content_count");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfUserCreatedId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_created_id");
        final int _columnIndexOfTargetLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target_language");
        final List<JungleContentItemEntity> _result = new ArrayList<JungleContentItemEntity>();
        while (_stmt.step()) {
          final JungleContentItemEntity _item;
          final Long _tmpLocalId;
          if (_stmt.isNull(_columnIndexOfLocalId)) {
            _tmpLocalId = null;
          } else {
            _tmpLocalId = (long) (_stmt.getLong(_columnIndexOfLocalId));
          }
          final String _tmpContentName;
          if (_stmt.isNull(_columnIndexOfContentName)) {
            _tmpContentName = null;
          } else {
            _tmpContentName = _stmt.getText(_columnIndexOfContentName);
          }
          final String _tmpPicUrl;
          if (_stmt.isNull(_columnIndexOfPicUrl)) {
            _tmpPicUrl = null;
          } else {
            _tmpPicUrl = _stmt.getText(_columnIndexOfPicUrl);
          }
          final Integer _tmpLearningStatus;
          if (_stmt.isNull(_columnIndexOfLearningStatus)) {
            _tmpLearningStatus = null;
          } else {
            _tmpLearningStatus = (int) (_stmt.getLong(_columnIndexOfLearningStatus));
          }
          final int _tmpNetworkId;
          _tmpNetworkId = (int) (_stmt.getLong(_columnIndexOfNetworkId));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpCategoryImageUrl;
          if (_stmt.isNull(_columnIndexOfCategoryImageUrl)) {
            _tmpCategoryImageUrl = null;
          } else {
            _tmpCategoryImageUrl = _stmt.getText(_columnIndexOfCategoryImageUrl);
          }
          final String _tmpCreationDate;
          if (_stmt.isNull(_columnIndexOfCreationDate)) {
            _tmpCreationDate = null;
          } else {
            _tmpCreationDate = _stmt.getText(_columnIndexOfCreationDate);
          }
          final int _tmpFormat;
          _tmpFormat = (int) (_stmt.getLong(_columnIndexOfFormat));
          final double _tmpRate;
          _tmpRate = _stmt.getDouble(_columnIndexOfRate);
          final int _tmpPageCount;
          _tmpPageCount = (int) (_stmt.getLong(_columnIndexOfPageCount));
          final int _tmpItemsCount;
          _tmpItemsCount = (int) (_stmt.getLong(_columnIndexOfItemsCount));
          final int _tmpLevel;
          _tmpLevel = (int) (_stmt.getLong(_columnIndexOfLevel));
          final int _tmpUserCreatedId;
          _tmpUserCreatedId = (int) (_stmt.getLong(_columnIndexOfUserCreatedId));
          final String _tmpTargetLanguage;
          if (_stmt.isNull(_columnIndexOfTargetLanguage)) {
            _tmpTargetLanguage = null;
          } else {
            _tmpTargetLanguage = _stmt.getText(_columnIndexOfTargetLanguage);
          }
          _item = new JungleContentItemEntity(_tmpLocalId,_tmpContentName,_tmpPicUrl,_tmpLearningStatus,_tmpNetworkId,_tmpTitle,_tmpCategoryImageUrl,_tmpCreationDate,_tmpFormat,_tmpRate,_tmpPageCount,_tmpItemsCount,_tmpLevel,_tmpUserCreatedId,_tmpTargetLanguage);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns all of the user's items at one level whose title contains query, with no paging.
  @Override
  public Single<List<JungleContentItemEntity>> getAllContentItemsContainsSearchQueryWithLevel(
      final int level, final String query, final int userId, final String targetLanguage) {
    return RxRoom.createSingle(__db, true, false, _connection -> {
      // Concatenation binds tighter than LIKE and LIKE tighter than AND, so the unparenthesised
      // pattern still reads as title LIKE ('%' || ? || '%') joined to the other clauses.
      final String _sql = "SELECT * FROM jungle_content_item WHERE title LIKE '%' || ? || '%' AND level = ? AND (user_created_id = ?) AND (target_language = ? OR target_language IS NULL)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The query text takes index 1 here because the title clause comes first in this WHERE.
        if (query == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, query);
        }
        _argIndex = 2;
        // level is bound second in this method, unlike the paged overload where it comes first.
        _stmt.bindLong(_argIndex, level);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 4;
        if (targetLanguage == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, targetLanguage);
        }
        final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "local_id");
        final int _columnIndexOfContentName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content_name");
        final int _columnIndexOfPicUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pic_url");
        final int _columnIndexOfLearningStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "learning_status");
        final int _columnIndexOfNetworkId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "network_id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfCategoryImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_image_url");
        final int _columnIndexOfCreationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creation_date");
        final int _columnIndexOfFormat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "format");
        final int _columnIndexOfRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rate");
        final int _columnIndexOfPageCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pages_count");
        final int _columnIndexOfItemsCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content_count");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfUserCreatedId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_created_id");
        final int _columnIndexOfTargetLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target_language");
        final List<JungleContentItemEntity> _result = new ArrayList<JungleContentItemEntity>();
        while (_stmt.step()) {
          final JungleContentItemEntity _item;
          final Long _tmpLocalId;
          if (_stmt.isNull(_columnIndexOfLocalId)) {
            _tmpLocalId = null;
          } else {
            _tmpLocalId = (long) (_stmt.getLong(_columnIndexOfLocalId));
          }
          final String _tmpContentName;
          if (_stmt.isNull(_columnIndexOfContentName)) {
            _tmpContentName = null;
          } else {
            _tmpContentName = _stmt.getText(_columnIndexOfContentName);
          }
          final String _tmpPicUrl;
          if (_stmt.isNull(_columnIndexOfPicUrl)) {
            _tmpPicUrl = null;
          } else {
            _tmpPicUrl = _stmt.getText(_columnIndexOfPicUrl);
          }
          final Integer _tmpLearningStatus;
          if (_stmt.isNull(_columnIndexOfLearningStatus)) {
            _tmpLearningStatus = null;
          } else {
            _tmpLearningStatus = (int) (_stmt.getLong(_columnIndexOfLearningStatus));
          }
          final int _tmpNetworkId;
          _tmpNetworkId = (int) (_stmt.getLong(_columnIndexOfNetworkId));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpCategoryImageUrl;
          if (_stmt.isNull(_columnIndexOfCategoryImageUrl)) {
            _tmpCategoryImageUrl = null;
          } else {
            _tmpCategoryImageUrl = _stmt.getText(_columnIndexOfCategoryImageUrl);
          }
          final String _tmpCreationDate;
          if (_stmt.isNull(_columnIndexOfCreationDate)) {
            _tmpCreationDate = null;
          } else {
            _tmpCreationDate = _stmt.getText(_columnIndexOfCreationDate);
          }
          final int _tmpFormat;
          _tmpFormat = (int) (_stmt.getLong(_columnIndexOfFormat));
          final double _tmpRate;
          _tmpRate = _stmt.getDouble(_columnIndexOfRate);
          final int _tmpPageCount;
          _tmpPageCount = (int) (_stmt.getLong(_columnIndexOfPageCount));
          final int _tmpItemsCount;
          _tmpItemsCount = (int) (_stmt.getLong(_columnIndexOfItemsCount));
          final int _tmpLevel;
          _tmpLevel = (int) (_stmt.getLong(_columnIndexOfLevel));
          final int _tmpUserCreatedId;
          _tmpUserCreatedId = (int) (_stmt.getLong(_columnIndexOfUserCreatedId));
          final String _tmpTargetLanguage;
          if (_stmt.isNull(_columnIndexOfTargetLanguage)) {
            _tmpTargetLanguage = null;
          } else {
            _tmpTargetLanguage = _stmt.getText(_columnIndexOfTargetLanguage);
          }
          _item = new JungleContentItemEntity(_tmpLocalId,_tmpContentName,_tmpPicUrl,_tmpLearningStatus,_tmpNetworkId,_tmpTitle,_tmpCategoryImageUrl,_tmpCreationDate,_tmpFormat,_tmpRate,_tmpPageCount,_tmpItemsCount,_tmpLevel,_tmpUserCreatedId,_tmpTargetLanguage);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes the user's item with this network id in the requested language, plus any copy with no
  // language, and emits how many rows were removed.
  @Override
  public Single<Integer> deleteContentItemByNetworkId(final int networkId, final int userId,
      final String targetLanguage) {
    // Runs in a transaction on a writable connection, like the other writes.
    return RxRoom.createSingle(__db, false, true, _connection -> {
      // Rows whose target_language is NULL match any requested language, so a delete for one
      // language also removes language-less copies.
      final String _sql = "DELETE FROM  jungle_content_item WHERE network_id = ? AND (user_created_id = ?) AND (target_language = ? OR target_language IS NULL)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, networkId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 3;
        if (targetLanguage == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, targetLanguage);
        }
        // A DELETE yields no result rows, so one step runs it to completion.
        _stmt.step();
        // The changed-row count is read from the same connection right after the step, so it
        // reflects this DELETE and is 0 when nothing matched.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // No type converters are needed: every column maps to an integer, double or text value that the
  // statements bind and read directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
