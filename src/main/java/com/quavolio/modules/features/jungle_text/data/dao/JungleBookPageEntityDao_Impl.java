/*
 * Implements the book-page DAO against a RoomDatabase. Each method wraps a lambda in an RxRoom
 * Single, Maybe or Completable. The lambda prepares a SQLite statement on the connection it
 * receives, binds arguments by 1-based position, steps through the rows and maps them to entities
 * by column name. Inserts and whole-row page updates go through four adapters built once in the
 * constructor, each holding its SQL and the binding of one entity's fields. The four readers that
 * return pages with their added words first collect the page rows and their localIds, then call
 * one relation helper that loads the words of all those pages in a single IN query and appends
 * them to per-page lists. The boolean flags passed to RxRoom set read-only access and whether the
 * work runs inside a transaction.
 */
package com.quavolio.modules.features.jungle_text.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.RelationUtil;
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

/**
 * Holds only the database and four statement adapters, all assigned once in the constructor; every
 * query method prepares its own statement on the connection handed to it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JungleBookPageEntityDao_Impl extends JungleBookPageEntityDao {
  // Supplies the connections passed to each RxRoom lambda, with read-only and transaction flags
  // chosen per call.
  private final RoomDatabase __db;

  // Writes metadata rows for insertJungleBooksMetaData.
  private final EntityInsertAdapter<JungleBookMetaDataEntity> __insertAdapterOfJungleBookMetaDataEntity;

  // Writes page rows for insertJungleBooks.
  private final EntityInsertAdapter<JungleBookPageEntity> __insertAdapterOfJungleBookPageEntity;

  // Writes tag rows for insertJungleBooksContentTagEntity.
  private final EntityInsertAdapter<JungleContentTagEntity> __insertAdapterOfJungleContentTagEntity;

  // Rewrites whole page rows for updateJungleBooks, locating each row by localId.
  private final EntityDeleteOrUpdateAdapter<JungleBookPageEntity> __updateAdapterOfJungleBookPageEntity;

  // Each adapter below only supplies its SQL through createQuery and fills placeholders through
  // bind; running the statement is left to the adapter base class.
  public JungleBookPageEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // bind fills the six placeholders from one entity, so the bind positions must follow the
    // column list in createQuery exactly.
    this.__insertAdapterOfJungleBookMetaDataEntity = new EntityInsertAdapter<JungleBookMetaDataEntity>() {
      @Override
      protected String createQuery() {
        // OR REPLACE: a row clashing with the new one on the primary key or another unique
        // constraint is deleted before the new row is inserted.
        return "INSERT OR REPLACE INTO `jungle_book_meta_data` (`id`,`contentId`,`userId`,`userVote`,`isFavorite`,`usersVoteCount`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final JungleBookMetaDataEntity entity) {
        // A null id is bound as SQL NULL rather than a number.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindLong(2, entity.getContentId());
        statement.bindLong(3, entity.getUserId());
        statement.bindLong(4, entity.getUserVote());
        // isFavorite is an int on the entity and is stored as given, unlike the page flag
        // isLearned, which is turned into 1 or 0.
        statement.bindLong(5, entity.isFavorite());
        statement.bindLong(6, entity.getUsersVoteCount());
      }
    };
    this.__insertAdapterOfJungleBookPageEntity = new EntityInsertAdapter<JungleBookPageEntity>() {
      @Override
      protected String createQuery() {
        // The entity's content property lives in the pageContent column, and position 3 below
        // binds it.
        return "INSERT OR REPLACE INTO `jungle_book_page` (`localId`,`contentId`,`pageContent`,`lastViewedTime`,`isLearned`,`networkPagesTotalCount`,`pageNumber`,`userCreatedId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final JungleBookPageEntity entity) {
        if (entity.getLocalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getLocalId());
        }
        statement.bindLong(2, entity.getContentId());
        statement.bindText(3, entity.getContent());
        statement.bindLong(4, entity.getLastViewedTime());
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers below
        // treat any nonzero value as true.
        final int _tmp5 = entity.isLearned() ? 1 : 0;
        statement.bindLong(5, _tmp5);
        statement.bindLong(6, entity.getNetworkPagesTotalCount());
        statement.bindLong(7, entity.getPageNumber());
        statement.bindLong(8, entity.getUserCreatedId());
      }
    };
    this.__insertAdapterOfJungleContentTagEntity = new EntityInsertAdapter<JungleContentTagEntity>() {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a tag with id 0 is inserted without an
        // explicit key. An id such as 7 is written as 7 and replaces an existing row with that
        // key.
        return "INSERT OR REPLACE INTO `jungle_content_tag` (`id`,`content_id`,`network_id`,`tag_title`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final JungleContentTagEntity entity) {
        // The raw id is bound even when it is 0, because the nullif in the SQL does the
        // translation.
        statement.bindLong(1, entity.getId());
        // A tag may have no content id; it is stored as NULL, and `content_id = ?` in the tag
        // queries never matches such a row.
        if (entity.getContentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getContentId());
        }
        statement.bindLong(3, entity.getNetworkId());
        statement.bindText(4, entity.getTagTitle());
      }
    };
    this.__updateAdapterOfJungleBookPageEntity = new EntityDeleteOrUpdateAdapter<JungleBookPageEntity>() {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail the statement; the WHERE clause picks the row
        // whose localId equals the entity's.
        return "UPDATE OR ABORT `jungle_book_page` SET `localId` = ?,`contentId` = ?,`pageContent` = ?,`lastViewedTime` = ?,`isLearned` = ?,`networkPagesTotalCount` = ?,`pageNumber` = ?,`userCreatedId` = ? WHERE `localId` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final JungleBookPageEntity entity) {
        // localId is bound twice: here as the value written, and at position 9 as the row
        // selector.
        if (entity.getLocalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getLocalId());
        }
        statement.bindLong(2, entity.getContentId());
        statement.bindText(3, entity.getContent());
        statement.bindLong(4, entity.getLastViewedTime());
        final int _tmp5 = entity.isLearned() ? 1 : 0;
        statement.bindLong(5, _tmp5);
        statement.bindLong(6, entity.getNetworkPagesTotalCount());
        statement.bindLong(7, entity.getPageNumber());
        statement.bindLong(8, entity.getUserCreatedId());
        // With a null localId the WHERE becomes localId = NULL, which matches no row in SQL, so
        // such a page is left unchanged.
        if (entity.getLocalId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getLocalId());
        }
      }
    };
  }

  // Read-only and inside a transaction, given by the two true flags, so the page row and the
  // added-words query below read the same state.
  @Override
  public Single<JungleBookPageWithAddedWordsEntity> getJunglePage(final long contentId, final int userId, final int pageId) {
    return RxRoom.createSingle(__db, true, true, _connection -> {
      // LIMIT 1: when several rows share this content, user and page number, only the first row
      // SQLite returns is used.
      final String _sql = "SELECT * FROM jungle_book_page WHERE contentId = ? AND userCreatedId = ? AND pageNumber = ? LIMIT 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contentId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, pageId);
        // Column positions are looked up by name once, before stepping; a missing column throws
        // here instead of producing wrong values later.
        final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localId");
        final int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentId");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageContent");
        final int _columnIndexOfLastViewedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastViewedTime");
        final int _columnIndexOfIsLearned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLearned");
        final int _columnIndexOfNetworkPagesTotalCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "networkPagesTotalCount");
        final int _columnIndexOfPageNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageNumber");
        final int _columnIndexOfUserCreatedId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userCreatedId");
        // Maps each page localId to the list that the relation helper later fills with that page's
        // added words.
        final HashMap<Long, ArrayList<JungleBookWordEntity>> _collectionAddedWords = new HashMap<Long, ArrayList<JungleBookWordEntity>>();
        final List<JungleBookPageEntity> _pages = new ArrayList<JungleBookPageEntity>();
        // At most one row arrives because of LIMIT 1, but the collect-then-fetch pattern is the
        // same as for the list readers.
        while (_stmt.step()) {
          final Long _tmpLocalId;
          if (_stmt.isNull(_columnIndexOfLocalId)) {
            _tmpLocalId = null;
          } else {
            _tmpLocalId = (long) (_stmt.getLong(_columnIndexOfLocalId));
          }
          final long _tmpContentId;
          _tmpContentId = _stmt.getLong(_columnIndexOfContentId);
          final String _tmpContent;
          _tmpContent = _stmt.getText(_columnIndexOfContent);
          final long _tmpLastViewedTime;
          _tmpLastViewedTime = _stmt.getLong(_columnIndexOfLastViewedTime);
          final boolean _tmpIsLearned;
          final int _tmp_isLearned;
          _tmp_isLearned = (int) (_stmt.getLong(_columnIndexOfIsLearned));
          _tmpIsLearned = _tmp_isLearned != 0;
          final int _tmpNetworkPagesTotalCount;
          _tmpNetworkPagesTotalCount = (int) (_stmt.getLong(_columnIndexOfNetworkPagesTotalCount));
          final int _tmpPageNumber;
          _tmpPageNumber = (int) (_stmt.getLong(_columnIndexOfPageNumber));
          final int _tmpUserCreatedId;
          _tmpUserCreatedId = (int) (_stmt.getLong(_columnIndexOfUserCreatedId));
          final JungleBookPageEntity _tmpPage = new JungleBookPageEntity(_tmpLocalId,_tmpContentId,_tmpContent,_tmpLastViewedTime,_tmpIsLearned,_tmpNetworkPagesTotalCount,_tmpPageNumber,_tmpUserCreatedId);
          _pages.add(_tmpPage);
          // Only non-null localIds become keys, each only once, so the helper binds every page id
          // a single time.
          if (_tmpPage.getLocalId() != null && !_collectionAddedWords.containsKey(_tmpPage.getLocalId())) {
            _collectionAddedWords.put(_tmpPage.getLocalId(), new ArrayList<JungleBookWordEntity>());
          }
        }
        // Called after every row is read, when all keys are known, so the words of all returned
        // pages come from one IN query on the same connection and transaction.
        __fetchRelationshipjungleBookAddedWordsAsJungleBookWordEntity(_connection, _collectionAddedWords);
        final List<JungleBookPageWithAddedWordsEntity> _result = new ArrayList<JungleBookPageWithAddedWordsEntity>(_pages.size());
        for (JungleBookPageEntity _tmpPage : _pages) {
          // A page without a localId gets a fresh empty list; any other page gets the list the
          // helper filled, which is empty if the page has no words.
          final ArrayList<JungleBookWordEntity> _tmpAddedWords = _tmpPage.getLocalId() == null ? new ArrayList<JungleBookWordEntity>() : _collectionAddedWords.get(_tmpPage.getLocalId());
          _result.add(new JungleBookPageWithAddedWordsEntity(_tmpPage, _tmpAddedWords));
        }
        // With no matching row this returns null, and the Single then fails with Room's
        // empty-result error instead of emitting a page.
        return _result.isEmpty() ? null : _result.get(0);
      } finally {
        _stmt.close();
      }
    });
  }

  // Same read as getJunglePage, but the page is chosen by view time instead of page number.
  @Override
  public Single<JungleBookPageWithAddedWordsEntity> getLastViewedJunglePage(final long contentId, final int userId) {
    return RxRoom.createSingle(__db, true, true, _connection -> {
      // DESC LIMIT 1 keeps the latest view: pages viewed at 100, 250 and 180 give the one viewed
      // at 250, and equal times leave the choice to SQLite.
      final String _sql = "SELECT * FROM jungle_book_page WHERE contentId = ? AND userCreatedId = ? ORDER BY lastViewedTime DESC LIMIT 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contentId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localId");
        final int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentId");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageContent");
        final int _columnIndexOfLastViewedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastViewedTime");
        final int _columnIndexOfIsLearned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLearned");
        final int _columnIndexOfNetworkPagesTotalCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "networkPagesTotalCount");
        final int _columnIndexOfPageNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageNumber");
        final int _columnIndexOfUserCreatedId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userCreatedId");
        // Keys are filled during the row loop and the lists after it, exactly as in getJunglePage.
        final HashMap<Long, ArrayList<JungleBookWordEntity>> _collectionAddedWords = new HashMap<Long, ArrayList<JungleBookWordEntity>>();
        final List<JungleBookPageEntity> _pages = new ArrayList<JungleBookPageEntity>();
        while (_stmt.step()) {
          final Long _tmpLocalId;
          if (_stmt.isNull(_columnIndexOfLocalId)) {
            _tmpLocalId = null;
          } else {
            _tmpLocalId = (long) (_stmt.getLong(_columnIndexOfLocalId));
          }
          final long _tmpContentId;
          _tmpContentId = _stmt.getLong(_columnIndexOfContentId);
          final String _tmpContent;
          _tmpContent = _stmt.getText(_columnIndexOfContent);
          final long _tmpLastViewedTime;
          _tmpLastViewedTime = _stmt.getLong(_columnIndexOfLastViewedTime);
          final boolean _tmpIsLearned;
          final int _tmp_isLearned;
          _tmp_isLearned = (int) (_stmt.getLong(_columnIndexOfIsLearned));
          _tmpIsLearned = _tmp_isLearned != 0;
          final int _tmpNetworkPagesTotalCount;
          _tmpNetworkPagesTotalCount = (int) (_stmt.getLong(_columnIndexOfNetworkPagesTotalCount));
          final int _tmpPageNumber;
          _tmpPageNumber = (int) (_stmt.getLong(_columnIndexOfPageNumber));
          final int _tmpUserCreatedId;
          _tmpUserCreatedId = (int) (_stmt.getLong(_columnIndexOfUserCreatedId));
          final JungleBookPageEntity _tmpPage = new JungleBookPageEntity(_tmpLocalId,_tmpContentId,_tmpContent,_tmpLastViewedTime,_tmpIsLearned,_tmpNetworkPagesTotalCount,_tmpPageNumber,_tmpUserCreatedId);
          _pages.add(_tmpPage);
          if (_tmpPage.getLocalId() != null && !_collectionAddedWords.containsKey(_tmpPage.getLocalId())) {
            _collectionAddedWords.put(_tmpPage.getLocalId(), new ArrayList<JungleBookWordEntity>());
          }
        }
        __fetchRelationshipjungleBookAddedWordsAsJungleBookWordEntity(_connection, _collectionAddedWords);
        final List<JungleBookPageWithAddedWordsEntity> _result = new ArrayList<JungleBookPageWithAddedWordsEntity>(_pages.size());
        for (JungleBookPageEntity _tmpPage : _pages) {
          final ArrayList<JungleBookWordEntity> _tmpAddedWords = _tmpPage.getLocalId() == null ? new ArrayList<JungleBookWordEntity>() : _collectionAddedWords.get(_tmpPage.getLocalId());
          _result.add(new JungleBookPageWithAddedWordsEntity(_tmpPage, _tmpAddedWords));
        }
        // A book with no stored pages for this user makes the Single fail rather than emit.
        return _result.isEmpty() ? null : _result.get(0);
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the first stored page of the book, read together with its added words in one
  // transaction.
  @Override
  public Single<JungleBookPageWithAddedWordsEntity> getMinJunglePage(final long contentId, final int userId) {
    return RxRoom.createSingle(__db, true, true, _connection -> {
      // Ordering ascending by pageNumber means stored pages 3, 4 and 7 give page 3, the lowest
      // page present and not necessarily page 1.
      final String _sql = "SELECT * FROM jungle_book_page WHERE contentId = ? AND userCreatedId = ? ORDER BY pageNumber ASC LIMIT 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contentId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localId");
        final int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentId");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageContent");
        final int _columnIndexOfLastViewedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastViewedTime");
        final int _columnIndexOfIsLearned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLearned");
        final int _columnIndexOfNetworkPagesTotalCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "networkPagesTotalCount");
        final int _columnIndexOfPageNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageNumber");
        final int _columnIndexOfUserCreatedId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userCreatedId");
        final HashMap<Long, ArrayList<JungleBookWordEntity>> _collectionAddedWords = new HashMap<Long, ArrayList<JungleBookWordEntity>>();
        final List<JungleBookPageEntity> _pages = new ArrayList<JungleBookPageEntity>();
        while (_stmt.step()) {
          final Long _tmpLocalId;
          if (_stmt.isNull(_columnIndexOfLocalId)) {
            _tmpLocalId = null;
          } else {
            _tmpLocalId = (long) (_stmt.getLong(_columnIndexOfLocalId));
          }
          final long _tmpContentId;
          _tmpContentId = _stmt.getLong(_columnIndexOfContentId);
          final String _tmpContent;
          _tmpContent = _stmt.getText(_columnIndexOfContent);
          final long _tmpLastViewedTime;
          _tmpLastViewedTime = _stmt.getLong(_columnIndexOfLastViewedTime);
          final boolean _tmpIsLearned;
          final int _tmp_isLearned;
          _tmp_isLearned = (int) (_stmt.getLong(_columnIndexOfIsLearned));
          _tmpIsLearned = _tmp_isLearned != 0;
          final int _tmpNetworkPagesTotalCount;
          _tmpNetworkPagesTotalCount = (int) (_stmt.getLong(_columnIndexOfNetworkPagesTotalCount));
          final int _tmpPageNumber;
          _tmpPageNumber = (int) (_stmt.getLong(_columnIndexOfPageNumber));
          final int _tmpUserCreatedId;
          _tmpUserCreatedId = (int) (_stmt.getLong(_columnIndexOfUserCreatedId));
          final JungleBookPageEntity _tmpPage = new JungleBookPageEntity(_tmpLocalId,_tmpContentId,_tmpContent,_tmpLastViewedTime,_tmpIsLearned,_tmpNetworkPagesTotalCount,_tmpPageNumber,_tmpUserCreatedId);
          _pages.add(_tmpPage);
          if (_tmpPage.getLocalId() != null && !_collectionAddedWords.containsKey(_tmpPage.getLocalId())) {
            _collectionAddedWords.put(_tmpPage.getLocalId(), new ArrayList<JungleBookWordEntity>());
          }
        }
        __fetchRelationshipjungleBookAddedWordsAsJungleBookWordEntity(_connection, _collectionAddedWords);
        final List<JungleBookPageWithAddedWordsEntity> _result = new ArrayList<JungleBookPageWithAddedWordsEntity>(_pages.size());
        for (JungleBookPageEntity _tmpPage : _pages) {
          final ArrayList<JungleBookWordEntity> _tmpAddedWords = _tmpPage.getLocalId() == null ? new ArrayList<JungleBookWordEntity>() : _collectionAddedWords.get(_tmpPage.getLocalId());
          _result.add(new JungleBookPageWithAddedWordsEntity(_tmpPage, _tmpAddedWords));
        }
        // An empty result again surfaces as a failed Single.
        return _result.isEmpty() ? null : _result.get(0);
      } finally {
        _stmt.close();
      }
    });
  }

  // A write call, with the read-only flag false, run inside a transaction; it completes whether or
  // not a row matched.
  @Override
  public Completable updateLastViewedTime(final long contentId, final int userId, final int pageId, final long lastViewedTime) {
    return RxRoom.createCompletable(__db, false, true, _connection -> {
      final String _sql = "UPDATE jungle_book_page SET lastViewedTime = ? WHERE contentId = ? AND userCreatedId = ? AND pageNumber = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Bind order follows the placeholders in the SQL text: the new time first, then the three
        // WHERE values.
        _stmt.bindLong(_argIndex, lastViewedTime);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, contentId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, pageId);
        // One step runs the UPDATE, and its changed-row count is not read.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  // The whole list goes through the page adapter inside one transaction, so an exception part way
  // ends the call with an error and the transaction is not committed.
  @Override
  public Completable insertJungleBooks(final List<JungleBookPageEntity> pages) {
    return RxRoom.createCompletable(__db, false, true, _connection -> {
      __insertAdapterOfJungleBookPageEntity.insert(_connection, pages);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Completable updateJungleBooks(final List<JungleBookPageEntity> pages) {
    return RxRoom.createCompletable(__db, false, true, _connection -> {
      // handleMultiple runs the UPDATE once per page, in list order.
      __updateAdapterOfJungleBookPageEntity.handleMultiple(_connection, pages);
      return Unit.INSTANCE;
    });
  }

  // Read-only and outside a transaction, since it is a single statement.
  @Override
  public Single<Integer> getCountContentIdsWhereTotalCountLoaded(final long contentId, final int userId) {
    return RxRoom.createSingle(__db, true, false, _connection -> {
      // The inner query groups the user's rows of this book and keeps the group only if its row
      // count reaches the largest networkPagesTotalCount stored on them. For example, 10 rows
      // storing 10 pass and give 1, and 9 such rows give 0.
      final String _sql = "SELECT COUNT(*) FROM (SELECT contentId FROM jungle_book_page WHERE contentId = ? AND userCreatedId = ? GROUP BY contentId HAVING COUNT(*) >= MAX(networkPagesTotalCount))";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contentId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        final Integer _result;
        // COUNT(*) over the subquery always returns one row holding a number, which is 0 or 1 for
        // a single content id.
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = (int) (_stmt.getLong(0));
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<Integer> getCountOtherContentIdsWhereTotalCountLoaded(final long contentId, final int userId) {
    return RxRoom.createSingle(__db, true, false, _connection -> {
      // contentId != ? applies the same rule to the user's other books. Excluding book 1, with
      // book 2 complete and book 3 at 4 of 6 pages, the result is 1.
      final String _sql = "SELECT COUNT(*) FROM (SELECT contentId FROM jungle_book_page WHERE contentId != ? AND userCreatedId = ? GROUP BY contentId HAVING COUNT(*) >= MAX(networkPagesTotalCount))";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contentId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        final Integer _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = (int) (_stmt.getLong(0));
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Emits the number of rows the DELETE removed, 0 when no such page is stored.
  @Override
  public Single<Integer> deleteJungleBookPageByContentIdAndPageId(final long contentId, final int userId, final int pageId) {
    return RxRoom.createSingle(__db, false, true, _connection -> {
      final String _sql = "DELETE FROM jungle_book_page WHERE contentId = ? AND userCreatedId = ? AND pageNumber = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contentId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, pageId);
        _stmt.step();
        // getTotalChangedRows reports the rows changed by the statement just stepped on this
        // connection, which here are the deleted pages.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every page of the book for this user. The emitted count is the number of page rows
  // deleted, so 12 stored rows give 12.
  @Override
  public Single<Integer> deleteAllJungleBooksByContentIdWithGetDeletedCount(final long contentId, final int userId) {
    return RxRoom.createSingle(__db, false, true, _connection -> {
      final String _sql = "DELETE FROM jungle_book_page WHERE contentId = ? AND userCreatedId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contentId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Loads the pages with the given learned flag, together with their added words, in one
  // transaction, using the same row mapping as getJunglePage.
  @Override
  public Single<List<JungleBookPageWithAddedWordsEntity>> getCountPagesWithLearningStatus(final long contentId, final int userId, final boolean isLearned) {
    return RxRoom.createSingle(__db, true, true, _connection -> {
      final String _sql = "SELECT * FROM jungle_book_page WHERE contentId = ? AND userCreatedId = ? AND isLearned = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contentId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 3;
        // The flag is bound as 1 or 0, matching how the page adapters store it.
        final int _tmpArg_isLearned = isLearned ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmpArg_isLearned);
        final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localId");
        final int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentId");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageContent");
        final int _columnIndexOfLastViewedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastViewedTime");
        final int _columnIndexOfIsLearned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLearned");
        final int _columnIndexOfNetworkPagesTotalCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "networkPagesTotalCount");
        final int _columnIndexOfPageNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageNumber");
        final int _columnIndexOfUserCreatedId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userCreatedId");
        final HashMap<Long, ArrayList<JungleBookWordEntity>> _collectionAddedWords = new HashMap<Long, ArrayList<JungleBookWordEntity>>();
        final List<JungleBookPageEntity> _pages = new ArrayList<JungleBookPageEntity>();
        while (_stmt.step()) {
          final Long _tmpLocalId;
          if (_stmt.isNull(_columnIndexOfLocalId)) {
            _tmpLocalId = null;
          } else {
            _tmpLocalId = (long) (_stmt.getLong(_columnIndexOfLocalId));
          }
          final long _tmpContentId;
          _tmpContentId = _stmt.getLong(_columnIndexOfContentId);
          final String _tmpContent;
          _tmpContent = _stmt.getText(_columnIndexOfContent);
          final long _tmpLastViewedTime;
          _tmpLastViewedTime = _stmt.getLong(_columnIndexOfLastViewedTime);
          final boolean _tmpIsLearned;
          final int _tmp_isLearned;
          _tmp_isLearned = (int) (_stmt.getLong(_columnIndexOfIsLearned));
          _tmpIsLearned = _tmp_isLearned != 0;
          final int _tmpNetworkPagesTotalCount;
          _tmpNetworkPagesTotalCount = (int) (_stmt.getLong(_columnIndexOfNetworkPagesTotalCount));
          final int _tmpPageNumber;
          _tmpPageNumber = (int) (_stmt.getLong(_columnIndexOfPageNumber));
          final int _tmpUserCreatedId;
          _tmpUserCreatedId = (int) (_stmt.getLong(_columnIndexOfUserCreatedId));
          final JungleBookPageEntity _tmpPage = new JungleBookPageEntity(_tmpLocalId,_tmpContentId,_tmpContent,_tmpLastViewedTime,_tmpIsLearned,_tmpNetworkPagesTotalCount,_tmpPageNumber,_tmpUserCreatedId);
          _pages.add(_tmpPage);
          if (_tmpPage.getLocalId() != null && !_collectionAddedWords.containsKey(_tmpPage.getLocalId())) {
            _collectionAddedWords.put(_tmpPage.getLocalId(), new ArrayList<JungleBookWordEntity>());
          }
        }
        __fetchRelationshipjungleBookAddedWordsAsJungleBookWordEntity(_connection, _collectionAddedWords);
        final List<JungleBookPageWithAddedWordsEntity> _result = new ArrayList<JungleBookPageWithAddedWordsEntity>(_pages.size());
        for (JungleBookPageEntity _tmpPage : _pages) {
          final ArrayList<JungleBookWordEntity> _tmpAddedWords = _tmpPage.getLocalId() == null ? new ArrayList<JungleBookWordEntity>() : _collectionAddedWords.get(_tmpPage.getLocalId());
          _result.add(new JungleBookPageWithAddedWordsEntity(_tmpPage, _tmpAddedWords));
        }
        // The whole list is returned, and an empty list is still a value, so the Single succeeds
        // with no pages instead of failing.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets the learned flag of one page and completes even when no page matches.
  @Override
  public Completable updateLearnedStatus(final long contentId, final int userId, final int pageId, final boolean isLearned) {
    return RxRoom.createCompletable(__db, false, true, _connection -> {
      final String _sql = "UPDATE jungle_book_page SET isLearned = ? WHERE contentId = ? AND userCreatedId = ? AND pageNumber = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmpArg_isLearned = isLearned ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmpArg_isLearned);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, contentId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, pageId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns bare page rows without added words, ordered by page number, with no relation query and
  // no transaction.
  @Override
  public Maybe<List<JungleBookPageEntity>> getAllPagesByContentId(final long contentId, final int userId) {
    return RxRoom.createMaybe(__db, true, false, _connection -> {
      final String _sql = "SELECT * FROM jungle_book_page WHERE contentId = ? AND userCreatedId = ? ORDER BY pageNumber ASC";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contentId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localId");
        final int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentId");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageContent");
        final int _columnIndexOfLastViewedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastViewedTime");
        final int _columnIndexOfIsLearned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLearned");
        final int _columnIndexOfNetworkPagesTotalCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "networkPagesTotalCount");
        final int _columnIndexOfPageNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageNumber");
        final int _columnIndexOfUserCreatedId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userCreatedId");
        final List<JungleBookPageEntity> _result = new ArrayList<JungleBookPageEntity>();
        while (_stmt.step()) {
          final JungleBookPageEntity _item;
          final Long _tmpLocalId;
          if (_stmt.isNull(_columnIndexOfLocalId)) {
            _tmpLocalId = null;
          } else {
            _tmpLocalId = (long) (_stmt.getLong(_columnIndexOfLocalId));
          }
          final long _tmpContentId;
          _tmpContentId = _stmt.getLong(_columnIndexOfContentId);
          final String _tmpContent;
          _tmpContent = _stmt.getText(_columnIndexOfContent);
          final long _tmpLastViewedTime;
          _tmpLastViewedTime = _stmt.getLong(_columnIndexOfLastViewedTime);
          final boolean _tmpIsLearned;
          final int _tmp_isLearned;
          _tmp_isLearned = (int) (_stmt.getLong(_columnIndexOfIsLearned));
          _tmpIsLearned = _tmp_isLearned != 0;
          final int _tmpNetworkPagesTotalCount;
          _tmpNetworkPagesTotalCount = (int) (_stmt.getLong(_columnIndexOfNetworkPagesTotalCount));
          final int _tmpPageNumber;
          _tmpPageNumber = (int) (_stmt.getLong(_columnIndexOfPageNumber));
          final int _tmpUserCreatedId;
          _tmpUserCreatedId = (int) (_stmt.getLong(_columnIndexOfUserCreatedId));
          _item = new JungleBookPageEntity(_tmpLocalId,_tmpContentId,_tmpContent,_tmpLastViewedTime,_tmpIsLearned,_tmpNetworkPagesTotalCount,_tmpPageNumber,_tmpUserCreatedId);
          _result.add(_item);
        }
        // An empty list is not null, so the Maybe emits it instead of completing empty.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reads the highest stored page number of the book.
  @Override
  public Maybe<Integer> getMaxJunglePageNumWithId(final long contentId, final int userId) {
    return RxRoom.createMaybe(__db, true, false, _connection -> {
      final String _sql = "SELECT MAX(pageNumber) FROM jungle_book_page WHERE contentId = ? AND userCreatedId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contentId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        final Integer _result;
        if (_stmt.step()) {
          // MAX over no rows returns one NULL row, which becomes null here so the Maybe completes
          // empty; pages 1, 2 and 5 give 5.
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = (int) (_stmt.getLong(0));
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Writes one metadata row with the adapter's replace-on-conflict insert.
  @Override
  public Completable insertJungleBooksMetaData(final JungleBookMetaDataEntity metaData) {
    return RxRoom.createCompletable(__db, false, true, _connection -> {
      __insertAdapterOfJungleBookMetaDataEntity.insert(_connection, metaData);
      return Unit.INSTANCE;
    });
  }

  // Emits how many metadata rows of this content and user were deleted.
  @Override
  public Single<Integer> deleteAllJungleBooksMetaData(final long contentId, final int userId) {
    return RxRoom.createSingle(__db, false, true, _connection -> {
      final String _sql = "DELETE FROM jungle_book_meta_data WHERE contentId = ? AND userId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contentId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Reads at most one metadata row; when none exists the lambda returns null and the Single fails.
  @Override
  public Single<JungleBookMetaDataEntity> getJungleContentMetaData(final long contentId, final int userId) {
    return RxRoom.createSingle(__db, true, false, _connection -> {
      final String _sql = "SELECT * FROM jungle_book_meta_data WHERE contentId = ? AND userId = ? LIMIT 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contentId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfUserVote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userVote");
        final int _columnIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFavorite");
        final int _columnIndexOfUsersVoteCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usersVoteCount");
        final JungleBookMetaDataEntity _result;
        // LIMIT 1 means a single step decides the result: a row builds the entity, and no row
        // leaves null.
        if (_stmt.step()) {
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (long) (_stmt.getLong(_columnIndexOfId));
          }
          final long _tmpContentId;
          _tmpContentId = _stmt.getLong(_columnIndexOfContentId);
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          final int _tmpUserVote;
          _tmpUserVote = (int) (_stmt.getLong(_columnIndexOfUserVote));
          final int _tmpIsFavorite;
          _tmpIsFavorite = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
          final int _tmpUsersVoteCount;
          _tmpUsersVoteCount = (int) (_stmt.getLong(_columnIndexOfUsersVoteCount));
          _result = new JungleBookMetaDataEntity(_tmpId,_tmpContentId,_tmpUserId,_tmpUserVote,_tmpIsFavorite,_tmpUsersVoteCount);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Only contentId is bound, so the new total is written into every user's metadata row for this
  // content.
  @Override
  public Completable updateJungleContentUsersVotesCount(final long contentId, final int usersVoteCount) {
    return RxRoom.createCompletable(__db, false, true, _connection -> {
      final String _sql = "UPDATE jungle_book_meta_data SET usersVoteCount = ? WHERE contentId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, usersVoteCount);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, contentId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  // Changes this user's vote only; other users' rows for the content keep theirs.
  @Override
  public Completable updateJungleContentUserVoteStatus(final long contentId, final int userId, final int userVote) {
    return RxRoom.createCompletable(__db, false, true, _connection -> {
      final String _sql = "UPDATE jungle_book_meta_data SET userVote = ? WHERE contentId = ? AND userId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userVote);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, contentId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  // isFavorite is bound as the given int, so the column holds whatever number the caller passes.
  @Override
  public Completable updateJungleContentFavoriteStatus(final long contentId, final int userId, final int isFavorite) {
    return RxRoom.createCompletable(__db, false, true, _connection -> {
      final String _sql = "UPDATE jungle_book_meta_data SET isFavorite = ? WHERE contentId = ? AND userId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isFavorite);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, contentId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  // Inserts one tag, whose id passes through the nullif in the adapter's SQL.
  @Override
  public Completable insertJungleBooksContentTagEntity(final JungleContentTagEntity tag) {
    return RxRoom.createCompletable(__db, false, true, _connection -> {
      __insertAdapterOfJungleContentTagEntity.insert(_connection, tag);
      return Unit.INSTANCE;
    });
  }

  // Deletes every tag of the content and emits the number removed, with no user filter.
  @Override
  public Single<Integer> deleteAllJungleBooksTags(final long contentId) {
    return RxRoom.createSingle(__db, false, true, _connection -> {
      final String _sql = "DELETE FROM jungle_content_tag WHERE content_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contentId);
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns all tags of the content in the order SQLite yields them; no tags give an empty list
  // and a successful Single.
  @Override
  public Single<List<JungleContentTagEntity>> getJungleContentTags(final long contentId) {
    return RxRoom.createSingle(__db, true, false, _connection -> {
      final String _sql = "SELECT * FROM jungle_content_tag WHERE content_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contentId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content_id");
        final int _columnIndexOfNetworkId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "network_id");
        final int _columnIndexOfTagTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag_title");
        final List<JungleContentTagEntity> _result = new ArrayList<JungleContentTagEntity>();
        while (_stmt.step()) {
          final JungleContentTagEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final Long _tmpContentId;
          if (_stmt.isNull(_columnIndexOfContentId)) {
            _tmpContentId = null;
          } else {
            _tmpContentId = (long) (_stmt.getLong(_columnIndexOfContentId));
          }
          final int _tmpNetworkId;
          _tmpNetworkId = (int) (_stmt.getLong(_columnIndexOfNetworkId));
          final String _tmpTagTitle;
          _tmpTagTitle = _stmt.getText(_columnIndexOfTagTitle);
          _item = new JungleContentTagEntity(_tmpId,_tmpContentId,_tmpNetworkId,_tmpTagTitle);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Lists no type converters, since every column here binds as a plain number or text.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the lists already in _map, in place, with the added words whose pageLocalId is one of
  // the map's keys; the caller reads those lists afterwards.
  private void __fetchRelationshipjungleBookAddedWordsAsJungleBookWordEntity(
      @NonNull final SQLiteConnection _connection,
      @NonNull final HashMap<Long, ArrayList<JungleBookWordEntity>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // No keys means no returned page has a localId, so no query runs and every list stays as it
    // is.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Above 999 keys the map goes to RelationUtil, which splits it into smaller maps and calls
    // this method on each. This keeps every IN list within SQLite's long-standing default limit of
    // 999 bound parameters.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchHashMap(_map, true, (_tmpMap) -> {
        __fetchRelationshipjungleBookAddedWordsAsJungleBookWordEntity(_connection, _tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The column list is explicit, and pageLocalId links each word row to its page.
    _stringBuilder.append("SELECT `localId`,`wordId`,`soundUrl`,`transcription`,`learningStatus`,`translationText`,`wordText`,`pageLocalId` FROM `jungle_book_added_words` WHERE `pageLocalId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one placeholder per key, so three pages give IN (?,?,?).
    for (int _i = 0; _i < _inputSize; _i++) {
      _stringBuilder.append(_i == 0 ? "?" : ",?");
    }
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Prepared on the caller's connection, so it runs inside the same transaction as the page
    // query.
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order, which does not matter for IN.
    for (Long _item : __mapKeySet) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      // If the result has no pageLocalId column, words cannot be matched to pages, and the lists
      // are left unchanged.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "pageLocalId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localId");
      final int _columnIndexOfWordId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordId");
      final int _columnIndexOfSoundUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soundUrl");
      final int _columnIndexOfTranscription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transcription");
      final int _columnIndexOfLearningStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "learningStatus");
      final int _columnIndexOfTranslationText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "translationText");
      final int _columnIndexOfWordText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordText");
      final int _columnIndexOfPageLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageLocalId");
      while (_stmt.step()) {
        // A word with NULL pageLocalId belongs to no page and is skipped.
        if (_stmt.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _stmt.getLong(_itemKeyIndex);
        // A row whose key has no list in the map is skipped rather than creating one.
        final ArrayList<JungleBookWordEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final JungleBookWordEntity _item_1;
          final Long _tmpLocalId;
          if (_stmt.isNull(_columnIndexOfLocalId)) {
            _tmpLocalId = null;
          } else {
            _tmpLocalId = (long) (_stmt.getLong(_columnIndexOfLocalId));
          }
          final long _tmpWordId;
          _tmpWordId = _stmt.getLong(_columnIndexOfWordId);
          final String _tmpSoundUrl;
          _tmpSoundUrl = _stmt.getText(_columnIndexOfSoundUrl);
          final String _tmpTranscription;
          _tmpTranscription = _stmt.getText(_columnIndexOfTranscription);
          final int _tmpLearningStatus;
          _tmpLearningStatus = (int) (_stmt.getLong(_columnIndexOfLearningStatus));
          final String _tmpTranslationText;
          _tmpTranslationText = _stmt.getText(_columnIndexOfTranslationText);
          final String _tmpWordText;
          _tmpWordText = _stmt.getText(_columnIndexOfWordText);
          final Long _tmpPageLocalId;
          if (_stmt.isNull(_columnIndexOfPageLocalId)) {
            _tmpPageLocalId = null;
          } else {
            _tmpPageLocalId = (long) (_stmt.getLong(_columnIndexOfPageLocalId));
          }
          _item_1 = new JungleBookWordEntity(_tmpLocalId,_tmpWordId,_tmpSoundUrl,_tmpTranscription,_tmpLearningStatus,_tmpTranslationText,_tmpWordText,_tmpPageLocalId);
          // Words are appended in the order SQLite returns them, and all words of one page end up
          // in that page's single list.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _stmt.close();
    }
  }
}
