/*
 * Room implementation of ConfigDao for the miltilingual_config table. The constructor builds one
 * insert adapter with an INSERT OR REPLACE statement. saveConfig runs that adapter through RxRoom
 * as a Completable. getConfig prepares the LIMIT 1 select, finds each column by name and turns the
 * first row, if any, into a ConfigEntity wrapped in a Maybe.
 */
package com.quavolio.modules.features.config.data.database;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.quavolio.modules.features.config.data.database.dto.ConfigEntity;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;

public final class ConfigDao_Impl extends ConfigDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every save.
   */
  private final EntityInsertAdapter<ConfigEntity> __insertAdapterOfConfigEntity;

  public ConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfConfigEntity = new EntityInsertAdapter<ConfigEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list follows ConfigEntity's fields in order, and the placeholders are
        // numbered from 1 in that same order for bind.
        return "INSERT OR REPLACE INTO `miltilingual_config` (`config_id`,`config_welcome_test`,`config_user_interests`,`config_express_courses`,`config_grammar_courses`,`config_glossaries`,`config_grammar_trainings`,`config_words_trainings`,`config_audio_trainings`,`config_reading_trainings`,`config_thematic_courses`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ConfigEntity entity) {
        // The id is nullable, so a null id is bound as SQL NULL instead of being unboxed, which
        // would throw; entities from fromDomain carry id 1.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // The flags are stored as text, so each one is bound with bindText to the slot matching
        // its place in the column list.
        statement.bindText(2, entity.getWelcomeTest());
        statement.bindText(3, entity.getUserInterests());
        statement.bindText(4, entity.getExpressCourses());
        statement.bindText(5, entity.getGrammarCourses());
        statement.bindText(6, entity.getGlossaries());
        statement.bindText(7, entity.getGrammarTrainings());
        statement.bindText(8, entity.getWordsTrainings());
        statement.bindText(9, entity.getAudioTrainings());
        statement.bindText(10, entity.getReadingTrainings());
        statement.bindText(11, entity.getThematicCourses());
      }
    };
  }

  @Override
  @NonNull
  public Completable saveConfig(@NonNull final ConfigEntity config) {
    // The second and third arguments mark this as a write that runs in a transaction; the Unit
    // result only tells the Completable to complete.
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __insertAdapterOfConfigEntity.insert(_connection, config);
      return Unit.INSTANCE;
    });
  }

  @Override
  @NonNull
  public Maybe<ConfigEntity> getConfig() {
    final String _sql = "SELECT * FROM miltilingual_config LIMIT 1";
    // Read-only and without a transaction: a single select needs neither.
    return RxRoom.createMaybe(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are found by name, not position, so a change in column order does not matter,
        // but a missing column throws here.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "config_id");
        final int _columnIndexOfWelcomeTest = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "config_welcome_test");
        final int _columnIndexOfUserInterests = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "config_user_interests");
        final int _columnIndexOfExpressCourses = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "config_express_courses");
        final int _columnIndexOfGrammarCourses = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "config_grammar_courses");
        final int _columnIndexOfGlossaries = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "config_glossaries");
        final int _columnIndexOfGrammarTrainings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "config_grammar_trainings");
        final int _columnIndexOfWordsTrainings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "config_words_trainings");
        final int _columnIndexOfAudioTrainings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "config_audio_trainings");
        final int _columnIndexOfReadingTrainings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "config_reading_trainings");
        final int _columnIndexOfThematicCourses = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "config_thematic_courses");
        final ConfigEntity _result;
        // step() is false on an empty table, which leaves the result null.
        if (_stmt.step()) {
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // SQLite hands back integers as long; the value is narrowed to Int to fit
            // ConfigEntity's id type.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          final String _tmpWelcomeTest;
          _tmpWelcomeTest = _stmt.getText(_columnIndexOfWelcomeTest);
          final String _tmpUserInterests;
          _tmpUserInterests = _stmt.getText(_columnIndexOfUserInterests);
          final String _tmpExpressCourses;
          _tmpExpressCourses = _stmt.getText(_columnIndexOfExpressCourses);
          final String _tmpGrammarCourses;
          _tmpGrammarCourses = _stmt.getText(_columnIndexOfGrammarCourses);
          final String _tmpGlossaries;
          _tmpGlossaries = _stmt.getText(_columnIndexOfGlossaries);
          final String _tmpGrammarTrainings;
          _tmpGrammarTrainings = _stmt.getText(_columnIndexOfGrammarTrainings);
          final String _tmpWordsTrainings;
          _tmpWordsTrainings = _stmt.getText(_columnIndexOfWordsTrainings);
          final String _tmpAudioTrainings;
          _tmpAudioTrainings = _stmt.getText(_columnIndexOfAudioTrainings);
          final String _tmpReadingTrainings;
          _tmpReadingTrainings = _stmt.getText(_columnIndexOfReadingTrainings);
          final String _tmpThematicCourses;
          _tmpThematicCourses = _stmt.getText(_columnIndexOfThematicCourses);
          // The arguments follow the entity's constructor order, so the columns read above must
          // stay in that order.
          _result = new ConfigEntity(_tmpId,_tmpWelcomeTest,_tmpUserInterests,_tmpExpressCourses,_tmpGrammarCourses,_tmpGlossaries,_tmpGrammarTrainings,_tmpWordsTrainings,_tmpAudioTrainings,_tmpReadingTrainings,_tmpThematicCourses);
        } else {
          // Returning null from this block makes the Maybe complete without a value instead of
          // failing.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed even when a column lookup or a read throws.
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps to an Int or a String directly, so no type converters are
    // needed.
    return Collections.emptyList();
  }
}
