/*
 * Defines the Room database class for word sets, words, trainings, configuration, dashboard tasks
 * and studied material, spread over fourteen SQLite tables. createOpenDelegate supplies the DDL
 * that builds the schema, the drop statements, the open and migration hooks, and a validator that
 * compares each live table with its expected shape; Room calls these while opening a connection.
 * createInvalidationTracker and clearAllTables name the same fourteen tables, so observers and
 * full clears cover one set. Each DAO is created lazily on first request from this database
 * instance, cached in a volatile field and returned from then on.
 */
package com.quavolio.modules.core.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.quavolio.modules.features.config.data.database.ConfigDao;
import com.quavolio.modules.features.config.data.database.ConfigDao_Impl;
import com.quavolio.modules.features.dashboard.data.database.dao.DashboardTaskDao;
import com.quavolio.modules.features.dashboard.data.database.dao.DashboardTaskDao_Impl;
import com.quavolio.modules.features.jungle_text.data.dao.JungleStudiedMaterialEntityDao;
import com.quavolio.modules.features.jungle_text.data.dao.JungleStudiedMaterialEntityDao_Impl;
import com.quavolio.modules.features.wordset.data.database.dao.DictionaryStatEntityDao;
import com.quavolio.modules.features.wordset.data.database.dao.DictionaryStatEntityDao_Impl;
import com.quavolio.modules.features.wordset.data.database.dao.WordEntityDao;
import com.quavolio.modules.features.wordset.data.database.dao.WordEntityDao_Impl;
import com.quavolio.modules.features.wordset.data.database.dao.WordGroupEntityDao;
import com.quavolio.modules.features.wordset.data.database.dao.WordGroupEntityDao_Impl;
import com.quavolio.modules.features.wordset.data.database.dao.WordGroupWithWordsEntityDao;
import com.quavolio.modules.features.wordset.data.database.dao.WordGroupWithWordsEntityDao_Impl;
import com.quavolio.modules.features.wordset.data.database.dao.WordSetGlobalEntityDao;
import com.quavolio.modules.features.wordset.data.database.dao.WordSetGlobalEntityDao_Impl;
import com.quavolio.modules.features.wordset.data.database.dao.WordSetUserEntityDao;
import com.quavolio.modules.features.wordset.data.database.dao.WordSetUserEntityDao_Impl;
import com.quavolio.modules.features.wordset.data.database.dao.WordSetWordEntityDao;
import com.quavolio.modules.features.wordset.data.database.dao.WordSetWordEntityDao_Impl;
import com.quavolio.modules.features.wordset.data.database.dao.WordSetWordsRemoteKeyDao;
import com.quavolio.modules.features.wordset.data.database.dao.WordSetWordsRemoteKeyDao_Impl;
import com.quavolio.modules.features.wordset.data.database.dao.WordTrainingStatDao;
import com.quavolio.modules.features.wordset.data.database.dao.WordTrainingStatDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The suppression covers every member, so a new unchecked cast or deprecated call added anywhere
 * in this class produces no warning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LeoDatabase_Impl extends LeoDatabase {
  // Cache for the DAO returned by userWordSetEntityDao(). It is volatile so that a thread seeing
  // it non-null also sees the fully constructed DAO, which the getter's unlocked first check
  // relies on.
  private volatile WordSetUserEntityDao _wordSetUserEntityDao;

  // Filled by globalWordSetEntityDao(); stays null until that getter is first called.
  private volatile WordSetGlobalEntityDao _wordSetGlobalEntityDao;

  // Filled by dictionaryStat(), whose name differs from this field's type, so search by the getter
  // when tracing uses.
  private volatile DictionaryStatEntityDao _dictionaryStatEntityDao;

  // Filled by wordEntityDao() on its first call; this class never resets it, so later calls return
  // the same instance.
  private volatile WordEntityDao _wordEntityDao;

  // Filled by wordGroupEntityDao(); like every cache field here, it is written only inside a
  // synchronized(this) block.
  private volatile WordGroupEntityDao _wordGroupEntityDao;

  // Filled by wordGroupWithWordsEntityDao(); a different DAO from the one in _wordGroupEntityDao,
  // each created separately.
  private volatile WordGroupWithWordsEntityDao _wordGroupWithWordsEntityDao;

  // Filled by wordTrainingEntityDao(), which returns this WordTrainingStatDao type despite the
  // getter's name.
  private volatile WordTrainingStatDao _wordTrainingStatDao;

  // Filled by configDao() on first use.
  private volatile ConfigDao _configDao;

  // Filled by dashboardTaskDao() on first use.
  private volatile DashboardTaskDao _dashboardTaskDao;

  // Filled by wordSetWordEntityDao() on first use.
  private volatile WordSetWordEntityDao _wordSetWordEntityDao;

  // Filled by wordSetWordRemoteKeyDao(); the getter says Word where the type says Words.
  private volatile WordSetWordsRemoteKeyDao _wordSetWordsRemoteKeyDao;

  // Filled by getJungleStudiedMaterialEntityDao(), the only DAO getter here with a get prefix.
  private volatile JungleStudiedMaterialEntityDao _jungleStudiedMaterialEntityDao;

  // Builds the object Room consults when a connection opens: it creates or drops tables, runs the
  // open and migration hooks and checks the schema. The DDL, the validator and the table lists in
  // createInvalidationTracker and clearAllTables must all describe the same fourteen tables, or
  // opening fails or observers miss changes.
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The first argument is the schema version, 21, the second the identity hash that
    // createAllTables stores in room_master_table, and the third a legacy hash Room also accepts.
    // Any schema change must update the version, the hashes, the DDL and onValidateSchema
    // together, and an existing file then needs a migration path to reach the new version.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(21, "0684cab66dfd34ef18998e5e9dbf1cd5", "e1b4e00f4d4fc4d67bce834e729d880a") {
      // Runs when Room builds the schema, for a new file or after dropAllTables: one statement per
      // table, then the identity hash. IF NOT EXISTS turns each statement into a no-op for a table
      // already present instead of an error.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // localId is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it when an insert leaves
        // it null and never reuses a value, even after deletes. It lacks NOT NULL, which is why
        // the validator marks it notNull false with key position 1. networkId, areaId, both
        // counts, name, status, source and pageNumber are NOT NULL; the other columns accept null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `wordsets_user` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `networkId` INTEGER NOT NULL, `areaId` INTEGER NOT NULL, `areaName` TEXT, `category` TEXT, `countWords` INTEGER NOT NULL, `countWordsLearned` INTEGER NOT NULL, `name` TEXT NOT NULL, `picture` TEXT, `contentType` TEXT, `status` TEXT NOT NULL, `source` TEXT NOT NULL, `pageNumber` INTEGER NOT NULL, `globalId` INTEGER, `backgroundColor` TEXT, `cardType` TEXT)");
        // networkId is the key here with no AUTOINCREMENT, so the caller supplies it and a second
        // row with the same networkId conflicts with the first. Unlike wordsets_user, picture and
        // contentType are NOT NULL in this table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `wordsets_global` (`networkId` INTEGER NOT NULL, `areaId` INTEGER NOT NULL, `areaName` TEXT, `category` TEXT, `countWords` INTEGER NOT NULL, `countWordsLearned` INTEGER NOT NULL, `level` INTEGER NOT NULL, `name` TEXT NOT NULL, `picture` TEXT NOT NULL, `contentType` TEXT NOT NULL, `networkWordSetUserId` INTEGER, `backgroundColor` TEXT, `cardType` TEXT, PRIMARY KEY(`networkId`))");
        // A single INTEGER id keys each row, and all thirteen columns are NOT NULL with no
        // defaults, so every insert has to give a value for every counter.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `dictionary_stat` (`id` INTEGER NOT NULL, `setsCount` INTEGER NOT NULL, `setsLearnedCount` INTEGER NOT NULL, `setsNewCount` INTEGER NOT NULL, `setsLearningCount` INTEGER NOT NULL, `wordsCount` INTEGER NOT NULL, `wordsNewCount` INTEGER NOT NULL, `wordsLearningCount` INTEGER NOT NULL, `wordsLearnedCount` INTEGER NOT NULL, `userWordsPromise` INTEGER NOT NULL, `countWordsLearnedToday` INTEGER NOT NULL, `countWordsRepetition` INTEGER NOT NULL, `dateAnimateTrophy` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // An autoincrement localId plus a NOT NULL count and name; groupName has no unique
        // constraint, so two rows may share a name.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `groups` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `groupWordsCount` INTEGER NOT NULL, `groupName` TEXT NOT NULL)");
        // Twenty-one columns with an autoincrement localId. groupName is plain TEXT with no
        // foreign key to groups, so nothing in the schema ties a word's groupName to a row there.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `words` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `networkId` INTEGER NOT NULL, `wordValue` TEXT NOT NULL, `wordType` TEXT NOT NULL, `pronunciation` TEXT NOT NULL, `progress` INTEGER NOT NULL, `created` INTEGER NOT NULL, `learningStatus` INTEGER NOT NULL, `transcription` TEXT, `source` TEXT, `level` INTEGER NOT NULL, `countWords` INTEGER NOT NULL, `countWordsLearned` INTEGER NOT NULL, `combinedTranslation` TEXT, `picture` TEXT, `context` TEXT, `contextTranslation` TEXT, `category` TEXT, `groupName` TEXT NOT NULL, `repeatable` INTEGER NOT NULL, `translationId` INTEGER)");
        // trainingId is a caller-supplied key; this is one of the two parents of
        // wordTrainingCount, so deleting a row here cascades into that table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `wordTraining` (`trainingId` INTEGER NOT NULL, `columnTag` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `minXpLevel` INTEGER NOT NULL, `minWords` INTEGER NOT NULL, PRIMARY KEY(`trainingId`))");
        // Same key and first three columns as wordTraining but without minXpLevel and minWords; no
        // table references it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `otherTraining` (`trainingId` INTEGER NOT NULL, `columnTag` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, PRIMARY KEY(`trainingId`))");
        // networkId is the key that wordTrainingCount.wordSetId points to; deleting a row here
        // removes its counts by cascade.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `wordSetTraining` (`networkId` INTEGER NOT NULL, `name` TEXT NOT NULL, `picture` TEXT, PRIMARY KEY(`networkId`))");
        // Keyed by the pair (trainingId, wordSetId), so a training has at most one count per word
        // set. Both foreign keys use ON DELETE CASCADE: deleting wordSetTraining row networkId 7
        // removes every row here with wordSetId 7, and deleting wordTraining row 3 removes every
        // row with trainingId 3. These actions, and the rejection of rows whose parent is absent,
        // take effect only because onOpen turns foreign_keys on.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `wordTrainingCount` (`wordSetId` INTEGER NOT NULL, `trainingId` INTEGER NOT NULL, `wordCount` INTEGER NOT NULL, PRIMARY KEY(`trainingId`, `wordSetId`), FOREIGN KEY(`wordSetId`) REFERENCES `wordSetTraining`(`networkId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`trainingId`) REFERENCES `wordTraining`(`trainingId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // config_id is an INTEGER key without NOT NULL, so SQLite fills it from the rowid when an
        // insert leaves it null; all ten config_* columns are NOT NULL TEXT.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `miltilingual_config` (`config_id` INTEGER, `config_welcome_test` TEXT NOT NULL, `config_user_interests` TEXT NOT NULL, `config_express_courses` TEXT NOT NULL, `config_grammar_courses` TEXT NOT NULL, `config_glossaries` TEXT NOT NULL, `config_grammar_trainings` TEXT NOT NULL, `config_words_trainings` TEXT NOT NULL, `config_audio_trainings` TEXT NOT NULL, `config_reading_trainings` TEXT NOT NULL, `config_thematic_courses` TEXT NOT NULL, PRIMARY KEY(`config_id`))");
        // The key is the pair (id, type), so an id may appear once per type: rows (5, "a") and (5,
        // "b") coexist, while a second (5, "a") conflicts. column is an SQLite keyword, so
        // hand-written queries must keep it quoted. type and offerBannerUrl are the only TEXT
        // columns declared NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `taskTable` (`id` INTEGER NOT NULL, `column` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `pic` TEXT, `isPremium` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `type` TEXT NOT NULL, `testCategory` TEXT, `title` TEXT, `name` TEXT, `subtitle` TEXT, `description` TEXT, `url` TEXT, `trainingTag` TEXT, `trainingId` INTEGER, `isNotEnoughMeatballs` INTEGER NOT NULL, `isEmptySet` INTEGER NOT NULL, `globalSetId` INTEGER, `wordSetId` INTEGER, `trainSetId` INTEGER, `trainTextId` INTEGER, `metaData` TEXT, `offerBannerUrl` TEXT NOT NULL, `bannerId` INTEGER, PRIMARY KEY(`id`, `type`))");
        // id autoincrements and lacks NOT NULL; word_set_id and network_id are NOT NULL integers
        // with no foreign key, so no change in another table removes or alters these rows.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `word_set_words` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `network_id` INTEGER NOT NULL, `word_set_id` INTEGER NOT NULL, `word_value` TEXT NOT NULL, `transcription` TEXT, `translation_id` INTEGER, `translation` TEXT, `pronunciation` TEXT, `picture` TEXT, `context` TEXT, `context_translation` TEXT, `learning_status` INTEGER NOT NULL, `repeatable` INTEGER NOT NULL, `level` INTEGER NOT NULL, `created_at` INTEGER NOT NULL)");
        // Unique index over (id, network_id), both ascending; validation checks its name,
        // uniqueness and column order, so any change here needs the same change in the Index built
        // for word_set_words.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_word_set_words_id_network_id` ON `word_set_words` (`id`, `network_id`)");
        // wordSetId is the key, so there is at most one row per word set; wordId and groupName may
        // be null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `word_set_words_remote_keys` (`wordSetId` INTEGER NOT NULL COLLATE NOCASE, `wordId` INTEGER, `groupName` TEXT, PRIMARY KEY(`wordSetId`))");
        // content_id keys the row, so each content item has one entry; type, lastViewedTime and
        // currentVideoTimeStamp are NOT NULL integers.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `jungle_studied_material` (`content_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `lastViewedTime` INTEGER NOT NULL, `currentVideoTimeStamp` INTEGER NOT NULL, PRIMARY KEY(`content_id`))");
        // Room's own bookkeeping table; it is created here but absent from dropAllTables, the
        // invalidation tracker and clearAllTables.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A fixed id with INSERT OR REPLACE keeps exactly one row and overwrites any earlier hash.
        // The string must equal the identity hash given to the RoomOpenDelegate constructor,
        // because Room compares the stored value with it on later opens and refuses to open when
        // they differ.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0684cab66dfd34ef18998e5e9dbf1cd5')");
      }

      // Removes the fourteen schema tables when Room rebuilds the database; room_master_table
      // stays and its row is overwritten when createAllTables runs again.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // IF EXISTS on every drop keeps a missing table from aborting the remaining statements.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `wordsets_user`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `wordsets_global`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `dictionary_stat`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `groups`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `words`");
        // wordTraining and wordSetTraining are parents of wordTrainingCount; with foreign_keys on,
        // SQLite runs an implicit delete before dropping a parent, so the cascades empty matching
        // wordTrainingCount rows before that table is dropped.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `wordTraining`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `otherTraining`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `wordSetTraining`");
        // The child table of the two foreign keys goes after both parents, so its rows may already
        // be gone through the cascades when it is dropped.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `wordTrainingCount`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `miltilingual_config`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `taskTable`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `word_set_words`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `word_set_words_remote_keys`");
        // Last of the fourteen drops, in the same order as createAllTables.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `jungle_studied_material`");
      }

      // Runs each time a connection opens, after any create or migration step.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // SQLite starts every connection with foreign key enforcement off, so it is switched on
        // here; without it the ON DELETE CASCADE rules on wordTrainingCount would not fire and
        // rows without parents would be accepted.
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        // Hands the connection to the tracker from createInvalidationTracker, so writes on it can
        // be reported to observers of the fourteen tables.
        internalInitInvalidationTracker(connection);
      }

      // Called before Room runs migrations on an existing file.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes the triggers Room keeps for FTS tables before migrations change tables; none of
        // the tables created here is an FTS table.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Left empty: a new database gets nothing beyond createAllTables, so every table starts
      // empty except room_master_table.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Left empty, so a migration adds no rows or triggers; onValidateSchema is what checks the
      // migrated tables.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Builds the expected TableInfo for each table, reads the live one from the connection and
      // compares them in createAllTables order. The first mismatch returns a failure naming the
      // table and its entity class with both descriptions, and later tables are not checked. A
      // migration that leaves a column type, nullability, key position, foreign key or index
      // different from these descriptions is therefore reported instead of used.
      @Override
      @NonNull
      public ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        // Column arguments are name, declared type, notNull, 1-based position in the primary key
        // (0 when not part of it), default value (none here) and origin. The map size is only an
        // initial capacity matching the sixteen columns.
        final Map<String, TableInfo.Column> _columnsWordsetsUser = new HashMap<String, TableInfo.Column>(16);
        // notNull false because the DDL omits NOT NULL on the autoincrement key; position 1 as the
        // only key column.
        _columnsWordsetsUser.put("localId", new TableInfo.Column("localId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordsetsUser.put("networkId", new TableInfo.Column("networkId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordsetsUser.put("areaId", new TableInfo.Column("areaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordsetsUser.put("areaName", new TableInfo.Column("areaName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordsetsUser.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordsetsUser.put("countWords", new TableInfo.Column("countWords", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordsetsUser.put("countWordsLearned", new TableInfo.Column("countWordsLearned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordsetsUser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordsetsUser.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordsetsUser.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordsetsUser.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordsetsUser.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordsetsUser.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordsetsUser.put("globalId", new TableInfo.Column("globalId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordsetsUser.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordsetsUser.put("cardType", new TableInfo.Column("cardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the live table must have no foreign keys and no indices for the
        // comparison to succeed.
        final Set<TableInfo.ForeignKey> _foreignKeysWordsetsUser = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesWordsetsUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWordsetsUser = new TableInfo("wordsets_user", _columnsWordsetsUser, _foreignKeysWordsetsUser, _indicesWordsetsUser);
        // Reads the columns, foreign keys and indices as they exist on this connection; for an
        // absent table the result has no columns and cannot equal the expected one.
        final TableInfo _existingWordsetsUser = TableInfo.read(connection, "wordsets_user");
        // equals compares the table name, columns, foreign keys and indices, so a difference in
        // any one of them fails the check.
        if (!_infoWordsetsUser.equals(_existingWordsetsUser)) {
          // Names the table and its entity class, then prints Expected and Found so the differing
          // attribute can be spotted by comparing the two.
          return new ValidationResult(false, "wordsets_user(com.quavolio.modules.features.wordset.data.database.entity.WordSetUserEntity).\n"
                  + " Expected:\n" + _infoWordsetsUser + "\n"
                  + " Found:\n" + _existingWordsetsUser);
        }
        // notNull true with key position 1: the DDL declares INTEGER NOT NULL with the key as a
        // table constraint, unlike the autoincrement localId keys.
        final Map<String, TableInfo.Column> _columnsWordsetsGlobal = new HashMap<String, TableInfo.Column>(13);
        _columnsWordsetsGlobal.put("networkId", new TableInfo.Column("networkId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordsetsGlobal.put("areaId", new TableInfo.Column("areaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordsetsGlobal.put("areaName", new TableInfo.Column("areaName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordsetsGlobal.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordsetsGlobal.put("countWords", new TableInfo.Column("countWords", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordsetsGlobal.put("countWordsLearned", new TableInfo.Column("countWordsLearned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordsetsGlobal.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordsetsGlobal.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // picture and contentType are notNull true here, matching wordsets_global's DDL, while
        // wordsets_user declares the same names nullable; each table keeps its own rules.
        _columnsWordsetsGlobal.put("picture", new TableInfo.Column("picture", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordsetsGlobal.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordsetsGlobal.put("networkWordSetUserId", new TableInfo.Column("networkWordSetUserId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordsetsGlobal.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordsetsGlobal.put("cardType", new TableInfo.Column("cardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysWordsetsGlobal = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesWordsetsGlobal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWordsetsGlobal = new TableInfo("wordsets_global", _columnsWordsetsGlobal, _foreignKeysWordsetsGlobal, _indicesWordsetsGlobal);
        final TableInfo _existingWordsetsGlobal = TableInfo.read(connection, "wordsets_global");
        if (!_infoWordsetsGlobal.equals(_existingWordsetsGlobal)) {
          return new ValidationResult(false, "wordsets_global(com.quavolio.modules.features.wordset.data.database.entity.WordSetGlobalEntity).\n"
                  + " Expected:\n" + _infoWordsetsGlobal + "\n"
                  + " Found:\n" + _existingWordsetsGlobal);
        }
        // All thirteen entries are notNull true, and only id carries a key position.
        final Map<String, TableInfo.Column> _columnsDictionaryStat = new HashMap<String, TableInfo.Column>(13);
        _columnsDictionaryStat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionaryStat.put("setsCount", new TableInfo.Column("setsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionaryStat.put("setsLearnedCount", new TableInfo.Column("setsLearnedCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionaryStat.put("setsNewCount", new TableInfo.Column("setsNewCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionaryStat.put("setsLearningCount", new TableInfo.Column("setsLearningCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionaryStat.put("wordsCount", new TableInfo.Column("wordsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionaryStat.put("wordsNewCount", new TableInfo.Column("wordsNewCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionaryStat.put("wordsLearningCount", new TableInfo.Column("wordsLearningCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionaryStat.put("wordsLearnedCount", new TableInfo.Column("wordsLearnedCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionaryStat.put("userWordsPromise", new TableInfo.Column("userWordsPromise", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionaryStat.put("countWordsLearnedToday", new TableInfo.Column("countWordsLearnedToday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionaryStat.put("countWordsRepetition", new TableInfo.Column("countWordsRepetition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionaryStat.put("dateAnimateTrophy", new TableInfo.Column("dateAnimateTrophy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDictionaryStat = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDictionaryStat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDictionaryStat = new TableInfo("dictionary_stat", _columnsDictionaryStat, _foreignKeysDictionaryStat, _indicesDictionaryStat);
        final TableInfo _existingDictionaryStat = TableInfo.read(connection, "dictionary_stat");
        if (!_infoDictionaryStat.equals(_existingDictionaryStat)) {
          return new ValidationResult(false, "dictionary_stat(com.quavolio.modules.features.wordset.data.database.entity.DictionaryStatEntity).\n"
                  + " Expected:\n" + _infoDictionaryStat + "\n"
                  + " Found:\n" + _existingDictionaryStat);
        }
        // Three entries; localId follows the same nullable autoincrement pattern as wordsets_user.
        final Map<String, TableInfo.Column> _columnsGroups = new HashMap<String, TableInfo.Column>(3);
        _columnsGroups.put("localId", new TableInfo.Column("localId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("groupWordsCount", new TableInfo.Column("groupWordsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysGroups = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroups = new TableInfo("groups", _columnsGroups, _foreignKeysGroups, _indicesGroups);
        final TableInfo _existingGroups = TableInfo.read(connection, "groups");
        if (!_infoGroups.equals(_existingGroups)) {
          return new ValidationResult(false, "groups(com.quavolio.modules.features.wordset.data.database.entity.WordGroupEntity).\n"
                  + " Expected:\n" + _infoGroups + "\n"
                  + " Found:\n" + _existingGroups);
        }
        // Twenty-one entries, one per column of the words DDL; a column added to the table without
        // an entry here makes this comparison fail.
        final Map<String, TableInfo.Column> _columnsWords = new HashMap<String, TableInfo.Column>(21);
        _columnsWords.put("localId", new TableInfo.Column("localId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("networkId", new TableInfo.Column("networkId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("wordValue", new TableInfo.Column("wordValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("wordType", new TableInfo.Column("wordType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("pronunciation", new TableInfo.Column("pronunciation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("learningStatus", new TableInfo.Column("learningStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("transcription", new TableInfo.Column("transcription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("countWords", new TableInfo.Column("countWords", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("countWordsLearned", new TableInfo.Column("countWordsLearned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("combinedTranslation", new TableInfo.Column("combinedTranslation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("context", new TableInfo.Column("context", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("contextTranslation", new TableInfo.Column("contextTranslation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("repeatable", new TableInfo.Column("repeatable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("translationId", new TableInfo.Column("translationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysWords = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesWords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWords = new TableInfo("words", _columnsWords, _foreignKeysWords, _indicesWords);
        final TableInfo _existingWords = TableInfo.read(connection, "words");
        if (!_infoWords.equals(_existingWords)) {
          return new ValidationResult(false, "words(com.quavolio.modules.features.wordset.data.database.entity.WordEntity).\n"
                  + " Expected:\n" + _infoWords + "\n"
                  + " Found:\n" + _existingWords);
        }
        // trainingId has key position 1; minXpLevel and minWords appear only in this table and not
        // in otherTraining.
        final Map<String, TableInfo.Column> _columnsWordTraining = new HashMap<String, TableInfo.Column>(5);
        _columnsWordTraining.put("trainingId", new TableInfo.Column("trainingId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTraining.put("columnTag", new TableInfo.Column("columnTag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTraining.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTraining.put("minXpLevel", new TableInfo.Column("minXpLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTraining.put("minWords", new TableInfo.Column("minWords", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysWordTraining = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesWordTraining = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWordTraining = new TableInfo("wordTraining", _columnsWordTraining, _foreignKeysWordTraining, _indicesWordTraining);
        final TableInfo _existingWordTraining = TableInfo.read(connection, "wordTraining");
        if (!_infoWordTraining.equals(_existingWordTraining)) {
          return new ValidationResult(false, "wordTraining(com.quavolio.modules.features.wordset.data.database.entity.WordTrainingEntity).\n"
                  + " Expected:\n" + _infoWordTraining + "\n"
                  + " Found:\n" + _existingWordTraining);
        }
        // Three notNull entries with trainingId as the key.
        final Map<String, TableInfo.Column> _columnsOtherTraining = new HashMap<String, TableInfo.Column>(3);
        _columnsOtherTraining.put("trainingId", new TableInfo.Column("trainingId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherTraining.put("columnTag", new TableInfo.Column("columnTag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherTraining.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysOtherTraining = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesOtherTraining = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOtherTraining = new TableInfo("otherTraining", _columnsOtherTraining, _foreignKeysOtherTraining, _indicesOtherTraining);
        final TableInfo _existingOtherTraining = TableInfo.read(connection, "otherTraining");
        if (!_infoOtherTraining.equals(_existingOtherTraining)) {
          return new ValidationResult(false, "otherTraining(com.quavolio.modules.features.wordset.data.database.entity.AllTrainingEntity).\n"
                  + " Expected:\n" + _infoOtherTraining + "\n"
                  + " Found:\n" + _existingOtherTraining);
        }
        // networkId, position 1, is the key wordTrainingCount refers to; picture is the only
        // nullable column.
        final Map<String, TableInfo.Column> _columnsWordSetTraining = new HashMap<String, TableInfo.Column>(3);
        _columnsWordSetTraining.put("networkId", new TableInfo.Column("networkId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordSetTraining.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordSetTraining.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysWordSetTraining = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesWordSetTraining = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWordSetTraining = new TableInfo("wordSetTraining", _columnsWordSetTraining, _foreignKeysWordSetTraining, _indicesWordSetTraining);
        final TableInfo _existingWordSetTraining = TableInfo.read(connection, "wordSetTraining");
        if (!_infoWordSetTraining.equals(_existingWordSetTraining)) {
          return new ValidationResult(false, "wordSetTraining(com.quavolio.modules.features.wordset.data.database.entity.WordSetForTrainingEntity).\n"
                  + " Expected:\n" + _infoWordSetTraining + "\n"
                  + " Found:\n" + _existingWordSetTraining);
        }
        // Key positions follow PRIMARY KEY(trainingId, wordSetId): trainingId is 1 and wordSetId
        // is 2. Reordering the key in the DDL without swapping these numbers makes validation fail
        // although the same columns form the key.
        final Map<String, TableInfo.Column> _columnsWordTrainingCount = new HashMap<String, TableInfo.Column>(3);
        _columnsWordTrainingCount.put("wordSetId", new TableInfo.Column("wordSetId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainingCount.put("trainingId", new TableInfo.Column("trainingId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainingCount.put("wordCount", new TableInfo.Column("wordCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Two entries, one per foreign key in the DDL; the live table must have exactly these for
        // the sets to be equal.
        final Set<TableInfo.ForeignKey> _foreignKeysWordTrainingCount = new HashSet<TableInfo.ForeignKey>(2);
        // ForeignKey arguments are parent table, ON DELETE action, ON UPDATE action, child columns
        // and parent columns: wordSetId references wordSetTraining.networkId, CASCADE on delete
        // and NO ACTION on update, as in the DDL.
        _foreignKeysWordTrainingCount.add(new TableInfo.ForeignKey("wordSetTraining", "CASCADE", "NO ACTION", Arrays.asList("wordSetId"), Arrays.asList("networkId")));
        // Ties trainingId to wordTraining.trainingId with the same actions as the first foreign
        // key.
        _foreignKeysWordTrainingCount.add(new TableInfo.ForeignKey("wordTraining", "CASCADE", "NO ACTION", Arrays.asList("trainingId"), Arrays.asList("trainingId")));
        final Set<TableInfo.Index> _indicesWordTrainingCount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWordTrainingCount = new TableInfo("wordTrainingCount", _columnsWordTrainingCount, _foreignKeysWordTrainingCount, _indicesWordTrainingCount);
        final TableInfo _existingWordTrainingCount = TableInfo.read(connection, "wordTrainingCount");
        if (!_infoWordTrainingCount.equals(_existingWordTrainingCount)) {
          return new ValidationResult(false, "wordTrainingCount(com.quavolio.modules.features.wordset.data.database.entity.TrainingWordCountEntity).\n"
                  + " Expected:\n" + _infoWordTrainingCount + "\n"
                  + " Found:\n" + _existingWordTrainingCount);
        }
        // config_id is notNull false with key position 1, matching its key without NOT NULL; the
        // other ten entries are notNull TEXT.
        final Map<String, TableInfo.Column> _columnsMiltilingualConfig = new HashMap<String, TableInfo.Column>(11);
        _columnsMiltilingualConfig.put("config_id", new TableInfo.Column("config_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiltilingualConfig.put("config_welcome_test", new TableInfo.Column("config_welcome_test", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiltilingualConfig.put("config_user_interests", new TableInfo.Column("config_user_interests", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiltilingualConfig.put("config_express_courses", new TableInfo.Column("config_express_courses", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiltilingualConfig.put("config_grammar_courses", new TableInfo.Column("config_grammar_courses", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiltilingualConfig.put("config_glossaries", new TableInfo.Column("config_glossaries", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiltilingualConfig.put("config_grammar_trainings", new TableInfo.Column("config_grammar_trainings", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiltilingualConfig.put("config_words_trainings", new TableInfo.Column("config_words_trainings", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiltilingualConfig.put("config_audio_trainings", new TableInfo.Column("config_audio_trainings", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiltilingualConfig.put("config_reading_trainings", new TableInfo.Column("config_reading_trainings", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiltilingualConfig.put("config_thematic_courses", new TableInfo.Column("config_thematic_courses", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMiltilingualConfig = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMiltilingualConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMiltilingualConfig = new TableInfo("miltilingual_config", _columnsMiltilingualConfig, _foreignKeysMiltilingualConfig, _indicesMiltilingualConfig);
        final TableInfo _existingMiltilingualConfig = TableInfo.read(connection, "miltilingual_config");
        if (!_infoMiltilingualConfig.equals(_existingMiltilingualConfig)) {
          return new ValidationResult(false, "miltilingual_config(com.quavolio.modules.features.config.data.database.dto.ConfigEntity).\n"
                  + " Expected:\n" + _infoMiltilingualConfig + "\n"
                  + " Found:\n" + _existingMiltilingualConfig);
        }
        // Twenty-four entries; id and type take key positions 1 and 2 in the order of PRIMARY
        // KEY(id, type).
        final Map<String, TableInfo.Column> _columnsTaskTable = new HashMap<String, TableInfo.Column>(24);
        _columnsTaskTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTable.put("column", new TableInfo.Column("column", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTable.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTable.put("pic", new TableInfo.Column("pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTable.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTable.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // type is notNull TEXT and the second key column; in jungle_studied_material a column of
        // the same name is INTEGER, so the name alone says nothing about its type.
        _columnsTaskTable.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTable.put("testCategory", new TableInfo.Column("testCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTable.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTable.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTable.put("trainingTag", new TableInfo.Column("trainingTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTable.put("trainingId", new TableInfo.Column("trainingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTable.put("isNotEnoughMeatballs", new TableInfo.Column("isNotEnoughMeatballs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTable.put("isEmptySet", new TableInfo.Column("isEmptySet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTable.put("globalSetId", new TableInfo.Column("globalSetId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTable.put("wordSetId", new TableInfo.Column("wordSetId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTable.put("trainSetId", new TableInfo.Column("trainSetId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTable.put("trainTextId", new TableInfo.Column("trainTextId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTable.put("metaData", new TableInfo.Column("metaData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Besides type, offerBannerUrl is the only TEXT column here with notNull true.
        _columnsTaskTable.put("offerBannerUrl", new TableInfo.Column("offerBannerUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskTable.put("bannerId", new TableInfo.Column("bannerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTaskTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTaskTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskTable = new TableInfo("taskTable", _columnsTaskTable, _foreignKeysTaskTable, _indicesTaskTable);
        final TableInfo _existingTaskTable = TableInfo.read(connection, "taskTable");
        if (!_infoTaskTable.equals(_existingTaskTable)) {
          return new ValidationResult(false, "taskTable(com.quavolio.modules.features.dashboard.data.database.entity.DashboardTaskEntity).\n"
                  + " Expected:\n" + _infoTaskTable + "\n"
                  + " Found:\n" + _existingTaskTable);
        }
        // Fifteen entries with snake_case names, unlike the camelCase columns of most other
        // tables; queries must use these exact names.
        final Map<String, TableInfo.Column> _columnsWordSetWords = new HashMap<String, TableInfo.Column>(15);
        _columnsWordSetWords.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordSetWords.put("network_id", new TableInfo.Column("network_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordSetWords.put("word_set_id", new TableInfo.Column("word_set_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordSetWords.put("word_value", new TableInfo.Column("word_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordSetWords.put("transcription", new TableInfo.Column("transcription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordSetWords.put("translation_id", new TableInfo.Column("translation_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordSetWords.put("translation", new TableInfo.Column("translation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordSetWords.put("pronunciation", new TableInfo.Column("pronunciation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordSetWords.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordSetWords.put("context", new TableInfo.Column("context", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordSetWords.put("context_translation", new TableInfo.Column("context_translation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordSetWords.put("learning_status", new TableInfo.Column("learning_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordSetWords.put("repeatable", new TableInfo.Column("repeatable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordSetWords.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordSetWords.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysWordSetWords = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity of one for the single unique index on this table.
        final Set<TableInfo.Index> _indicesWordSetWords = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag, columns and their sort orders; the ASC, ASC pair
        // matches the default ascending order of the CREATE INDEX statement, and all four must
        // match the live index.
        _indicesWordSetWords.add(new TableInfo.Index("index_word_set_words_id_network_id", true, Arrays.asList("id", "network_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoWordSetWords = new TableInfo("word_set_words", _columnsWordSetWords, _foreignKeysWordSetWords, _indicesWordSetWords);
        final TableInfo _existingWordSetWords = TableInfo.read(connection, "word_set_words");
        if (!_infoWordSetWords.equals(_existingWordSetWords)) {
          return new ValidationResult(false, "word_set_words(com.quavolio.modules.features.wordset.data.database.entity.WordSetWordEntity).\n"
                  + " Expected:\n" + _infoWordSetWords + "\n"
                  + " Found:\n" + _existingWordSetWords);
        }
        // wordSetId is notNull with key position 1; wordId and groupName are nullable.
        final Map<String, TableInfo.Column> _columnsWordSetWordsRemoteKeys = new HashMap<String, TableInfo.Column>(3);
        _columnsWordSetWordsRemoteKeys.put("wordSetId", new TableInfo.Column("wordSetId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordSetWordsRemoteKeys.put("wordId", new TableInfo.Column("wordId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordSetWordsRemoteKeys.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysWordSetWordsRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesWordSetWordsRemoteKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWordSetWordsRemoteKeys = new TableInfo("word_set_words_remote_keys", _columnsWordSetWordsRemoteKeys, _foreignKeysWordSetWordsRemoteKeys, _indicesWordSetWordsRemoteKeys);
        final TableInfo _existingWordSetWordsRemoteKeys = TableInfo.read(connection, "word_set_words_remote_keys");
        if (!_infoWordSetWordsRemoteKeys.equals(_existingWordSetWordsRemoteKeys)) {
          return new ValidationResult(false, "word_set_words_remote_keys(com.quavolio.modules.features.wordset.data.database.entity.WordSetWordsRemoteKey).\n"
                  + " Expected:\n" + _infoWordSetWordsRemoteKeys + "\n"
                  + " Found:\n" + _existingWordSetWordsRemoteKeys);
        }
        // Four entries, all notNull, with content_id as the key.
        final Map<String, TableInfo.Column> _columnsJungleStudiedMaterial = new HashMap<String, TableInfo.Column>(4);
        _columnsJungleStudiedMaterial.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleStudiedMaterial.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleStudiedMaterial.put("lastViewedTime", new TableInfo.Column("lastViewedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleStudiedMaterial.put("currentVideoTimeStamp", new TableInfo.Column("currentVideoTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysJungleStudiedMaterial = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesJungleStudiedMaterial = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJungleStudiedMaterial = new TableInfo("jungle_studied_material", _columnsJungleStudiedMaterial, _foreignKeysJungleStudiedMaterial, _indicesJungleStudiedMaterial);
        final TableInfo _existingJungleStudiedMaterial = TableInfo.read(connection, "jungle_studied_material");
        if (!_infoJungleStudiedMaterial.equals(_existingJungleStudiedMaterial)) {
          return new ValidationResult(false, "jungle_studied_material(com.quavolio.modules.features.jungle_text.data.datasource.JungleStudiedMaterialEntity).\n"
                  + " Expected:\n" + _infoJungleStudiedMaterial + "\n"
                  + " Found:\n" + _existingJungleStudiedMaterial);
        }
        // Reached only when all fourteen comparisons succeed; success carries no message.
        return new ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  // Registers the fourteen tables observers may watch; writes to a table missing from the list
  // would notify nobody. The empty maps state that the schema has no FTS shadow tables and no
  // views whose underlying tables must be tracked.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names follow createAllTables order; a new table must be added here as well as to the DDL,
    // the validator and clearAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "wordsets_user","wordsets_global","dictionary_stat","groups","words","wordTraining","otherTraining","wordSetTraining","wordTrainingCount","miltilingual_config","taskTable","word_set_words","word_set_words_remote_keys","jungle_studied_material");
  }

  // Deletes every row from the fourteen tables but keeps the schema and room_master_table. The
  // true flag tells Room the schema has foreign keys, the two on wordTrainingCount, so their
  // checks are relaxed while the rows are deleted and the list can name the parents before
  // wordTrainingCount.
  @Override
  public void clearAllTables() {
    super.performClear(true, "wordsets_user", "wordsets_global", "dictionary_stat", "groups", "words", "wordTraining", "otherTraining", "wordSetTraining", "wordTrainingCount", "miltilingual_config", "taskTable", "word_set_words", "word_set_words_remote_keys", "jungle_studied_material");
  }

  // Maps each DAO interface to the converter classes its implementation reports needing, which
  // Room checks against the converters supplied to the database.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // One entry per DAO, twelve in all, keyed by the interface and not the _Impl class; a new DAO
    // needs its own entry.
    _typeConvertersMap.put(WordSetUserEntityDao.class, WordSetUserEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordSetGlobalEntityDao.class, WordSetGlobalEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DictionaryStatEntityDao.class, DictionaryStatEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordEntityDao.class, WordEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordGroupEntityDao.class, WordGroupEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordGroupWithWordsEntityDao.class, WordGroupWithWordsEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordTrainingStatDao.class, WordTrainingStatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConfigDao.class, ConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DashboardTaskDao.class, DashboardTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordSetWordEntityDao.class, WordSetWordEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordSetWordsRemoteKeyDao.class, WordSetWordsRemoteKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JungleStudiedMaterialEntityDao.class, JungleStudiedMaterialEntityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set, so no auto-migration spec classes have to be supplied for this database.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Does not read the supplied specs and returns an empty list, so this class gives Room no
  // automatic migrations between versions; any upgrade to version 21 has to come from other
  // Migration objects Room is given.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation: after the first call the unlocked read returns the cached DAO,
  // and only the first callers ever take the lock.
  @Override
  public WordSetUserEntityDao userWordSetEntityDao() {
    // Fast path without locking; because the field is volatile, a non-null value seen here refers
    // to a fully built DAO.
    if (_wordSetUserEntityDao != null) {
      return _wordSetUserEntityDao;
    } else {
      // Locks on the database object itself, so all twelve DAO getters share one lock and any
      // other code synchronizing on this instance contends with them.
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // first check and acquiring the lock; without this, two instances could be created.
        if(_wordSetUserEntityDao == null) {
          // Creation happens only here, under the lock and with the field null, so at most one
          // instance exists per database object.
          _wordSetUserEntityDao = new WordSetUserEntityDao_Impl(this);
        }
        // Returning inside the lock yields the instance just stored, or the one another thread
        // stored first.
        return _wordSetUserEntityDao;
      }
    }
  }

  // Same double-checked pattern as userWordSetEntityDao(), caching into _wordSetGlobalEntityDao.
  @Override
  public WordSetGlobalEntityDao globalWordSetEntityDao() {
    if (_wordSetGlobalEntityDao != null) {
      return _wordSetGlobalEntityDao;
    } else {
      synchronized(this) {
        // The second null test under the lock stops concurrent first callers from each building a
        // WordSetGlobalEntityDao_Impl.
        if(_wordSetGlobalEntityDao == null) {
          _wordSetGlobalEntityDao = new WordSetGlobalEntityDao_Impl(this);
        }
        return _wordSetGlobalEntityDao;
      }
    }
  }

  // Lazily builds the DictionaryStatEntityDao; the getter is named dictionaryStat, not after its
  // type.
  @Override
  public DictionaryStatEntityDao dictionaryStat() {
    if (_dictionaryStatEntityDao != null) {
      return _dictionaryStatEntityDao;
    } else {
      synchronized(this) {
        // Rechecked under the shared lock so only one DictionaryStatEntityDao_Impl is ever
        // assigned.
        if(_dictionaryStatEntityDao == null) {
          _dictionaryStatEntityDao = new DictionaryStatEntityDao_Impl(this);
        }
        return _dictionaryStatEntityDao;
      }
    }
  }

  // Returns the one WordEntityDao of this database, created on first use under the shared lock.
  @Override
  public WordEntityDao wordEntityDao() {
    if (_wordEntityDao != null) {
      return _wordEntityDao;
    } else {
      synchronized(this) {
        // A thread that lost the race finds the field filled here and skips construction.
        if(_wordEntityDao == null) {
          _wordEntityDao = new WordEntityDao_Impl(this);
        }
        return _wordEntityDao;
      }
    }
  }

  // Returns the cached WordGroupEntityDao, building it on the first call.
  @Override
  public WordGroupEntityDao wordGroupEntityDao() {
    if (_wordGroupEntityDao != null) {
      return _wordGroupEntityDao;
    } else {
      synchronized(this) {
        if(_wordGroupEntityDao == null) {
          _wordGroupEntityDao = new WordGroupEntityDao_Impl(this);
        }
        return _wordGroupEntityDao;
      }
    }
  }

  // Returns the cached WordGroupWithWordsEntityDao, building it on the first call; it does not
  // share an instance with wordGroupEntityDao().
  @Override
  public WordGroupWithWordsEntityDao wordGroupWithWordsEntityDao() {
    if (_wordGroupWithWordsEntityDao != null) {
      return _wordGroupWithWordsEntityDao;
    } else {
      synchronized(this) {
        if(_wordGroupWithWordsEntityDao == null) {
          _wordGroupWithWordsEntityDao = new WordGroupWithWordsEntityDao_Impl(this);
        }
        return _wordGroupWithWordsEntityDao;
      }
    }
  }

  // Returns a WordTrainingStatDao although the method is named after an entity DAO; the cache
  // field is _wordTrainingStatDao.
  @Override
  public WordTrainingStatDao wordTrainingEntityDao() {
    if (_wordTrainingStatDao != null) {
      return _wordTrainingStatDao;
    } else {
      synchronized(this) {
        if(_wordTrainingStatDao == null) {
          _wordTrainingStatDao = new WordTrainingStatDao_Impl(this);
        }
        return _wordTrainingStatDao;
      }
    }
  }

  // Returns the cached ConfigDao, building it on the first call.
  @Override
  public ConfigDao configDao() {
    if (_configDao != null) {
      return _configDao;
    } else {
      synchronized(this) {
        if(_configDao == null) {
          _configDao = new ConfigDao_Impl(this);
        }
        return _configDao;
      }
    }
  }

  // Returns the cached DashboardTaskDao, building it on the first call.
  @Override
  public DashboardTaskDao dashboardTaskDao() {
    if (_dashboardTaskDao != null) {
      return _dashboardTaskDao;
    } else {
      synchronized(this) {
        if(_dashboardTaskDao == null) {
          _dashboardTaskDao = new DashboardTaskDao_Impl(this);
        }
        return _dashboardTaskDao;
      }
    }
  }

  // Returns the cached WordSetWordEntityDao, building it on the first call.
  @Override
  public WordSetWordEntityDao wordSetWordEntityDao() {
    if (_wordSetWordEntityDao != null) {
      return _wordSetWordEntityDao;
    } else {
      synchronized(this) {
        if(_wordSetWordEntityDao == null) {
          _wordSetWordEntityDao = new WordSetWordEntityDao_Impl(this);
        }
        return _wordSetWordEntityDao;
      }
    }
  }

  // Returns the cached WordSetWordsRemoteKeyDao; note the singular Word in the getter's name.
  @Override
  public WordSetWordsRemoteKeyDao wordSetWordRemoteKeyDao() {
    if (_wordSetWordsRemoteKeyDao != null) {
      return _wordSetWordsRemoteKeyDao;
    } else {
      synchronized(this) {
        if(_wordSetWordsRemoteKeyDao == null) {
          _wordSetWordsRemoteKeyDao = new WordSetWordsRemoteKeyDao_Impl(this);
        }
        return _wordSetWordsRemoteKeyDao;
      }
    }
  }

  // Last of the twelve lazy getters, following the same double-checked pattern with
  // _jungleStudiedMaterialEntityDao as its cache.
  @Override
  public JungleStudiedMaterialEntityDao getJungleStudiedMaterialEntityDao() {
    if (_jungleStudiedMaterialEntityDao != null) {
      return _jungleStudiedMaterialEntityDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock like every other getter, so concurrent first calls still yield
        // one JungleStudiedMaterialEntityDao_Impl.
        if(_jungleStudiedMaterialEntityDao == null) {
          _jungleStudiedMaterialEntityDao = new JungleStudiedMaterialEntityDao_Impl(this);
        }
        return _jungleStudiedMaterialEntityDao;
      }
    }
  }
}
