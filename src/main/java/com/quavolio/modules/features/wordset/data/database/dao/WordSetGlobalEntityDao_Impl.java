/*
 * Reads and writes rows of the wordsets_global table as WordSetGlobalEntity objects, and every
 * operation is returned as a lazy RxJava Completable, Single or Maybe built through RxRoom on the
 * shared RoomDatabase. Whole-entity writes go through two adapters built once in the constructor:
 * one issues INSERT OR REPLACE, the other UPDATE OR ABORT keyed on networkId, and both bind the
 * thirteen columns in the same positional order. Each query method prepares its statement on the
 * connection RxRoom supplies, binds arguments from index 1 and resolves column indexes by name. It
 * then maps each row into a new entity through the thirteen-argument constructor and closes the
 * statement in a finally block. Reads request a read-only connection without a transaction, while
 * writes request a writable connection inside a transaction.
 */
package com.quavolio.modules.features.wordset.data.database.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.quavolio.modules.features.wordset.data.database.entity.WordSetGlobalEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * Concrete DAO that receives its database in the constructor; no SQL runs when a method is called,
 * only when the Rx type it returns is subscribed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WordSetGlobalEntityDao_Impl extends WordSetGlobalEntityDao {
  // Passed to every RxRoom factory call, which supplies the connection each lambda receives; no
  // statement here outlives the single subscription that prepared it.
  private final RoomDatabase __db;

  // Built once and shared by every insertWordsets call, so its query text and bind order stay
  // fixed for the lifetime of this object.
  private final EntityInsertAdapter<WordSetGlobalEntity> __insertAdapterOfWordSetGlobalEntity;

  // Built once and shared by every updateWordsets call; its SET list and WHERE key must stay
  // aligned with the bind positions in its bind method.
  private final EntityDeleteOrUpdateAdapter<WordSetGlobalEntity> __updateAdapterOfWordSetGlobalEntity;

  // Stores the database and creates both adapters; the database is not touched here, since the
  // adapters only prepare statements later on a connection passed to them.
  public WordSetGlobalEntityDao_Impl(@NonNull final RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertAdapterOfWordSetGlobalEntity = new EntityInsertAdapter<WordSetGlobalEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that collides on a unique or primary-key constraint is deleted
        // and the new row inserted, so re-inserting a word set whose key already exists overwrites
        // all thirteen columns instead of failing.
        return "INSERT OR REPLACE INTO `wordsets_global` (`networkId`,`areaId`,`areaName`,`category`,`countWords`,`countWordsLearned`,`level`,`name`,`picture`,`contentType`,`networkWordSetUserId`,`backgroundColor`,`cardType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WordSetGlobalEntity entity) {
        // Bind positions are 1-based and must follow the column list in createQuery exactly;
        // reordering a column there without reordering its bind here would store values in the
        // wrong columns without any error.
        statement.bindLong(1, entity.getNetworkId());
        statement.bindLong(2, entity.getAreaId());
        // A null text field is bound as SQL NULL explicitly, because bindText takes a non-null
        // string; the same null branch repeats for every String column below.
        if (entity.getAreaName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAreaName());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCategory());
        }
        // The two counts and level are primitives on the entity, so they are bound directly with
        // no null branch.
        statement.bindLong(5, entity.getCountWords());
        statement.bindLong(6, entity.getCountWordsLearned());
        statement.bindLong(7, entity.getLevel());
        if (entity.getName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getName());
        }
        if (entity.getPicture() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPicture());
        }
        if (entity.getContentType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getContentType());
        }
        // The entity's getWordSetIdUser value fills the networkWordSetUserId column; it is a boxed
        // Long, and checking for null first keeps an absent id as NULL instead of unboxing null,
        // which would throw a NullPointerException.
        if (entity.getWordSetIdUser() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getWordSetIdUser());
        }
        if (entity.getBackgroundColor() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getBackgroundColor());
        }
        if (entity.getCardType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCardType());
        }
      }
    };
    this.__updateAdapterOfWordSetGlobalEntity = new EntityDeleteOrUpdateAdapter<WordSetGlobalEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation abort this statement with an error; the WHERE
        // clause picks the row by networkId, so an entity whose networkId has no row changes
        // nothing.
        return "UPDATE OR ABORT `wordsets_global` SET `networkId` = ?,`areaId` = ?,`areaName` = ?,`category` = ?,`countWords` = ?,`countWordsLearned` = ?,`level` = ?,`name` = ?,`picture` = ?,`contentType` = ?,`networkWordSetUserId` = ?,`backgroundColor` = ?,`cardType` = ? WHERE `networkId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WordSetGlobalEntity entity) {
        // Positions 1 to 13 fill the SET list in the same order and with the same null handling as
        // the insert adapter.
        statement.bindLong(1, entity.getNetworkId());
        statement.bindLong(2, entity.getAreaId());
        if (entity.getAreaName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAreaName());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCategory());
        }
        statement.bindLong(5, entity.getCountWords());
        statement.bindLong(6, entity.getCountWordsLearned());
        statement.bindLong(7, entity.getLevel());
        if (entity.getName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getName());
        }
        if (entity.getPicture() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPicture());
        }
        if (entity.getContentType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getContentType());
        }
        if (entity.getWordSetIdUser() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getWordSetIdUser());
        }
        if (entity.getBackgroundColor() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getBackgroundColor());
        }
        if (entity.getCardType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCardType());
        }
        // Position 14 is the WHERE key and holds the same value as position 1, so an update writes
        // networkId back unchanged and can never move a row to a different key.
        statement.bindLong(14, entity.getNetworkId());
      }
    };
  }

  @Override
  @NonNull
  public Completable insertWordsets(@NonNull final List<WordSetGlobalEntity> wordSets) {
    // The flags request a writable connection inside one transaction, so if any entity fails the
    // whole list is rolled back and the error reaches the subscriber through onError.
    return RxRoom.createCompletable(__db, false, true, _connection -> {
      // The adapter prepares its statement once and binds and steps it for each entity in list
      // order; with OR REPLACE, a later entity in the same list with a duplicate key overwrites an
      // earlier one, and an empty list completes without writing.
      __insertAdapterOfWordSetGlobalEntity.insert(_connection, wordSets);
      // The lambda must return a value, so Unit is returned and the Completable reports only
      // completion or error.
      return Unit.INSTANCE;
    });
  }

  @Override
  @NonNull
  public Completable updateWordsets(@NonNull final List<WordSetGlobalEntity> wordSets) {
    // Same transaction flags as insertWordsets, so the updates for the whole list commit together
    // or not at all.
    return RxRoom.createCompletable(__db, false, true, _connection -> {
      // handleMultiple binds and runs the UPDATE once per entity; entities with no matching
      // networkId change no row, and the changed-row total it returns is discarded here.
      __updateAdapterOfWordSetGlobalEntity.handleMultiple(_connection, wordSets);
      return Unit.INSTANCE;
    });
  }

  @Override
  @NonNull
  public Single<List<WordSetGlobalEntity>> getWordsetsByCategoryAndContentType(
      @Nullable final String category, @NonNull final String[] contentType) {
    // The SQL is assembled when the method is called, because the number of placeholders depends
    // on the array length; the finished string is captured and reused by every subscription.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM wordsets_global WHERE category = ? AND contentType IN (");
    final int _inputSize = contentType.length;
    // One '?' is written per array element, separated by commas: for {"a","b","c"} the text ends
    // in 'contentType IN (?,?,?)'. An empty array yields 'IN ()', which SQLite evaluates as
    // matching no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Read-only connection without a transaction; the statement is prepared on each subscription,
    // not when the Single is created.
    return RxRoom.createSingle(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null category binds SQL NULL, and 'category = NULL' is never true in SQL, so a null
        // category returns an empty list rather than the rows whose category is NULL.
        if (category == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, category);
        }
        // The category occupies index 1, so the array elements start at 2: three content types
        // fill 2, 3 and 4, matching the three placeholders appended above.
        _argIndex = 2;
        for (String _item : contentType) {
          // A null element also binds NULL, which no row's contentType can equal through IN.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // Column indexes are looked up by name once, before stepping, so the mapping below does
        // not depend on the column order of SELECT *. A column missing from the result makes this
        // lookup throw, and the Single then fails.
        final int _columnIndexOfNetworkId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "networkId");
        final int _columnIndexOfAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaId");
        final int _columnIndexOfAreaName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaName");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfCountWords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countWords");
        final int _columnIndexOfCountWordsLearned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countWordsLearned");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picture");
        final int _columnIndexOfContentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentType");
        final int _columnIndexOfNetworkWordSetUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "networkWordSetUserId");
        final int _columnIndexOfBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backgroundColor");
        final int _columnIndexOfCardType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardType");
        // If no row matches, the list stays empty and the Single emits it as a normal success.
        final List<WordSetGlobalEntity> _result = new ArrayList<WordSetGlobalEntity>();
        // Each step moves to the next row until none remain; the query has no ORDER BY, so rows
        // arrive in whatever order SQLite returns them.
        while (_stmt.step()) {
          final WordSetGlobalEntity _item_1;
          final long _tmpNetworkId;
          // networkId and areaId are read as primitive longs with no null check; a stored NULL
          // would read as 0 under SQLite's conversion rules.
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId);
          final long _tmpAreaId;
          _tmpAreaId = _stmt.getLong(_columnIndexOfAreaId);
          final String _tmpAreaName;
          // Each nullable text column is tested with isNull before it is read, so a stored NULL
          // becomes Java null.
          if (_stmt.isNull(_columnIndexOfAreaName)) {
            _tmpAreaName = null;
          } else {
            _tmpAreaName = _stmt.getText(_columnIndexOfAreaName);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final int _tmpCountWords;
          // The counts and level are read as long and narrowed to int; Java narrowing keeps only
          // the low 32 bits of the stored value.
          _tmpCountWords = (int) (_stmt.getLong(_columnIndexOfCountWords));
          final int _tmpCountWordsLearned;
          _tmpCountWordsLearned = (int) (_stmt.getLong(_columnIndexOfCountWordsLearned));
          final int _tmpLevel;
          _tmpLevel = (int) (_stmt.getLong(_columnIndexOfLevel));
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpPicture;
          if (_stmt.isNull(_columnIndexOfPicture)) {
            _tmpPicture = null;
          } else {
            _tmpPicture = _stmt.getText(_columnIndexOfPicture);
          }
          final String _tmpContentType;
          if (_stmt.isNull(_columnIndexOfContentType)) {
            _tmpContentType = null;
          } else {
            _tmpContentType = _stmt.getText(_columnIndexOfContentType);
          }
          // A boxed Long lets a NULL user id come back as null instead of 0, mirroring the null
          // branch in both adapters.
          final Long _tmpNetworkWordSetUserId;
          if (_stmt.isNull(_columnIndexOfNetworkWordSetUserId)) {
            _tmpNetworkWordSetUserId = null;
          } else {
            _tmpNetworkWordSetUserId = _stmt.getLong(_columnIndexOfNetworkWordSetUserId);
          }
          final String _tmpBackgroundColor;
          if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
            _tmpBackgroundColor = null;
          } else {
            _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor);
          }
          final String _tmpCardType;
          if (_stmt.isNull(_columnIndexOfCardType)) {
            _tmpCardType = null;
          } else {
            _tmpCardType = _stmt.getText(_columnIndexOfCardType);
          }
          // Constructor arguments are positional, so their order here must match the entity's
          // constructor even though column positions were resolved by name above.
          _item_1 = new WordSetGlobalEntity(_tmpNetworkId,_tmpAreaId,_tmpAreaName,_tmpCategory,_tmpCountWords,_tmpCountWordsLearned,_tmpLevel,_tmpName,_tmpPicture,_tmpContentType,_tmpNetworkWordSetUserId,_tmpBackgroundColor,_tmpCardType);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement whether mapping finishes or a lookup or read
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Single<List<WordSetGlobalEntity>> getWordsetsByCategory(
      @Nullable final String category) {
    // With a single placeholder the SQL is a constant string, unlike the IN-list queries that
    // build theirs per call.
    final String _sql = "SELECT * FROM wordsets_global WHERE category = ?";
    return RxRoom.createSingle(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // As in the other category queries, a null category binds NULL and matches no row, so the
        // result is an empty list.
        if (category == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, category);
        }
        // Same name-based lookup and row mapping as getWordsetsByCategoryAndContentType; any
        // change to the entity's columns has to be repeated in each query method's copy of this
        // block.
        final int _columnIndexOfNetworkId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "networkId");
        final int _columnIndexOfAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaId");
        final int _columnIndexOfAreaName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaName");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfCountWords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countWords");
        final int _columnIndexOfCountWordsLearned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countWordsLearned");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picture");
        final int _columnIndexOfContentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentType");
        final int _columnIndexOfNetworkWordSetUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "networkWordSetUserId");
        final int _columnIndexOfBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backgroundColor");
        final int _columnIndexOfCardType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardType");
        final List<WordSetGlobalEntity> _result = new ArrayList<WordSetGlobalEntity>();
        while (_stmt.step()) {
          final WordSetGlobalEntity _item;
          final long _tmpNetworkId;
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId);
          final long _tmpAreaId;
          _tmpAreaId = _stmt.getLong(_columnIndexOfAreaId);
          final String _tmpAreaName;
          if (_stmt.isNull(_columnIndexOfAreaName)) {
            _tmpAreaName = null;
          } else {
            _tmpAreaName = _stmt.getText(_columnIndexOfAreaName);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final int _tmpCountWords;
          _tmpCountWords = (int) (_stmt.getLong(_columnIndexOfCountWords));
          final int _tmpCountWordsLearned;
          _tmpCountWordsLearned = (int) (_stmt.getLong(_columnIndexOfCountWordsLearned));
          final int _tmpLevel;
          _tmpLevel = (int) (_stmt.getLong(_columnIndexOfLevel));
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpPicture;
          if (_stmt.isNull(_columnIndexOfPicture)) {
            _tmpPicture = null;
          } else {
            _tmpPicture = _stmt.getText(_columnIndexOfPicture);
          }
          final String _tmpContentType;
          if (_stmt.isNull(_columnIndexOfContentType)) {
            _tmpContentType = null;
          } else {
            _tmpContentType = _stmt.getText(_columnIndexOfContentType);
          }
          final Long _tmpNetworkWordSetUserId;
          if (_stmt.isNull(_columnIndexOfNetworkWordSetUserId)) {
            _tmpNetworkWordSetUserId = null;
          } else {
            _tmpNetworkWordSetUserId = _stmt.getLong(_columnIndexOfNetworkWordSetUserId);
          }
          final String _tmpBackgroundColor;
          if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
            _tmpBackgroundColor = null;
          } else {
            _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor);
          }
          final String _tmpCardType;
          if (_stmt.isNull(_columnIndexOfCardType)) {
            _tmpCardType = null;
          } else {
            _tmpCardType = _stmt.getText(_columnIndexOfCardType);
          }
          _item = new WordSetGlobalEntity(_tmpNetworkId,_tmpAreaId,_tmpAreaName,_tmpCategory,_tmpCountWords,_tmpCountWordsLearned,_tmpLevel,_tmpName,_tmpPicture,_tmpContentType,_tmpNetworkWordSetUserId,_tmpBackgroundColor,_tmpCardType);
          _result.add(_item);
        }
        // Holds every row whose category equals the argument, or nothing.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Single<List<WordSetGlobalEntity>> getWordsetsByCategoryAndLevel(
      @Nullable final String category, final int level) {
    // Both conditions must hold; level is compared as an integer.
    final String _sql = "SELECT * FROM wordsets_global WHERE category = ? AND level = ?";
    return RxRoom.createSingle(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (category == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, category);
        }
        // level takes index 2 after the category, so for category "x" and level 3 the statement
        // runs as category = 'x' AND level = 3.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, level);
        final int _columnIndexOfNetworkId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "networkId");
        final int _columnIndexOfAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaId");
        final int _columnIndexOfAreaName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaName");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfCountWords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countWords");
        final int _columnIndexOfCountWordsLearned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countWordsLearned");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picture");
        final int _columnIndexOfContentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentType");
        final int _columnIndexOfNetworkWordSetUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "networkWordSetUserId");
        final int _columnIndexOfBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backgroundColor");
        final int _columnIndexOfCardType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardType");
        // Collects every row matching both the category and the level, or stays empty.
        final List<WordSetGlobalEntity> _result = new ArrayList<WordSetGlobalEntity>();
        while (_stmt.step()) {
          final WordSetGlobalEntity _item;
          final long _tmpNetworkId;
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId);
          final long _tmpAreaId;
          _tmpAreaId = _stmt.getLong(_columnIndexOfAreaId);
          final String _tmpAreaName;
          if (_stmt.isNull(_columnIndexOfAreaName)) {
            _tmpAreaName = null;
          } else {
            _tmpAreaName = _stmt.getText(_columnIndexOfAreaName);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final int _tmpCountWords;
          _tmpCountWords = (int) (_stmt.getLong(_columnIndexOfCountWords));
          final int _tmpCountWordsLearned;
          _tmpCountWordsLearned = (int) (_stmt.getLong(_columnIndexOfCountWordsLearned));
          final int _tmpLevel;
          _tmpLevel = (int) (_stmt.getLong(_columnIndexOfLevel));
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpPicture;
          if (_stmt.isNull(_columnIndexOfPicture)) {
            _tmpPicture = null;
          } else {
            _tmpPicture = _stmt.getText(_columnIndexOfPicture);
          }
          final String _tmpContentType;
          if (_stmt.isNull(_columnIndexOfContentType)) {
            _tmpContentType = null;
          } else {
            _tmpContentType = _stmt.getText(_columnIndexOfContentType);
          }
          final Long _tmpNetworkWordSetUserId;
          if (_stmt.isNull(_columnIndexOfNetworkWordSetUserId)) {
            _tmpNetworkWordSetUserId = null;
          } else {
            _tmpNetworkWordSetUserId = _stmt.getLong(_columnIndexOfNetworkWordSetUserId);
          }
          final String _tmpBackgroundColor;
          if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
            _tmpBackgroundColor = null;
          } else {
            _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor);
          }
          final String _tmpCardType;
          if (_stmt.isNull(_columnIndexOfCardType)) {
            _tmpCardType = null;
          } else {
            _tmpCardType = _stmt.getText(_columnIndexOfCardType);
          }
          _item = new WordSetGlobalEntity(_tmpNetworkId,_tmpAreaId,_tmpAreaName,_tmpCategory,_tmpCountWords,_tmpCountWordsLearned,_tmpLevel,_tmpName,_tmpPicture,_tmpContentType,_tmpNetworkWordSetUserId,_tmpBackgroundColor,_tmpCardType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Single<List<WordSetGlobalEntity>> getAllWordsets() {
    // There are no arguments, so nothing is bound before the column lookup, and every row in the
    // table is returned.
    final String _sql = "SELECT * FROM wordsets_global";
    return RxRoom.createSingle(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfNetworkId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "networkId");
        final int _columnIndexOfAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaId");
        final int _columnIndexOfAreaName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaName");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfCountWords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countWords");
        final int _columnIndexOfCountWordsLearned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countWordsLearned");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picture");
        final int _columnIndexOfContentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentType");
        final int _columnIndexOfNetworkWordSetUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "networkWordSetUserId");
        final int _columnIndexOfBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backgroundColor");
        final int _columnIndexOfCardType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardType");
        final List<WordSetGlobalEntity> _result = new ArrayList<WordSetGlobalEntity>();
        // On an empty table the loop never runs and the Single emits an empty list.
        while (_stmt.step()) {
          final WordSetGlobalEntity _item;
          final long _tmpNetworkId;
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId);
          final long _tmpAreaId;
          _tmpAreaId = _stmt.getLong(_columnIndexOfAreaId);
          final String _tmpAreaName;
          if (_stmt.isNull(_columnIndexOfAreaName)) {
            _tmpAreaName = null;
          } else {
            _tmpAreaName = _stmt.getText(_columnIndexOfAreaName);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final int _tmpCountWords;
          _tmpCountWords = (int) (_stmt.getLong(_columnIndexOfCountWords));
          final int _tmpCountWordsLearned;
          _tmpCountWordsLearned = (int) (_stmt.getLong(_columnIndexOfCountWordsLearned));
          final int _tmpLevel;
          _tmpLevel = (int) (_stmt.getLong(_columnIndexOfLevel));
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpPicture;
          if (_stmt.isNull(_columnIndexOfPicture)) {
            _tmpPicture = null;
          } else {
            _tmpPicture = _stmt.getText(_columnIndexOfPicture);
          }
          final String _tmpContentType;
          if (_stmt.isNull(_columnIndexOfContentType)) {
            _tmpContentType = null;
          } else {
            _tmpContentType = _stmt.getText(_columnIndexOfContentType);
          }
          final Long _tmpNetworkWordSetUserId;
          if (_stmt.isNull(_columnIndexOfNetworkWordSetUserId)) {
            _tmpNetworkWordSetUserId = null;
          } else {
            _tmpNetworkWordSetUserId = _stmt.getLong(_columnIndexOfNetworkWordSetUserId);
          }
          final String _tmpBackgroundColor;
          if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
            _tmpBackgroundColor = null;
          } else {
            _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor);
          }
          final String _tmpCardType;
          if (_stmt.isNull(_columnIndexOfCardType)) {
            _tmpCardType = null;
          } else {
            _tmpCardType = _stmt.getText(_columnIndexOfCardType);
          }
          _item = new WordSetGlobalEntity(_tmpNetworkId,_tmpAreaId,_tmpAreaName,_tmpCategory,_tmpCountWords,_tmpCountWordsLearned,_tmpLevel,_tmpName,_tmpPicture,_tmpContentType,_tmpNetworkWordSetUserId,_tmpBackgroundColor,_tmpCardType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Single<List<WordSetGlobalEntity>> getWordsetsWithLevel(final int level,
      @Nullable final String category, @NonNull final String[] contentType) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The placeholder order differs from getWordsetsByCategoryAndContentType because level comes
    // first here, so every bind index is shifted by one compared with that method.
    _stringBuilder.append("SELECT * FROM wordsets_global WHERE level = ? AND category = ? AND contentType IN (");
    final int _inputSize = contentType.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return RxRoom.createSingle(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // level at index 1, then category at index 2, following the order of the WHERE clause.
        _stmt.bindLong(_argIndex, level);
        _argIndex = 2;
        // A null category binds NULL, so no row matches regardless of level and content types.
        if (category == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, category);
        }
        // Array elements start at index 3: for level 2, category "c" and content types {"p","q"},
        // the bindings are 1=2, 2='c', 3='p' and 4='q', filling 'IN (?,?)'.
        _argIndex = 3;
        for (String _item : contentType) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfNetworkId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "networkId");
        final int _columnIndexOfAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaId");
        final int _columnIndexOfAreaName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaName");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfCountWords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countWords");
        final int _columnIndexOfCountWordsLearned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countWordsLearned");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picture");
        final int _columnIndexOfContentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentType");
        final int _columnIndexOfNetworkWordSetUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "networkWordSetUserId");
        final int _columnIndexOfBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backgroundColor");
        final int _columnIndexOfCardType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardType");
        // Rows matching all three conditions are added in the order SQLite returns them.
        final List<WordSetGlobalEntity> _result = new ArrayList<WordSetGlobalEntity>();
        while (_stmt.step()) {
          final WordSetGlobalEntity _item_1;
          final long _tmpNetworkId;
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId);
          final long _tmpAreaId;
          _tmpAreaId = _stmt.getLong(_columnIndexOfAreaId);
          final String _tmpAreaName;
          if (_stmt.isNull(_columnIndexOfAreaName)) {
            _tmpAreaName = null;
          } else {
            _tmpAreaName = _stmt.getText(_columnIndexOfAreaName);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final int _tmpCountWords;
          _tmpCountWords = (int) (_stmt.getLong(_columnIndexOfCountWords));
          final int _tmpCountWordsLearned;
          _tmpCountWordsLearned = (int) (_stmt.getLong(_columnIndexOfCountWordsLearned));
          final int _tmpLevel;
          _tmpLevel = (int) (_stmt.getLong(_columnIndexOfLevel));
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpPicture;
          if (_stmt.isNull(_columnIndexOfPicture)) {
            _tmpPicture = null;
          } else {
            _tmpPicture = _stmt.getText(_columnIndexOfPicture);
          }
          final String _tmpContentType;
          if (_stmt.isNull(_columnIndexOfContentType)) {
            _tmpContentType = null;
          } else {
            _tmpContentType = _stmt.getText(_columnIndexOfContentType);
          }
          final Long _tmpNetworkWordSetUserId;
          if (_stmt.isNull(_columnIndexOfNetworkWordSetUserId)) {
            _tmpNetworkWordSetUserId = null;
          } else {
            _tmpNetworkWordSetUserId = _stmt.getLong(_columnIndexOfNetworkWordSetUserId);
          }
          final String _tmpBackgroundColor;
          if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
            _tmpBackgroundColor = null;
          } else {
            _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor);
          }
          final String _tmpCardType;
          if (_stmt.isNull(_columnIndexOfCardType)) {
            _tmpCardType = null;
          } else {
            _tmpCardType = _stmt.getText(_columnIndexOfCardType);
          }
          _item_1 = new WordSetGlobalEntity(_tmpNetworkId,_tmpAreaId,_tmpAreaName,_tmpCategory,_tmpCountWords,_tmpCountWordsLearned,_tmpLevel,_tmpName,_tmpPicture,_tmpContentType,_tmpNetworkWordSetUserId,_tmpBackgroundColor,_tmpCardType);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Maybe<WordSetGlobalEntity> getWordsetByNetworkId(final long networkId) {
    // Looks up one row by networkId, the same column the update adapter uses as its WHERE key.
    final String _sql = "SELECT * FROM wordsets_global WHERE networkId = ?";
    // createMaybe turns a null return into an empty completion, so a missing row is not reported
    // as an error.
    return RxRoom.createMaybe(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, networkId);
        final int _columnIndexOfNetworkId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "networkId");
        final int _columnIndexOfAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaId");
        final int _columnIndexOfAreaName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaName");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfCountWords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countWords");
        final int _columnIndexOfCountWordsLearned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countWordsLearned");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picture");
        final int _columnIndexOfContentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentType");
        final int _columnIndexOfNetworkWordSetUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "networkWordSetUserId");
        final int _columnIndexOfBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backgroundColor");
        final int _columnIndexOfCardType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardType");
        // Assigned on both branches below, so the lambda returns either a mapped entity or null.
        final WordSetGlobalEntity _result;
        // Only the first row is read; any further rows are left unstepped and released when the
        // statement closes.
        if (_stmt.step()) {
          final long _tmpNetworkId;
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId);
          final long _tmpAreaId;
          _tmpAreaId = _stmt.getLong(_columnIndexOfAreaId);
          final String _tmpAreaName;
          if (_stmt.isNull(_columnIndexOfAreaName)) {
            _tmpAreaName = null;
          } else {
            _tmpAreaName = _stmt.getText(_columnIndexOfAreaName);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final int _tmpCountWords;
          _tmpCountWords = (int) (_stmt.getLong(_columnIndexOfCountWords));
          final int _tmpCountWordsLearned;
          _tmpCountWordsLearned = (int) (_stmt.getLong(_columnIndexOfCountWordsLearned));
          final int _tmpLevel;
          _tmpLevel = (int) (_stmt.getLong(_columnIndexOfLevel));
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpPicture;
          if (_stmt.isNull(_columnIndexOfPicture)) {
            _tmpPicture = null;
          } else {
            _tmpPicture = _stmt.getText(_columnIndexOfPicture);
          }
          final String _tmpContentType;
          if (_stmt.isNull(_columnIndexOfContentType)) {
            _tmpContentType = null;
          } else {
            _tmpContentType = _stmt.getText(_columnIndexOfContentType);
          }
          final Long _tmpNetworkWordSetUserId;
          if (_stmt.isNull(_columnIndexOfNetworkWordSetUserId)) {
            _tmpNetworkWordSetUserId = null;
          } else {
            _tmpNetworkWordSetUserId = _stmt.getLong(_columnIndexOfNetworkWordSetUserId);
          }
          final String _tmpBackgroundColor;
          if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
            _tmpBackgroundColor = null;
          } else {
            _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor);
          }
          final String _tmpCardType;
          if (_stmt.isNull(_columnIndexOfCardType)) {
            _tmpCardType = null;
          } else {
            _tmpCardType = _stmt.getText(_columnIndexOfCardType);
          }
          _result = new WordSetGlobalEntity(_tmpNetworkId,_tmpAreaId,_tmpAreaName,_tmpCategory,_tmpCountWords,_tmpCountWordsLearned,_tmpLevel,_tmpName,_tmpPicture,_tmpContentType,_tmpNetworkWordSetUserId,_tmpBackgroundColor,_tmpCardType);
        } else {
          // No matching row: returning null makes the Maybe complete empty.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Maybe<WordSetGlobalEntity> getWordsetByUserNetworkId(final long networkId) {
    // Matches on networkWordSetUserId, not on networkId, even though the parameter is named
    // networkId; rows whose user id is NULL are never found by this query.
    final String _sql = "SELECT * FROM wordsets_global WHERE networkWordSetUserId = ?";
    return RxRoom.createMaybe(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, networkId);
        final int _columnIndexOfNetworkId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "networkId");
        final int _columnIndexOfAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaId");
        final int _columnIndexOfAreaName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaName");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfCountWords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countWords");
        final int _columnIndexOfCountWordsLearned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countWordsLearned");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picture");
        final int _columnIndexOfContentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentType");
        final int _columnIndexOfNetworkWordSetUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "networkWordSetUserId");
        final int _columnIndexOfBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backgroundColor");
        final int _columnIndexOfCardType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardType");
        final WordSetGlobalEntity _result;
        // If several rows share the user id, only the first one SQLite returns is mapped, and
        // without ORDER BY which one that is is not fixed.
        if (_stmt.step()) {
          final long _tmpNetworkId;
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId);
          final long _tmpAreaId;
          _tmpAreaId = _stmt.getLong(_columnIndexOfAreaId);
          final String _tmpAreaName;
          if (_stmt.isNull(_columnIndexOfAreaName)) {
            _tmpAreaName = null;
          } else {
            _tmpAreaName = _stmt.getText(_columnIndexOfAreaName);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final int _tmpCountWords;
          _tmpCountWords = (int) (_stmt.getLong(_columnIndexOfCountWords));
          final int _tmpCountWordsLearned;
          _tmpCountWordsLearned = (int) (_stmt.getLong(_columnIndexOfCountWordsLearned));
          final int _tmpLevel;
          _tmpLevel = (int) (_stmt.getLong(_columnIndexOfLevel));
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpPicture;
          if (_stmt.isNull(_columnIndexOfPicture)) {
            _tmpPicture = null;
          } else {
            _tmpPicture = _stmt.getText(_columnIndexOfPicture);
          }
          final String _tmpContentType;
          if (_stmt.isNull(_columnIndexOfContentType)) {
            _tmpContentType = null;
          } else {
            _tmpContentType = _stmt.getText(_columnIndexOfContentType);
          }
          final Long _tmpNetworkWordSetUserId;
          if (_stmt.isNull(_columnIndexOfNetworkWordSetUserId)) {
            _tmpNetworkWordSetUserId = null;
          } else {
            _tmpNetworkWordSetUserId = _stmt.getLong(_columnIndexOfNetworkWordSetUserId);
          }
          final String _tmpBackgroundColor;
          if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
            _tmpBackgroundColor = null;
          } else {
            _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor);
          }
          final String _tmpCardType;
          if (_stmt.isNull(_columnIndexOfCardType)) {
            _tmpCardType = null;
          } else {
            _tmpCardType = _stmt.getText(_columnIndexOfCardType);
          }
          _result = new WordSetGlobalEntity(_tmpNetworkId,_tmpAreaId,_tmpAreaName,_tmpCategory,_tmpCountWords,_tmpCountWordsLearned,_tmpLevel,_tmpName,_tmpPicture,_tmpContentType,_tmpNetworkWordSetUserId,_tmpBackgroundColor,_tmpCardType);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Single<Integer> deleteAllWordsetsWithGetDeletedCount() {
    // Removes every row in the table and reports how many were removed.
    final String _sql = "DELETE FROM wordsets_global";
    // Writable connection inside a transaction; the Single emits the deleted-row count.
    return RxRoom.createSingle(__db, false, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE produces no result rows, so a single step runs it to completion.
        _stmt.step();
        // The count is read on the same connection right after the step, which is why it has to
        // stay inside this lambda and after step(): a table of 12 rows emits 12, and an empty
        // table emits 0.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Single<Integer> deleteAllWordsetsByCategoryAndContentTypeWithGetDeletedCount(
      @Nullable final String category, @Nullable final String contentType) {
    // Both conditions must match for a row to be deleted.
    final String _sql = "DELETE FROM wordsets_global WHERE category = ? AND contentType = ?";
    return RxRoom.createSingle(__db, false, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null for either argument binds NULL, which equality never matches, so nothing is
        // deleted and the Single emits 0.
        if (category == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, category);
        }
        _argIndex = 2;
        if (contentType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, contentType);
        }
        _stmt.step();
        // Reports only the rows removed by this DELETE, read on the same connection right after
        // its step.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Single<Integer> deleteAllWordsetsByCategoryWithGetDeletedCount(
      @Nullable final String category) {
    // Deletes only the rows whose category equals the argument; a null category deletes nothing.
    final String _sql = "DELETE FROM wordsets_global WHERE category = ?";
    return RxRoom.createSingle(__db, false, true, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (category == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, category);
        }
        _stmt.step();
        // For a category held by 5 rows the Single emits 5; for an unknown category it emits 0.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Completable updateWordsCount(final long networkId, final int addedWordsCount,
      final int countLearnedWords) {
    return RxRoom.createCompletable(__db, false, true, _connection -> {
      // Adds the arguments to the stored counts in one statement, so no separate read is needed: a
      // row holding 10 words and 4 learned, given 5 and 1, ends at 15 and 5. Negative arguments
      // subtract.
      final String _sql = "UPDATE wordsets_global SET countWords = countWords + ?, countWordsLearned = countWordsLearned + ?  WHERE networkId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, addedWordsCount);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, countLearnedWords);
        _argIndex = 3;
        // networkId is the WHERE key at index 3; if no row has it, nothing changes and the
        // Completable still completes.
        _stmt.bindLong(_argIndex, networkId);
        // One step executes the UPDATE; a failure throws, which rolls back the transaction and
        // reaches the subscriber through onError.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Completable updateWordsCountAndLearnedCount(final long networkId, final int countWords,
      final int learnedWordsCount) {
    return RxRoom.createCompletable(__db, false, true, _connection -> {
      // Unlike updateWordsCount, this overwrites both counts with the given values: the same row
      // holding 10 and 4, given 5 and 1, ends at 5 and 1.
      final String _sql = "UPDATE wordsets_global SET countWords = ?, countWordsLearned = ? WHERE networkId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, countWords);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, learnedWordsCount);
        _argIndex = 3;
        // Only the row with this networkId is changed; an unknown id changes nothing and still
        // completes.
        _stmt.bindLong(_argIndex, networkId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Completable deleteAllGlobalWordSets() {
    return RxRoom.createCompletable(__db, false, true, _connection -> {
      // Runs the same DELETE as deleteAllWordsetsWithGetDeletedCount but does not read the
      // changed-row count, so callers get only completion or an error.
      final String _sql = "DELETE FROM wordsets_global";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  // Every column here maps to a long, int, Long or String through direct bind and get calls, so
  // this DAO needs no type converter classes and the list it returns is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
