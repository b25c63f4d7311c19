/*
 * Implements the remote key DAO directly on SQLite statements of a RoomDatabase. The insert
 * adapter keeps the INSERT OR REPLACE text and binds an entity's three fields. insertOrReplace and
 * deleteByWordSet run through RxRoom Completables marked as writes inside a transaction, while
 * remoteKeyByWordSet is a read-only Maybe outside one. Each query prepares its statement on the
 * connection it is given and closes it in finally, so a failed bind or step still releases it.
 */
package com.quavolio.modules.features.wordset.data.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.quavolio.modules.features.wordset.data.database.entity.WordSetWordsRemoteKey;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordSetWordsRemoteKeyDao_Impl extends WordSetWordsRemoteKeyDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<WordSetWordsRemoteKey> __insertAdapterOfWordSetWordsRemoteKey;

  public WordSetWordsRemoteKeyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfWordSetWordsRemoteKey = new EntityInsertAdapter<WordSetWordsRemoteKey>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The bind order below must follow this column list: wordSetId, wordId, groupName.
        return "INSERT OR REPLACE INTO `word_set_words_remote_keys` (`wordSetId`,`wordId`,`groupName`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WordSetWordsRemoteKey entity) {
        // Parameters are 1-based; wordSetId is bound without a null check.
        statement.bindLong(1, entity.getWordSetId());
        // Nullable fields are bound as SQL NULL; passing a null Long to bindLong would throw on
        // unboxing.
        if (entity.getWordId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getWordId());
        }
        if (entity.getGroupName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getGroupName());
        }
      }
    };
  }

  @Override
  @NonNull
  public Completable insertOrReplace(@NonNull final WordSetWordsRemoteKey remoteKey) {
    // The flags false and true mean a write run in a transaction; the lambda returns Unit because
    // the block must yield a value.
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __insertAdapterOfWordSetWordsRemoteKey.insert(_connection, remoteKey);
      return Unit.INSTANCE;
    });
  }

  @Override
  @NonNull
  public Maybe<WordSetWordsRemoteKey> remoteKeyByWordSet(final long wordSetId) {
    final String _sql = "SELECT * FROM word_set_words_remote_keys WHERE wordSetId = ?";
    // Returning null from the block makes the Maybe complete empty when no row matches.
    return RxRoom.createMaybe(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, wordSetId);
        // Indices are looked up by column name, so a renamed column throws here before any row is
        // read.
        final int _columnIndexOfWordSetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordSetId");
        final int _columnIndexOfWordId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordId");
        final int _columnIndexOfGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupName");
        final WordSetWordsRemoteKey _result;
        // Only the first row is read; when step returns false, there is no key for this set.
        if (_stmt.step()) {
          final long _tmpWordSetId;
          _tmpWordSetId = _stmt.getLong(_columnIndexOfWordSetId);
          final Long _tmpWordId;
          // isNull is checked first because getLong on NULL yields 0, which would pass for a real
          // word id.
          if (_stmt.isNull(_columnIndexOfWordId)) {
            _tmpWordId = null;
          } else {
            _tmpWordId = _stmt.getLong(_columnIndexOfWordId);
          }
          final String _tmpGroupName;
          if (_stmt.isNull(_columnIndexOfGroupName)) {
            _tmpGroupName = null;
          } else {
            _tmpGroupName = _stmt.getText(_columnIndexOfGroupName);
          }
          _result = new WordSetWordsRemoteKey(_tmpWordSetId,_tmpWordId,_tmpGroupName);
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
  public Completable deleteByWordSet(final long wordSetId) {
    final String _sql = "DELETE FROM word_set_words_remote_keys WHERE wordSetId = ?";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, wordSetId);
        // A single step executes the DELETE, which yields no rows.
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
