/*
 * Maps HouseEntity objects to and from rows of the SQLite table house, and exposes them as
 * suspending calls and observable flows. The constructor builds three statement adapters once: an
 * insert that replaces conflicting rows, a delete keyed on id and an update keyed on id. Each
 * write method hands its entity to one of these adapters inside a write transaction. Each read
 * method prepares a SELECT, finds every column by name, and turns each row into a HouseEntity,
 * with the shared HouseConverter rebuilding the list and enum fields from their text columns. The
 * statement is then closed in a finally block, and the flows run their query again whenever the
 * house table is reported changed.
 */
package com.quavolio.next.data.source.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.quavolio.next.core.model.city.HouseResult;
import com.quavolio.next.data.source.database.converter.HouseConverter;
import com.quavolio.next.data.source.database.entity.HouseEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Unchecked and deprecation warnings are silenced for the whole class, so new warnings added
 * anywhere in this file will not be reported either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HouseDao_Impl implements HouseDao {
  // Database that every method borrows a connection from, through DBUtil or FlowUtil; this class
  // holds no connection of its own between calls.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both insert and insertAll, so the INSERT text and
  // its binding order are defined in a single place.
  private final EntityInsertAdapter<HouseEntity> __insertAdapterOfHouseEntity;

  // Used only by deleteHouse; its statement binds nothing but the entity id.
  private final EntityDeleteOrUpdateAdapter<HouseEntity> __deleteAdapterOfHouseEntity;

  // Used only by updateHouse; its binder must stay in step with the insert binder's column order.
  private final EntityDeleteOrUpdateAdapter<HouseEntity> __updateAdapterOfHouseEntity;

  // One converter instance is shared by the two entity binders and by every read mapping. It turns
  // the house level list, the situation level list and the subscription type into text for
  // storage, and turns that text back into those types on reading.
  private final HouseConverter __houseConverter = new HouseConverter();

  // Only stores the database and creates the adapters. No statement is prepared or run here; that
  // happens each time an adapter is used on a connection.
  public HouseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfHouseEntity = new EntityInsertAdapter<HouseEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list and the eighteen placeholders are matched by position to the bind
        // indexes below, so adding, removing or reordering a column means changing both this text
        // and bind together. OR REPLACE makes SQLite delete any existing row that conflicts with
        // the new one, such as one with the same id, before inserting. Inserting a house a second
        // time therefore overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `house` (`id`,`backgroundImg`,`color`,`description`,`grammarSet`,`houseLevel`,`houseSubsType`,`image`,`isBuilt`,`price`,`situationLevels`,`street`,`title`,`trainingVersion`,`uuId`,`wordSet`,`kind`,`isOnboarding`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final HouseEntity entity) {
        // Indexes are 1-based and follow the column list above, and id is bound without a null
        // check.
        statement.bindLong(1, entity.getId());
        // A missing text field binds SQL NULL rather than passing null to bindText, so an absent
        // background image is read back as null and not as an empty string.
        if (entity.getBackgroundImg() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getBackgroundImg());
        }
        if (entity.getColor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getColor());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDescription());
        }
        if (entity.getGrammarSet() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getGrammarSet());
        }
        // The whole list is stored as one text value produced by the converter. If the converter
        // returns null, the column gets NULL, and the read side later hands that null back to
        // toHouseLevelList.
        final String _tmp = __houseConverter.fromHouseLevelList(entity.getHouseLevel());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        // The subscription type goes through the converter the same way and lands in the
        // houseSubsType column as text or NULL.
        final String _tmp_1 = __houseConverter.fromSubscriptionType(entity.getHouseSubsType());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_1);
        }
        if (entity.getImg() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getImg());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // readers below turn it back with a nonzero test.
        final int _tmp_2 = entity.isBuilt() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        // Price, street and training version are bound as plain integers with no conversion, at
        // indexes 10, 12 and 14.
        statement.bindLong(10, entity.getPrice());
        // The situation level list is converted to text in the same way as the house levels, and a
        // null result from the converter binds NULL.
        final String _tmp_3 = __houseConverter.fromSituationLevelList(entity.getSituationLevels());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmp_3);
        }
        statement.bindLong(12, entity.getStreet());
        if (entity.getTitle() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getTitle());
        }
        statement.bindLong(14, entity.getTrainingVersion());
        if (entity.getUuId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getUuId());
        }
        if (entity.getWordSet() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getWordSet());
        }
        if (entity.getKind() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getKind());
        }
        // Stored as 1 or 0; the isOnboarding = 1 filter in getOnboardingHouse matches rows written
        // here with the flag set.
        final int _tmp_4 = entity.isOnboarding() ? 1 : 0;
        statement.bindLong(18, _tmp_4);
      }
    };
    this.__deleteAdapterOfHouseEntity = new EntityDeleteOrUpdateAdapter<HouseEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id selects the row, so every other field of the passed entity is ignored. An id
        // with no matching row deletes nothing and raises no error.
        return "DELETE FROM `house` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final HouseEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfHouseEntity = new EntityDeleteOrUpdateAdapter<HouseEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Eighteen SET placeholders are followed by a nineteenth for the WHERE clause. OR ABORT
        // means a constraint violation stops this statement, undoes its own changes and raises an
        // error. An entity whose id matches no row changes nothing and is not inserted.
        return "UPDATE OR ABORT `house` SET `id` = ?,`backgroundImg` = ?,`color` = ?,`description` = ?,`grammarSet` = ?,`houseLevel` = ?,`houseSubsType` = ?,`image` = ?,`isBuilt` = ?,`price` = ?,`situationLevels` = ?,`street` = ?,`title` = ?,`trainingVersion` = ?,`uuId` = ?,`wordSet` = ?,`kind` = ?,`isOnboarding` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final HouseEntity entity) {
        // Indexes 1 to 18 mirror the insert binder exactly and must be changed together with it
        // when the columns change.
        statement.bindLong(1, entity.getId());
        if (entity.getBackgroundImg() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getBackgroundImg());
        }
        if (entity.getColor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getColor());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDescription());
        }
        if (entity.getGrammarSet() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getGrammarSet());
        }
        final String _tmp = __houseConverter.fromHouseLevelList(entity.getHouseLevel());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        final String _tmp_1 = __houseConverter.fromSubscriptionType(entity.getHouseSubsType());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_1);
        }
        if (entity.getImg() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getImg());
        }
        final int _tmp_2 = entity.isBuilt() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        statement.bindLong(10, entity.getPrice());
        final String _tmp_3 = __houseConverter.fromSituationLevelList(entity.getSituationLevels());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmp_3);
        }
        statement.bindLong(12, entity.getStreet());
        if (entity.getTitle() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getTitle());
        }
        statement.bindLong(14, entity.getTrainingVersion());
        if (entity.getUuId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getUuId());
        }
        if (entity.getWordSet() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getWordSet());
        }
        if (entity.getKind() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getKind());
        }
        final int _tmp_4 = entity.isOnboarding() ? 1 : 0;
        statement.bindLong(18, _tmp_4);
        // The WHERE id is the same entity id that was bound at index 1, so an update never moves a
        // row to a different id. For an entity with id 5, index 1 and index 19 both receive 5.
        statement.bindLong(19, entity.getId());
      }
    };
  }

  // The two flags mean not read-only and in a transaction, so the insert runs on a connection that
  // can write. The returned Object follows the Kotlin suspend convention: it is either the result
  // Unit or the coroutine suspension marker.
  @Override
  public Object insert(final HouseEntity house, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfHouseEntity.insert(_connection, house);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Every entity goes through the same INSERT OR REPLACE statement inside one transaction. If any
  // row fails, the rows already written by this call are rolled back too, and an empty list
  // changes nothing.
  @Override
  public Object insertAll(final List<HouseEntity> houses,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfHouseEntity.insert(_connection, houses);
      return Unit.INSTANCE;
    }, $completion);
  }

  // The delete runs in a write transaction; only the entity's id is used, and a missing row is not
  // an error.
  @Override
  public Object deleteHouse(final HouseEntity house, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfHouseEntity.handle(_connection, house);
      return Unit.INSTANCE;
    }, $completion);
  }

  // The update runs in a write transaction, matching the row by the entity's id and overwriting
  // all eighteen columns with the entity's values.
  @Override
  public Object updateHouse(final HouseEntity house, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfHouseEntity.handle(_connection, house);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Runs the interface's default refresh body inside one transaction, so the calls it makes on
  // this object commit together or are all rolled back if one of them throws. Passing this means
  // those calls reach the methods of this class, which join the surrounding transaction.
  @Override
  public Object refresh(final List<HouseEntity> houses, final Continuation<? super Unit> $completion
      ) {
    return DBUtil.performInTransactionSuspending(__db,
        (__cont) -> HouseDao.DefaultImpls.refresh(this, houses, __cont), $completion);
  }

  // Collecting the flow runs the query, then runs it again each time a write touches the house
  // table, including writes to rows other than the ones the collector cares about.
  @Override
  public Flow<List<HouseEntity>> getAllHousesFlow() {
    // SELECT * returns every column, and the lookups below find each one by name rather than by
    // position.
    final String _sql = "SELECT * FROM house";
    // The false flag runs the query without a transaction. The table array tells the invalidation
    // tracker what to watch, so any table a query reads must be named here for changes to it to
    // trigger a new emission.
    return FlowUtil.createFlow(__db, false, new String[] {"house"}, (_connection) -> {
      // A fresh statement is prepared on each run of the query and closed in the finally block of
      // that run.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Looking columns up by name makes the order of SELECT * irrelevant, and a missing column
        // throws here instead of reading the wrong data.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBackgroundImg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backgroundImg");
        final int _columnIndexOfColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "color");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfGrammarSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grammarSet");
        final int _columnIndexOfHouseLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "houseLevel");
        final int _columnIndexOfHouseSubsType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "houseSubsType");
        final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
        final int _columnIndexOfIsBuilt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBuilt");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfSituationLevels = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "situationLevels");
        final int _columnIndexOfStreet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "street");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfTrainingVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trainingVersion");
        final int _columnIndexOfUuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuId");
        final int _columnIndexOfWordSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordSet");
        final int _columnIndexOfKind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kind");
        final int _columnIndexOfIsOnboarding = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOnboarding");
        // An empty table yields an empty list, never null.
        final List<HouseEntity> _result = new ArrayList<HouseEntity>();
        // Each step advances to the next row and returns false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          final HouseEntity _item;
          final int _tmpId;
          // Integer columns are read as long and narrowed to int; a stored value outside the int
          // range would keep only its low 32 bits.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpBackgroundImg;
          // A NULL column is checked before reading, so the field becomes null instead of whatever
          // getText would give for NULL.
          if (_stmt.isNull(_columnIndexOfBackgroundImg)) {
            _tmpBackgroundImg = null;
          } else {
            _tmpBackgroundImg = _stmt.getText(_columnIndexOfBackgroundImg);
          }
          final String _tmpColor;
          if (_stmt.isNull(_columnIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _stmt.getText(_columnIndexOfColor);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpGrammarSet;
          if (_stmt.isNull(_columnIndexOfGrammarSet)) {
            _tmpGrammarSet = null;
          } else {
            _tmpGrammarSet = _stmt.getText(_columnIndexOfGrammarSet);
          }
          // The raw text is read first and null-checked, and only then passed to the converter, so
          // a NULL column reaches toHouseLevelList as null.
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfHouseLevel)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfHouseLevel);
          }
          final List<HouseResult.HouseLevel> _tmpHouseLevel;
          _tmpHouseLevel = __houseConverter.toHouseLevelList(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfHouseSubsType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfHouseSubsType);
          }
          final HouseResult.SubscriptionType _tmpHouseSubsType;
          // The subscription text goes through the converter the same way, and a NULL column
          // reaches toSubscriptionType as null.
          _tmpHouseSubsType = __houseConverter.toSubscriptionType(_tmp_1);
          final String _tmpImg;
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImg = null;
          } else {
            _tmpImg = _stmt.getText(_columnIndexOfImage);
          }
          final boolean _tmpIsBuilt;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBuilt));
          // Any nonzero stored value reads as true, not only 1; only 0 reads as false.
          _tmpIsBuilt = _tmp_2 != 0;
          final int _tmpPrice;
          _tmpPrice = (int) (_stmt.getLong(_columnIndexOfPrice));
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfSituationLevels)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfSituationLevels);
          }
          final List<HouseResult.SituationLevel> _tmpSituationLevels;
          // The situation level text is decoded by the shared converter, mirroring
          // fromSituationLevelList in the binders.
          _tmpSituationLevels = __houseConverter.toSituationLevelList(_tmp_3);
          final int _tmpStreet;
          _tmpStreet = (int) (_stmt.getLong(_columnIndexOfStreet));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final int _tmpTrainingVersion;
          _tmpTrainingVersion = (int) (_stmt.getLong(_columnIndexOfTrainingVersion));
          final String _tmpUuId;
          if (_stmt.isNull(_columnIndexOfUuId)) {
            _tmpUuId = null;
          } else {
            _tmpUuId = _stmt.getText(_columnIndexOfUuId);
          }
          final String _tmpWordSet;
          if (_stmt.isNull(_columnIndexOfWordSet)) {
            _tmpWordSet = null;
          } else {
            _tmpWordSet = _stmt.getText(_columnIndexOfWordSet);
          }
          final String _tmpKind;
          if (_stmt.isNull(_columnIndexOfKind)) {
            _tmpKind = null;
          } else {
            _tmpKind = _stmt.getText(_columnIndexOfKind);
          }
          final boolean _tmpIsOnboarding;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsOnboarding));
          _tmpIsOnboarding = _tmp_4 != 0;
          // Arguments are positional and must follow the HouseEntity constructor. Price, street
          // and trainingVersion are all int, so swapping two of them would still compile but put
          // values in the wrong fields. The image column feeds the img parameter.
          _item = new HouseEntity(_tmpId,_tmpBackgroundImg,_tmpColor,_tmpDescription,_tmpGrammarSet,_tmpHouseLevel,_tmpHouseSubsType,_tmpImg,_tmpIsBuilt,_tmpPrice,_tmpSituationLevels,_tmpStreet,_tmpTitle,_tmpTrainingVersion,_tmpUuId,_tmpWordSet,_tmpKind,_tmpIsOnboarding);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or a converter
        // throws, so a failed run of the query does not leak it.
        _stmt.close();
      }
    });
  }

  // Invalidation works as in getAllHousesFlow, but each emission is a single house or null. A
  // missing id emits null, and a later insert of that id makes the next emission non-null.
  @Override
  public Flow<HouseEntity> observeHouseById(final int id) {
    final String _sql = "SELECT * FROM house WHERE id = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"house"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The id fills the only placeholder, the one in WHERE id = ?.
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBackgroundImg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backgroundImg");
        final int _columnIndexOfColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "color");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfGrammarSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grammarSet");
        final int _columnIndexOfHouseLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "houseLevel");
        final int _columnIndexOfHouseSubsType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "houseSubsType");
        final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
        final int _columnIndexOfIsBuilt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBuilt");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfSituationLevels = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "situationLevels");
        final int _columnIndexOfStreet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "street");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfTrainingVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trainingVersion");
        final int _columnIndexOfUuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuId");
        final int _columnIndexOfWordSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordSet");
        final int _columnIndexOfKind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kind");
        final int _columnIndexOfIsOnboarding = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOnboarding");
        final HouseEntity _result;
        // Only one step is taken, so at most the first matching row is mapped and any further rows
        // are left unread.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpBackgroundImg;
          if (_stmt.isNull(_columnIndexOfBackgroundImg)) {
            _tmpBackgroundImg = null;
          } else {
            _tmpBackgroundImg = _stmt.getText(_columnIndexOfBackgroundImg);
          }
          final String _tmpColor;
          if (_stmt.isNull(_columnIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _stmt.getText(_columnIndexOfColor);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpGrammarSet;
          if (_stmt.isNull(_columnIndexOfGrammarSet)) {
            _tmpGrammarSet = null;
          } else {
            _tmpGrammarSet = _stmt.getText(_columnIndexOfGrammarSet);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfHouseLevel)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfHouseLevel);
          }
          final List<HouseResult.HouseLevel> _tmpHouseLevel;
          _tmpHouseLevel = __houseConverter.toHouseLevelList(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfHouseSubsType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfHouseSubsType);
          }
          final HouseResult.SubscriptionType _tmpHouseSubsType;
          _tmpHouseSubsType = __houseConverter.toSubscriptionType(_tmp_1);
          final String _tmpImg;
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImg = null;
          } else {
            _tmpImg = _stmt.getText(_columnIndexOfImage);
          }
          final boolean _tmpIsBuilt;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBuilt));
          _tmpIsBuilt = _tmp_2 != 0;
          final int _tmpPrice;
          _tmpPrice = (int) (_stmt.getLong(_columnIndexOfPrice));
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfSituationLevels)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfSituationLevels);
          }
          final List<HouseResult.SituationLevel> _tmpSituationLevels;
          _tmpSituationLevels = __houseConverter.toSituationLevelList(_tmp_3);
          final int _tmpStreet;
          _tmpStreet = (int) (_stmt.getLong(_columnIndexOfStreet));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final int _tmpTrainingVersion;
          _tmpTrainingVersion = (int) (_stmt.getLong(_columnIndexOfTrainingVersion));
          final String _tmpUuId;
          if (_stmt.isNull(_columnIndexOfUuId)) {
            _tmpUuId = null;
          } else {
            _tmpUuId = _stmt.getText(_columnIndexOfUuId);
          }
          final String _tmpWordSet;
          if (_stmt.isNull(_columnIndexOfWordSet)) {
            _tmpWordSet = null;
          } else {
            _tmpWordSet = _stmt.getText(_columnIndexOfWordSet);
          }
          final String _tmpKind;
          if (_stmt.isNull(_columnIndexOfKind)) {
            _tmpKind = null;
          } else {
            _tmpKind = _stmt.getText(_columnIndexOfKind);
          }
          final boolean _tmpIsOnboarding;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsOnboarding));
          _tmpIsOnboarding = _tmp_4 != 0;
          _result = new HouseEntity(_tmpId,_tmpBackgroundImg,_tmpColor,_tmpDescription,_tmpGrammarSet,_tmpHouseLevel,_tmpHouseSubsType,_tmpImg,_tmpIsBuilt,_tmpPrice,_tmpSituationLevels,_tmpStreet,_tmpTitle,_tmpTrainingVersion,_tmpUuId,_tmpWordSet,_tmpKind,_tmpIsOnboarding);
        } else {
          // No matching row gives null rather than an exception, and that null is what the flow
          // emits.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // This is a one-shot read: the true flag marks it read-only and the false flag runs it without a
  // transaction. Unlike observeHouseById, it returns a single result and does not follow later
  // changes.
  @Override
  public Object getHouseById(final int id, final Continuation<? super HouseEntity> $completion) {
    final String _sql = "SELECT * FROM house WHERE id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The requested id fills the single placeholder before any column is looked up.
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBackgroundImg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backgroundImg");
        final int _columnIndexOfColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "color");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfGrammarSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grammarSet");
        final int _columnIndexOfHouseLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "houseLevel");
        final int _columnIndexOfHouseSubsType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "houseSubsType");
        final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
        final int _columnIndexOfIsBuilt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBuilt");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfSituationLevels = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "situationLevels");
        final int _columnIndexOfStreet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "street");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfTrainingVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trainingVersion");
        final int _columnIndexOfUuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuId");
        final int _columnIndexOfWordSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordSet");
        final int _columnIndexOfKind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kind");
        final int _columnIndexOfIsOnboarding = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOnboarding");
        final HouseEntity _result;
        // A single step reads the first row if there is one, and the mapping below mirrors
        // observeHouseById field for field.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpBackgroundImg;
          if (_stmt.isNull(_columnIndexOfBackgroundImg)) {
            _tmpBackgroundImg = null;
          } else {
            _tmpBackgroundImg = _stmt.getText(_columnIndexOfBackgroundImg);
          }
          final String _tmpColor;
          if (_stmt.isNull(_columnIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _stmt.getText(_columnIndexOfColor);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpGrammarSet;
          if (_stmt.isNull(_columnIndexOfGrammarSet)) {
            _tmpGrammarSet = null;
          } else {
            _tmpGrammarSet = _stmt.getText(_columnIndexOfGrammarSet);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfHouseLevel)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfHouseLevel);
          }
          final List<HouseResult.HouseLevel> _tmpHouseLevel;
          _tmpHouseLevel = __houseConverter.toHouseLevelList(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfHouseSubsType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfHouseSubsType);
          }
          final HouseResult.SubscriptionType _tmpHouseSubsType;
          _tmpHouseSubsType = __houseConverter.toSubscriptionType(_tmp_1);
          final String _tmpImg;
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImg = null;
          } else {
            _tmpImg = _stmt.getText(_columnIndexOfImage);
          }
          final boolean _tmpIsBuilt;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBuilt));
          _tmpIsBuilt = _tmp_2 != 0;
          final int _tmpPrice;
          _tmpPrice = (int) (_stmt.getLong(_columnIndexOfPrice));
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfSituationLevels)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfSituationLevels);
          }
          final List<HouseResult.SituationLevel> _tmpSituationLevels;
          _tmpSituationLevels = __houseConverter.toSituationLevelList(_tmp_3);
          final int _tmpStreet;
          _tmpStreet = (int) (_stmt.getLong(_columnIndexOfStreet));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final int _tmpTrainingVersion;
          _tmpTrainingVersion = (int) (_stmt.getLong(_columnIndexOfTrainingVersion));
          final String _tmpUuId;
          if (_stmt.isNull(_columnIndexOfUuId)) {
            _tmpUuId = null;
          } else {
            _tmpUuId = _stmt.getText(_columnIndexOfUuId);
          }
          final String _tmpWordSet;
          if (_stmt.isNull(_columnIndexOfWordSet)) {
            _tmpWordSet = null;
          } else {
            _tmpWordSet = _stmt.getText(_columnIndexOfWordSet);
          }
          final String _tmpKind;
          if (_stmt.isNull(_columnIndexOfKind)) {
            _tmpKind = null;
          } else {
            _tmpKind = _stmt.getText(_columnIndexOfKind);
          }
          final boolean _tmpIsOnboarding;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsOnboarding));
          _tmpIsOnboarding = _tmp_4 != 0;
          // Same positional constructor call as the other readers, so a change to HouseEntity's
          // parameters must be made in all of them.
          _result = new HouseEntity(_tmpId,_tmpBackgroundImg,_tmpColor,_tmpDescription,_tmpGrammarSet,_tmpHouseLevel,_tmpHouseSubsType,_tmpImg,_tmpIsBuilt,_tmpPrice,_tmpSituationLevels,_tmpStreet,_tmpTitle,_tmpTrainingVersion,_tmpUuId,_tmpWordSet,_tmpKind,_tmpIsOnboarding);
        } else {
          // A missing id completes the call with null, so callers must handle an absent house.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Takes a snapshot of the whole table once. Unlike getAllHousesFlow, it does not run again after
  // later writes.
  @Override
  public Object getAllHouses(final Continuation<? super List<HouseEntity>> $completion) {
    final String _sql = "SELECT * FROM house";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBackgroundImg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backgroundImg");
        final int _columnIndexOfColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "color");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfGrammarSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grammarSet");
        final int _columnIndexOfHouseLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "houseLevel");
        final int _columnIndexOfHouseSubsType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "houseSubsType");
        final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
        final int _columnIndexOfIsBuilt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBuilt");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfSituationLevels = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "situationLevels");
        final int _columnIndexOfStreet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "street");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfTrainingVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trainingVersion");
        final int _columnIndexOfUuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuId");
        final int _columnIndexOfWordSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordSet");
        final int _columnIndexOfKind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kind");
        final int _columnIndexOfIsOnboarding = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOnboarding");
        // An empty table completes with an empty list, not null.
        final List<HouseEntity> _result = new ArrayList<HouseEntity>();
        // Every row is mapped into its own HouseEntity and appended in the order SQLite returns
        // them, which is not fixed without an ORDER BY.
        while (_stmt.step()) {
          final HouseEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpBackgroundImg;
          if (_stmt.isNull(_columnIndexOfBackgroundImg)) {
            _tmpBackgroundImg = null;
          } else {
            _tmpBackgroundImg = _stmt.getText(_columnIndexOfBackgroundImg);
          }
          final String _tmpColor;
          if (_stmt.isNull(_columnIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _stmt.getText(_columnIndexOfColor);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpGrammarSet;
          if (_stmt.isNull(_columnIndexOfGrammarSet)) {
            _tmpGrammarSet = null;
          } else {
            _tmpGrammarSet = _stmt.getText(_columnIndexOfGrammarSet);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfHouseLevel)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfHouseLevel);
          }
          final List<HouseResult.HouseLevel> _tmpHouseLevel;
          _tmpHouseLevel = __houseConverter.toHouseLevelList(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfHouseSubsType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfHouseSubsType);
          }
          final HouseResult.SubscriptionType _tmpHouseSubsType;
          _tmpHouseSubsType = __houseConverter.toSubscriptionType(_tmp_1);
          final String _tmpImg;
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImg = null;
          } else {
            _tmpImg = _stmt.getText(_columnIndexOfImage);
          }
          final boolean _tmpIsBuilt;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBuilt));
          _tmpIsBuilt = _tmp_2 != 0;
          final int _tmpPrice;
          _tmpPrice = (int) (_stmt.getLong(_columnIndexOfPrice));
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfSituationLevels)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfSituationLevels);
          }
          final List<HouseResult.SituationLevel> _tmpSituationLevels;
          _tmpSituationLevels = __houseConverter.toSituationLevelList(_tmp_3);
          final int _tmpStreet;
          _tmpStreet = (int) (_stmt.getLong(_columnIndexOfStreet));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final int _tmpTrainingVersion;
          _tmpTrainingVersion = (int) (_stmt.getLong(_columnIndexOfTrainingVersion));
          final String _tmpUuId;
          if (_stmt.isNull(_columnIndexOfUuId)) {
            _tmpUuId = null;
          } else {
            _tmpUuId = _stmt.getText(_columnIndexOfUuId);
          }
          final String _tmpWordSet;
          if (_stmt.isNull(_columnIndexOfWordSet)) {
            _tmpWordSet = null;
          } else {
            _tmpWordSet = _stmt.getText(_columnIndexOfWordSet);
          }
          final String _tmpKind;
          if (_stmt.isNull(_columnIndexOfKind)) {
            _tmpKind = null;
          } else {
            _tmpKind = _stmt.getText(_columnIndexOfKind);
          }
          final boolean _tmpIsOnboarding;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsOnboarding));
          _tmpIsOnboarding = _tmp_4 != 0;
          // Same positional constructor call as the other readers.
          _item = new HouseEntity(_tmpId,_tmpBackgroundImg,_tmpColor,_tmpDescription,_tmpGrammarSet,_tmpHouseLevel,_tmpHouseSubsType,_tmpImg,_tmpIsBuilt,_tmpPrice,_tmpSituationLevels,_tmpStreet,_tmpTitle,_tmpTrainingVersion,_tmpUuId,_tmpWordSet,_tmpKind,_tmpIsOnboarding);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Looks up the one house flagged for onboarding within a kind, as a one-shot read-only query
  // outside any transaction.
  @Override
  public Object getOnboardingHouse(final String kind,
      final Continuation<? super HouseEntity> $completion) {
    // The filter matches the 1 that the binders store when isOnboarding is true. With no ORDER BY,
    // when several rows share the kind SQLite may return them in any order, so which one is mapped
    // below is not fixed.
    final String _sql = "SELECT * FROM house WHERE (kind = ? AND isOnboarding = 1) ";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null kind binds SQL NULL, and kind = NULL is never true in SQL, so a null argument
        // finds no row and the method returns null.
        if (kind == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, kind);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBackgroundImg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backgroundImg");
        final int _columnIndexOfColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "color");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfGrammarSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grammarSet");
        final int _columnIndexOfHouseLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "houseLevel");
        final int _columnIndexOfHouseSubsType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "houseSubsType");
        final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
        final int _columnIndexOfIsBuilt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBuilt");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfSituationLevels = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "situationLevels");
        final int _columnIndexOfStreet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "street");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfTrainingVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trainingVersion");
        final int _columnIndexOfUuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuId");
        final int _columnIndexOfWordSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordSet");
        final int _columnIndexOfKind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kind");
        final int _columnIndexOfIsOnboarding = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOnboarding");
        final HouseEntity _result;
        // Only the first matching row is read, even if more rows qualify.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpBackgroundImg;
          if (_stmt.isNull(_columnIndexOfBackgroundImg)) {
            _tmpBackgroundImg = null;
          } else {
            _tmpBackgroundImg = _stmt.getText(_columnIndexOfBackgroundImg);
          }
          final String _tmpColor;
          if (_stmt.isNull(_columnIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _stmt.getText(_columnIndexOfColor);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpGrammarSet;
          if (_stmt.isNull(_columnIndexOfGrammarSet)) {
            _tmpGrammarSet = null;
          } else {
            _tmpGrammarSet = _stmt.getText(_columnIndexOfGrammarSet);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfHouseLevel)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfHouseLevel);
          }
          final List<HouseResult.HouseLevel> _tmpHouseLevel;
          _tmpHouseLevel = __houseConverter.toHouseLevelList(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfHouseSubsType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfHouseSubsType);
          }
          final HouseResult.SubscriptionType _tmpHouseSubsType;
          _tmpHouseSubsType = __houseConverter.toSubscriptionType(_tmp_1);
          final String _tmpImg;
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImg = null;
          } else {
            _tmpImg = _stmt.getText(_columnIndexOfImage);
          }
          final boolean _tmpIsBuilt;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsBuilt));
          _tmpIsBuilt = _tmp_2 != 0;
          final int _tmpPrice;
          _tmpPrice = (int) (_stmt.getLong(_columnIndexOfPrice));
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfSituationLevels)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfSituationLevels);
          }
          final List<HouseResult.SituationLevel> _tmpSituationLevels;
          _tmpSituationLevels = __houseConverter.toSituationLevelList(_tmp_3);
          final int _tmpStreet;
          _tmpStreet = (int) (_stmt.getLong(_columnIndexOfStreet));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final int _tmpTrainingVersion;
          _tmpTrainingVersion = (int) (_stmt.getLong(_columnIndexOfTrainingVersion));
          final String _tmpUuId;
          if (_stmt.isNull(_columnIndexOfUuId)) {
            _tmpUuId = null;
          } else {
            _tmpUuId = _stmt.getText(_columnIndexOfUuId);
          }
          final String _tmpWordSet;
          if (_stmt.isNull(_columnIndexOfWordSet)) {
            _tmpWordSet = null;
          } else {
            _tmpWordSet = _stmt.getText(_columnIndexOfWordSet);
          }
          final String _tmpKind;
          if (_stmt.isNull(_columnIndexOfKind)) {
            _tmpKind = null;
          } else {
            _tmpKind = _stmt.getText(_columnIndexOfKind);
          }
          final boolean _tmpIsOnboarding;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsOnboarding));
          _tmpIsOnboarding = _tmp_4 != 0;
          // The mapped kind and isOnboarding values come from the row itself, so for a found row
          // they equal the bound kind and true.
          _result = new HouseEntity(_tmpId,_tmpBackgroundImg,_tmpColor,_tmpDescription,_tmpGrammarSet,_tmpHouseLevel,_tmpHouseSubsType,_tmpImg,_tmpIsBuilt,_tmpPrice,_tmpSituationLevels,_tmpStreet,_tmpTitle,_tmpTrainingVersion,_tmpUuId,_tmpWordSet,_tmpKind,_tmpIsOnboarding);
        } else {
          // No house of that kind flagged for onboarding gives null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // The SQL text is assembled before the transaction starts, because its placeholder count depends
  // on the size of the list.
  @Override
  public Object deleteAllByIds(final List<Integer> ids,
      final Continuation<? super Unit> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM house WHERE id IN (");
    // Appends one ? per id, separated by commas. For ids [3, 7] the text becomes DELETE FROM house
    // WHERE id IN (?,?). An empty list gives IN (), which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders are filled in list order starting at 1, so after the loop the index equals
        // ids.size() plus one.
        int _argIndex = 1;
        for (Integer _item : ids) {
          // A null element binds NULL, which no id equals under IN, so it deletes nothing. A
          // repeated id simply matches the same row twice.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            // The Integer is unboxed to its int value and widened to long for binding.
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // One step runs the DELETE; it returns no rows, so its result is not inspected.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Removes every row but keeps the table itself. It runs in a write transaction, and the flows
  // above then run again and see an empty table.
  @Override
  public Object dropAll(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM house";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The single step runs the unconditional DELETE on every row.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Lists converter classes whose instances the database would have to provide. It is empty
  // because HouseConverter is constructed directly in the field of this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
