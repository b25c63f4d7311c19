/*
 * Implements WordTrainingSelectionDao on a RoomDatabase. saveWords runs a prebuilt INSERT OR
 * REPLACE adapter over the list, and saveWord and clearAll each prepare and step a single write
 * statement. The three reads share one row mapping: columns are found by name, nullable columns
 * are checked before reading, and enum columns are rebuilt from their names. The private switch
 * helpers at the end convert the three enum types to and from that stored text. Writing and
 * reading therefore depend on the same names, and any name outside a helper's switch throws
 * IllegalArgumentException.
 */
package com.quavolio.next.data.source.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.quavolio.next.data.source.database.entity.WordEntitySource;
import com.quavolio.next.data.source.database.entity.WordEntityStatus;
import com.quavolio.next.data.source.database.entity.WordTrainingSelectionEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordTrainingSelectionDao_Impl implements WordTrainingSelectionDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every saveWords call.
  private final EntityInsertAdapter<WordTrainingSelectionEntity> __insertAdapterOfWordTrainingSelectionEntity;

  public WordTrainingSelectionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfWordTrainingSelectionEntity = new EntityInsertAdapter<WordTrainingSelectionEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Eighteen columns map to placeholders 1 to 18 in bind below. The transcription column is
        // filled from the entity's transcript property, the one column whose name differs from its
        // property.
        return "INSERT OR REPLACE INTO `word_training_selection` (`local_id`,`id`,`word`,`description`,`translate`,`context`,`context_translate`,`transcription`,`imageUrl`,`soundUrl`,`partOfSpeech`,`topic`,`subtopic`,`word_status`,`level_id`,`status`,`source`,`interest_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WordTrainingSelectionEntity entity) {
        // A null localId binds SQL NULL. The reads turn NULL back into a null Long.
        if (entity.getLocalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getLocalId());
        }
        // id, word, translate and context are bound without null checks because the entity holds
        // them as non-null. The optional text fields that follow bind SQL NULL when absent.
        statement.bindLong(2, entity.getId());
        statement.bindText(3, entity.getWord());
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDescription());
        }
        statement.bindText(5, entity.getTranslate());
        statement.bindText(6, entity.getContext());
        if (entity.getContextTranslate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getContextTranslate());
        }
        // The transcript property goes into placeholder 8, the transcription column.
        if (entity.getTranscript() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getTranscript());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getImageUrl());
        }
        if (entity.getSoundUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getSoundUrl());
        }
        if (entity.getPartOfSpeech() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getPartOfSpeech());
        }
        if (entity.getTopic() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getTopic());
        }
        if (entity.getSubtopic() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getSubtopic());
        }
        // word_status is optional: a null value binds SQL NULL, and any other value is stored by
        // name, so LEARNING becomes the text LEARNING.
        if (entity.getWordStatus() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, __WordEntityStatus_enumToString(entity.getWordStatus()));
        }
        // level_id and interest_id are plain longs. interest_id is the value that
        // getWordsByInterestId filters on.
        statement.bindLong(15, entity.getLevelId());
        // status and source are required and stored by enum name. A constant missing from the
        // helpers below throws, which aborts the whole saveWords call.
        statement.bindText(16, __WordTrainingSelectionStatus_enumToString(entity.getStatus()));
        statement.bindText(17, __WordEntitySource_enumToString(entity.getSource()));
        statement.bindLong(18, entity.getInterestId());
      }
    };
  }

  @Override
  public Object saveWords(final List<WordTrainingSelectionEntity> words,
      final Continuation<? super Unit> $completion) {
    // Writable transaction: the adapter inserts each entity in list order. If one throws, the
    // earlier inserts of the same call roll back. An empty list writes nothing.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfWordTrainingSelectionEntity.insert(_connection, words);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object saveWord(final long wordId,
      final WordTrainingSelectionEntity.WordTrainingSelectionStatus status,
      final Continuation<? super Unit> $completion) {
    // Touches only the status column and leaves every other cached field of the word as it was.
    final String _sql = "UPDATE word_training_selection SET status = ? WHERE id = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The status name fills the first placeholder and the word id the second, following their
        // order in the SQL.
        _stmt.bindText(_argIndex, __WordTrainingSelectionStatus_enumToString(status));
        _argIndex = 2;
        _stmt.bindLong(_argIndex, wordId);
        // A single step executes the UPDATE. All rows with this id change, and matching none is
        // not an error.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getWords(final Continuation<? super List<WordTrainingSelectionEntity>> $completion) {
    final String _sql = "SELECT * FROM word_training_selection";
    // Read-only connection without a transaction, since the query only selects.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are found by name once, before stepping, so the loop below reads by
        // index. A missing column throws here instead of the loop reading a wrong position.
        final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "local_id");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfWord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfTranslate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "translate");
        final int _columnIndexOfContext = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "context");
        final int _columnIndexOfContextTranslate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "context_translate");
        final int _columnIndexOfTranscription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transcription");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfSoundUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soundUrl");
        final int _columnIndexOfPartOfSpeech = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "partOfSpeech");
        final int _columnIndexOfTopic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "topic");
        final int _columnIndexOfSubtopic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtopic");
        final int _columnIndexOfWordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word_status");
        final int _columnIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfInterestId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interest_id");
        // Starts empty, so an empty table returns an empty list rather than null.
        final List<WordTrainingSelectionEntity> _result = new ArrayList<WordTrainingSelectionEntity>();
        // Each step moves to the next row, and the loop ends when step returns false after the
        // last row.
        while (_stmt.step()) {
          final WordTrainingSelectionEntity _item;
          final Long _tmpLocalId;
          // Nullable columns are checked with isNull before reading, so SQL NULL becomes a Kotlin
          // null rather than a default value.
          if (_stmt.isNull(_columnIndexOfLocalId)) {
            _tmpLocalId = null;
          } else {
            _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId);
          }
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpWord;
          // word, translate and context are read without null checks, matching how bind writes
          // them as required values.
          _tmpWord = _stmt.getText(_columnIndexOfWord);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpTranslate;
          _tmpTranslate = _stmt.getText(_columnIndexOfTranslate);
          final String _tmpContext;
          _tmpContext = _stmt.getText(_columnIndexOfContext);
          final String _tmpContextTranslate;
          if (_stmt.isNull(_columnIndexOfContextTranslate)) {
            _tmpContextTranslate = null;
          } else {
            _tmpContextTranslate = _stmt.getText(_columnIndexOfContextTranslate);
          }
          final String _tmpTranscript;
          // The transcription column fills the entity's transcript property, mirroring bind.
          if (_stmt.isNull(_columnIndexOfTranscription)) {
            _tmpTranscript = null;
          } else {
            _tmpTranscript = _stmt.getText(_columnIndexOfTranscription);
          }
          final String _tmpImageUrl;
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
          }
          final String _tmpSoundUrl;
          if (_stmt.isNull(_columnIndexOfSoundUrl)) {
            _tmpSoundUrl = null;
          } else {
            _tmpSoundUrl = _stmt.getText(_columnIndexOfSoundUrl);
          }
          final String _tmpPartOfSpeech;
          if (_stmt.isNull(_columnIndexOfPartOfSpeech)) {
            _tmpPartOfSpeech = null;
          } else {
            _tmpPartOfSpeech = _stmt.getText(_columnIndexOfPartOfSpeech);
          }
          final String _tmpTopic;
          if (_stmt.isNull(_columnIndexOfTopic)) {
            _tmpTopic = null;
          } else {
            _tmpTopic = _stmt.getText(_columnIndexOfTopic);
          }
          final String _tmpSubtopic;
          if (_stmt.isNull(_columnIndexOfSubtopic)) {
            _tmpSubtopic = null;
          } else {
            _tmpSubtopic = _stmt.getText(_columnIndexOfSubtopic);
          }
          final WordEntityStatus _tmpWordStatus;
          if (_stmt.isNull(_columnIndexOfWordStatus)) {
            _tmpWordStatus = null;
          } else {
            // Stored text is turned back into the enum. Text other than NEW, LEARNING, LEARNED or
            // ON_REPEAT throws, which fails the whole read rather than skipping the row.
            _tmpWordStatus = __WordEntityStatus_stringToEnum(_stmt.getText(_columnIndexOfWordStatus));
          }
          final long _tmpLevelId;
          _tmpLevelId = _stmt.getLong(_columnIndexOfLevelId);
          final WordTrainingSelectionEntity.WordTrainingSelectionStatus _tmpStatus;
          // status and source are read without a null check because bind always writes them.
          _tmpStatus = __WordTrainingSelectionStatus_stringToEnum(_stmt.getText(_columnIndexOfStatus));
          final WordEntitySource _tmpSource;
          _tmpSource = __WordEntitySource_stringToEnum(_stmt.getText(_columnIndexOfSource));
          final long _tmpInterestId;
          _tmpInterestId = _stmt.getLong(_columnIndexOfInterestId);
          // The arguments follow the entity constructor's parameter order, which matches the
          // column order of the INSERT statement.
          _item = new WordTrainingSelectionEntity(_tmpLocalId,_tmpId,_tmpWord,_tmpDescription,_tmpTranslate,_tmpContext,_tmpContextTranslate,_tmpTranscript,_tmpImageUrl,_tmpSoundUrl,_tmpPartOfSpeech,_tmpTopic,_tmpSubtopic,_tmpWordStatus,_tmpLevelId,_tmpStatus,_tmpSource,_tmpInterestId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getWordsByInterestId(final long interestId, final Continuation<? super List<WordTrainingSelectionEntity>> $completion) {
    // Uses the same row mapping as getWords, limited to rows whose interest_id equals the
    // argument. An interest with no cached words gives an empty list.
    final String _sql = "SELECT * FROM word_training_selection WHERE interest_id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The interest id is bound as a long into the single placeholder before any column lookup.
        _stmt.bindLong(_argIndex, interestId);
        final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "local_id");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfWord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfTranslate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "translate");
        final int _columnIndexOfContext = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "context");
        final int _columnIndexOfContextTranslate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "context_translate");
        final int _columnIndexOfTranscription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transcription");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfSoundUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soundUrl");
        final int _columnIndexOfPartOfSpeech = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "partOfSpeech");
        final int _columnIndexOfTopic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "topic");
        final int _columnIndexOfSubtopic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtopic");
        final int _columnIndexOfWordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word_status");
        final int _columnIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfInterestId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interest_id");
        final List<WordTrainingSelectionEntity> _result = new ArrayList<WordTrainingSelectionEntity>();
        while (_stmt.step()) {
          // The per-row mapping here is the same as in getWords and getWordsByStatus. A change in
          // column handling has to be made in all three reads.
          final WordTrainingSelectionEntity _item;
          final Long _tmpLocalId;
          if (_stmt.isNull(_columnIndexOfLocalId)) {
            _tmpLocalId = null;
          } else {
            _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId);
          }
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpWord;
          _tmpWord = _stmt.getText(_columnIndexOfWord);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpTranslate;
          _tmpTranslate = _stmt.getText(_columnIndexOfTranslate);
          final String _tmpContext;
          _tmpContext = _stmt.getText(_columnIndexOfContext);
          final String _tmpContextTranslate;
          if (_stmt.isNull(_columnIndexOfContextTranslate)) {
            _tmpContextTranslate = null;
          } else {
            _tmpContextTranslate = _stmt.getText(_columnIndexOfContextTranslate);
          }
          final String _tmpTranscript;
          if (_stmt.isNull(_columnIndexOfTranscription)) {
            _tmpTranscript = null;
          } else {
            _tmpTranscript = _stmt.getText(_columnIndexOfTranscription);
          }
          final String _tmpImageUrl;
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
          }
          final String _tmpSoundUrl;
          if (_stmt.isNull(_columnIndexOfSoundUrl)) {
            _tmpSoundUrl = null;
          } else {
            _tmpSoundUrl = _stmt.getText(_columnIndexOfSoundUrl);
          }
          final String _tmpPartOfSpeech;
          if (_stmt.isNull(_columnIndexOfPartOfSpeech)) {
            _tmpPartOfSpeech = null;
          } else {
            _tmpPartOfSpeech = _stmt.getText(_columnIndexOfPartOfSpeech);
          }
          final String _tmpTopic;
          if (_stmt.isNull(_columnIndexOfTopic)) {
            _tmpTopic = null;
          } else {
            _tmpTopic = _stmt.getText(_columnIndexOfTopic);
          }
          final String _tmpSubtopic;
          if (_stmt.isNull(_columnIndexOfSubtopic)) {
            _tmpSubtopic = null;
          } else {
            _tmpSubtopic = _stmt.getText(_columnIndexOfSubtopic);
          }
          final WordEntityStatus _tmpWordStatus;
          if (_stmt.isNull(_columnIndexOfWordStatus)) {
            _tmpWordStatus = null;
          } else {
            _tmpWordStatus = __WordEntityStatus_stringToEnum(_stmt.getText(_columnIndexOfWordStatus));
          }
          final long _tmpLevelId;
          _tmpLevelId = _stmt.getLong(_columnIndexOfLevelId);
          final WordTrainingSelectionEntity.WordTrainingSelectionStatus _tmpStatus;
          _tmpStatus = __WordTrainingSelectionStatus_stringToEnum(_stmt.getText(_columnIndexOfStatus));
          final WordEntitySource _tmpSource;
          _tmpSource = __WordEntitySource_stringToEnum(_stmt.getText(_columnIndexOfSource));
          final long _tmpInterestId;
          _tmpInterestId = _stmt.getLong(_columnIndexOfInterestId);
          // Each matching row becomes an entity whose interestId equals the argument.
          _item = new WordTrainingSelectionEntity(_tmpLocalId,_tmpId,_tmpWord,_tmpDescription,_tmpTranslate,_tmpContext,_tmpContextTranslate,_tmpTranscript,_tmpImageUrl,_tmpSoundUrl,_tmpPartOfSpeech,_tmpTopic,_tmpSubtopic,_tmpWordStatus,_tmpLevelId,_tmpStatus,_tmpSource,_tmpInterestId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getWordsByStatus(final WordTrainingSelectionEntity.WordTrainingSelectionStatus status, final Continuation<? super List<WordTrainingSelectionEntity>> $completion) {
    // The status is bound as its enum name, the same text that bind and saveWord write, so the
    // comparison matches the stored values exactly.
    final String _sql = "SELECT * FROM word_training_selection WHERE status = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The same helper that saveWord uses converts the status, so the names on both sides come
        // from one switch.
        _stmt.bindText(_argIndex, __WordTrainingSelectionStatus_enumToString(status));
        final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "local_id");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfWord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfTranslate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "translate");
        final int _columnIndexOfContext = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "context");
        final int _columnIndexOfContextTranslate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "context_translate");
        final int _columnIndexOfTranscription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transcription");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfSoundUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soundUrl");
        final int _columnIndexOfPartOfSpeech = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "partOfSpeech");
        final int _columnIndexOfTopic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "topic");
        final int _columnIndexOfSubtopic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtopic");
        final int _columnIndexOfWordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word_status");
        final int _columnIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfInterestId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interest_id");
        final List<WordTrainingSelectionEntity> _result = new ArrayList<WordTrainingSelectionEntity>();
        // Rows come back in whatever order SQLite returns them, because the query has no ORDER BY.
        while (_stmt.step()) {
          final WordTrainingSelectionEntity _item;
          final Long _tmpLocalId;
          if (_stmt.isNull(_columnIndexOfLocalId)) {
            _tmpLocalId = null;
          } else {
            _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId);
          }
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpWord;
          _tmpWord = _stmt.getText(_columnIndexOfWord);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpTranslate;
          _tmpTranslate = _stmt.getText(_columnIndexOfTranslate);
          final String _tmpContext;
          _tmpContext = _stmt.getText(_columnIndexOfContext);
          final String _tmpContextTranslate;
          if (_stmt.isNull(_columnIndexOfContextTranslate)) {
            _tmpContextTranslate = null;
          } else {
            _tmpContextTranslate = _stmt.getText(_columnIndexOfContextTranslate);
          }
          final String _tmpTranscript;
          if (_stmt.isNull(_columnIndexOfTranscription)) {
            _tmpTranscript = null;
          } else {
            _tmpTranscript = _stmt.getText(_columnIndexOfTranscription);
          }
          final String _tmpImageUrl;
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
          }
          final String _tmpSoundUrl;
          if (_stmt.isNull(_columnIndexOfSoundUrl)) {
            _tmpSoundUrl = null;
          } else {
            _tmpSoundUrl = _stmt.getText(_columnIndexOfSoundUrl);
          }
          final String _tmpPartOfSpeech;
          if (_stmt.isNull(_columnIndexOfPartOfSpeech)) {
            _tmpPartOfSpeech = null;
          } else {
            _tmpPartOfSpeech = _stmt.getText(_columnIndexOfPartOfSpeech);
          }
          final String _tmpTopic;
          if (_stmt.isNull(_columnIndexOfTopic)) {
            _tmpTopic = null;
          } else {
            _tmpTopic = _stmt.getText(_columnIndexOfTopic);
          }
          final String _tmpSubtopic;
          if (_stmt.isNull(_columnIndexOfSubtopic)) {
            _tmpSubtopic = null;
          } else {
            _tmpSubtopic = _stmt.getText(_columnIndexOfSubtopic);
          }
          final WordEntityStatus _tmpWordStatus;
          if (_stmt.isNull(_columnIndexOfWordStatus)) {
            _tmpWordStatus = null;
          } else {
            _tmpWordStatus = __WordEntityStatus_stringToEnum(_stmt.getText(_columnIndexOfWordStatus));
          }
          final long _tmpLevelId;
          _tmpLevelId = _stmt.getLong(_columnIndexOfLevelId);
          final WordTrainingSelectionEntity.WordTrainingSelectionStatus _tmpStatus;
          // Every row returned here has the requested status, so _tmpStatus equals the argument.
          _tmpStatus = __WordTrainingSelectionStatus_stringToEnum(_stmt.getText(_columnIndexOfStatus));
          final WordEntitySource _tmpSource;
          _tmpSource = __WordEntitySource_stringToEnum(_stmt.getText(_columnIndexOfSource));
          final long _tmpInterestId;
          _tmpInterestId = _stmt.getLong(_columnIndexOfInterestId);
          _item = new WordTrainingSelectionEntity(_tmpLocalId,_tmpId,_tmpWord,_tmpDescription,_tmpTranslate,_tmpContext,_tmpContextTranslate,_tmpTranscript,_tmpImageUrl,_tmpSoundUrl,_tmpPartOfSpeech,_tmpTopic,_tmpSubtopic,_tmpWordStatus,_tmpLevelId,_tmpStatus,_tmpSource,_tmpInterestId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> $completion) {
    // Deletes every row in one writable transaction. The table itself stays, and later saveWords
    // calls refill it.
    final String _sql = "DELETE FROM word_training_selection";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE. An already empty table completes the same way.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Enums are mapped by the private switch helpers below, so no external converter classes are
    // needed.
    return Collections.emptyList();
  }

  // Writes each WordEntityStatus as its constant name. A constant added to the enum but not to
  // this switch reaches the default branch and throws.
  private String __WordEntityStatus_enumToString(@NonNull final WordEntityStatus _value) {
    switch (_value) {
      case NEW: return "NEW";
      case LEARNING: return "LEARNING";
      case LEARNED: return "LEARNED";
      case ON_REPEAT: return "ON_REPEAT";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Accepts only the four exact names and is case-sensitive, so the text learned in lowercase
  // throws instead of mapping to LEARNED.
  private WordEntityStatus __WordEntityStatus_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "NEW": return WordEntityStatus.NEW;
      case "LEARNING": return WordEntityStatus.LEARNING;
      case "LEARNED": return WordEntityStatus.LEARNED;
      case "ON_REPEAT": return WordEntityStatus.ON_REPEAT;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // bind, saveWord and getWordsByStatus use this helper to write a selection status as KNOW,
  // PICKED or NOT_DEFINED.
  private String __WordTrainingSelectionStatus_enumToString(@NonNull final WordTrainingSelectionEntity.WordTrainingSelectionStatus _value) {
    switch (_value) {
      case KNOW: return "KNOW";
      case PICKED: return "PICKED";
      case NOT_DEFINED: return "NOT_DEFINED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The inverse of the helper above. The three reads call it for the status column, and any other
  // stored text throws.
  private WordTrainingSelectionEntity.WordTrainingSelectionStatus __WordTrainingSelectionStatus_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "KNOW": return WordTrainingSelectionEntity.WordTrainingSelectionStatus.KNOW;
      case "PICKED": return WordTrainingSelectionEntity.WordTrainingSelectionStatus.PICKED;
      case "NOT_DEFINED": return WordTrainingSelectionEntity.WordTrainingSelectionStatus.NOT_DEFINED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Stores the word source as GLOBAL or USER. A constant outside the switch throws.
  private String __WordEntitySource_enumToString(@NonNull final WordEntitySource _value) {
    switch (_value) {
      case GLOBAL: return "GLOBAL";
      case USER: return "USER";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Rebuilds the source from its stored name for the three reads. Any text other than GLOBAL or
  // USER throws.
  private WordEntitySource __WordEntitySource_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "GLOBAL": return WordEntitySource.GLOBAL;
      case "USER": return WordEntitySource.USER;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
