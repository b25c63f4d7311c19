/*
 * Loads a page of groups with their words in two queries on one connection. The first query reads
 * the next groups after a given localId in ascending localId order. The second reads every word
 * whose groupName is one of those groups' names. A HashMap keyed by groupName carries empty lists
 * from the first query to the second, which fills them, and then each group is paired with its
 * list in page order. Groups without words come back with an empty list.
 */
package com.quavolio.modules.features.wordset.data.database.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.quavolio.modules.features.wordset.data.database.entity.WordEntity;
import com.quavolio.modules.features.wordset.data.database.entity.WordGroupEntity;
import com.quavolio.modules.features.wordset.data.database.entity.WordGroupWithWordsEntity;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordGroupWithWordsEntityDao_Impl extends WordGroupWithWordsEntityDao {
  // Only the database is held. This DAO only reads, so it has no insert adapter.
  private final RoomDatabase __db;

  public WordGroupWithWordsEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  @NonNull
  public Single<List<WordGroupWithWordsEntity>> getGroupsWithWords(final long afterLocalId,
      final int limit) {
    final String _sql = "SELECT * FROM groups WHERE localId > ? ORDER BY localId LIMIT ?";
    // The flags mean read-only inside a transaction, so the group page and the word fetch see the
    // same data.
    return RxRoom.createSingle(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // This is keyset paging: pass the last localId of the previous page to get the next page.
        // With localIds 1 to 5, afterLocalId 0 and limit 2 give 1 and 2, then 2 gives 3 and 4,
        // then 4 gives 5, then 5 gives an empty list. A NULL localId never passes the > test.
        _stmt.bindLong(_argIndex, afterLocalId);
        _argIndex = 2;
        // limit is bound as a number. In SQLite, 0 returns no groups and a negative LIMIT means no
        // upper bound.
        _stmt.bindLong(_argIndex, limit);
        final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localId");
        final int _columnIndexOfGroupWordsCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupWordsCount");
        final int _columnIndexOfGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupName");
        // Maps each group name on this page to the list that the word query will fill. The lists
        // are created here so that groups without words still get an empty list.
        final HashMap<String, ArrayList<WordEntity>> _collectionListOfWords = new HashMap<String, ArrayList<WordEntity>>();
        // Keeps the groups in query order, which the HashMap cannot keep.
        final List<WordGroupEntity> _groups = new ArrayList<WordGroupEntity>();
        while (_stmt.step()) {
          final Long _tmpLocalId;
          if (_stmt.isNull(_columnIndexOfLocalId)) {
            _tmpLocalId = null;
          } else {
            _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId);
          }
          final int _tmpGroupWordsCount = (int) (_stmt.getLong(_columnIndexOfGroupWordsCount));
          final String _tmpGroupName = _stmt.getText(_columnIndexOfGroupName);
          _groups.add(new WordGroupEntity(_tmpLocalId,_tmpGroupWordsCount,_tmpGroupName));
          // Groups that share a name share one key, so each of them receives the same list
          // instance holding all words of that name.
          if (!_collectionListOfWords.containsKey(_tmpGroupName)) {
            _collectionListOfWords.put(_tmpGroupName, new ArrayList<WordEntity>());
          }
        }
        // Runs only after every group row has been read, because the word query needs the full set
        // of names.
        __fetchRelationshipwordsAscomQuavolioModulesFeaturesWordsetDataDatabaseEntityWordEntity(_connection, _collectionListOfWords);
        // Sized to the page, with one result per group row, including groups whose names repeat.
        final List<WordGroupWithWordsEntity> _result = new ArrayList<WordGroupWithWordsEntity>(_groups.size());
        for (WordGroupEntity _tmpWordGroupEntity : _groups) {
          // The key is always present because the loop above added one for every group, so this
          // lookup never returns null.
          final ArrayList<WordEntity> _tmpListOfWordsCollection = _collectionListOfWords.get(_tmpWordGroupEntity.getGroupName());
          _result.add(new WordGroupWithWordsEntity(_tmpWordGroupEntity,_tmpListOfWordsCollection));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Fills each list in the map with the words whose groupName equals its key, using one SELECT
  // with an IN clause of bound placeholders.
  private void __fetchRelationshipwordsAscomQuavolioModulesFeaturesWordsetDataDatabaseEntityWordEntity(
      @NonNull final SQLiteConnection _connection,
      @NonNull final HashMap<String, ArrayList<WordEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty page has no names, so no word query is prepared and the map stays empty.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM `words` WHERE `groupName` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one ? per distinct name, joined by commas: three names give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    // Binding walks the same key set whose size set the placeholder count, so the number of bound
    // values matches the number of placeholders.
    for (String _item : __mapKeySet) {
      _stmt.bindText(_argIndex, _item);
      _argIndex++;
    }
    try {
      // Word columns are resolved by name once before the loop, so each row is read only by index.
      final int _itemKeyIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localId");
      final int _itemKeyIndexOfNetworkId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "networkId");
      final int _itemKeyIndexOfWordValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordValue");
      final int _itemKeyIndexOfWordType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordType");
      final int _itemKeyIndexOfPronunciation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pronunciation");
      final int _itemKeyIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progress");
      final int _itemKeyIndexOfCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created");
      final int _itemKeyIndexOfLearningStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "learningStatus");
      final int _itemKeyIndexOfTranscription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transcription");
      final int _itemKeyIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
      final int _itemKeyIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
      final int _itemKeyIndexOfCountWords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countWords");
      final int _itemKeyIndexOfCountWordsLearned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countWordsLearned");
      final int _itemKeyIndexOfCombinedTranslation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "combinedTranslation");
      final int _itemKeyIndexOfPicture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picture");
      final int _itemKeyIndexOfContext = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "context");
      final int _itemKeyIndexOfContextTranslation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contextTranslation");
      final int _itemKeyIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
      final int _itemKeyIndexOfGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupName");
      final int _itemKeyIndexOfRepeatable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeatable");
      final int _itemKeyIndexOfTranslationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "translationId");
      while (_stmt.step()) {
        // groupName is read first to find the target list before any other column is decoded.
        final String _tmpKey = _stmt.getText(_itemKeyIndexOfGroupName);
        final ArrayList<WordEntity> _tmpRelation = _map.get(_tmpKey);
        // The null check skips decoding for a row with a name that has no list; the IN filter
        // already limits rows to names in the map.
        if (_tmpRelation != null) {
          final Long _tmpLocalId;
          // Nullable columns are checked with isNull first, so a missing value stays null instead
          // of being read as a number.
          if (_stmt.isNull(_itemKeyIndexOfLocalId)) {
            _tmpLocalId = null;
          } else {
            _tmpLocalId = _stmt.getLong(_itemKeyIndexOfLocalId);
          }
          final long _tmpNetworkId;
          _tmpNetworkId = _stmt.getLong(_itemKeyIndexOfNetworkId);
          final String _tmpWordValue;
          _tmpWordValue = _stmt.getText(_itemKeyIndexOfWordValue);
          final String _tmpWordType;
          _tmpWordType = _stmt.getText(_itemKeyIndexOfWordType);
          final String _tmpPronunciation;
          _tmpPronunciation = _stmt.getText(_itemKeyIndexOfPronunciation);
          final int _tmpProgress;
          // Integer columns other than localId, networkId, created and translationId are cast to
          // int, which drops the bits above 32.
          _tmpProgress = (int) (_stmt.getLong(_itemKeyIndexOfProgress));
          final long _tmpCreated;
          _tmpCreated = _stmt.getLong(_itemKeyIndexOfCreated);
          final int _tmpLearningStatus;
          _tmpLearningStatus = (int) (_stmt.getLong(_itemKeyIndexOfLearningStatus));
          final String _tmpTranscription;
          if (_stmt.isNull(_itemKeyIndexOfTranscription)) {
            _tmpTranscription = null;
          } else {
            _tmpTranscription = _stmt.getText(_itemKeyIndexOfTranscription);
          }
          final String _tmpSource;
          if (_stmt.isNull(_itemKeyIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _stmt.getText(_itemKeyIndexOfSource);
          }
          final int _tmpLevel;
          _tmpLevel = (int) (_stmt.getLong(_itemKeyIndexOfLevel));
          final int _tmpCountWords;
          _tmpCountWords = (int) (_stmt.getLong(_itemKeyIndexOfCountWords));
          final int _tmpCountWordsLearned;
          _tmpCountWordsLearned = (int) (_stmt.getLong(_itemKeyIndexOfCountWordsLearned));
          final String _tmpCombinedTranslation;
          if (_stmt.isNull(_itemKeyIndexOfCombinedTranslation)) {
            _tmpCombinedTranslation = null;
          } else {
            _tmpCombinedTranslation = _stmt.getText(_itemKeyIndexOfCombinedTranslation);
          }
          final String _tmpPicture;
          if (_stmt.isNull(_itemKeyIndexOfPicture)) {
            _tmpPicture = null;
          } else {
            _tmpPicture = _stmt.getText(_itemKeyIndexOfPicture);
          }
          final String _tmpContext;
          if (_stmt.isNull(_itemKeyIndexOfContext)) {
            _tmpContext = null;
          } else {
            _tmpContext = _stmt.getText(_itemKeyIndexOfContext);
          }
          final String _tmpContextTranslation;
          if (_stmt.isNull(_itemKeyIndexOfContextTranslation)) {
            _tmpContextTranslation = null;
          } else {
            _tmpContextTranslation = _stmt.getText(_itemKeyIndexOfContextTranslation);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_itemKeyIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_itemKeyIndexOfCategory);
          }
          final String _tmpGroupName;
          _tmpGroupName = _stmt.getText(_itemKeyIndexOfGroupName);
          final int _tmpRepeatable;
          _tmpRepeatable = (int) (_stmt.getLong(_itemKeyIndexOfRepeatable));
          final Long _tmpTranslationId;
          if (_stmt.isNull(_itemKeyIndexOfTranslationId)) {
            _tmpTranslationId = null;
          } else {
            _tmpTranslationId = _stmt.getLong(_itemKeyIndexOfTranslationId);
          }
          // The constructor arguments follow the same column order that the insert adapter in
          // WordEntityDao_Impl binds.
          _tmpRelation.add(new WordEntity(_tmpLocalId,_tmpNetworkId,_tmpWordValue,_tmpWordType,_tmpPronunciation,_tmpProgress,_tmpCreated,_tmpLearningStatus,_tmpTranscription,_tmpSource,_tmpLevel,_tmpCountWords,_tmpCountWordsLearned,_tmpCombinedTranslation,_tmpPicture,_tmpContext,_tmpContextTranslation,_tmpCategory,_tmpGroupName,_tmpRepeatable,_tmpTranslationId));
        }
      }
    } finally {
      // Closes the word statement; the group statement in getGroupsWithWords is closed by its own
      // finally.
      _stmt.close();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters are needed: every word and group column is read as a number or as text.
    return Collections.emptyList();
  }
}
