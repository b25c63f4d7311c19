/*
 * Implements the jungle database for Room. The open delegate creates five tables and their
 * indexes, and checks each table against its expected layout when Room asks for validation. It
 * also starts the invalidation tracker whenever a connection opens. The tracker and clearAllTables
 * both list the same five table names, so a table added to the schema must be added to each list
 * as well as to createAllTables and dropAllTables. Each DAO is built lazily, at most once per
 * database instance, using double-checked locking on volatile fields.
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

import com.quavolio.modules.features.jungle_text.data.dao.JungleBookPageEntityDao;
import com.quavolio.modules.features.jungle_text.data.dao.JungleBookPageEntityDao_Impl;
import com.quavolio.modules.features.jungle_text.data.dao.JungleBookWordEntityDao;
import com.quavolio.modules.features.jungle_text.data.dao.JungleBookWordEntityDao_Impl;
import com.quavolio.modules.features.jungle_text.data.dao.JungleContentItemEntityDao;
import com.quavolio.modules.features.jungle_text.data.dao.JungleContentItemEntityDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's concrete LeoMigratableDatabase: the downloaded jungle books (pages, added words,
 * metadata, tags) and content items, schema version 1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LeoMigratableDatabase_Impl extends LeoMigratableDatabase {
  // Cached DAO instances; volatile so a thread taking the unlocked fast path in an accessor sees a
  // fully constructed object.
  private volatile JungleBookPageEntityDao _jungleBookPageEntityDao;

  private volatile JungleBookWordEntityDao _jungleBookWordEntityDao;

  private volatile JungleContentItemEntityDao _jungleContentItemEntityDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Version 1 and two hash strings. The first one must equal the value inserted into
    // room_master_table below, because Room compares the stored identity with it on later opens.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "5b1f0c7e2d9a4e3f8c6b1a0d9e8f7c6b", "a32c04d2120367a0c478071798dfdc63") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Pages: localId autoincrements and every other column is NOT NULL, so an insert must
        // supply content, times, flags and counts. The isLearned flag is stored as INTEGER because
        // SQLite has no boolean type.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `jungle_book_page` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `contentId` INTEGER NOT NULL, `pageContent` TEXT NOT NULL, `lastViewedTime` INTEGER NOT NULL, `isLearned` INTEGER NOT NULL, `networkPagesTotalCount` INTEGER NOT NULL, `pageNumber` INTEGER NOT NULL, `userCreatedId` INTEGER NOT NULL)");
        // pageLocalId is the one nullable column. It links an added word to a page's localId
        // without a foreign key, so deleting a page does not delete its words, and a word may have
        // no page at all.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `jungle_book_added_words` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `wordId` INTEGER NOT NULL, `soundUrl` TEXT NOT NULL, `transcription` TEXT NOT NULL, `learningStatus` INTEGER NOT NULL, `translationText` TEXT NOT NULL, `wordText` TEXT NOT NULL, `pageLocalId` INTEGER)");
        // Speeds lookups of a page's words; validation below expects the index under exactly this
        // name.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_jungle_book_added_words_pageLocalId` ON `jungle_book_added_words` (`pageLocalId`)");
        // Meta-data rows hold a user ID, vote, favorite flag and vote count per contentId.
        // contentId is not unique, so several rows may share one content ID.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `jungle_book_meta_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `contentId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `userVote` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `usersVoteCount` INTEGER NOT NULL)");
        // Column names match the constants in JungleContentEntityTable; network_id is what that
        // object calls CONTENT_ID. Only network_id, format, rate, pages_count, content_count,
        // level and user_created_id are NOT NULL, so the text fields may be empty in stored rows.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `jungle_content_item` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `content_name` TEXT, `pic_url` TEXT, `learning_status` INTEGER, `network_id` INTEGER NOT NULL, `title` TEXT, `category_image_url` TEXT, `creation_date` TEXT, `format` INTEGER NOT NULL, `rate` REAL NOT NULL, `pages_count` INTEGER NOT NULL, `content_count` INTEGER NOT NULL, `level` INTEGER NOT NULL, `user_created_id` INTEGER NOT NULL, `target_language` TEXT)");
        // Unlike the other tables, the key id is declared NOT NULL. content_id is nullable and
        // indexed, and ties a tag to a content item without a foreign key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `jungle_content_tag` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `content_id` INTEGER, `network_id` INTEGER NOT NULL, `tag_title` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_jungle_content_tag_content_id` ON `jungle_content_tag` (`content_id`)");
        // Room's bookkeeping table; INSERT OR REPLACE on a fixed id keeps a single row, so a
        // repeated create overwrites the hash instead of adding another row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b1f0c7e2d9a4e3f8c6b1a0d9e8f7c6b')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Drops the five data tables but not room_master_table; SQLite removes each table's
        // indexes along with it.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `jungle_book_page`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `jungle_book_added_words`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `jungle_book_meta_data`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `jungle_content_item`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `jungle_content_tag`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Starts change tracking on this connection, so observers of the five tables are told
        // about writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes full-text-search sync triggers before migrating; this schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Expected layout of jungle_book_page. Each Column takes a name, an SQL type, a NOT NULL
        // flag, a primary-key position (1 for localId, 0 otherwise), a default value (none here)
        // and its origin.
        final Map<String, TableInfo.Column> _columnsJungleBookPage = new HashMap<String, TableInfo.Column>(8);
        // notNull is false for localId because the CREATE statement gives the primary key no NOT
        // NULL, and the expected layout must match what SQLite reports.
        _columnsJungleBookPage.put("localId", new TableInfo.Column("localId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleBookPage.put("contentId", new TableInfo.Column("contentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleBookPage.put("pageContent", new TableInfo.Column("pageContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleBookPage.put("lastViewedTime", new TableInfo.Column("lastViewedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleBookPage.put("isLearned", new TableInfo.Column("isLearned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleBookPage.put("networkPagesTotalCount", new TableInfo.Column("networkPagesTotalCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleBookPage.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleBookPage.put("userCreatedId", new TableInfo.Column("userCreatedId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysJungleBookPage = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesJungleBookPage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJungleBookPage = new TableInfo("jungle_book_page", _columnsJungleBookPage, _foreignKeysJungleBookPage, _indicesJungleBookPage);
        // Reads the live table from SQLite. equals compares columns, foreign keys and indices, so
        // a changed type, nullability or index name fails validation.
        final TableInfo _existingJungleBookPage = TableInfo.read(connection, "jungle_book_page");
        if (!_infoJungleBookPage.equals(_existingJungleBookPage)) {
          // The first mismatch ends validation; the message names the table, its entity class and
          // both layouts, for diagnosing a schema that has drifted.
          return new RoomOpenDelegate.ValidationResult(false, "jungle_book_page(com.quavolio.modules.features.jungle_text.data.datasource.JungleBookPageEntity).\n"
                  + " Expected:\n" + _infoJungleBookPage + "\n"
                  + " Found:\n" + _existingJungleBookPage);
        }
        // Same check for the added-words table; the map is sized for its eight columns.
        final Map<String, TableInfo.Column> _columnsJungleBookWord = new HashMap<String, TableInfo.Column>(8);
        _columnsJungleBookWord.put("localId", new TableInfo.Column("localId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleBookWord.put("wordId", new TableInfo.Column("wordId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleBookWord.put("soundUrl", new TableInfo.Column("soundUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleBookWord.put("transcription", new TableInfo.Column("transcription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleBookWord.put("learningStatus", new TableInfo.Column("learningStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleBookWord.put("translationText", new TableInfo.Column("translationText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleBookWord.put("wordText", new TableInfo.Column("wordText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Expected as nullable, matching the CREATE statement; it is the only nullable column in
        // this table.
        _columnsJungleBookWord.put("pageLocalId", new TableInfo.Column("pageLocalId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysJungleBookWord = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesJungleBookWord = new HashSet<TableInfo.Index>(1);
        // The name, uniqueness, column list and ASC order must all match the CREATE INDEX
        // statement, or the two TableInfo objects compare unequal.
        _indicesJungleBookWord.add(new TableInfo.Index("index_jungle_book_added_words_pageLocalId", false, Arrays.asList("pageLocalId"), Arrays.asList("ASC")));
        final TableInfo _infoJungleBookWord = new TableInfo("jungle_book_added_words", _columnsJungleBookWord, _foreignKeysJungleBookWord, _indicesJungleBookWord);
        final TableInfo _existingJungleBookWord = TableInfo.read(connection, "jungle_book_added_words");
        if (!_infoJungleBookWord.equals(_existingJungleBookWord)) {
          return new RoomOpenDelegate.ValidationResult(false, "jungle_book_added_words(com.quavolio.modules.features.jungle_text.data.datasource.JungleBookWordEntity).\n"
                  + " Expected:\n" + _infoJungleBookWord + "\n"
                  + " Found:\n" + _existingJungleBookWord);
        }
        // Meta-data table: six columns, all NOT NULL except the autoincrement id.
        final Map<String, TableInfo.Column> _columnsJungleBookMetaData = new HashMap<String, TableInfo.Column>(6);
        _columnsJungleBookMetaData.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleBookMetaData.put("contentId", new TableInfo.Column("contentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleBookMetaData.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleBookMetaData.put("userVote", new TableInfo.Column("userVote", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleBookMetaData.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleBookMetaData.put("usersVoteCount", new TableInfo.Column("usersVoteCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysJungleBookMetaData = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesJungleBookMetaData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJungleBookMetaData = new TableInfo("jungle_book_meta_data", _columnsJungleBookMetaData, _foreignKeysJungleBookMetaData, _indicesJungleBookMetaData);
        final TableInfo _existingJungleBookMetaData = TableInfo.read(connection, "jungle_book_meta_data");
        if (!_infoJungleBookMetaData.equals(_existingJungleBookMetaData)) {
          return new RoomOpenDelegate.ValidationResult(false, "jungle_book_meta_data(com.quavolio.modules.features.jungle_text.data.datasource.JungleBookMetaDataEntity).\n"
                  + " Expected:\n" + _infoJungleBookMetaData + "\n"
                  + " Found:\n" + _existingJungleBookMetaData);
        }
        // Fifteen expected columns; rate is the only REAL column in the whole schema, so changing
        // its type in the entity shows up here as a mismatch.
        final Map<String, TableInfo.Column> _columnsJungleContentItem = new HashMap<String, TableInfo.Column>(15);
        _columnsJungleContentItem.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleContentItem.put("content_name", new TableInfo.Column("content_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleContentItem.put("pic_url", new TableInfo.Column("pic_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleContentItem.put("learning_status", new TableInfo.Column("learning_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleContentItem.put("network_id", new TableInfo.Column("network_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleContentItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleContentItem.put("category_image_url", new TableInfo.Column("category_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleContentItem.put("creation_date", new TableInfo.Column("creation_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleContentItem.put("format", new TableInfo.Column("format", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleContentItem.put("rate", new TableInfo.Column("rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleContentItem.put("pages_count", new TableInfo.Column("pages_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleContentItem.put("content_count", new TableInfo.Column("content_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleContentItem.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleContentItem.put("user_created_id", new TableInfo.Column("user_created_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleContentItem.put("target_language", new TableInfo.Column("target_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysJungleContentItem = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesJungleContentItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJungleContentItem = new TableInfo("jungle_content_item", _columnsJungleContentItem, _foreignKeysJungleContentItem, _indicesJungleContentItem);
        final TableInfo _existingJungleContentItem = TableInfo.read(connection, "jungle_content_item");
        if (!_infoJungleContentItem.equals(_existingJungleContentItem)) {
          return new RoomOpenDelegate.ValidationResult(false, "jungle_content_item(com.quavolio.modules.features.jungle_text.data.datasource.JungleContentItemEntity).\n"
                  + " Expected:\n" + _infoJungleContentItem + "\n"
                  + " Found:\n" + _existingJungleContentItem);
        }
        final Map<String, TableInfo.Column> _columnsJungleContentTag = new HashMap<String, TableInfo.Column>(4);
        // id is expected NOT NULL here, the only primary key in this schema declared that way,
        // matching the CREATE statement above.
        _columnsJungleContentTag.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleContentTag.put("content_id", new TableInfo.Column("content_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleContentTag.put("network_id", new TableInfo.Column("network_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJungleContentTag.put("tag_title", new TableInfo.Column("tag_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysJungleContentTag = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesJungleContentTag = new HashSet<TableInfo.Index>(1);
        // Expected index on content_id, matching the CREATE INDEX statement for this table.
        _indicesJungleContentTag.add(new TableInfo.Index("index_jungle_content_tag_content_id", false, Arrays.asList("content_id"), Arrays.asList("ASC")));
        final TableInfo _infoJungleContentTag = new TableInfo("jungle_content_tag", _columnsJungleContentTag, _foreignKeysJungleContentTag, _indicesJungleContentTag);
        final TableInfo _existingJungleContentTag = TableInfo.read(connection, "jungle_content_tag");
        if (!_infoJungleContentTag.equals(_existingJungleContentTag)) {
          return new RoomOpenDelegate.ValidationResult(false, "jungle_content_tag(com.quavolio.modules.features.jungle_text.data.datasource.JungleContentTagEntity).\n"
                  + " Expected:\n" + _infoJungleContentTag + "\n"
                  + " Found:\n" + _existingJungleContentTag);
        }
        // Reached only when all five tables match their expected layouts.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty and the tracker watches
    // just the five named tables.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "jungle_book_page","jungle_book_added_words","jungle_book_meta_data","jungle_content_item","jungle_content_tag");
  }

  @Override
  public void clearAllTables() {
    // Empties the listed tables; the false flag fits a schema that declares no foreign keys. A
    // table left out of this list would keep its rows after clearAllTables.
    super.performClear(false, "jungle_book_page", "jungle_book_added_words", "jungle_book_meta_data", "jungle_content_item", "jungle_content_tag");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converters its implementation class asks for, so Room can
    // hand those converters to that DAO.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(JungleBookPageEntityDao.class, JungleBookPageEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JungleBookWordEntityDao.class, JungleBookWordEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JungleContentItemEntityDao.class, JungleContentItemEntityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared for this database.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations, so moving beyond version 1 cannot rely on migrations listed by this
    // class.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public JungleBookPageEntityDao jungleBookPageEntityDao() {
    // Fast path: once the DAO exists it is returned without taking the lock.
    if (_jungleBookPageEntityDao != null) {
      return _jungleBookPageEntityDao;
    } else {
      // Locks on the database and checks again, so two threads racing past the first check still
      // create only one DAO.
      synchronized(this) {
        if(_jungleBookPageEntityDao == null) {
          // The DAO receives this database and runs its queries through it.
          _jungleBookPageEntityDao = new JungleBookPageEntityDao_Impl(this);
        }
        return _jungleBookPageEntityDao;
      }
    }
  }

  @Override
  public JungleBookWordEntityDao jungleBookWordEntityDao() {
    // Same double-checked creation for the added-words DAO.
    if (_jungleBookWordEntityDao != null) {
      return _jungleBookWordEntityDao;
    } else {
      synchronized(this) {
        if(_jungleBookWordEntityDao == null) {
          _jungleBookWordEntityDao = new JungleBookWordEntityDao_Impl(this);
        }
        return _jungleBookWordEntityDao;
      }
    }
  }

  @Override
  public JungleContentItemEntityDao jungleContentItemEntityDao() {
    // Same double-checked creation for the content-item DAO.
    if (_jungleContentItemEntityDao != null) {
      return _jungleContentItemEntityDao;
    } else {
      synchronized(this) {
        if(_jungleContentItemEntityDao == null) {
          _jungleContentItemEntityDao = new JungleContentItemEntityDao_Impl(this);
        }
        return _jungleContentItemEntityDao;
      }
    }
  }
}
