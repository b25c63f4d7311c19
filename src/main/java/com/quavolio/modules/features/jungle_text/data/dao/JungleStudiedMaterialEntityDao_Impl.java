/*
 * Implements the studied-material DAO against a RoomDatabase. Each method returns an RxRoom source
 * whose lambda gets a connection, prepares its SQL, binds the arguments and closes the statement
 * in a finally block. Reads ask for a read-only connection outside a transaction, and writes ask
 * for a writable one inside a transaction. Inserts go through one adapter made in the constructor.
 * Both reads hand their prepared statement to __readEntity, which turns at most one row into an
 * entity.
 */
package com.quavolio.modules.features.jungle_text.data.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.quavolio.modules.features.jungle_text.data.datasource.JungleStudiedMaterialEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JungleStudiedMaterialEntityDao_Impl extends JungleStudiedMaterialEntityDao {
  private final RoomDatabase __db;

  // Made once and reused by each insert. Its statement text and its bind order describe the same
  // four columns.
  private final EntityInsertAdapter<JungleStudiedMaterialEntity> __insertAdapterOfJungleStudiedMaterialEntity;

  public JungleStudiedMaterialEntityDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfJungleStudiedMaterialEntity = new EntityInsertAdapter<JungleStudiedMaterialEntity>() {
      @Override
      protected String createQuery() {
        // OR REPLACE carries the DAO's REPLACE strategy: a row that clashes on a key or unique
        // constraint is removed and the new row is written.
        return "INSERT OR REPLACE INTO `jungle_studied_material` (`content_id`,`type`,`lastViewedTime`,`currentVideoTimeStamp`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final JungleStudiedMaterialEntity entity) {
        // Bind positions follow the column list above: 1 content_id, 2 type, 3 lastViewedTime, 4
        // currentVideoTimeStamp. Changing one order without the other puts values into the wrong
        // columns.
        statement.bindLong(1, entity.getContentId());
        statement.bindLong(2, entity.getType());
        statement.bindLong(3, entity.getLastViewedTime());
        statement.bindLong(4, entity.getCurrentVideoTimeStamp());
      }
    };
  }

  @Override
  public Completable insertJungleStudiedMaterialEntity(final JungleStudiedMaterialEntity entity) {
    return RxRoom.createCompletable(__db, false, true, _connection -> {
      __insertAdapterOfJungleStudiedMaterialEntity.insert(_connection, entity);
      // The block has to return a value even for a Completable, so it yields Unit.
      return Unit.INSTANCE;
    });
  }

  @Override
  public Maybe<JungleStudiedMaterialEntity> getLastMaterialByContentId(final long contentId) {
    return RxRoom.createMaybe(__db, true, false, _connection -> {
      final String _sql = "SELECT * FROM jungle_studied_material WHERE content_id = ? ORDER BY lastViewedTime DESC LIMIT 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contentId);
        // __readEntity steps once, which matches LIMIT 1. When no row matches, it returns null and
        // the Maybe completes without a value.
        return __readEntity(_stmt);
      } finally {
        // Runs on success and on failure, such as a missing column, so the statement is always
        // released.
        _stmt.close();
      }
    });
  }

  @Override
  public Maybe<JungleStudiedMaterialEntity> getLastViewedMaterial() {
    return RxRoom.createMaybe(__db, true, false, _connection -> {
      final String _sql = "SELECT * FROM jungle_studied_material ORDER BY lastViewedTime DESC LIMIT 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        return __readEntity(_stmt);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Completable delete() {
    return RxRoom.createCompletable(__db, false, true, _connection -> {
      final String _sql = "DELETE FROM jungle_studied_material";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step executes the DELETE, which yields no rows.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<Integer> updateLastViewedMaterial(final long contentId,
      final long currentVideoTimeStamp) {
    return RxRoom.createSingle(__db, false, true, _connection -> {
      final String _sql = "UPDATE jungle_studied_material SET currentVideoTimeStamp = ? WHERE content_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholder 1 is the SET value and placeholder 2 is the WHERE id, the reverse of the
        // parameter order. Swapping them would look for a content id equal to the timestamp.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, currentVideoTimeStamp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, contentId);
        _stmt.step();
        // Read after the step on the same connection, this is the number of rows the UPDATE
        // changed, for example 0 when no row has that content id.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Column indexes are looked up by name before stepping, so a result missing any of the four
  // columns throws instead of reading the wrong data. One step takes the first row; an empty
  // result gives null.
  private static JungleStudiedMaterialEntity __readEntity(final SQLiteStatement _stmt) {
    final int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content_id");
    final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
    final int _columnIndexOfLastViewedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastViewedTime");
    final int _columnIndexOfCurrentVideoTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentVideoTimeStamp");
    final JungleStudiedMaterialEntity _result;
    if (_stmt.step()) {
      final long _tmpContentId;
      _tmpContentId = _stmt.getLong(_columnIndexOfContentId);
      final int _tmpType;
      _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
      final long _tmpLastViewedTime;
      _tmpLastViewedTime = _stmt.getLong(_columnIndexOfLastViewedTime);
      final long _tmpCurrentVideoTimeStamp;
      _tmpCurrentVideoTimeStamp = _stmt.getLong(_columnIndexOfCurrentVideoTimeStamp);
      _result = new JungleStudiedMaterialEntity(_tmpContentId,_tmpType,_tmpLastViewedTime,_tmpCurrentVideoTimeStamp);
    } else {
      _result = null;
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
