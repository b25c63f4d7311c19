/*
 * Implements the words DAO with one INSERT OR REPLACE adapter and one DELETE statement, each run
 * inside an RxRoom Completable that writes in a transaction on the shared RoomDatabase. The
 * adapter maps a WordEntity's twenty-one fields to positional placeholders. It binds SQL NULL for
 * the fields it null-checks and raw values for the rest.
 */
package com.quavolio.modules.features.wordset.data.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.sqlite.SQLiteStatement;
import com.quavolio.modules.features.wordset.data.database.entity.WordEntity;
import io.reactivex.Completable;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordEntityDao_Impl extends WordEntityDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertWords call.
  private final EntityInsertAdapter<WordEntity> __insertAdapterOfWordEntity;

  public WordEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfWordEntity = new EntityInsertAdapter<WordEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order fixes each placeholder index used in bind below, so both must change
        // together.
        return "INSERT OR REPLACE INTO `words` (`localId`,`networkId`,`wordValue`,`wordType`,`pronunciation`,`progress`,`created`,`learningStatus`,`transcription`,`source`,`level`,`countWords`,`countWordsLearned`,`combinedTranslation`,`picture`,`context`,`contextTranslation`,`category`,`groupName`,`repeatable`,`translationId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WordEntity entity) {
        // A null localId is bound as SQL NULL rather than as a number, so no value is invented for
        // it.
        if (entity.getLocalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getLocalId());
        }
        // Fields without a null check, such as networkId, wordValue and progress, are bound as
        // they are. Only the fields wrapped in null checks can be stored as SQL NULL.
        statement.bindLong(2, entity.getNetworkId());
        statement.bindText(3, entity.getWordValue());
        statement.bindText(4, entity.getWordType());
        statement.bindText(5, entity.getPronunciation());
        statement.bindLong(6, entity.getProgress());
        statement.bindLong(7, entity.getCreated());
        statement.bindLong(8, entity.getLearningStatus());
        // Each optional text field follows the same pattern: NULL when absent and text otherwise,
        // so the read side can use isNull to tell a missing value from a present one.
        if (entity.getTranscription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getTranscription());
        }
        if (entity.getSource() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getSource());
        }
        statement.bindLong(11, entity.getLevel());
        statement.bindLong(12, entity.getCountWords());
        statement.bindLong(13, entity.getCountWordsLearned());
        if (entity.getCombinedTranslation() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getCombinedTranslation());
        }
        if (entity.getPicture() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getPicture());
        }
        if (entity.getContext() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getContext());
        }
        if (entity.getContextTranslation() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getContextTranslation());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getCategory());
        }
        // groupName is always bound as text. WordGroupWithWordsEntityDao_Impl matches words to
        // groups by this value, so a word whose name matches no group row never comes back with a
        // group.
        statement.bindText(19, entity.getGroupName());
        statement.bindLong(20, entity.getRepeatable());
        if (entity.getTranslationId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getTranslationId());
        }
      }
    };
  }

  @Override
  @NonNull
  public Completable insertWords(@NonNull final List<WordEntity> words) {
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      // The whole list goes through the adapter inside one transaction, so a failure partway rolls
      // back every row of the batch. An empty list inserts nothing and still completes.
      __insertAdapterOfWordEntity.insert(_connection, words);
      return Unit.INSTANCE;
    });
  }

  @Override
  @NonNull
  public Completable deleteAllWords() {
    final String _sql = "DELETE FROM words";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step executes the DELETE and clears every word row.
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
