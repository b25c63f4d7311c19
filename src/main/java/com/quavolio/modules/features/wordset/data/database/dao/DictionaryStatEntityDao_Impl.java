/*
 * Implements the dictionary_stat DAO on a RoomDatabase, running each statement inside an RxRoom
 * wrapper that hands a connection to a lambda and closes the statement in a finally block. Inserts
 * go through one reusable adapter that binds the entity's thirteen fields to an INSERT OR REPLACE
 * statement, so a row with an id already stored is replaced. The read maps the first row, column
 * by column, into a DictionaryStatEntity and narrows every integer column except dateAnimateTrophy
 * to int. The delete and the promise update are single statements stepped once.
 */
package com.quavolio.modules.features.wordset.data.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.quavolio.modules.features.wordset.data.database.entity.DictionaryStatEntity;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DictionaryStatEntityDao_Impl extends DictionaryStatEntityDao {
  // Database whose connection each method's lambda receives; it is held for the DAO's lifetime.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertStat call.
  private final EntityInsertAdapter<DictionaryStatEntity> __insertAdapterOfDictionaryStatEntity;

  public DictionaryStatEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDictionaryStatEntity = new EntityInsertAdapter<DictionaryStatEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the placeholder positions that bind fills, so adding a
        // column means changing this list and the bind indexes together.
        return "INSERT OR REPLACE INTO `dictionary_stat` (`id`,`setsCount`,`setsLearnedCount`,`setsNewCount`,`setsLearningCount`,`wordsCount`,`wordsNewCount`,`wordsLearningCount`,`wordsLearnedCount`,`userWordsPromise`,`countWordsLearnedToday`,`countWordsRepetition`,`dateAnimateTrophy`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DictionaryStatEntity entity) {
        // Indexes are 1-based and follow the column list above: id goes to placeholder 1 and
        // dateAnimateTrophy to 13. Every field is bound with bindLong, with no null branch.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSetsCount());
        statement.bindLong(3, entity.getSetsLearnedCount());
        statement.bindLong(4, entity.getSetsNewCount());
        statement.bindLong(5, entity.getSetsLearningCount());
        statement.bindLong(6, entity.getWordsCount());
        statement.bindLong(7, entity.getWordsNewCount());
        statement.bindLong(8, entity.getWordsLearningCount());
        statement.bindLong(9, entity.getWordsLearnedCount());
        statement.bindLong(10, entity.getUserWordsPromise());
        statement.bindLong(11, entity.getCountWordsLearnedToday());
        statement.bindLong(12, entity.getCountWordsRepetition());
        // dateAnimateTrophy is the only value that getStat reads back as a long without narrowing
        // it to int.
        statement.bindLong(13, entity.getDateAnimateTrophy());
      }
    };
  }

  @Override
  @NonNull
  public Completable insertStat(@NonNull final DictionaryStatEntity stat) {
    // The flags mean a write that runs inside a transaction, so the replace is applied atomically.
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __insertAdapterOfDictionaryStatEntity.insert(_connection, stat);
      // A Completable only signals completion, so the lambda returns Unit.
      return Unit.INSTANCE;
    });
  }

  @Override
  @NonNull
  public Single<DictionaryStatEntity> getStat() {
    final String _sql = "SELECT * FROM dictionary_stat LIMIT 1";
    // The flags mean a read-only query outside a transaction; a single SELECT needs no grouping.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name, so the column order of SELECT * does not matter,
        // and a missing column throws instead of reading the wrong index.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSetsCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "setsCount");
        final int _columnIndexOfSetsLearnedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "setsLearnedCount");
        final int _columnIndexOfSetsNewCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "setsNewCount");
        final int _columnIndexOfSetsLearningCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "setsLearningCount");
        final int _columnIndexOfWordsCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordsCount");
        final int _columnIndexOfWordsNewCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordsNewCount");
        final int _columnIndexOfWordsLearningCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordsLearningCount");
        final int _columnIndexOfWordsLearnedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordsLearnedCount");
        final int _columnIndexOfUserWordsPromise = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userWordsPromise");
        final int _columnIndexOfCountWordsLearnedToday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countWordsLearnedToday");
        final int _columnIndexOfCountWordsRepetition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countWordsRepetition");
        final int _columnIndexOfDateAnimateTrophy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateAnimateTrophy");
        final DictionaryStatEntity _result;
        // Only the first row is read. LIMIT 1 caps the result, and with no ORDER BY, SQLite
        // decides which row comes first when several are stored.
        if (_stmt.step()) {
          // Each integer column is read as a long and cast to int, which keeps only the low 32
          // bits. For example, a stored 4294967297 becomes 1.
          _result = new DictionaryStatEntity(
              (int) (_stmt.getLong(_columnIndexOfId)),
              (int) (_stmt.getLong(_columnIndexOfSetsCount)),
              (int) (_stmt.getLong(_columnIndexOfSetsLearnedCount)),
              (int) (_stmt.getLong(_columnIndexOfSetsNewCount)),
              (int) (_stmt.getLong(_columnIndexOfSetsLearningCount)),
              (int) (_stmt.getLong(_columnIndexOfWordsCount)),
              (int) (_stmt.getLong(_columnIndexOfWordsNewCount)),
              (int) (_stmt.getLong(_columnIndexOfWordsLearningCount)),
              (int) (_stmt.getLong(_columnIndexOfWordsLearnedCount)),
              (int) (_stmt.getLong(_columnIndexOfUserWordsPromise)),
              (int) (_stmt.getLong(_columnIndexOfCountWordsLearnedToday)),
              (int) (_stmt.getLong(_columnIndexOfCountWordsRepetition)),
              _stmt.getLong(_columnIndexOfDateAnimateTrophy));
        } else {
          // An empty table yields null instead of a default entity, and that null is handed back
          // to RxRoom's Single.
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup throws.
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Completable deleteStat() {
    final String _sql = "DELETE FROM dictionary_stat";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step runs the DELETE. It removes every row, so getStat finds none until insertStat
        // runs again.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Completable updateUserWordsPromise(final int userWordsPromise) {
    final String _sql = "UPDATE dictionary_stat SET userWordsPromise = ?";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The value is bound to placeholder 1. With no WHERE clause it overwrites userWordsPromise
        // in every row, and an empty table is left unchanged.
        _stmt.bindLong(_argIndex, userWordsPromise);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column is bound and read as a plain number.
    return Collections.emptyList();
  }
}
