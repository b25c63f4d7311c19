/*
 * Implements the groups DAO by running each statement inside an RxRoom wrapper on the shared
 * RoomDatabase. Writes are Completables run in a transaction, and the name lookup is a read-only
 * Maybe. The insert adapter binds localId, groupWordsCount and groupName in that order, and
 * localId may be NULL. The lookup and the update match groups only by exact groupName text.
 */
package com.quavolio.modules.features.wordset.data.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.quavolio.modules.features.wordset.data.database.entity.WordGroupEntity;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordGroupEntityDao_Impl extends WordGroupEntityDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<WordGroupEntity> __insertAdapterOfWordGroupEntity;

  public WordGroupEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfWordGroupEntity = new EntityInsertAdapter<WordGroupEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With INSERT OR REPLACE, a conflicting row is deleted and the new one written, instead of
        // the insert failing.
        return "INSERT OR REPLACE INTO `groups` (`localId`,`groupWordsCount`,`groupName`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WordGroupEntity entity) {
        // A null localId is bound as SQL NULL instead of a number.
        if (entity.getLocalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getLocalId());
        }
        statement.bindLong(2, entity.getGroupWordsCount());
        statement.bindText(3, entity.getGroupName());
      }
    };
  }

  @Override
  @NonNull
  public Completable insertGroup(@NonNull final WordGroupEntity group) {
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __insertAdapterOfWordGroupEntity.insert(_connection, group);
      return Unit.INSTANCE;
    });
  }

  @Override
  @NonNull
  public Maybe<WordGroupEntity> getGroupByName(@NonNull final String groupName) {
    final String _sql = "SELECT * FROM groups WHERE groupName = ? LIMIT 1";
    // The flags mean a read-only query outside a transaction.
    return RxRoom.createMaybe(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // groupName fills the only placeholder. The match is exact, so under SQLite's default
        // binary collation, names that differ in case do not match.
        _stmt.bindText(_argIndex, groupName);
        final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localId");
        final int _columnIndexOfGroupWordsCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupWordsCount");
        final int _columnIndexOfGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupName");
        final WordGroupEntity _result;
        if (_stmt.step()) {
          final Long _tmpLocalId;
          // A NULL localId stays null instead of being read as the 0 that getLong would return.
          if (_stmt.isNull(_columnIndexOfLocalId)) {
            _tmpLocalId = null;
          } else {
            _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId);
          }
          final int _tmpGroupWordsCount;
          _tmpGroupWordsCount = (int) (_stmt.getLong(_columnIndexOfGroupWordsCount));
          final String _tmpGroupName;
          _tmpGroupName = _stmt.getText(_columnIndexOfGroupName);
          _result = new WordGroupEntity(_tmpLocalId,_tmpGroupWordsCount,_tmpGroupName);
        } else {
          // No matching row gives null, which the Maybe turns into completion with no item.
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
  public Completable updateGroupWordsCount(@NonNull final String groupName,
      final int groupWordsCount) {
    final String _sql = "UPDATE groups SET groupWordsCount = ? WHERE groupName = ?";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Placeholder order follows the SQL text: the new count goes to 1 and the name to 2. For
        // example, updateGroupWordsCount("verbs", 12) sets groupWordsCount to 12 on every row
        // named verbs, and changes nothing if there is none.
        _stmt.bindLong(_argIndex, groupWordsCount);
        _argIndex = 2;
        _stmt.bindText(_argIndex, groupName);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Completable deleteAllGroups() {
    final String _sql = "DELETE FROM groups";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step clears every group; this statement does not touch the words table.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
