/*
 * Implements the added-words DAO on a RoomDatabase. Inserts go through one reusable adapter that
 * binds each entity field into an INSERT OR REPLACE statement. Deletes prepare their statement on
 * each call. Both methods hand their work to RxRoom, which runs it on a database connection once
 * the returned Completable or Single is subscribed. The flags passed to RxRoom mark each call as a
 * write that is not read-only and runs in a transaction.
 */
package com.quavolio.modules.features.jungle_text.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.quavolio.modules.features.jungle_text.data.datasource.JungleBookMetaDataEntity;
import com.quavolio.modules.features.jungle_text.data.datasource.JungleBookPageEntity;
import com.quavolio.modules.features.jungle_text.data.datasource.JungleBookPageWithAddedWordsEntity;
import com.quavolio.modules.features.jungle_text.data.datasource.JungleBookWordEntity;
import com.quavolio.modules.features.jungle_text.data.datasource.JungleContentTagEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JungleBookWordEntityDao_Impl extends JungleBookWordEntityDao {
  // Supplies the connections on which both methods run their statements.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert; it holds both the SQL text and the
  // column binding.
  private final EntityInsertAdapter<JungleBookWordEntity> __insertAdapterOfJungleBookWordEntity;

  public JungleBookWordEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfJungleBookWordEntity = new EntityInsertAdapter<JungleBookWordEntity>() {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `jungle_book_added_words` (`localId`,`wordId`,`soundUrl`,`transcription`,`learningStatus`,`translationText`,`wordText`,`pageLocalId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final JungleBookWordEntity entity) {
        // A null localId is bound as SQL NULL, not as a number; a set id lets OR REPLACE remove
        // any existing row with a conflicting unique or primary key before the insert.
        if (entity.getLocalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getLocalId());
        }
        // Bind positions follow the column order in createQuery. Reordering either side would
        // write values into the wrong columns.
        statement.bindLong(2, entity.getWordId());
        statement.bindText(3, entity.getSoundUrl());
        statement.bindText(4, entity.getTranscription());
        statement.bindLong(5, entity.getLearningStatus());
        statement.bindText(6, entity.getTranslationText());
        statement.bindText(7, entity.getWordText());
        // A word can have no page, which is stored as NULL in pageLocalId.
        if (entity.getPageLocalId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getPageLocalId());
        }
      }
    };
  }

  @Override
  public Completable insertJungleWord(final JungleBookWordEntity word) {
    // Nothing is written until the Completable is subscribed. It then completes without emitting a
    // value.
    return RxRoom.createCompletable(__db, false, true, _connection -> {
      __insertAdapterOfJungleBookWordEntity.insert(_connection, word);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Single<Integer> deleteAllJungleWordsByWordIdWithGetDeletedCount(final long wordId) {
    return RxRoom.createSingle(__db, false, true, _connection -> {
      // Unlike the insert, this statement is prepared anew on every call.
      final String _sql = "DELETE FROM jungle_book_added_words WHERE wordId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, wordId);
        _stmt.step();
        // Reads the changed-row count from the same connection right after step. For example, if
        // three rows have wordId 7, the Single emits 3.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        // Closing in finally releases the statement even when binding or step throws.
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every bound value is a long, text or null.
    return Collections.emptyList();
  }
}
