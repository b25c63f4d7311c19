/*
 * Stores, reads, updates and deletes rows of the wordsets_user SQLite table through Room, mapping
 * each row to a WordSetUserEntity with sixteen columns. The public methods wrap their SQL in an
 * RxJava Completable, Single or Maybe whose work runs only when subscribed. Reads ask for a
 * read-only connection with no transaction, and writes ask for a writable connection inside a
 * transaction. The protected methods instead block the calling thread through
 * DBUtil.performBlocking. The insert adapter built in the constructor holds the INSERT text and
 * binds entity fields to its sixteen parameters, and each read repeats the same name-based column
 * mapping, so a column change has to be made in the INSERT list, its bind step and all four read
 * mappings alike.
 */
package com.quavolio.modules.features.wordset.data.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.quavolio.modules.features.wordset.data.database.entity.WordSetUserEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * Besides the database, the only state is one insert adapter, fixed at construction; each method
 * borrows a connection from the database just for the duration of its own block.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WordSetUserEntityDao_Impl extends WordSetUserEntityDao {
  // Every method reaches SQLite through this database: the Rx methods hand it to RxRoom, the
  // blocking ones to DBUtil.performBlocking, and each lends a connection only for one block.
  private final RoomDatabase __db;

  // Built once and reused by both insertWordsets and insertWordsetsInTransaction, so the two
  // insert paths write rows with the same SQL and the same binding.
  private final EntityInsertAdapter<WordSetUserEntity> __insertAdapterOfWordSetUserEntity;

  public WordSetUserEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs the INSERT text with bind, which fills the placeholders from one entity;
    // insert then binds and runs the statement for each entity of the list on the connection it is
    // given.
    this.__insertAdapterOfWordSetUserEntity = new EntityInsertAdapter<WordSetUserEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate key, raise an error instead of
        // replacing or skipping the row; both insert paths run inside a transaction, so the whole
        // batch is rolled back rather than half written.
        return "INSERT OR ABORT INTO `wordsets_user` (`localId`,`networkId`,`areaId`,`areaName`,`category`,`countWords`,`countWordsLearned`,`name`,`picture`,`contentType`,`status`,`source`,`pageNumber`,`globalId`,`backgroundColor`,`cardType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers follow the column list in createQuery one for one, so 1 is localId, 14
      // is globalId and 16 is cardType; moving a column in either place without the other writes
      // values into the wrong columns.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WordSetUserEntity entity) {
        // Nullable fields are checked before binding because unboxing a null Long into bindLong
        // would throw NullPointerException; a missing local id is stored as SQL NULL.
        if (entity.getLocalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getLocalId());
        }
        // networkId, areaId and the two counts are bound with no null check and are written as
        // integers; int values widen to long without change.
        statement.bindLong(2, entity.getNetworkId());
        statement.bindLong(3, entity.getAreaId());
        if (entity.getAreaName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getAreaName());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCategory());
        }
        statement.bindLong(6, entity.getCountWords());
        statement.bindLong(7, entity.getCountWordsLearned());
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
        if (entity.getStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getStatus());
        }
        if (entity.getSource() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getSource());
        }
        // The page number stored here decides which page getAllWordsetsByPage returns the set
        // under.
        statement.bindLong(13, entity.getPageNumber());
        // globalId may be stored as NULL here and set later for every row with a given network id
        // through updateWordSetGlobalId.
        if (entity.getGlobalId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getGlobalId());
        }
        if (entity.getBackgroundColor() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getBackgroundColor());
        }
        if (entity.getCardType() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getCardType());
        }
      }
    };
  }

  @Override
  @NonNull
  public Completable insertWordsets(@NonNull final List<WordSetUserEntity> wordSets) {
    // The flags ask for a writable connection and a transaction, so the list goes in all at once
    // or not at all; an empty list completes with no rows written.
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __insertAdapterOfWordSetUserEntity.insert(_connection, wordSets);
      // The block is a Kotlin function that must yield a result, and the Completable ignores what
      // it returns.
      return Unit.INSTANCE;
    });
  }

  @Override
  @NonNull
  public Single<List<WordSetUserEntity>> getAllWordsetsByPage(final int pageNumber) {
    // Matches on the exact page number; a page with no rows gives an empty list, not an error,
    // because the Single emits whatever list was built.
    final String _sql = "SELECT * FROM wordsets_user WHERE pageNumber = ?";
    // The flags ask for a read-only connection and no transaction, enough for one SELECT; the
    // query runs again on each subscription, so resubscribing reads the current table.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The page number is bound as parameter 1 rather than written into the SQL text.
        _stmt.bindLong(_argIndex, pageNumber);
        // Column positions are looked up by name once, before the row loop, because SELECT * fixes
        // no order; getColumnIndexOrThrow throws if a name is missing, so a renamed column fails
        // here at query time.
        final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localId");
        final int _columnIndexOfNetworkId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "networkId");
        final int _columnIndexOfAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaId");
        final int _columnIndexOfAreaName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaName");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfCountWords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countWords");
        final int _columnIndexOfCountWordsLearned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countWordsLearned");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picture");
        final int _columnIndexOfContentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentType");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfPageNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageNumber");
        final int _columnIndexOfGlobalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "globalId");
        final int _columnIndexOfBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backgroundColor");
        final int _columnIndexOfCardType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardType");
        final List<WordSetUserEntity> _result = new ArrayList<WordSetUserEntity>();
        // step moves to the next row and returns false after the last, so one entity is added per
        // matching row, in whatever order SQLite yields them since the query has no ORDER BY.
        while (_stmt.step()) {
          final WordSetUserEntity _item;
          final Long _tmpLocalId;
          // isNull is checked first so a NULL stays null in the entity; by SQLite's conversion
          // rules getLong on a NULL would give 0 instead.
          if (_stmt.isNull(_columnIndexOfLocalId)) {
            _tmpLocalId = null;
          } else {
            _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId);
          }
          final long _tmpNetworkId;
          // networkId and areaId are read without a null check, so a NULL in either column would
          // come back as 0.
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
          // The count comes back as a 64-bit value and is narrowed to int, so a stored 2147483648
          // would wrap to -2147483648.
          _tmpCountWords = (int) (_stmt.getLong(_columnIndexOfCountWords));
          final int _tmpCountWordsLearned;
          _tmpCountWordsLearned = (int) (_stmt.getLong(_columnIndexOfCountWordsLearned));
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
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          final String _tmpSource;
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource);
          }
          final int _tmpPageNumber;
          // pageNumber is narrowed to int the same way as the counts.
          _tmpPageNumber = (int) (_stmt.getLong(_columnIndexOfPageNumber));
          final Long _tmpGlobalId;
          if (_stmt.isNull(_columnIndexOfGlobalId)) {
            _tmpGlobalId = null;
          } else {
            _tmpGlobalId = _stmt.getLong(_columnIndexOfGlobalId);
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
          // Arguments follow the constructor's parameter order, which matches the column order;
          // most are Strings, so two swapped here would still compile and mix fields silently.
          _item = new WordSetUserEntity(_tmpLocalId,_tmpNetworkId,_tmpAreaId,_tmpAreaName,_tmpCategory,_tmpCountWords,_tmpCountWordsLearned,_tmpName,_tmpPicture,_tmpContentType,_tmpStatus,_tmpSource,_tmpPageNumber,_tmpGlobalId,_tmpBackgroundColor,_tmpCardType);
          _result.add(_item);
        }
        // Returning from inside try still runs the finally block, so the statement is closed
        // whether mapping succeeds or throws.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Single<List<WordSetUserEntity>> getAllWordsets() {
    // Reads every row with no filter, so the whole table is held in memory at once; an empty table
    // yields an empty list.
    final String _sql = "SELECT * FROM wordsets_user";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The name-based lookup and row mapping below repeat those of getAllWordsetsByPage, so an
        // entity change must be made in each read method.
        final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localId");
        final int _columnIndexOfNetworkId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "networkId");
        final int _columnIndexOfAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaId");
        final int _columnIndexOfAreaName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaName");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfCountWords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countWords");
        final int _columnIndexOfCountWordsLearned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countWordsLearned");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picture");
        final int _columnIndexOfContentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentType");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfPageNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageNumber");
        final int _columnIndexOfGlobalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "globalId");
        final int _columnIndexOfBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backgroundColor");
        final int _columnIndexOfCardType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardType");
        final List<WordSetUserEntity> _result = new ArrayList<WordSetUserEntity>();
        while (_stmt.step()) {
          final WordSetUserEntity _item;
          final Long _tmpLocalId;
          if (_stmt.isNull(_columnIndexOfLocalId)) {
            _tmpLocalId = null;
          } else {
            _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId);
          }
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
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          final String _tmpSource;
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource);
          }
          final int _tmpPageNumber;
          _tmpPageNumber = (int) (_stmt.getLong(_columnIndexOfPageNumber));
          final Long _tmpGlobalId;
          if (_stmt.isNull(_columnIndexOfGlobalId)) {
            _tmpGlobalId = null;
          } else {
            _tmpGlobalId = _stmt.getLong(_columnIndexOfGlobalId);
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
          _item = new WordSetUserEntity(_tmpLocalId,_tmpNetworkId,_tmpAreaId,_tmpAreaName,_tmpCategory,_tmpCountWords,_tmpCountWordsLearned,_tmpName,_tmpPicture,_tmpContentType,_tmpStatus,_tmpSource,_tmpPageNumber,_tmpGlobalId,_tmpBackgroundColor,_tmpCardType);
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
  public Single<List<WordSetUserEntity>> getAllWordsetsFilteredBySourceAndStatus(
      @NonNull final List<String> sources, @NonNull final List<String> statuses) {
    // The SQL is assembled per call because the number of placeholders depends on the list sizes;
    // with two sources and one status it becomes SELECT * FROM wordsets_user WHERE source IN(?,?)
    // AND status IN(?).
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM wordsets_user WHERE source IN(");
    final int _inputSize = sources.size();
    // appendPlaceholders writes the given number of question marks separated by commas; for 0 it
    // writes nothing, leaving IN(), which SQLite accepts as matching no row, so an empty list
    // gives an empty result.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND status IN(");
    final int _inputSize_1 = statuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    // The text is fixed here, before subscription, while the lists are read again inside the
    // block, so they must keep their sizes until the Single runs or the bound count will not match
    // the placeholders.
    final String _sql = _stringBuilder.toString();
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Sources take parameters 1 up to their count, in list order.
        int _argIndex = 1;
        for (String _item : sources) {
          // A null entry is bound as NULL, and source IN(NULL) is never true, so a null in the
          // list matches no row.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // Statuses start right after the last source: with two sources, the first status is
        // parameter 3, matching the order the two placeholder groups were appended.
        int _argIndex_1 = 1 + _inputSize;
        for (String _item_1 : statuses) {
          if (_item_1 == null) {
            _stmt.bindNull(_argIndex_1);
          } else {
            _stmt.bindText(_argIndex_1, _item_1);
          }
          _argIndex_1++;
        }
        // Column lookups read the prepared statement's result columns, which do not depend on the
        // values just bound.
        final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localId");
        final int _columnIndexOfNetworkId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "networkId");
        final int _columnIndexOfAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaId");
        final int _columnIndexOfAreaName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaName");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfCountWords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countWords");
        final int _columnIndexOfCountWordsLearned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countWordsLearned");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picture");
        final int _columnIndexOfContentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentType");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfPageNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageNumber");
        final int _columnIndexOfGlobalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "globalId");
        final int _columnIndexOfBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backgroundColor");
        final int _columnIndexOfCardType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardType");
        final List<WordSetUserEntity> _result_1 = new ArrayList<WordSetUserEntity>();
        // Each row reaching here passed both filters: its source is one of sources and its status
        // one of statuses.
        while (_stmt.step()) {
          final WordSetUserEntity _item_2;
          final Long _tmpLocalId;
          if (_stmt.isNull(_columnIndexOfLocalId)) {
            _tmpLocalId = null;
          } else {
            _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId);
          }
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
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          final String _tmpSource;
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource);
          }
          final int _tmpPageNumber;
          _tmpPageNumber = (int) (_stmt.getLong(_columnIndexOfPageNumber));
          final Long _tmpGlobalId;
          if (_stmt.isNull(_columnIndexOfGlobalId)) {
            _tmpGlobalId = null;
          } else {
            _tmpGlobalId = _stmt.getLong(_columnIndexOfGlobalId);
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
          _item_2 = new WordSetUserEntity(_tmpLocalId,_tmpNetworkId,_tmpAreaId,_tmpAreaName,_tmpCategory,_tmpCountWords,_tmpCountWordsLearned,_tmpName,_tmpPicture,_tmpContentType,_tmpStatus,_tmpSource,_tmpPageNumber,_tmpGlobalId,_tmpBackgroundColor,_tmpCardType);
          _result_1.add(_item_2);
        }
        return _result_1;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Maybe<WordSetUserEntity> getWordsetByNetworkId(final long networkId) {
    // The Maybe succeeds with the entity when a row matches, and when none does the block returns
    // null, which RxRoom turns into an empty completion rather than an error.
    final String _sql = "SELECT * FROM wordsets_user WHERE networkId = ?";
    return RxRoom.createMaybe(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, networkId);
        final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localId");
        final int _columnIndexOfNetworkId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "networkId");
        final int _columnIndexOfAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaId");
        final int _columnIndexOfAreaName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaName");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfCountWords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countWords");
        final int _columnIndexOfCountWordsLearned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countWordsLearned");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picture");
        final int _columnIndexOfContentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentType");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfPageNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageNumber");
        final int _columnIndexOfGlobalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "globalId");
        final int _columnIndexOfBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backgroundColor");
        final int _columnIndexOfCardType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardType");
        final WordSetUserEntity _result;
        // Only the first row is read; if several rows share the network id, the one returned is
        // whichever SQLite yields first, since the query has no ORDER BY.
        if (_stmt.step()) {
          final Long _tmpLocalId;
          if (_stmt.isNull(_columnIndexOfLocalId)) {
            _tmpLocalId = null;
          } else {
            _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId);
          }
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
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          final String _tmpSource;
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource);
          }
          final int _tmpPageNumber;
          _tmpPageNumber = (int) (_stmt.getLong(_columnIndexOfPageNumber));
          final Long _tmpGlobalId;
          if (_stmt.isNull(_columnIndexOfGlobalId)) {
            _tmpGlobalId = null;
          } else {
            _tmpGlobalId = _stmt.getLong(_columnIndexOfGlobalId);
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
          _result = new WordSetUserEntity(_tmpLocalId,_tmpNetworkId,_tmpAreaId,_tmpAreaName,_tmpCategory,_tmpCountWords,_tmpCountWordsLearned,_tmpName,_tmpPicture,_tmpContentType,_tmpStatus,_tmpSource,_tmpPageNumber,_tmpGlobalId,_tmpBackgroundColor,_tmpCardType);
        } else {
          // This null is the no-row case and never reaches subscribers as a value.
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
    // Clears the whole table, and the Single carries how many rows were removed.
    final String _sql = "DELETE FROM wordsets_user";
    // Running on a writable connection in a transaction keeps the DELETE and the count read on one
    // connection.
    return RxRoom.createSingle(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step runs the DELETE to completion, since a DELETE returns no rows to step through.
        _stmt.step();
        // The changed-row count is read from the same connection right after the step, so it
        // reflects this DELETE: a table of 5 rows gives 5, an empty table gives 0.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Single<Integer> deleteByNetworkIdWithGetDeletedCount(final long networkId) {
    // Removes every row with this network id, not only one; a result of 0 means none matched,
    // which is not an error.
    final String _sql = "DELETE FROM wordsets_user WHERE networkId = ?";
    return RxRoom.createSingle(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, networkId);
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Completable increaseWordsCount(final long networkId, final int countWords,
      final int countLearnedWords) {
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      // The arguments are added to the stored values inside SQL, so nothing is read first: counts
      // of 10 and 3 with arguments 2 and 1 become 12 and 4, and negative arguments subtract.
      final String _sql = "UPDATE wordsets_user SET countWords =countWords + ? , countWordsLearned =countWordsLearned + ? WHERE networkId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Placeholders follow the SQL text: words to add, then learned words to add, then the
        // network id of the WHERE clause.
        _stmt.bindLong(_argIndex, countWords);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, countLearnedWords);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, networkId);
        // A network id with no row updates nothing and the Completable still completes normally,
        // because the changed count is not read.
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
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      // Sets both counts to the given values, overwriting them, where increaseWordsCount adds to
      // them; every row with the network id is changed.
      final String _sql = "UPDATE wordsets_user SET countWords = ?, countWordsLearned = ? WHERE networkId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, countWords);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, learnedWordsCount);
        _argIndex = 3;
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
  public Completable deleteAllUserWordSets() {
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      // Same DELETE as deleteAllWordsetsWithGetDeletedCount but without reading back a count, for
      // callers that only need completion.
      final String _sql = "DELETE FROM wordsets_user";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Completable updateWordSetGlobalId(final long globalId, final long networkId) {
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      // Parameter 1 is globalId and parameter 2 is networkId, matching the argument order; both
      // are longs, so a call with them swapped compiles and updates other rows.
      final String _sql = "UPDATE wordsets_user SET globalId = ? WHERE networkId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, globalId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, networkId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  protected void deleteAllWordsetsInTransaction() {
    final String _sql = "DELETE FROM wordsets_user";
    // Runs on the calling thread and returns only after the DELETE has finished, with the flags
    // again asking for a writable connection and a transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  protected void insertWordsetsInTransaction(final List<WordSetUserEntity> wordSets) {
    // Blocking counterpart of insertWordsets with the same adapter and OR ABORT rule, but a
    // conflict throws straight to the caller instead of through a Completable.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfWordSetUserEntity.insert(_connection, wordSets);
      return Unit.INSTANCE;
    });
  }

  @Override
  protected void replaceAllWordsets(final List<WordSetUserEntity> wordSets) {
    // The default body's delete and insert run in one transaction, so the old sets stay when the
    // insert fails and no reader sees the table half-replaced.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The block's connection goes unused; the inherited body runs as it is while this block
      // holds the transaction, and the block must still return a value.
      super.replaceAllWordsets(wordSets);
      return Unit.INSTANCE;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // An empty list tells Room no type converters are needed, which fits a table whose columns map
    // only to long, int, Long and String fields.
    return Collections.emptyList();
  }
}
