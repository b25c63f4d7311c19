/*
 * Maps rows of the `word_set_words` table to and from `WordSetWordEntity` objects and exposes each
 * access as an RxJava `Completable` or `Single`, or as a paging source. Three adapters are built
 * once in the constructor and reused for every call: one inserts or replaces, one deletes by `id`,
 * one rewrites every column by `id`. Reads prepare a statement, bind the arguments, resolve each
 * column by name, convert every row field by field and close the statement in a `finally`. No SQL
 * runs when a method is called; it runs only when the returned stream is subscribed or the paging
 * source loads a page.
 */
package com.quavolio.modules.features.wordset.data.database.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingSource;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RxRoom;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.quavolio.modules.features.wordset.data.database.entity.WordSetWordEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public final class WordSetWordEntityDao_Impl extends WordSetWordEntityDao {
  /**
   * Database shared by every method and adapter here; each lambda takes its connection from it
   * when the returned stream runs.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by `insertAll`; it binds all fifteen columns of an entity to one INSERT
   * OR REPLACE statement.
   */
  private final EntityInsertAdapter<WordSetWordEntity> __insertAdapterOfWordSetWordEntity;

  /**
   * Used by `deleteWord`; it binds only the entity's `id`, so every other field of the passed
   * entity is ignored.
   */
  private final EntityDeleteOrUpdateAdapter<WordSetWordEntity> __deleteAdapterOfWordSetWordEntity;

  /**
   * Used by `updateWord`; it binds all fifteen columns for the SET clause and then the `id` a
   * second time for the WHERE clause.
   */
  private final EntityDeleteOrUpdateAdapter<WordSetWordEntity> __updateAdapterOfWordSetWordEntity;

  /**
   * All three adapters only hold SQL text and binding rules, so building them here prepares
   * nothing and opens no connection.
   */
  public WordSetWordEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // A row that clashes with an existing one on a uniqueness constraint replaces it, so inserting
    // an entity whose key is already stored overwrites the old row rather than failing.
    this.__insertAdapterOfWordSetWordEntity = new EntityInsertAdapter<WordSetWordEntity>() {
      @Override
      protected String createQuery() {
        // Placeholder positions 1 to 15 follow this column list, and `bind` below must use the
        // same order; adding, removing or reordering a column means changing both together.
        return "INSERT OR REPLACE INTO `word_set_words` (`id`,`network_id`,`word_set_id`,`word_value`,`transcription`,`translation_id`,`translation`,`pronunciation`,`picture`,`context`,`context_translation`,`learning_status`,`repeatable`,`level`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WordSetWordEntity entity) {
        // A null `id` is written as SQL NULL rather than a number; the other nullable fields (word
        // value, transcription, translation id, translation, pronunciation, picture, context,
        // context translation) follow the same null check.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // Network id and word set id have no null check, so the entity always supplies a number
        // for positions 2 and 3.
        statement.bindLong(2, entity.getNetworkId());
        statement.bindLong(3, entity.getWordSetId());
        if (entity.getWordValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getWordValue());
        }
        if (entity.getTranscription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTranscription());
        }
        if (entity.getTranslationId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getTranslationId());
        }
        if (entity.getTranslation() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getTranslation());
        }
        if (entity.getPronunciation() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPronunciation());
        }
        if (entity.getPicture() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPicture());
        }
        if (entity.getContext() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getContext());
        }
        if (entity.getContextTranslation() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getContextTranslation());
        }
        // Learning status, repeatable flag, level and creation time are always bound as integers;
        // `bindLong` widens the int-typed fields without loss.
        statement.bindLong(12, entity.getLearningStatus());
        statement.bindLong(13, entity.getRepeatable());
        statement.bindLong(14, entity.getLevel());
        statement.bindLong(15, entity.getCreatedAt());
      }
    };
    // Deletes at most the rows whose `id` equals the entity's `id`; if nothing matches, the
    // statement still succeeds.
    this.__deleteAdapterOfWordSetWordEntity = new EntityDeleteOrUpdateAdapter<WordSetWordEntity>() {
      @Override
      protected String createQuery() {
        // In SQL, `id = NULL` is never true, so an entity with a null `id` deletes no row.
        return "DELETE FROM `word_set_words` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WordSetWordEntity entity) {
        // Position 1 is the only placeholder, so this is the whole binding.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    // Rewrites every column of the row found by `id`, including `id` itself, which is set to the
    // value it was matched on.
    this.__updateAdapterOfWordSetWordEntity = new EntityDeleteOrUpdateAdapter<WordSetWordEntity>() {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and undo its changes, and the
        // error reaches the caller through the `Completable`.
        return "UPDATE OR ABORT `word_set_words` SET `id` = ?,`network_id` = ?,`word_set_id` = ?,`word_value` = ?,`transcription` = ?,`translation_id` = ?,`translation` = ?,`pronunciation` = ?,`picture` = ?,`context` = ?,`context_translation` = ?,`learning_status` = ?,`repeatable` = ?,`level` = ?,`created_at` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WordSetWordEntity entity) {
        // Positions 1 to 15 repeat the insert adapter's binding; keep both in step when the
        // columns change.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindLong(2, entity.getNetworkId());
        statement.bindLong(3, entity.getWordSetId());
        if (entity.getWordValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getWordValue());
        }
        if (entity.getTranscription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTranscription());
        }
        if (entity.getTranslationId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getTranslationId());
        }
        if (entity.getTranslation() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getTranslation());
        }
        if (entity.getPronunciation() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPronunciation());
        }
        if (entity.getPicture() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPicture());
        }
        if (entity.getContext() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getContext());
        }
        if (entity.getContextTranslation() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getContextTranslation());
        }
        statement.bindLong(12, entity.getLearningStatus());
        statement.bindLong(13, entity.getRepeatable());
        statement.bindLong(14, entity.getLevel());
        statement.bindLong(15, entity.getCreatedAt());
        // Position 16 is the WHERE `id`; with a null `id` the condition `id = NULL` matches
        // nothing and no row changes.
        if (entity.getId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getId());
        }
      }
    };
  }

  /**
   * Inserts or replaces every entity in the list when the `Completable` is subscribed; an empty
   * list runs no statement and completes.
   */
  @Override
  @NonNull
  public Completable insertAll(@NonNull final List<WordSetWordEntity> words) {
    // The flags ask for a writable connection (`false` for read-only) inside a transaction
    // (`true`), so a failure part-way through the list rolls back the entities already written.
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      // The adapter binds and steps one statement per entity in list order; when two entities
      // clash on a unique key, the later one in the list is the one kept.
      __insertAdapterOfWordSetWordEntity.insert(_connection, (java.util.List<WordSetWordEntity>)words);
      return Unit.INSTANCE;
    });
  }

  /**
   * Removes the row matching the entity's `id`; the returned `Completable` does nothing until
   * subscribed.
   */
  @Override
  @NonNull
  public Completable deleteWord(@NonNull final WordSetWordEntity entity) {
    // Runs on a writable connection in a transaction, as `insertAll` does.
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __deleteAdapterOfWordSetWordEntity.handle(_connection, entity);
      return Unit.INSTANCE;
    });
  }

  /**
   * Overwrites the stored row that has the same `id` with all of this entity's fields.
   */
  @Override
  @NonNull
  public Completable updateWord(@NonNull final WordSetWordEntity entity) {
    // A missing row is not an error: the update changes nothing and the `Completable` completes
    // normally.
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __updateAdapterOfWordSetWordEntity.handle(_connection, entity);
      return Unit.INSTANCE;
    });
  }

  /**
   * Loads every row of one word set; the result can be empty.
   */
  @Override
  @NonNull
  public Single<List<WordSetWordEntity>> getWordsByWordSet(final long setId) {
    // The text has no clause other than the `word_set_id` filter, so every column of every
    // matching row comes back.
    final String _sql = "SELECT * FROM word_set_words WHERE word_set_id = ?";
    // Flags ask for a read-only connection (`true`) outside a transaction (`false`); the
    // callback's result is emitted as the `Single`'s value.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, setId);
        // Columns are looked up by name in the `SELECT *` result, and a column missing from the
        // table throws here before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfNetworkId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "network_id");
        final int _columnIndexOfWordSetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word_set_id");
        final int _columnIndexOfWordValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word_value");
        final int _columnIndexOfTranscription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transcription");
        final int _columnIndexOfTranslationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "translation_id");
        final int _columnIndexOfTranslation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "translation");
        final int _columnIndexOfPronunciation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pronunciation");
        final int _columnIndexOfPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picture");
        final int _columnIndexOfContext = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "context");
        final int _columnIndexOfContextTranslation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "context_translation");
        final int _columnIndexOfLearningStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "learning_status");
        final int _columnIndexOfRepeatable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeatable");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
        // Starts empty and stays empty when no row has this word set id, so the `Single` then
        // emits an empty list rather than an error.
        final List<WordSetWordEntity> _result = new ArrayList<WordSetWordEntity>();
        // Each `step()` moves to the next row and returns false after the last, so the loop reads
        // every matching row exactly once.
        while (_stmt.step()) {
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // The entity's `id` is an `Integer`, so the stored 64-bit value is narrowed with an
            // `int` cast.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          final long _tmpNetworkId;
          // Columns read without a null check are the ones whose entity fields are primitives.
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId);
          final long _tmpWordSetId;
          _tmpWordSetId = _stmt.getLong(_columnIndexOfWordSetId);
          final String _tmpWordValue;
          if (_stmt.isNull(_columnIndexOfWordValue)) {
            _tmpWordValue = null;
          } else {
            _tmpWordValue = _stmt.getText(_columnIndexOfWordValue);
          }
          final String _tmpTranscription;
          if (_stmt.isNull(_columnIndexOfTranscription)) {
            _tmpTranscription = null;
          } else {
            _tmpTranscription = _stmt.getText(_columnIndexOfTranscription);
          }
          final Long _tmpTranslationId;
          if (_stmt.isNull(_columnIndexOfTranslationId)) {
            _tmpTranslationId = null;
          } else {
            _tmpTranslationId = _stmt.getLong(_columnIndexOfTranslationId);
          }
          final String _tmpTranslation;
          if (_stmt.isNull(_columnIndexOfTranslation)) {
            _tmpTranslation = null;
          } else {
            _tmpTranslation = _stmt.getText(_columnIndexOfTranslation);
          }
          final String _tmpPronunciation;
          if (_stmt.isNull(_columnIndexOfPronunciation)) {
            _tmpPronunciation = null;
          } else {
            _tmpPronunciation = _stmt.getText(_columnIndexOfPronunciation);
          }
          final String _tmpPicture;
          if (_stmt.isNull(_columnIndexOfPicture)) {
            _tmpPicture = null;
          } else {
            _tmpPicture = _stmt.getText(_columnIndexOfPicture);
          }
          final String _tmpContext;
          if (_stmt.isNull(_columnIndexOfContext)) {
            _tmpContext = null;
          } else {
            _tmpContext = _stmt.getText(_columnIndexOfContext);
          }
          final String _tmpContextTranslation;
          if (_stmt.isNull(_columnIndexOfContextTranslation)) {
            _tmpContextTranslation = null;
          } else {
            _tmpContextTranslation = _stmt.getText(_columnIndexOfContextTranslation);
          }
          final int _tmpLearningStatus;
          _tmpLearningStatus = (int) (_stmt.getLong(_columnIndexOfLearningStatus));
          final int _tmpRepeatable;
          _tmpRepeatable = (int) (_stmt.getLong(_columnIndexOfRepeatable));
          final int _tmpLevel;
          _tmpLevel = (int) (_stmt.getLong(_columnIndexOfLevel));
          final long _tmpCreatedAt;
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          // The constructor takes the fifteen values in the same column order used when binding
          // the insert.
          _result.add(new WordSetWordEntity(_tmpId,_tmpNetworkId,_tmpWordSetId,_tmpWordValue,_tmpTranscription,_tmpTranslationId,_tmpTranslation,_tmpPronunciation,_tmpPicture,_tmpContext,_tmpContextTranslation,_tmpLearningStatus,_tmpRepeatable,_tmpLevel,_tmpCreatedAt));
        }
        // The list is built fresh on each subscription, so two subscribers to the same `Single`
        // each run the query and get their own list.
        return _result;
      } finally {
        // Closing in `finally` releases the statement even when reading a column or building an
        // entity throws.
        _stmt.close();
      }
    });
  }

  /**
   * Loads the rows of one word set whose `network_id` is in the given list; ids not stored in that
   * set are skipped without error.
   */
  @Override
  @NonNull
  public Single<List<WordSetWordEntity>> getWordsByWordSet(final long setId,
      @NonNull final List<Long> words) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The SQL is assembled when the method is called, so its number of placeholders is fixed by
    // the list size at that moment.
    _stringBuilder.append("SELECT * FROM word_set_words WHERE word_set_id = ? AND network_id IN (");
    final int _inputSize = words.size();
    // One `?` per element goes into the IN list; with an empty list the clause becomes `IN ()`,
    // which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // The text is built outside the lambda and only its binding runs on subscription, so the list
    // must keep the same size until then or the placeholder count and bound values no longer
    // match.
    final String _sql = _stringBuilder.toString();
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Position 1 is always the set id, and the list elements take positions from 2 on.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, setId);
        // Example: setId 4 with words [7, 9] gives `IN (?,?)` and binds 1 to 4, 2 to 7 and 3 to 9.
        _argIndex = 2;
        for (Long _item : words) {
          // A null element is bound as SQL NULL, which never equals a stored `network_id`, so it
          // adds no row.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The column lookup and row conversion below match those in the single-argument
        // `getWordsByWordSet`.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfNetworkId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "network_id");
        final int _columnIndexOfWordSetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word_set_id");
        final int _columnIndexOfWordValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word_value");
        final int _columnIndexOfTranscription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transcription");
        final int _columnIndexOfTranslationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "translation_id");
        final int _columnIndexOfTranslation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "translation");
        final int _columnIndexOfPronunciation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pronunciation");
        final int _columnIndexOfPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picture");
        final int _columnIndexOfContext = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "context");
        final int _columnIndexOfContextTranslation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "context_translation");
        final int _columnIndexOfLearningStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "learning_status");
        final int _columnIndexOfRepeatable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeatable");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
        final List<WordSetWordEntity> _result = new ArrayList<WordSetWordEntity>();
        // Rows come back in whatever order SQLite returns them; the order of the `words` list does
        // not affect it.
        while (_stmt.step()) {
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          final long _tmpNetworkId;
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId);
          final long _tmpWordSetId;
          _tmpWordSetId = _stmt.getLong(_columnIndexOfWordSetId);
          final String _tmpWordValue;
          if (_stmt.isNull(_columnIndexOfWordValue)) {
            _tmpWordValue = null;
          } else {
            _tmpWordValue = _stmt.getText(_columnIndexOfWordValue);
          }
          final String _tmpTranscription;
          if (_stmt.isNull(_columnIndexOfTranscription)) {
            _tmpTranscription = null;
          } else {
            _tmpTranscription = _stmt.getText(_columnIndexOfTranscription);
          }
          final Long _tmpTranslationId;
          if (_stmt.isNull(_columnIndexOfTranslationId)) {
            _tmpTranslationId = null;
          } else {
            _tmpTranslationId = _stmt.getLong(_columnIndexOfTranslationId);
          }
          final String _tmpTranslation;
          if (_stmt.isNull(_columnIndexOfTranslation)) {
            _tmpTranslation = null;
          } else {
            _tmpTranslation = _stmt.getText(_columnIndexOfTranslation);
          }
          final String _tmpPronunciation;
          if (_stmt.isNull(_columnIndexOfPronunciation)) {
            _tmpPronunciation = null;
          } else {
            _tmpPronunciation = _stmt.getText(_columnIndexOfPronunciation);
          }
          final String _tmpPicture;
          if (_stmt.isNull(_columnIndexOfPicture)) {
            _tmpPicture = null;
          } else {
            _tmpPicture = _stmt.getText(_columnIndexOfPicture);
          }
          final String _tmpContext;
          if (_stmt.isNull(_columnIndexOfContext)) {
            _tmpContext = null;
          } else {
            _tmpContext = _stmt.getText(_columnIndexOfContext);
          }
          final String _tmpContextTranslation;
          if (_stmt.isNull(_columnIndexOfContextTranslation)) {
            _tmpContextTranslation = null;
          } else {
            _tmpContextTranslation = _stmt.getText(_columnIndexOfContextTranslation);
          }
          final int _tmpLearningStatus;
          _tmpLearningStatus = (int) (_stmt.getLong(_columnIndexOfLearningStatus));
          final int _tmpRepeatable;
          _tmpRepeatable = (int) (_stmt.getLong(_columnIndexOfRepeatable));
          final int _tmpLevel;
          _tmpLevel = (int) (_stmt.getLong(_columnIndexOfLevel));
          final long _tmpCreatedAt;
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          _result.add(new WordSetWordEntity(_tmpId,_tmpNetworkId,_tmpWordSetId,_tmpWordValue,_tmpTranscription,_tmpTranslationId,_tmpTranslation,_tmpPronunciation,_tmpPicture,_tmpContext,_tmpContextTranslation,_tmpLearningStatus,_tmpRepeatable,_tmpLevel,_tmpCreatedAt));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns a paging source over one word set, loading pages from the same filtered query instead
   * of the whole list at once.
   */
  @Override
  @NonNull
  public PagingSource<Integer, WordSetWordEntity> getPagingSource(final long setId) {
    final String _sql = "SELECT * FROM word_set_words WHERE word_set_id = ?";
    // The binding function is stored with the SQL and is run again for every page, binding `setId`
    // at position 1 each time.
    final RoomRawQuery _internalQuery = new RoomRawQuery(_sql, new Function1<SQLiteStatement, Unit>() {
      @Override
      public Unit invoke(SQLiteStatement _stmt) {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, setId);
        return Unit.INSTANCE;
      }
    });
    // The paging source adds LIMIT and OFFSET to this query for each page, and the table name
    // tells it which table's writes should invalidate the loaded pages.
    return new LimitOffsetPagingSource<WordSetWordEntity>(_internalQuery, __db, "word_set_words") {
      // Turns the rows of one page into entities; `limitOffsetQuery` is the paged form of the
      // query above, and `itemCount` is not used here.
      @Nullable
      @Override
      protected Object convertRows(@NonNull final RoomRawQuery limitOffsetQuery,
          final int itemCount,
          @NonNull final Continuation<? super List<? extends WordSetWordEntity>> $completion) {
        // Runs as a suspending read on a read-only connection outside a transaction, and hands the
        // list to `$completion` when done.
        return DBUtil.performSuspending(__db, (boolean) true, (boolean) false, (_connection) -> {
          // Prepares the paged SQL rather than `_sql`, so only the rows of the requested page are
          // read.
          final SQLiteStatement _stmt = _connection.prepare(limitOffsetQuery.getSql());
          // Reuses the stored binding function so `setId` is bound at position 1 of the paged
          // statement.
          limitOffsetQuery.getBindingFunction().invoke(_stmt);
          try {
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfNetworkId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "network_id");
            final int _columnIndexOfWordSetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word_set_id");
            final int _columnIndexOfWordValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word_value");
            final int _columnIndexOfTranscription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transcription");
            final int _columnIndexOfTranslationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "translation_id");
            final int _columnIndexOfTranslation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "translation");
            final int _columnIndexOfPronunciation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pronunciation");
            final int _columnIndexOfPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picture");
            final int _columnIndexOfContext = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "context");
            final int _columnIndexOfContextTranslation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "context_translation");
            final int _columnIndexOfLearningStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "learning_status");
            final int _columnIndexOfRepeatable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeatable");
            final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
            final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
            final List<WordSetWordEntity> _result = new ArrayList<WordSetWordEntity>();
            // Row conversion matches the Rx queries above; only the rows of the requested page are
            // turned into entities.
            while (_stmt.step()) {
              final Integer _tmpId;
              if (_stmt.isNull(_columnIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
              }
              final long _tmpNetworkId;
              _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId);
              final long _tmpWordSetId;
              _tmpWordSetId = _stmt.getLong(_columnIndexOfWordSetId);
              final String _tmpWordValue;
              if (_stmt.isNull(_columnIndexOfWordValue)) {
                _tmpWordValue = null;
              } else {
                _tmpWordValue = _stmt.getText(_columnIndexOfWordValue);
              }
              final String _tmpTranscription;
              if (_stmt.isNull(_columnIndexOfTranscription)) {
                _tmpTranscription = null;
              } else {
                _tmpTranscription = _stmt.getText(_columnIndexOfTranscription);
              }
              final Long _tmpTranslationId;
              if (_stmt.isNull(_columnIndexOfTranslationId)) {
                _tmpTranslationId = null;
              } else {
                _tmpTranslationId = _stmt.getLong(_columnIndexOfTranslationId);
              }
              final String _tmpTranslation;
              if (_stmt.isNull(_columnIndexOfTranslation)) {
                _tmpTranslation = null;
              } else {
                _tmpTranslation = _stmt.getText(_columnIndexOfTranslation);
              }
              final String _tmpPronunciation;
              if (_stmt.isNull(_columnIndexOfPronunciation)) {
                _tmpPronunciation = null;
              } else {
                _tmpPronunciation = _stmt.getText(_columnIndexOfPronunciation);
              }
              final String _tmpPicture;
              if (_stmt.isNull(_columnIndexOfPicture)) {
                _tmpPicture = null;
              } else {
                _tmpPicture = _stmt.getText(_columnIndexOfPicture);
              }
              final String _tmpContext;
              if (_stmt.isNull(_columnIndexOfContext)) {
                _tmpContext = null;
              } else {
                _tmpContext = _stmt.getText(_columnIndexOfContext);
              }
              final String _tmpContextTranslation;
              if (_stmt.isNull(_columnIndexOfContextTranslation)) {
                _tmpContextTranslation = null;
              } else {
                _tmpContextTranslation = _stmt.getText(_columnIndexOfContextTranslation);
              }
              final int _tmpLearningStatus;
              _tmpLearningStatus = (int) (_stmt.getLong(_columnIndexOfLearningStatus));
              final int _tmpRepeatable;
              _tmpRepeatable = (int) (_stmt.getLong(_columnIndexOfRepeatable));
              final int _tmpLevel;
              _tmpLevel = (int) (_stmt.getLong(_columnIndexOfLevel));
              final long _tmpCreatedAt;
              _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
              _result.add(new WordSetWordEntity(_tmpId,_tmpNetworkId,_tmpWordSetId,_tmpWordValue,_tmpTranscription,_tmpTranslationId,_tmpTranslation,_tmpPronunciation,_tmpPicture,_tmpContext,_tmpContextTranslation,_tmpLearningStatus,_tmpRepeatable,_tmpLevel,_tmpCreatedAt));
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }, $completion);
      }
    };
  }

  /**
   * Looks up one word by matching `wordId` against `network_id`, not against `id`.
   */
  @Override
  @NonNull
  public Single<WordSetWordEntity> getWord(final long wordId) {
    // Nothing here limits the result to one row; if several rows share the network id, the code
    // below reads only the first one SQLite returns.
    final String _sql = "SELECT * FROM word_set_words WHERE network_id = ?";
    // The callback's result becomes the `Single`'s value; RxJava Singles cannot emit null, so a
    // missing row makes the `Single` signal an error instead of a value.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, wordId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfNetworkId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "network_id");
        final int _columnIndexOfWordSetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word_set_id");
        final int _columnIndexOfWordValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word_value");
        final int _columnIndexOfTranscription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transcription");
        final int _columnIndexOfTranslationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "translation_id");
        final int _columnIndexOfTranslation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "translation");
        final int _columnIndexOfPronunciation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pronunciation");
        final int _columnIndexOfPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picture");
        final int _columnIndexOfContext = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "context");
        final int _columnIndexOfContextTranslation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "context_translation");
        final int _columnIndexOfLearningStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "learning_status");
        final int _columnIndexOfRepeatable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeatable");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
        final WordSetWordEntity _result;
        // A single `step()` reads at most one row; any further matches are never read.
        if (_stmt.step()) {
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          final long _tmpNetworkId;
          _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId);
          final long _tmpWordSetId;
          _tmpWordSetId = _stmt.getLong(_columnIndexOfWordSetId);
          final String _tmpWordValue;
          if (_stmt.isNull(_columnIndexOfWordValue)) {
            _tmpWordValue = null;
          } else {
            _tmpWordValue = _stmt.getText(_columnIndexOfWordValue);
          }
          final String _tmpTranscription;
          if (_stmt.isNull(_columnIndexOfTranscription)) {
            _tmpTranscription = null;
          } else {
            _tmpTranscription = _stmt.getText(_columnIndexOfTranscription);
          }
          final Long _tmpTranslationId;
          if (_stmt.isNull(_columnIndexOfTranslationId)) {
            _tmpTranslationId = null;
          } else {
            _tmpTranslationId = _stmt.getLong(_columnIndexOfTranslationId);
          }
          final String _tmpTranslation;
          if (_stmt.isNull(_columnIndexOfTranslation)) {
            _tmpTranslation = null;
          } else {
            _tmpTranslation = _stmt.getText(_columnIndexOfTranslation);
          }
          final String _tmpPronunciation;
          if (_stmt.isNull(_columnIndexOfPronunciation)) {
            _tmpPronunciation = null;
          } else {
            _tmpPronunciation = _stmt.getText(_columnIndexOfPronunciation);
          }
          final String _tmpPicture;
          if (_stmt.isNull(_columnIndexOfPicture)) {
            _tmpPicture = null;
          } else {
            _tmpPicture = _stmt.getText(_columnIndexOfPicture);
          }
          final String _tmpContext;
          if (_stmt.isNull(_columnIndexOfContext)) {
            _tmpContext = null;
          } else {
            _tmpContext = _stmt.getText(_columnIndexOfContext);
          }
          final String _tmpContextTranslation;
          if (_stmt.isNull(_columnIndexOfContextTranslation)) {
            _tmpContextTranslation = null;
          } else {
            _tmpContextTranslation = _stmt.getText(_columnIndexOfContextTranslation);
          }
          final int _tmpLearningStatus;
          _tmpLearningStatus = (int) (_stmt.getLong(_columnIndexOfLearningStatus));
          final int _tmpRepeatable;
          _tmpRepeatable = (int) (_stmt.getLong(_columnIndexOfRepeatable));
          final int _tmpLevel;
          _tmpLevel = (int) (_stmt.getLong(_columnIndexOfLevel));
          final long _tmpCreatedAt;
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          _result = new WordSetWordEntity(_tmpId,_tmpNetworkId,_tmpWordSetId,_tmpWordValue,_tmpTranscription,_tmpTranslationId,_tmpTranslation,_tmpPronunciation,_tmpPicture,_tmpContext,_tmpContextTranslation,_tmpLearningStatus,_tmpRepeatable,_tmpLevel,_tmpCreatedAt);
        } else {
          // Null here means no row had this network id.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Removes every word of one word set in a single statement; a set with no words completes
   * without error.
   */
  @Override
  @NonNull
  public Completable deleteByWordSet(final long setId) {
    // The double space in the SQL is ignored by SQLite and does not change the statement.
    final String _sql = "DELETE FROM word_set_words WHERE  word_set_id = ?";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, setId);
        // A DELETE returns no rows, so one `step()` runs the whole statement.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Removes every row of the table, whatever word set it belongs to.
   */
  @Override
  @NonNull
  public Completable delete() {
    // With no WHERE clause, this statement matches every row.
    final String _sql = "DELETE FROM word_set_words";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Removes the words of one set whose `network_id` is in the list; the list is handled as in the
   * list-taking `getWordsByWordSet`.
   */
  @Override
  @NonNull
  public Completable deleteWords(final long setId, @NonNull final List<Long> words) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // An empty list gives `IN ()`, so nothing is deleted and the `Completable` still completes.
    _stringBuilder.append("DELETE FROM word_set_words WHERE word_set_id = ? AND network_id IN (");
    final int _inputSize = words.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Unlike the reads, this runs on a writable connection inside a transaction.
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, setId);
        // Example: setId 2 with words [5] gives `IN (?)` and binds 1 to 2 and 2 to 5, deleting
        // only that word of set 2.
        _argIndex = 2;
        for (Long _item : words) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // One `step()` deletes all matching rows at once, not one row per call.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Names the type converters this DAO needs from the database; it needs none, since every column
   * maps to a number or a string.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because no column here needs a converter.
    return Collections.emptyList();
  }
}
