/*
 * Backs LeoNextDatabase with seven SQLite tables through Room. createOpenDelegate hands Room the
 * SQL that creates and drops the tables, the open and migration hooks, and a schema check that
 * compares each expected table layout with the one read from the live connection.
 * createInvalidationTracker and clearAllTables work on the same seven table names. The seven DAO
 * accessors each build their DAO on first use and cache it in a volatile field. Creation is
 * guarded by double-checked locking on the database instance, so every caller shares one DAO per
 * type.
 */
package com.quavolio.next.data.source.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.quavolio.next.data.source.database.dao.DictionaryStatisticsDao;
import com.quavolio.next.data.source.database.dao.DictionaryStatisticsDao_Impl;
import com.quavolio.next.data.source.database.dao.HouseDao;
import com.quavolio.next.data.source.database.dao.HouseDao_Impl;
import com.quavolio.next.data.source.database.dao.PaywallDao;
import com.quavolio.next.data.source.database.dao.PaywallDao_Impl;
import com.quavolio.next.data.source.database.dao.StudyWidgetStatisticsDao;
import com.quavolio.next.data.source.database.dao.StudyWidgetStatisticsDao_Impl;
import com.quavolio.next.data.source.database.dao.WordDao;
import com.quavolio.next.data.source.database.dao.WordDao_Impl;
import com.quavolio.next.data.source.database.dao.WordRemoteKeyDao;
import com.quavolio.next.data.source.database.dao.WordRemoteKeyDao_Impl;
import com.quavolio.next.data.source.database.dao.WordTrainingSelectionDao;
import com.quavolio.next.data.source.database.dao.WordTrainingSelectionDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class whose only state is the seven lazily created DAO fields; all schema
 * knowledge lives in the open delegate below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LeoNextDatabase_Impl extends LeoNextDatabase {
  // Null until the first words() call. It is volatile so the unlocked read in words() either sees
  // null or a fully constructed WordDao_Impl, never a half-built one.
  private volatile WordDao _wordDao;

  // Cached by wordsRemoteKey(); null until first use, volatile for the same unlocked fast path.
  private volatile WordRemoteKeyDao _wordRemoteKeyDao;

  // Cached by statistics(); stays null until that accessor first runs.
  private volatile DictionaryStatisticsDao _dictionaryStatisticsDao;

  // Cached by wordTrainingSelection(); null until first use.
  private volatile WordTrainingSelectionDao _wordTrainingSelectionDao;

  // Cached by studyWidgetStatistics(); null until first use.
  private volatile StudyWidgetStatisticsDao _studyWidgetStatisticsDao;

  // Cached by house(); null until first use.
  private volatile HouseDao _houseDao;

  // Cached by paywall(); null until first use.
  private volatile PaywallDao _paywallDao;

  // Builds the delegate Room uses when opening the file: it creates, drops, validates and hooks
  // into migrations for schema version 6.
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The first hash string must equal the value createAllTables writes into room_master_table. If
    // the two drift apart, the stored identity no longer matches what this delegate declares on
    // later opens.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(6, "35d5188cb30be91db6f036f9ffca3f19", "7e2de08b7bc9f41115325c79f634cd31") {
      // Runs on a fresh database. IF NOT EXISTS on every statement keeps a second run from failing
      // on tables that already exist.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // local_id is the autoincrement row key, while the separate server id must be NOT NULL.
        // Uniqueness of id comes only from the index created next.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `words` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `word` TEXT NOT NULL, `translate` TEXT NOT NULL, `context` TEXT NOT NULL, `context_translate` TEXT, `transcript` TEXT, `part_of_speech` TEXT, `topic` TEXT, `subtopic` TEXT, `language` TEXT NOT NULL, `status` TEXT, `image` TEXT, `sound` TEXT, `source` TEXT NOT NULL)");
        // Makes id unique across words, so inserting a second row with an id already present
        // violates this index. onValidateSchema expects exactly this index name, uniqueness and
        // column.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_words_id` ON `words` (`id`)");
        // One row per id, with a nullable nextPageKey; the id primary key means a second row for
        // the same id conflicts.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `word_remote_key` (`id` INTEGER NOT NULL, `nextPageKey` TEXT, PRIMARY KEY(`id`))");
        // Unlike words, no unique index is created on id here, so several rows may share one id
        // and differ only in their autoincrement local_id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `word_training_selection` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `word` TEXT NOT NULL, `description` TEXT, `translate` TEXT NOT NULL, `context` TEXT NOT NULL, `context_translate` TEXT, `transcription` TEXT, `imageUrl` TEXT, `soundUrl` TEXT, `partOfSpeech` TEXT, `topic` TEXT, `subtopic` TEXT, `word_status` TEXT, `level_id` INTEGER NOT NULL, `status` TEXT NOT NULL, `source` TEXT NOT NULL, `interest_id` INTEGER NOT NULL)");
        // Keyed by an explicit id without AUTOINCREMENT; every counter column is NOT NULL, so
        // inserts must supply all six values.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `dictionary_statistics` (`id` INTEGER NOT NULL, `words_learned_count` INTEGER NOT NULL, `words_learned_today_count` INTEGER NOT NULL, `words_repeat_count` INTEGER NOT NULL, `words_total_count` INTEGER NOT NULL, `words_goal` INTEGER NOT NULL, `phrases_learned` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Same counters as dictionary_statistics, plus two NOT NULL INTEGER date columns; keyed by
        // explicit id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `study_widget_statistics` (`id` INTEGER NOT NULL, `words_learned_count` INTEGER NOT NULL, `words_learned_today_count` INTEGER NOT NULL, `words_repeat_count` INTEGER NOT NULL, `words_total_count` INTEGER NOT NULL, `words_goal` INTEGER NOT NULL, `date_update_words_learned_today` INTEGER NOT NULL, `date_showing_goal_animation` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by an explicit id. houseLevel, houseSubsType, situationLevels and uuId are the
        // TEXT columns that may not be null; the rest of the TEXT columns accept null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `house` (`id` INTEGER NOT NULL, `backgroundImg` TEXT, `color` TEXT, `description` TEXT, `grammarSet` TEXT, `houseLevel` TEXT NOT NULL, `houseSubsType` TEXT NOT NULL, `image` TEXT, `isBuilt` INTEGER NOT NULL, `price` INTEGER NOT NULL, `situationLevels` TEXT NOT NULL, `street` INTEGER NOT NULL, `title` TEXT, `trainingVersion` INTEGER NOT NULL, `uuId` TEXT NOT NULL, `wordSet` TEXT, `kind` TEXT, `isOnboarding` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // local_id is the autoincrement key; id is TEXT and carries no uniqueness rule, so
        // repeated id values are accepted.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `paywall` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `paywall_name` TEXT NOT NULL, `expire_timestamp` INTEGER NOT NULL, `init_timestamp` INTEGER NOT NULL, `has_been_shown` INTEGER NOT NULL)");
        // Unique index on local_id; onValidateSchema requires it to exist under this exact name.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_paywall_local_id` ON `paywall` (`local_id`)");
        // Bookkeeping table Room reads to compare the stored identity hash.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row id 42 keeps a single identity row. Rerunning
        // overwrites that row rather than adding another.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '35d5188cb30be91db6f036f9ffca3f19')");
      }

      // Drops the seven entity tables only; room_master_table is left in place. IF EXISTS lets
      // this run on a partially created schema without error.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `words`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `word_remote_key`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `word_training_selection`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `dictionary_statistics`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `study_widget_statistics`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `house`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `paywall`");
      }

      // No extra work after table creation.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Called each time a connection is opened.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Hooks the invalidation tracker to this connection; without it, observers of the tables
        // listed in createInvalidationTracker would not learn of writes.
        internalInitInvalidationTracker(connection);
      }

      // Runs before migrations are applied.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes full-text-search sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Nothing to do after migrations complete.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Checks the seven tables in a fixed order: words, word_remote_key, word_training_selection,
      // dictionary_statistics, study_widget_statistics, house, paywall. Each check builds the
      // expected columns, foreign keys and indices, reads the actual layout from the connection
      // and compares them. The first mismatch returns a failed result whose message names the
      // table and entity class, then prints Expected and Found, and the remaining tables are not
      // checked.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Capacity 15 matches the fifteen columns in the CREATE statement. Each Column lists name,
        // type, not-null flag, primary-key position and default. For example, local_id is nullable
        // with key position 1, because the CREATE statement gives it PRIMARY KEY AUTOINCREMENT
        // without NOT NULL.
        final Map<String, TableInfo.Column> _columnsWords = new HashMap<String, TableInfo.Column>(15);
        _columnsWords.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("translate", new TableInfo.Column("translate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("context", new TableInfo.Column("context", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("context_translate", new TableInfo.Column("context_translate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("transcript", new TableInfo.Column("transcript", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("part_of_speech", new TableInfo.Column("part_of_speech", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("topic", new TableInfo.Column("topic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("subtopic", new TableInfo.Column("subtopic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("sound", new TableInfo.Column("sound", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are declared for any of the seven tables, so every foreign-key set is
        // empty.
        final Set<TableInfo.ForeignKey> _foreignKeysWords = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesWords = new HashSet<TableInfo.Index>(1);
        // Must mirror the CREATE UNIQUE INDEX in createAllTables: same name, unique, column id,
        // ascending.
        _indicesWords.add(new TableInfo.Index("index_words_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoWords = new TableInfo("words", _columnsWords, _foreignKeysWords, _indicesWords);
        // Reads the real layout from the open connection. If an existing file lacked, say, the
        // source column, this TableInfo would differ and the check below would fail.
        final TableInfo _existingWords = TableInfo.read(connection, "words");
        // Equality covers name, columns, foreign keys and indices together, so a difference in any
        // one of them fails the table.
        if (!_infoWords.equals(_existingWords)) {
          return new RoomOpenDelegate.ValidationResult(false, "words(com.quavolio.next.data.source.database.entity.WordEntity).\n"
                  + " Expected:\n" + _infoWords + "\n"
                  + " Found:\n" + _existingWords);
        }
        // Here id is NOT NULL and primary-key position 1; nextPageKey is the only nullable column.
        final Map<String, TableInfo.Column> _columnsWordRemoteKey = new HashMap<String, TableInfo.Column>(2);
        _columnsWordRemoteKey.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordRemoteKey.put("nextPageKey", new TableInfo.Column("nextPageKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysWordRemoteKey = new HashSet<TableInfo.ForeignKey>(0);
        // word_remote_key is created without any index, so the expected index set stays empty.
        final Set<TableInfo.Index> _indicesWordRemoteKey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWordRemoteKey = new TableInfo("word_remote_key", _columnsWordRemoteKey, _foreignKeysWordRemoteKey, _indicesWordRemoteKey);
        final TableInfo _existingWordRemoteKey = TableInfo.read(connection, "word_remote_key");
        if (!_infoWordRemoteKey.equals(_existingWordRemoteKey)) {
          return new RoomOpenDelegate.ValidationResult(false, "word_remote_key(com.quavolio.next.data.source.database.entity.WordRemoteKeyEntity).\n"
                  + " Expected:\n" + _infoWordRemoteKey + "\n"
                  + " Found:\n" + _existingWordRemoteKey);
        }
        // Eighteen columns with key position 1 on local_id, and no indices. This matches the
        // absence of a unique index on id in createAllTables.
        final Map<String, TableInfo.Column> _columnsWordTrainingSelection = new HashMap<String, TableInfo.Column>(18);
        _columnsWordTrainingSelection.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainingSelection.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainingSelection.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainingSelection.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainingSelection.put("translate", new TableInfo.Column("translate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainingSelection.put("context", new TableInfo.Column("context", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainingSelection.put("context_translate", new TableInfo.Column("context_translate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainingSelection.put("transcription", new TableInfo.Column("transcription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainingSelection.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainingSelection.put("soundUrl", new TableInfo.Column("soundUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainingSelection.put("partOfSpeech", new TableInfo.Column("partOfSpeech", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainingSelection.put("topic", new TableInfo.Column("topic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainingSelection.put("subtopic", new TableInfo.Column("subtopic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainingSelection.put("word_status", new TableInfo.Column("word_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainingSelection.put("level_id", new TableInfo.Column("level_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainingSelection.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainingSelection.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // interest_id closes the column list; like level_id it is a NOT NULL INTEGER.
        _columnsWordTrainingSelection.put("interest_id", new TableInfo.Column("interest_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysWordTrainingSelection = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesWordTrainingSelection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWordTrainingSelection = new TableInfo("word_training_selection", _columnsWordTrainingSelection, _foreignKeysWordTrainingSelection, _indicesWordTrainingSelection);
        final TableInfo _existingWordTrainingSelection = TableInfo.read(connection, "word_training_selection");
        if (!_infoWordTrainingSelection.equals(_existingWordTrainingSelection)) {
          return new RoomOpenDelegate.ValidationResult(false, "word_training_selection(com.quavolio.next.data.source.database.entity.WordTrainingSelectionEntity).\n"
                  + " Expected:\n" + _infoWordTrainingSelection + "\n"
                  + " Found:\n" + _existingWordTrainingSelection);
        }
        // Seven columns, all NOT NULL, with id as primary-key position 1.
        final Map<String, TableInfo.Column> _columnsDictionaryStatistics = new HashMap<String, TableInfo.Column>(7);
        _columnsDictionaryStatistics.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionaryStatistics.put("words_learned_count", new TableInfo.Column("words_learned_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionaryStatistics.put("words_learned_today_count", new TableInfo.Column("words_learned_today_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionaryStatistics.put("words_repeat_count", new TableInfo.Column("words_repeat_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionaryStatistics.put("words_total_count", new TableInfo.Column("words_total_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionaryStatistics.put("words_goal", new TableInfo.Column("words_goal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionaryStatistics.put("phrases_learned", new TableInfo.Column("phrases_learned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDictionaryStatistics = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDictionaryStatistics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDictionaryStatistics = new TableInfo("dictionary_statistics", _columnsDictionaryStatistics, _foreignKeysDictionaryStatistics, _indicesDictionaryStatistics);
        final TableInfo _existingDictionaryStatistics = TableInfo.read(connection, "dictionary_statistics");
        if (!_infoDictionaryStatistics.equals(_existingDictionaryStatistics)) {
          return new RoomOpenDelegate.ValidationResult(false, "dictionary_statistics(com.quavolio.next.data.source.database.entity.DictionaryStatisticsEntity).\n"
                  + " Expected:\n" + _infoDictionaryStatistics + "\n"
                  + " Found:\n" + _existingDictionaryStatistics);
        }
        // Eight NOT NULL columns; the two date columns are expected as INTEGER.
        final Map<String, TableInfo.Column> _columnsStudyWidgetStatistics = new HashMap<String, TableInfo.Column>(8);
        _columnsStudyWidgetStatistics.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudyWidgetStatistics.put("words_learned_count", new TableInfo.Column("words_learned_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudyWidgetStatistics.put("words_learned_today_count", new TableInfo.Column("words_learned_today_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudyWidgetStatistics.put("words_repeat_count", new TableInfo.Column("words_repeat_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudyWidgetStatistics.put("words_total_count", new TableInfo.Column("words_total_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudyWidgetStatistics.put("words_goal", new TableInfo.Column("words_goal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudyWidgetStatistics.put("date_update_words_learned_today", new TableInfo.Column("date_update_words_learned_today", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudyWidgetStatistics.put("date_showing_goal_animation", new TableInfo.Column("date_showing_goal_animation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysStudyWidgetStatistics = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesStudyWidgetStatistics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudyWidgetStatistics = new TableInfo("study_widget_statistics", _columnsStudyWidgetStatistics, _foreignKeysStudyWidgetStatistics, _indicesStudyWidgetStatistics);
        final TableInfo _existingStudyWidgetStatistics = TableInfo.read(connection, "study_widget_statistics");
        if (!_infoStudyWidgetStatistics.equals(_existingStudyWidgetStatistics)) {
          return new RoomOpenDelegate.ValidationResult(false, "study_widget_statistics(com.quavolio.next.data.source.database.entity.StudyWidgetStatisticsEntity).\n"
                  + " Expected:\n" + _infoStudyWidgetStatistics + "\n"
                  + " Found:\n" + _existingStudyWidgetStatistics);
        }
        // Eighteen columns. The not-null flags must match createAllTables exactly, since a single
        // differing flag makes the table comparison fail.
        final Map<String, TableInfo.Column> _columnsHouse = new HashMap<String, TableInfo.Column>(18);
        _columnsHouse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouse.put("backgroundImg", new TableInfo.Column("backgroundImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouse.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouse.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouse.put("grammarSet", new TableInfo.Column("grammarSet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouse.put("houseLevel", new TableInfo.Column("houseLevel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouse.put("houseSubsType", new TableInfo.Column("houseSubsType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouse.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouse.put("isBuilt", new TableInfo.Column("isBuilt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouse.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouse.put("situationLevels", new TableInfo.Column("situationLevels", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouse.put("street", new TableInfo.Column("street", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouse.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouse.put("trainingVersion", new TableInfo.Column("trainingVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouse.put("uuId", new TableInfo.Column("uuId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouse.put("wordSet", new TableInfo.Column("wordSet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouse.put("kind", new TableInfo.Column("kind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouse.put("isOnboarding", new TableInfo.Column("isOnboarding", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysHouse = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesHouse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHouse = new TableInfo("house", _columnsHouse, _foreignKeysHouse, _indicesHouse);
        final TableInfo _existingHouse = TableInfo.read(connection, "house");
        if (!_infoHouse.equals(_existingHouse)) {
          return new RoomOpenDelegate.ValidationResult(false, "house(com.quavolio.next.data.source.database.entity.HouseEntity).\n"
                  + " Expected:\n" + _infoHouse + "\n"
                  + " Found:\n" + _existingHouse);
        }
        // Seven columns; local_id is nullable at key position 1 and id is NOT NULL TEXT.
        final Map<String, TableInfo.Column> _columnsPaywall = new HashMap<String, TableInfo.Column>(7);
        _columnsPaywall.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaywall.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaywall.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaywall.put("paywall_name", new TableInfo.Column("paywall_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaywall.put("expire_timestamp", new TableInfo.Column("expire_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaywall.put("init_timestamp", new TableInfo.Column("init_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaywall.put("has_been_shown", new TableInfo.Column("has_been_shown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPaywall = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPaywall = new HashSet<TableInfo.Index>(1);
        // Expects the unique local_id index created alongside the paywall table.
        _indicesPaywall.add(new TableInfo.Index("index_paywall_local_id", true, Arrays.asList("local_id"), Arrays.asList("ASC")));
        final TableInfo _infoPaywall = new TableInfo("paywall", _columnsPaywall, _foreignKeysPaywall, _indicesPaywall);
        final TableInfo _existingPaywall = TableInfo.read(connection, "paywall");
        if (!_infoPaywall.equals(_existingPaywall)) {
          return new RoomOpenDelegate.ValidationResult(false, "paywall(com.quavolio.next.data.source.database.entity.PaywallEntity).\n"
                  + " Expected:\n" + _infoPaywall + "\n"
                  + " Found:\n" + _existingPaywall);
        }
        // Reached only when all seven tables matched.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  // Lists the tables whose writes the tracker reports to observers.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps stay empty because this schema declares no full-text shadow tables and no views.
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // The name list must match the tables created above; a table missing here would change without
    // observers being told.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "words", "word_remote_key", "word_training_selection", "dictionary_statistics", "study_widget_statistics", "house", "paywall");
  }

  // Removes the rows from all seven tables through the base class while keeping their structure.
  // The list matches the tracker's tables.
  @Override
  public void clearAllTables() {
    // The table names are passed in the same order as everywhere else in this class.
    super.performClear(false, "words", "word_remote_key", "word_training_selection", "dictionary_statistics", "study_widget_statistics", "house", "paywall");
  }

  // Maps each DAO interface to the converter classes its implementation reports, so the base class
  // can check they have been supplied before the DAOs are used.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Holds one entry per DAO, seven in total.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WordDao.class, WordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordRemoteKeyDao.class, WordRemoteKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DictionaryStatisticsDao.class, DictionaryStatisticsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordTrainingSelectionDao.class, WordTrainingSelectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StudyWidgetStatisticsDao.class, StudyWidgetStatisticsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HouseDao.class, HouseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaywallDao.class, PaywallDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared, so an empty mutable set is returned.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations exist; the supplied spec map is ignored and an empty list is returned.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: the volatile fast path avoids the lock once the DAO exists. On null,
  // the method locks on this and re-checks. If two threads both see null, the second to enter
  // finds the field set by the first, and both return the same instance.
  @Override
  public WordDao words() {
    if (_wordDao != null) {
      return _wordDao;
    } else {
      // The lock is the database object itself, so creating any of the seven DAOs serializes with
      // the others.
      synchronized(this) {
        // The re-check inside the lock is what keeps a racing thread from building a second
        // WordDao_Impl.
        if(_wordDao == null) {
          _wordDao = new WordDao_Impl(this);
        }
        return _wordDao;
      }
    }
  }

  // Same lazy, locked construction as words(), for the remote-key DAO.
  @Override
  public WordRemoteKeyDao wordsRemoteKey() {
    if (_wordRemoteKeyDao != null) {
      return _wordRemoteKeyDao;
    } else {
      synchronized(this) {
        // Re-check under the lock so only one WordRemoteKeyDao_Impl is ever assigned.
        if(_wordRemoteKeyDao == null) {
          _wordRemoteKeyDao = new WordRemoteKeyDao_Impl(this);
        }
        return _wordRemoteKeyDao;
      }
    }
  }

  // Lazily creates and caches the DictionaryStatisticsDao with the same double-checked pattern.
  @Override
  public DictionaryStatisticsDao statistics() {
    if (_dictionaryStatisticsDao != null) {
      return _dictionaryStatisticsDao;
    } else {
      synchronized(this) {
        // Re-check under the lock so only one instance is assigned.
        if(_dictionaryStatisticsDao == null) {
          _dictionaryStatisticsDao = new DictionaryStatisticsDao_Impl(this);
        }
        return _dictionaryStatisticsDao;
      }
    }
  }

  // Lazily creates and caches the WordTrainingSelectionDao the same way.
  @Override
  public WordTrainingSelectionDao wordTrainingSelection() {
    if (_wordTrainingSelectionDao != null) {
      return _wordTrainingSelectionDao;
    } else {
      synchronized(this) {
        // Re-check under the lock so only one instance is assigned.
        if(_wordTrainingSelectionDao == null) {
          _wordTrainingSelectionDao = new WordTrainingSelectionDao_Impl(this);
        }
        return _wordTrainingSelectionDao;
      }
    }
  }

  // Lazily creates and caches the StudyWidgetStatisticsDao the same way.
  @Override
  public StudyWidgetStatisticsDao studyWidgetStatistics() {
    if (_studyWidgetStatisticsDao != null) {
      return _studyWidgetStatisticsDao;
    } else {
      synchronized(this) {
        // Re-check under the lock so only one instance is assigned.
        if(_studyWidgetStatisticsDao == null) {
          _studyWidgetStatisticsDao = new StudyWidgetStatisticsDao_Impl(this);
        }
        return _studyWidgetStatisticsDao;
      }
    }
  }

  // Lazily creates and caches the HouseDao the same way.
  @Override
  public HouseDao house() {
    if (_houseDao != null) {
      return _houseDao;
    } else {
      synchronized(this) {
        // Re-check under the lock so only one instance is assigned.
        if(_houseDao == null) {
          _houseDao = new HouseDao_Impl(this);
        }
        return _houseDao;
      }
    }
  }

  // Lazily creates and caches the PaywallDao, the last of the seven accessors sharing the same
  // lock.
  @Override
  public PaywallDao paywall() {
    if (_paywallDao != null) {
      return _paywallDao;
    } else {
      synchronized(this) {
        // Re-check under the lock so only one PaywallDao_Impl is ever assigned.
        if(_paywallDao == null) {
          _paywallDao = new PaywallDao_Impl(this);
        }
        return _paywallDao;
      }
    }
  }
}
