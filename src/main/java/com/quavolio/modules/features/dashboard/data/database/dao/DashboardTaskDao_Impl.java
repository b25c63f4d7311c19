/*
 * Stores and loads dashboard task rows in the SQLite table taskTable of the Room database given to
 * the constructor, turning each row into a DashboardTaskEntity and back. Writes go through one
 * reusable insert adapter whose bind step fills 24 placeholders in the same column order as its
 * INSERT statement. Reads prepare a SELECT, find each column's position by name once, and then
 * copy each row's values into the entity constructor. Each public query method wraps its work in
 * an RxJava Completable, Single or Maybe built by RxRoom, so the SQL runs only when the returned
 * stream is subscribed. Writing and reading share one set of column names, so changing the table
 * shape means editing the column list, the bind positions and every read block together.
 */
package com.quavolio.modules.features.dashboard.data.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.quavolio.modules.features.dashboard.data.database.entity.DashboardTaskEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * Room DAO implementation over taskTable. It keeps only the database handle and the insert
 * adapter, and it holds no cached rows, so each query reads the table again. The read methods
 * repeat the same column-by-column mapping, which keeps each method self-contained but means a
 * schema change has to be applied to each copy.
 */
@SuppressWarnings({"deprecation", "removal", "UNCHECKED_CAST"})
public final class DashboardTaskDao_Impl extends DashboardTaskDao {
  // Database handle passed to each RxRoom call. RxRoom uses it to get a connection, and for writes
  // to open the transaction.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every save call. It holds the INSERT text and the
  // rules for binding an entity's fields to its placeholders.
  private final EntityInsertAdapter<DashboardTaskEntity> __insertAdapterOfDashboardTaskEntity;

  // Only stores the database and builds the adapter. No SQL runs here, so creating the DAO has no
  // cost and cannot fail because of the table.
  public DashboardTaskDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter supplies the SQL through createQuery and fills one prepared statement per entity
    // through bind. The inherited insert call pairs the two for each item in a list.
    this.__insertAdapterOfDashboardTaskEntity = new EntityInsertAdapter<DashboardTaskEntity>() {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE makes SQLite delete an existing row that clashes on the primary key or
        // a unique constraint and then insert the new one, so saving a task that is already stored
        // overwrites it instead of failing. The 24 names here fix placeholder positions 1 to 24
        // used by bind below, so adding or reordering a column needs both edits.
        return "INSERT OR REPLACE INTO `taskTable` (`id`,`column`,`isActive`,`pic`,`isPremium`,`progress`,`type`,`testCategory`,`title`,`name`,`subtitle`,`description`,`url`,`trainingTag`,`trainingId`,`isNotEnoughMeatballs`,`isEmptySet`,`globalSetId`,`wordSetId`,`trainSetId`,`trainTextId`,`metaData`,`offerBannerUrl`,`bannerId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes are 1-based and follow the column list exactly: 1 is id, 4 is pic
      // (from getImgUrl), 9 is title (from getTaskTitle), and 24 is bannerId. Nullable String and
      // boxed number fields get an explicit bindNull, because their value cannot be passed to
      // bindText or bindLong when it is null.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DashboardTaskEntity entity) {
        // id, column and isActive come from primitive getters, so they are bound directly with no
        // null check.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getColumn());
        statement.bindLong(3, entity.isActive());
        // The pic column takes the entity's image URL. The SQL name differs from the getter name,
        // and the read side maps it back through the same column name.
        if (entity.getImgUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getImgUrl());
        }
        // SQLite has no boolean type, so isPremium is stored as 1 for true and 0 for false. The
        // read methods turn any nonzero value back into true.
        final int _tmp = entity.isPremium() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getProgress());
        if (entity.getType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getType());
        }
        if (entity.getTestCategory() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getTestCategory());
        }
        if (entity.getTaskTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getTaskTitle());
        }
        if (entity.getTaskName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getTaskName());
        }
        if (entity.getTaskSubTitle() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getTaskSubTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getDescription());
        }
        if (entity.getTaskUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getTaskUrl());
        }
        if (entity.getTrainingTag() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getTrainingTag());
        }
        // trainingId is a boxed number. A null is stored as SQL NULL rather than 0, so the read
        // side can tell "absent" apart from a real zero.
        if (entity.getTrainingId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getTrainingId());
        }
        // isNotEnoughMeatballs and isEmptySet are ints on the entity, not booleans. They are bound
        // as plain numbers with no 1/0 conversion, and any int value is stored as given.
        statement.bindLong(16, entity.isNotEnoughMeatballs());
        statement.bindLong(17, entity.isEmptySet());
        // The four set and text ids are bound as 64-bit values and read back as Long, so they keep
        // their full range. trainingId and bannerId are read back as Integer instead.
        if (entity.getGlobalSetId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getGlobalSetId());
        }
        if (entity.getWordSetId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getWordSetId());
        }
        if (entity.getTrainSetId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getTrainSetId());
        }
        if (entity.getTrainTextId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getTrainTextId());
        }
        if (entity.getMetaData() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getMetaData());
        }
        if (entity.getOfferBannerUrl() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getOfferBannerUrl());
        }
        if (entity.getBannerId() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getBannerId());
        }
      }
    };
  }

  // Inserts every task in the list inside one write transaction (the second argument, read-only,
  // is false; the third, in-transaction, is true). If any row fails, nothing from this call is
  // kept. An empty list inserts nothing and just completes.
  @Override
  @NonNull
  public Completable saveDashboardTasks(@NonNull final List<DashboardTaskEntity> taskList) {
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      // The adapter prepares its INSERT and runs it once per entity on this connection. Rows that
      // clash with stored ones are replaced, as set by the OR REPLACE clause.
      __insertAdapterOfDashboardTaskEntity.insert(_connection, taskList);
      // The block has to return a value, so Unit.INSTANCE stands in as the empty result that the
      // Completable discards.
      return Unit.INSTANCE;
    });
  }

  // Emits every stored task as one list, in whatever order SQLite returns them, since the query
  // has no ORDER BY. An empty table gives an empty list, not an error.
  @Override
  @NonNull
  public Single<List<DashboardTaskEntity>> getDashboardTasks() {
    final String _sql = "SELECT * FROM taskTable";
    // Read-only and without a transaction. The statement is prepared inside the block, so each
    // subscription runs the query again against current data.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before any row is stepped, so the loop
        // reads by index. getColumnIndexOrThrow fails the Single if a name is missing from the
        // result, for example after a column is renamed in the table but not here.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "column");
        final int _columnIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isActive");
        final int _columnIndexOfImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pic");
        final int _columnIndexOfIsPremium = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPremium");
        final int _columnIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progress");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfTestCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "testCategory");
        final int _columnIndexOfTaskTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfTaskName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfTaskSubTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfTaskUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfTrainingTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trainingTag");
        final int _columnIndexOfTrainingId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trainingId");
        final int _columnIndexOfIsNotEnoughMeatballs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNotEnoughMeatballs");
        final int _columnIndexOfIsEmptySet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEmptySet");
        final int _columnIndexOfGlobalSetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "globalSetId");
        final int _columnIndexOfWordSetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordSetId");
        final int _columnIndexOfTrainSetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trainSetId");
        final int _columnIndexOfTrainTextId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trainTextId");
        final int _columnIndexOfMetaData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metaData");
        final int _columnIndexOfOfferBannerUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "offerBannerUrl");
        final int _columnIndexOfBannerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bannerId");
        // Rows are appended in step order. No deduplication happens here, so the list holds
        // exactly the rows the SELECT produced.
        final List<DashboardTaskEntity> _result = new ArrayList<DashboardTaskEntity>();
        // step() moves to the next row and returns false once the rows run out. For three stored
        // tasks the body runs three times and the list ends with three entities.
        while (_stmt.step()) {
          final int _tmpId;
          // Integer columns are read as 64-bit and cast to int, which keeps only the low 32 bits.
          // A stored 4294967297 would come back as 1, but values written by the bind step always
          // fit in an int.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpColumn;
          _tmpColumn = (int) (_stmt.getLong(_columnIndexOfColumn));
          final int _tmpIsActive;
          _tmpIsActive = (int) (_stmt.getLong(_columnIndexOfIsActive));
          final String _tmpImgUrl;
          // Each nullable column is tested with isNull first, because SQLite reads NULL as 0 in
          // getLong and as no text in getText. Without the check a missing value could not be told
          // apart from a real one.
          if (_stmt.isNull(_columnIndexOfImgUrl)) {
            _tmpImgUrl = null;
          } else {
            _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl);
          }
          final boolean _tmpIsPremium;
          final int _tmp;
          // Reverses the 1/0 encoding used on write. Any nonzero stored value, say 2, counts as
          // premium.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsPremium));
          _tmpIsPremium = _tmp != 0;
          final int _tmpProgress;
          _tmpProgress = (int) (_stmt.getLong(_columnIndexOfProgress));
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final String _tmpTestCategory;
          if (_stmt.isNull(_columnIndexOfTestCategory)) {
            _tmpTestCategory = null;
          } else {
            _tmpTestCategory = _stmt.getText(_columnIndexOfTestCategory);
          }
          final String _tmpTaskTitle;
          if (_stmt.isNull(_columnIndexOfTaskTitle)) {
            _tmpTaskTitle = null;
          } else {
            _tmpTaskTitle = _stmt.getText(_columnIndexOfTaskTitle);
          }
          final String _tmpTaskName;
          if (_stmt.isNull(_columnIndexOfTaskName)) {
            _tmpTaskName = null;
          } else {
            _tmpTaskName = _stmt.getText(_columnIndexOfTaskName);
          }
          final String _tmpTaskSubTitle;
          if (_stmt.isNull(_columnIndexOfTaskSubTitle)) {
            _tmpTaskSubTitle = null;
          } else {
            _tmpTaskSubTitle = _stmt.getText(_columnIndexOfTaskSubTitle);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpTaskUrl;
          if (_stmt.isNull(_columnIndexOfTaskUrl)) {
            _tmpTaskUrl = null;
          } else {
            _tmpTaskUrl = _stmt.getText(_columnIndexOfTaskUrl);
          }
          final String _tmpTrainingTag;
          if (_stmt.isNull(_columnIndexOfTrainingTag)) {
            _tmpTrainingTag = null;
          } else {
            _tmpTrainingTag = _stmt.getText(_columnIndexOfTrainingTag);
          }
          final Integer _tmpTrainingId;
          if (_stmt.isNull(_columnIndexOfTrainingId)) {
            _tmpTrainingId = null;
          } else {
            // Unlike the Long ids below, trainingId is narrowed to int before it is boxed into an
            // Integer.
            _tmpTrainingId = (int) (_stmt.getLong(_columnIndexOfTrainingId));
          }
          final int _tmpIsNotEnoughMeatballs;
          // Non-null int columns are read without an isNull test. A NULL here would arrive as 0.
          _tmpIsNotEnoughMeatballs = (int) (_stmt.getLong(_columnIndexOfIsNotEnoughMeatballs));
          final int _tmpIsEmptySet;
          _tmpIsEmptySet = (int) (_stmt.getLong(_columnIndexOfIsEmptySet));
          final Long _tmpGlobalSetId;
          if (_stmt.isNull(_columnIndexOfGlobalSetId)) {
            _tmpGlobalSetId = null;
          } else {
            _tmpGlobalSetId = _stmt.getLong(_columnIndexOfGlobalSetId);
          }
          final Long _tmpWordSetId;
          if (_stmt.isNull(_columnIndexOfWordSetId)) {
            _tmpWordSetId = null;
          } else {
            _tmpWordSetId = _stmt.getLong(_columnIndexOfWordSetId);
          }
          final Long _tmpTrainSetId;
          if (_stmt.isNull(_columnIndexOfTrainSetId)) {
            _tmpTrainSetId = null;
          } else {
            _tmpTrainSetId = _stmt.getLong(_columnIndexOfTrainSetId);
          }
          final Long _tmpTrainTextId;
          if (_stmt.isNull(_columnIndexOfTrainTextId)) {
            _tmpTrainTextId = null;
          } else {
            _tmpTrainTextId = _stmt.getLong(_columnIndexOfTrainTextId);
          }
          final String _tmpMetaData;
          if (_stmt.isNull(_columnIndexOfMetaData)) {
            _tmpMetaData = null;
          } else {
            _tmpMetaData = _stmt.getText(_columnIndexOfMetaData);
          }
          final String _tmpOfferBannerUrl;
          if (_stmt.isNull(_columnIndexOfOfferBannerUrl)) {
            _tmpOfferBannerUrl = null;
          } else {
            _tmpOfferBannerUrl = _stmt.getText(_columnIndexOfOfferBannerUrl);
          }
          final Integer _tmpBannerId;
          if (_stmt.isNull(_columnIndexOfBannerId)) {
            _tmpBannerId = null;
          } else {
            _tmpBannerId = (int) (_stmt.getLong(_columnIndexOfBannerId));
          }
          // The 24 arguments must follow the entity constructor's parameter order. Swapping two
          // values of the same type, such as title and name, would still compile but would fill
          // the wrong fields.
          _result.add(new DashboardTaskEntity(_tmpId,_tmpColumn,_tmpIsActive,_tmpImgUrl,_tmpIsPremium,_tmpProgress,_tmpType,_tmpTestCategory,_tmpTaskTitle,_tmpTaskName,_tmpTaskSubTitle,_tmpDescription,_tmpTaskUrl,_tmpTrainingTag,_tmpTrainingId,_tmpIsNotEnoughMeatballs,_tmpIsEmptySet,_tmpGlobalSetId,_tmpWordSetId,_tmpTrainSetId,_tmpTrainTextId,_tmpMetaData,_tmpOfferBannerUrl,_tmpBannerId));
        }
        // Returned inside the try, so the finally block still closes the statement before the
        // Single emits the list.
        return _result;
      } finally {
        // Closing in finally frees the prepared statement even when a column lookup or a cast
        // throws partway through the rows.
        _stmt.close();
      }
    });
  }

  // Looks up one task by id. It emits the entity if a row matches, and completes empty with no
  // value if none does.
  @Override
  @NonNull
  public Maybe<DashboardTaskEntity> getDashboardTaskById(final int id) {
    final String _sql = "SELECT * FROM taskTable WHERE id = ?";
    // Maybe variant of the read. RxRoom turns the null result of the no-match branch into an empty
    // completion instead of an error.
    return RxRoom.createMaybe(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Parameter indexes start at 1, matching the single ? in the WHERE clause.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // The same name-to-index lookup as the list query. It runs even when no row matches, so a
        // missing column fails the call before a match is ever checked.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "column");
        final int _columnIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isActive");
        final int _columnIndexOfImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pic");
        final int _columnIndexOfIsPremium = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPremium");
        final int _columnIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progress");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfTestCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "testCategory");
        final int _columnIndexOfTaskTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfTaskName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfTaskSubTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfTaskUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfTrainingTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trainingTag");
        final int _columnIndexOfTrainingId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trainingId");
        final int _columnIndexOfIsNotEnoughMeatballs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNotEnoughMeatballs");
        final int _columnIndexOfIsEmptySet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEmptySet");
        final int _columnIndexOfGlobalSetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "globalSetId");
        final int _columnIndexOfWordSetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordSetId");
        final int _columnIndexOfTrainSetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trainSetId");
        final int _columnIndexOfTrainTextId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trainTextId");
        final int _columnIndexOfMetaData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metaData");
        final int _columnIndexOfOfferBannerUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "offerBannerUrl");
        final int _columnIndexOfBannerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bannerId");
        final DashboardTaskEntity _result;
        // Only the first row is read. If several rows shared an id, the one SQLite returned first
        // would be used and the rest ignored.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpColumn;
          _tmpColumn = (int) (_stmt.getLong(_columnIndexOfColumn));
          final int _tmpIsActive;
          _tmpIsActive = (int) (_stmt.getLong(_columnIndexOfIsActive));
          final String _tmpImgUrl;
          if (_stmt.isNull(_columnIndexOfImgUrl)) {
            _tmpImgUrl = null;
          } else {
            _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl);
          }
          final boolean _tmpIsPremium;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsPremium));
          _tmpIsPremium = _tmp != 0;
          final int _tmpProgress;
          _tmpProgress = (int) (_stmt.getLong(_columnIndexOfProgress));
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final String _tmpTestCategory;
          if (_stmt.isNull(_columnIndexOfTestCategory)) {
            _tmpTestCategory = null;
          } else {
            _tmpTestCategory = _stmt.getText(_columnIndexOfTestCategory);
          }
          final String _tmpTaskTitle;
          if (_stmt.isNull(_columnIndexOfTaskTitle)) {
            _tmpTaskTitle = null;
          } else {
            _tmpTaskTitle = _stmt.getText(_columnIndexOfTaskTitle);
          }
          final String _tmpTaskName;
          if (_stmt.isNull(_columnIndexOfTaskName)) {
            _tmpTaskName = null;
          } else {
            _tmpTaskName = _stmt.getText(_columnIndexOfTaskName);
          }
          final String _tmpTaskSubTitle;
          if (_stmt.isNull(_columnIndexOfTaskSubTitle)) {
            _tmpTaskSubTitle = null;
          } else {
            _tmpTaskSubTitle = _stmt.getText(_columnIndexOfTaskSubTitle);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpTaskUrl;
          if (_stmt.isNull(_columnIndexOfTaskUrl)) {
            _tmpTaskUrl = null;
          } else {
            _tmpTaskUrl = _stmt.getText(_columnIndexOfTaskUrl);
          }
          final String _tmpTrainingTag;
          if (_stmt.isNull(_columnIndexOfTrainingTag)) {
            _tmpTrainingTag = null;
          } else {
            _tmpTrainingTag = _stmt.getText(_columnIndexOfTrainingTag);
          }
          final Integer _tmpTrainingId;
          if (_stmt.isNull(_columnIndexOfTrainingId)) {
            _tmpTrainingId = null;
          } else {
            _tmpTrainingId = (int) (_stmt.getLong(_columnIndexOfTrainingId));
          }
          final int _tmpIsNotEnoughMeatballs;
          _tmpIsNotEnoughMeatballs = (int) (_stmt.getLong(_columnIndexOfIsNotEnoughMeatballs));
          final int _tmpIsEmptySet;
          _tmpIsEmptySet = (int) (_stmt.getLong(_columnIndexOfIsEmptySet));
          final Long _tmpGlobalSetId;
          if (_stmt.isNull(_columnIndexOfGlobalSetId)) {
            _tmpGlobalSetId = null;
          } else {
            _tmpGlobalSetId = _stmt.getLong(_columnIndexOfGlobalSetId);
          }
          final Long _tmpWordSetId;
          if (_stmt.isNull(_columnIndexOfWordSetId)) {
            _tmpWordSetId = null;
          } else {
            _tmpWordSetId = _stmt.getLong(_columnIndexOfWordSetId);
          }
          final Long _tmpTrainSetId;
          if (_stmt.isNull(_columnIndexOfTrainSetId)) {
            _tmpTrainSetId = null;
          } else {
            _tmpTrainSetId = _stmt.getLong(_columnIndexOfTrainSetId);
          }
          final Long _tmpTrainTextId;
          if (_stmt.isNull(_columnIndexOfTrainTextId)) {
            _tmpTrainTextId = null;
          } else {
            _tmpTrainTextId = _stmt.getLong(_columnIndexOfTrainTextId);
          }
          final String _tmpMetaData;
          if (_stmt.isNull(_columnIndexOfMetaData)) {
            _tmpMetaData = null;
          } else {
            _tmpMetaData = _stmt.getText(_columnIndexOfMetaData);
          }
          final String _tmpOfferBannerUrl;
          if (_stmt.isNull(_columnIndexOfOfferBannerUrl)) {
            _tmpOfferBannerUrl = null;
          } else {
            _tmpOfferBannerUrl = _stmt.getText(_columnIndexOfOfferBannerUrl);
          }
          final Integer _tmpBannerId;
          if (_stmt.isNull(_columnIndexOfBannerId)) {
            _tmpBannerId = null;
          } else {
            _tmpBannerId = (int) (_stmt.getLong(_columnIndexOfBannerId));
          }
          // Same 24-argument mapping as the list query. The two blocks must be kept in step with
          // each other and with the constructor.
          _result = new DashboardTaskEntity(_tmpId,_tmpColumn,_tmpIsActive,_tmpImgUrl,_tmpIsPremium,_tmpProgress,_tmpType,_tmpTestCategory,_tmpTaskTitle,_tmpTaskName,_tmpTaskSubTitle,_tmpDescription,_tmpTaskUrl,_tmpTrainingTag,_tmpTrainingId,_tmpIsNotEnoughMeatballs,_tmpIsEmptySet,_tmpGlobalSetId,_tmpWordSetId,_tmpTrainSetId,_tmpTrainTextId,_tmpMetaData,_tmpOfferBannerUrl,_tmpBannerId);
        } else {
          // Null here means "no row", which RxRoom maps to an empty Maybe. It is not sent to
          // subscribers as a value.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the first stored task whose type column equals the argument exactly, or completes
  // empty if none matches.
  @Override
  @NonNull
  public Maybe<DashboardTaskEntity> getDashboardTaskByType(@NonNull final String type) {
    // SQLite compares text with the default BINARY collation here, so "Quiz" and "quiz" are
    // different types.
    final String _sql = "SELECT * FROM taskTable WHERE type = ?";
    return RxRoom.createMaybe(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // When the argument is null, NULL is bound. In SQL, type = NULL is never true, so that
        // case matches no rows and the Maybe completes empty.
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, type);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "column");
        final int _columnIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isActive");
        final int _columnIndexOfImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pic");
        final int _columnIndexOfIsPremium = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPremium");
        final int _columnIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progress");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfTestCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "testCategory");
        final int _columnIndexOfTaskTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfTaskName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfTaskSubTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfTaskUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfTrainingTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trainingTag");
        final int _columnIndexOfTrainingId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trainingId");
        final int _columnIndexOfIsNotEnoughMeatballs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNotEnoughMeatballs");
        final int _columnIndexOfIsEmptySet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEmptySet");
        final int _columnIndexOfGlobalSetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "globalSetId");
        final int _columnIndexOfWordSetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordSetId");
        final int _columnIndexOfTrainSetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trainSetId");
        final int _columnIndexOfTrainTextId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trainTextId");
        final int _columnIndexOfMetaData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metaData");
        final int _columnIndexOfOfferBannerUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "offerBannerUrl");
        final int _columnIndexOfBannerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bannerId");
        final DashboardTaskEntity _result;
        // With no ORDER BY, if several tasks share a type, which one is returned depends on
        // SQLite's scan order and is not fixed by this query.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpColumn;
          _tmpColumn = (int) (_stmt.getLong(_columnIndexOfColumn));
          final int _tmpIsActive;
          _tmpIsActive = (int) (_stmt.getLong(_columnIndexOfIsActive));
          final String _tmpImgUrl;
          if (_stmt.isNull(_columnIndexOfImgUrl)) {
            _tmpImgUrl = null;
          } else {
            _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl);
          }
          final boolean _tmpIsPremium;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsPremium));
          _tmpIsPremium = _tmp != 0;
          final int _tmpProgress;
          _tmpProgress = (int) (_stmt.getLong(_columnIndexOfProgress));
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final String _tmpTestCategory;
          if (_stmt.isNull(_columnIndexOfTestCategory)) {
            _tmpTestCategory = null;
          } else {
            _tmpTestCategory = _stmt.getText(_columnIndexOfTestCategory);
          }
          final String _tmpTaskTitle;
          if (_stmt.isNull(_columnIndexOfTaskTitle)) {
            _tmpTaskTitle = null;
          } else {
            _tmpTaskTitle = _stmt.getText(_columnIndexOfTaskTitle);
          }
          final String _tmpTaskName;
          if (_stmt.isNull(_columnIndexOfTaskName)) {
            _tmpTaskName = null;
          } else {
            _tmpTaskName = _stmt.getText(_columnIndexOfTaskName);
          }
          final String _tmpTaskSubTitle;
          if (_stmt.isNull(_columnIndexOfTaskSubTitle)) {
            _tmpTaskSubTitle = null;
          } else {
            _tmpTaskSubTitle = _stmt.getText(_columnIndexOfTaskSubTitle);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpTaskUrl;
          if (_stmt.isNull(_columnIndexOfTaskUrl)) {
            _tmpTaskUrl = null;
          } else {
            _tmpTaskUrl = _stmt.getText(_columnIndexOfTaskUrl);
          }
          final String _tmpTrainingTag;
          if (_stmt.isNull(_columnIndexOfTrainingTag)) {
            _tmpTrainingTag = null;
          } else {
            _tmpTrainingTag = _stmt.getText(_columnIndexOfTrainingTag);
          }
          final Integer _tmpTrainingId;
          if (_stmt.isNull(_columnIndexOfTrainingId)) {
            _tmpTrainingId = null;
          } else {
            _tmpTrainingId = (int) (_stmt.getLong(_columnIndexOfTrainingId));
          }
          final int _tmpIsNotEnoughMeatballs;
          _tmpIsNotEnoughMeatballs = (int) (_stmt.getLong(_columnIndexOfIsNotEnoughMeatballs));
          final int _tmpIsEmptySet;
          _tmpIsEmptySet = (int) (_stmt.getLong(_columnIndexOfIsEmptySet));
          final Long _tmpGlobalSetId;
          if (_stmt.isNull(_columnIndexOfGlobalSetId)) {
            _tmpGlobalSetId = null;
          } else {
            _tmpGlobalSetId = _stmt.getLong(_columnIndexOfGlobalSetId);
          }
          final Long _tmpWordSetId;
          if (_stmt.isNull(_columnIndexOfWordSetId)) {
            _tmpWordSetId = null;
          } else {
            _tmpWordSetId = _stmt.getLong(_columnIndexOfWordSetId);
          }
          final Long _tmpTrainSetId;
          if (_stmt.isNull(_columnIndexOfTrainSetId)) {
            _tmpTrainSetId = null;
          } else {
            _tmpTrainSetId = _stmt.getLong(_columnIndexOfTrainSetId);
          }
          final Long _tmpTrainTextId;
          if (_stmt.isNull(_columnIndexOfTrainTextId)) {
            _tmpTrainTextId = null;
          } else {
            _tmpTrainTextId = _stmt.getLong(_columnIndexOfTrainTextId);
          }
          final String _tmpMetaData;
          if (_stmt.isNull(_columnIndexOfMetaData)) {
            _tmpMetaData = null;
          } else {
            _tmpMetaData = _stmt.getText(_columnIndexOfMetaData);
          }
          final String _tmpOfferBannerUrl;
          if (_stmt.isNull(_columnIndexOfOfferBannerUrl)) {
            _tmpOfferBannerUrl = null;
          } else {
            _tmpOfferBannerUrl = _stmt.getText(_columnIndexOfOfferBannerUrl);
          }
          final Integer _tmpBannerId;
          if (_stmt.isNull(_columnIndexOfBannerId)) {
            _tmpBannerId = null;
          } else {
            _tmpBannerId = (int) (_stmt.getLong(_columnIndexOfBannerId));
          }
          // Same mapping as the other two reads. Any field added to the entity must be added in
          // all three places.
          _result = new DashboardTaskEntity(_tmpId,_tmpColumn,_tmpIsActive,_tmpImgUrl,_tmpIsPremium,_tmpProgress,_tmpType,_tmpTestCategory,_tmpTaskTitle,_tmpTaskName,_tmpTaskSubTitle,_tmpDescription,_tmpTaskUrl,_tmpTrainingTag,_tmpTrainingId,_tmpIsNotEnoughMeatballs,_tmpIsEmptySet,_tmpGlobalSetId,_tmpWordSetId,_tmpTrainSetId,_tmpTrainTextId,_tmpMetaData,_tmpOfferBannerUrl,_tmpBannerId);
        } else {
          // No task has this type, so the Maybe completes without a value.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every row of taskTable in one write transaction. It completes normally even when the
  // table is already empty.
  @Override
  @NonNull
  public Completable clearDashboardTasks() {
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      // A DELETE without a WHERE clause deletes all rows but keeps the table and its schema, so
      // later saves work without setup.
      final String _sql = "DELETE FROM taskTable";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step() runs the whole DELETE. The statement returns no rows, so the boolean result
        // is not needed.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  // The empty list means this DAO needs no custom type converters. Each column maps to a number or
  // text through the built-in bind and get calls.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
