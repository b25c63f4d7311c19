/*
 * Implements PaywallDao on a RoomDatabase. The constructor builds one reusable INSERT OR REPLACE
 * adapter that insert runs as a suspending write. getByUserId and updateHasBeenShown each prepare
 * their own statement, bind arguments in placeholder order, step it and close it in finally. The
 * has_been_shown flag is stored as 1 or 0 and read back by comparison with 0, so write and read
 * stay consistent.
 */
package com.quavolio.next.data.source.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.quavolio.next.data.source.database.entity.PaywallEntity;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaywallDao_Impl implements PaywallDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<PaywallEntity> __insertAdapterOfPaywallEntity;

  public PaywallDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPaywallEntity = new EntityInsertAdapter<PaywallEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The seven columns map to placeholders 1 to 7 in bind below, in the same order.
        return "INSERT OR REPLACE INTO `paywall` (`local_id`,`id`,`user_id`,`paywall_name`,`expire_timestamp`,`init_timestamp`,`has_been_shown`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final PaywallEntity entity) {
        // localId is the one nullable field here. A null value binds SQL NULL, and the other six
        // fields are bound as given.
        if (entity.getLocalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getLocalId());
        }
        statement.bindText(2, entity.getId());
        statement.bindText(3, entity.getUserId());
        statement.bindText(4, entity.getPaywallName());
        statement.bindLong(5, entity.getExpireTimestamp());
        statement.bindLong(6, entity.getInitTimestamp());
        // The Boolean becomes 1 or 0 because SQLite has no Boolean type.
        final int _tmp = entity.getHasBeenShown() ? 1 : 0;
        statement.bindLong(7, _tmp);
      }
    };
  }

  @Override
  public Object insert(final PaywallEntity paywall, final Continuation<? super Unit> $completion) {
    // Runs on a writable connection inside a transaction. An existing row that conflicts with the
    // new one is replaced.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfPaywallEntity.insert(_connection, paywall);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getByUserId(final String userId,
      final Continuation<? super PaywallEntity> $completion) {
    // The row with the largest local_id wins. For example, if one user has rows with local_id 3
    // and 7, the row with 7 is returned.
    final String _sql = "SELECT * FROM paywall WHERE user_id = ? ORDER BY local_id DESC LIMIT 1";
    // true, false asks for a read-only connection without a transaction, since this query only
    // reads.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, userId);
        final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "local_id");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
        final int _columnIndexOfPaywallName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paywall_name");
        final int _columnIndexOfExpireTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expire_timestamp");
        final int _columnIndexOfInitTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "init_timestamp");
        final int _columnIndexOfHasBeenShown = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "has_been_shown");
        final PaywallEntity _result;
        if (_stmt.step()) {
          final Long _tmpLocalId;
          // local_id is read back as a nullable Long, mirroring how bind writes it.
          if (_stmt.isNull(_columnIndexOfLocalId)) {
            _tmpLocalId = null;
          } else {
            _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId);
          }
          final String _tmpId;
          _tmpId = _stmt.getText(_columnIndexOfId);
          final String _tmpUserId;
          _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          final String _tmpPaywallName;
          _tmpPaywallName = _stmt.getText(_columnIndexOfPaywallName);
          final long _tmpExpireTimestamp;
          _tmpExpireTimestamp = _stmt.getLong(_columnIndexOfExpireTimestamp);
          final long _tmpInitTimestamp;
          _tmpInitTimestamp = _stmt.getLong(_columnIndexOfInitTimestamp);
          final boolean _tmpHasBeenShown;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfHasBeenShown));
          // Any non-zero value counts as shown, so 1 maps to true and 0 to false.
          _tmpHasBeenShown = _tmp != 0;
          _result = new PaywallEntity(_tmpLocalId,_tmpId,_tmpUserId,_tmpPaywallName,_tmpExpireTimestamp,_tmpInitTimestamp,_tmpHasBeenShown);
        } else {
          // No row for this user gives null, which the Kotlin signature exposes as PaywallEntity?.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object updateHasBeenShown(final String id, final boolean hasBeenShown,
      final Continuation<? super Unit> $completion) {
    // Matches on id, not local_id, so every stored row with that id gets the flag. An id with no
    // rows updates nothing and still completes normally.
    final String _sql = "UPDATE paywall SET has_been_shown = ? WHERE id = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The flag fills the first placeholder and the id the second, following their order in the
        // SQL.
        int _argIndex = 1;
        final int _tmp = hasBeenShown ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindText(_argIndex, id);
        // A single step executes the UPDATE. Its result is not read, so the caller is not told how
        // many rows changed.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The Boolean is mapped inline, so no type converters are needed.
    return Collections.emptyList();
  }
}
