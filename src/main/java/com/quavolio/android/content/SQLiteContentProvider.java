/*
 * Exposes one SQLite database from the helper set in onCreate, plus two read-only database files,
 * through Android's ContentProvider interface. A static UriMatcher maps each entry URI to an
 * integer code. query, insert, update, delete and bulkInsert switch on that code and either call
 * generic helpers that take the table from the URI's first path segment, or run hand-built SQL for
 * word, glossary and user-dictionary views. Successful writes notify ContentResolver observers,
 * and the bulk paths and applyBatch wrap their work in a transaction. Grammar queries reuse a
 * softly cached read-only connection, while each offline-dictionary query opens a connection that
 * closes together with its cursor.
 */
package com.quavolio.android.content;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;

import com.quavolio.android.api.LeoHttpClient;
import com.quavolio.android.clean.models.express_course.ExpressCourseResultModel;
import com.quavolio.android.clean.repositories.impl.DashboardBdRepository;
import com.quavolio.android.content.merge.MergeWordsModel;
import com.quavolio.android.content.model.CourseModel;
import com.quavolio.android.content.model.GlossaryModel;
import com.quavolio.android.content.model.GlossaryWordsModel;
import com.quavolio.android.content.model.GrammarGraphModel;
import com.quavolio.android.content.model.GrammarTestModel;
import com.quavolio.android.content.model.MediaEntryModel;
import com.quavolio.android.content.model.PassedTrainingModel;
import com.quavolio.android.content.model.ReadedPagesSyncModel;
import com.quavolio.android.content.model.TrainedWordModel;
import com.quavolio.android.content.model.WordContextModel;
import com.quavolio.android.content.model.WordModel;
import com.quavolio.android.content.model.jungle.CollectionItemModel;
import com.quavolio.android.content.model.jungle.ContentCollectionSearchModel;
import com.quavolio.android.content.model.jungle.ContentMainSearchModel;
import com.quavolio.android.content.model.jungle.ContentModel;
import com.quavolio.android.content.model.jungle.ContentOfflineStatusModel;
import com.quavolio.android.content.model.jungle.ContentsToDeleteModel;
import com.quavolio.android.content.model.jungle.DownloadQueueModel;
import com.quavolio.android.content.model.jungle.FilesToDeleteModel;
import com.quavolio.android.content.model.jungle.JungleSyncModel;
import com.quavolio.android.content.model.jungle.OfflineContentsInfoModel;
import com.quavolio.android.content.model.jungle.OfflineDictionaryModel;
import com.quavolio.android.content.model.jungle.PageModel;
import com.quavolio.android.content.model.jungle.ProgressStorageModel;
import com.quavolio.android.content.model.jungle.ThemeContentConnectionModel;
import com.quavolio.android.content.model.jungle.ThemeModel;
import com.quavolio.android.content.model.jungle.VideoStreamModel;
import com.quavolio.android.droidkit.sqlite.SQLiteTransactionManager;
import com.quavolio.android.utils.DictUtils;
import com.quavolio.android.utils.GrammarTestUtils;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

public class SQLiteContentProvider extends ContentProvider {
  /**
   * Authority string for this provider; the matcher itself takes the authority from each
   * registered model URI, not from this constant.
   */
  public static final String AUTHORITY = "com.quavolio.android";

  /**
   * Filled only by the static block below; match returns UriMatcher.NO_MATCH for any URI not
   * registered there, which every switch sends to its default branch.
   */
  private static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

  /**
   * Match codes used as keys only. They must be unique, because the switch statements list them as
   * case labels and getTableNameFromUri compares against them.
   */
  private static final int USERDICT = 3;
  private static final int TRAINING = 4;
  private static final int MEDIA = 5;
  private static final int GLOSSARIES = 7;
  private static final int GLOSSARY_WORDS = 8;
  private static final int GLOSSARY_WORDS_LIGAMENT = 9;
  private static final int HTTP_REQUEST_CACHE = 10;
  private static final int MERGE_WORDS = 11;
  private static final int THEMES = 13;
  private static final int PROGRESS_STORAGE = 15;

  private static final int TMP_CONTENT = 17;
  private static final int TRAINED_WORD_MODEL = 19;

  private static final int OFFLINE_DICTIONARY = 23;
  private static final int COLLECTIONS = 24;
  private static final int OFFLINE_CONTENTS = 25;
  private static final int PAGES_SYNC = 26;
  private static final int BOOKMARK_SYNC = 27;
  private static final int PAGES = 28;

  private static final int RESUME_DOWNLOADS = 30;
  private static final int FILES_TO_DELETE = 31;
  private static final int CONTENTS_TO_DELETE = 32;

  private static final int THEME_CONTENT_CONNECTION_MODEL = 34;
  private static final int CONTENT_OFFLINE_STATUS_MODEL = 35;
  private static final int DOWNLOAD_QUEUE_MODEL = 36;
  private static final int CONTENT_MODEL = 37;
  private static final int CONTENT_MAIN_SEARCH_MODEL = 38;
  private static final int CONTENT_COLLECTION_SEARCH_MODEL = 39;

  private static final int PASSED_TRAINING_MODEL = 40;

  private static final int WORD_COUNT_GLOSSARY = 20;
  private static final int TRAINING_GLOSSARY = 21;
  private static final int WORD_GLOSSARY = 22;
  private static final int WORD_COUNT_GLOSSARY_WITH_AUDIO = 42;
  private static final int WORD_GLOSSARY_JOIN_CONTENT_CACHE = 43;

  private static final int COURSES = 44;
  private static final int GRAMMAR_TEST = 45;
  private static final int GRAMMAR_GRAPH = 46;
  private static final int GRAMMAR_GRAPH_JOIN_TEST = 47;
  private static final int WORD_CONTEXT = 48;

  private static final int VIDEO_STREAMS = 49;

  private static final int DASHBOARD_DATA = 50;
  private static final int EXPRESS_COURSE_RESULT_DATA = 51;

  private static final int WORD_JOIN_CONTENT_CACHE = 41;

  private static final int WORD = 2;

  static {
    // For each pair, the model URI's authority and exact path become a literal pattern with no #
    // or * wildcard, so a URI with an extra segment, such as an appended row id, does not match.
    registerUri(WordModel.BASE, WORD);
    registerUri(WordModel.USERDICT, USERDICT);
    registerUri(WordModel.TRAINING, TRAINING);
    registerUri(WordModel.BASE_GLOSSARY, WORD_GLOSSARY);
    registerUri(WordModel.BASE_GLOSSARY_JOIN_CONTENT_CACHE, WORD_GLOSSARY_JOIN_CONTENT_CACHE);
    registerUri(WordModel.TRAINING_GLOSSARY, TRAINING_GLOSSARY);
    registerUri(WordModel.COUNT_GLOSSARY, WORD_COUNT_GLOSSARY);
    registerUri(WordModel.COUNT_GLOSSARY_WITH_AUDIO, WORD_COUNT_GLOSSARY_WITH_AUDIO);

    registerUri(MediaEntryModel.BASE, MEDIA);
    registerUri(GlossaryModel.BASE, GLOSSARIES);
    registerUri(GlossaryWordsModel.BASE, GLOSSARY_WORDS);
    registerUri(GlossaryWordsModel.LIGAMENT, GLOSSARY_WORDS_LIGAMENT);
    registerUri(LeoHttpClient.HttpRequestCacheModel.BASE, HTTP_REQUEST_CACHE);
    registerUri(MergeWordsModel.BASE, MERGE_WORDS);

    registerUri(ThemeModel.BASE, THEMES);
    registerUri(ProgressStorageModel.BASE, PROGRESS_STORAGE);

    registerUri(TrainedWordModel.BASE, TRAINED_WORD_MODEL);
    registerUri(CollectionItemModel.BASE, COLLECTIONS);
    registerUri(OfflineDictionaryModel.BASE, OFFLINE_DICTIONARY);
    registerUri(OfflineContentsInfoModel.BASE, OFFLINE_CONTENTS);
    registerUri(ReadedPagesSyncModel.BASE, PAGES_SYNC);
    registerUri(JungleSyncModel.BASE, BOOKMARK_SYNC);
    registerUri(PageModel.BASE, PAGES);

    registerUri(FilesToDeleteModel.BASE, FILES_TO_DELETE);
    registerUri(ContentsToDeleteModel.BASE, CONTENTS_TO_DELETE);

    registerUri(ThemeContentConnectionModel.BASE, THEME_CONTENT_CONNECTION_MODEL);
    registerUri(ContentOfflineStatusModel.BASE, CONTENT_OFFLINE_STATUS_MODEL);
    registerUri(DownloadQueueModel.BASE, DOWNLOAD_QUEUE_MODEL);
    registerUri(ContentModel.BASE, CONTENT_MODEL);
    registerUri(ContentMainSearchModel.BASE, CONTENT_MAIN_SEARCH_MODEL);
    registerUri(ContentCollectionSearchModel.BASE, CONTENT_COLLECTION_SEARCH_MODEL);

    registerUri(PassedTrainingModel.BASE, PASSED_TRAINING_MODEL);

    registerUri(WordModel.JOIN_CONTENT_CACHE, WORD_JOIN_CONTENT_CACHE);

    registerUri(CourseModel.BASE, COURSES);
    registerUri(GrammarTestModel.BASE, GRAMMAR_TEST);
    registerUri(GrammarGraphModel.BASE, GRAMMAR_GRAPH);
    registerUri(GrammarGraphModel.GRAPH_JOIN_TEST, GRAMMAR_GRAPH_JOIN_TEST);
    registerUri(WordContextModel.BASE, WORD_CONTEXT);
    registerUri(VideoStreamModel.BASE, VIDEO_STREAMS);
    // The Kotlin companion objects expose their base URIs through generated getters, which are
    // read here at class load.
    registerUri(DashboardBdRepository.Companion.getBase(), DASHBOARD_DATA);
    registerUri(ExpressCourseResultModel.Companion.getBase(), EXPRESS_COURSE_RESULT_DATA);
  }

  /**
   * Assigned in onCreate. Every path except the offline-dictionary and grammar queries reads or
   * writes through this helper.
   */
  private LeoDbHelper mLeoDbHelper;
  /**
   * Starts empty, so the first grammar query opens the database. After the garbage collector
   * clears the reference, the next grammar query opens a new connection.
   */
  private SoftReference<SQLiteDatabase> mCoursesDB = new SoftReference<SQLiteDatabase>(null);

  /**
   * The path segments are joined back with "/". For example, a URI whose segments are [words,
   * glossary] is registered under the pattern "words/glossary" for its authority.
   */
  private static void registerUri(final Uri uri, final int code) {
    final String authority = uri.getAuthority();
    sUriMatcher.addURI(authority, TextUtils.join("/", uri.getPathSegments()), code);
  }

  /**
   * The two join codes return a whole FROM expression instead of a table name, and
   * SQLiteDatabase.query places it verbatim after FROM. Every other URI uses its first path
   * segment, so a URI with path words/glossary resolves to table "words".
   */
  private static String getTableNameFromUri(final Uri uri) {
    if (sUriMatcher.match(uri) == WORD_JOIN_CONTENT_CACHE) {
      return "words INNER JOIN content_cache ON sound_url = url";
    } else if (sUriMatcher.match(uri) == GRAMMAR_GRAPH_JOIN_TEST) {
      return "GraphItem INNER JOIN GramTestQuestions ON GraphItem.TagId = GramTestQuestions.TagId";
    } else {
      return uri.getPathSegments().get(0);
    }
  }

  @Override
  public boolean onCreate() {
    // No database is opened here. Each operation below calls getReadableDatabase or
    // getWritableDatabase when it runs.
    mLeoDbHelper = LeoDbHelper.getInstance(getContext());
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    // Codes in the first group go to the generic select on the helper's database, using the
    // caller's projection, selection and sort order as given. The later codes build their own SQL
    // and ignore some of these arguments.
    switch (sUriMatcher.match(uri)) {
      case TMP_CONTENT:
      case PROGRESS_STORAGE:
      case WORD:
      case MEDIA:
      case THEMES:
      case GLOSSARY_WORDS_LIGAMENT:
      case HTTP_REQUEST_CACHE:
      case TRAINED_WORD_MODEL:
      case RESUME_DOWNLOADS:
      case COLLECTIONS:
      case OFFLINE_CONTENTS:
      case PAGES_SYNC:
      case BOOKMARK_SYNC:
      case FILES_TO_DELETE:
      case CONTENTS_TO_DELETE:
      case THEME_CONTENT_CONNECTION_MODEL:
      case CONTENT_OFFLINE_STATUS_MODEL:
      case DOWNLOAD_QUEUE_MODEL:
      case CONTENT_MODEL:
      case CONTENT_COLLECTION_SEARCH_MODEL:
      case CONTENT_MAIN_SEARCH_MODEL:
      case PASSED_TRAINING_MODEL:
      case WORD_JOIN_CONTENT_CACHE:
      case COURSES:
      case WORD_CONTEXT:
      case VIDEO_STREAMS:
      case DASHBOARD_DATA:
      case EXPRESS_COURSE_RESULT_DATA:
        // The cursor is registered for notifications on the exact request URI, so a notifyChange
        // on that URI makes observers re-query.
        return select(mLeoDbHelper, uri, projection, selection, selectionArgs, sortOrder);

      case USERDICT:
        // Projection and sort order are not passed on. The SQL fixes its own columns and its
        // ordering.
        return selectUserDict(selection, selectionArgs);

      case TRAINING:
        return selectWordsForTraining(projection, selection, selectionArgs, sortOrder);

      case GLOSSARIES:
        return selectGlossaryList(selection, selectionArgs);

      case GLOSSARY_WORDS:
        return selectGlossaryWords(selection, selectionArgs);

      case MERGE_WORDS:
        return selectWordsForSync(uri);

      case WORD_GLOSSARY:
        return selectWordsInGlossary(selection, selectionArgs, sortOrder, false);

      case WORD_GLOSSARY_JOIN_CONTENT_CACHE:
        return selectWordsInGlossary(selection, selectionArgs, sortOrder, true);

      case TRAINING_GLOSSARY:
        // Only the first projection element is used, and it is pasted as the raw column list.
        // Callers therefore pass the whole list in one string, such as {"w.*"}. A null or empty
        // array throws before any SQL runs.
        return selectWordsForTrainingInGlossary(projection[0], selection, selectionArgs, sortOrder);

      case WORD_COUNT_GLOSSARY:
        // Returns a one-row, one-column cursor holding COUNT(*). The flag selects whether words
        // must have a cached sound file.
        return selectWordsCountForGlossary(selection, selectionArgs, false);

      case WORD_COUNT_GLOSSARY_WITH_AUDIO:
        return selectWordsCountForGlossary(selection, selectionArgs, true);

      case GRAMMAR_GRAPH:
      case GRAMMAR_GRAPH_JOIN_TEST:
      case GRAMMAR_TEST:
        // These three codes read from the separate grammar database file, not the helper's
        // database. GRAMMAR_GRAPH_JOIN_TEST resolves to the GraphItem and GramTestQuestions join
        // in getTableNameFromUri.
        return selectFromGrammarDb(uri, projection, selection, selectionArgs, sortOrder);

      case OFFLINE_DICTIONARY:
        // Reads from the offline dictionary file. The returned cursor owns its connection, so it
        // must be closed.
        return selectFromOfflineDb(uri, projection, selection, selectionArgs, sortOrder);

      default:
        // SQLException is unchecked, so an unregistered URI surfaces to the caller as a runtime
        // exception.
        throw new SQLException("Unknown URI: " + uri);
    }
  }

  @Override
  public String getType(Uri uri) {
    // Always a directory type, built from the last path segment. For example, segment "words"
    // under authority com.quavolio.android gives
    // "vnd.android.cursor.dir/vnd.com.quavolio.android.words".
    return "vnd.android.cursor.dir/vnd." + uri.getAuthority() + "." + uri.getLastPathSegment();
  }

  @Override
  public Uri insert(Uri uri, ContentValues initialValues) {
    // Every supported code goes to replace, not insert. A row that conflicts on a unique key is
    // therefore overwritten rather than rejected. The result is the new row's URI, or null when
    // the write fails.
    switch (sUriMatcher.match(uri)) {
      case TMP_CONTENT:
      case PROGRESS_STORAGE:
      case WORD:
      case THEMES:
      case MEDIA:
      case GLOSSARIES:
      case GLOSSARY_WORDS:
      case HTTP_REQUEST_CACHE:
      case MERGE_WORDS:
      case TRAINED_WORD_MODEL:
      case COLLECTIONS:
      case OFFLINE_CONTENTS:
      case PAGES_SYNC:
      case BOOKMARK_SYNC:
      case RESUME_DOWNLOADS:
      case FILES_TO_DELETE:
      case CONTENTS_TO_DELETE:
      case THEME_CONTENT_CONNECTION_MODEL:
      case CONTENT_OFFLINE_STATUS_MODEL:
      case DOWNLOAD_QUEUE_MODEL:
      case CONTENT_MODEL:
      case CONTENT_COLLECTION_SEARCH_MODEL:
      case CONTENT_MAIN_SEARCH_MODEL:
      case PASSED_TRAINING_MODEL:
      case COURSES:
      case WORD_CONTEXT:
      case VIDEO_STREAMS:
      case DASHBOARD_DATA:
      case EXPRESS_COURSE_RESULT_DATA:
        // With notification on, observers of the row URI are told. For WORD, the glossary URIs are
        // notified as well.
        return replace(mLeoDbHelper, uri, initialValues, true);

      default:
        throw new SQLException("Unknown URI: " + uri);
    }
  }

  @Override
  public int delete(Uri uri, String where, String[] whereArgs) {
    // Supports more codes than insert and update: the link table, pages and the offline dictionary
    // table can also be cleared here. All of these deletes run against the helper's database.
    switch (sUriMatcher.match(uri)) {
      case TMP_CONTENT:
      case PROGRESS_STORAGE:
      case WORD:
      case THEMES:
      case MEDIA:
      case GLOSSARIES:
      case GLOSSARY_WORDS:
      case GLOSSARY_WORDS_LIGAMENT:
      case HTTP_REQUEST_CACHE:
      case MERGE_WORDS:
      case TRAINED_WORD_MODEL:
      case COLLECTIONS:
      case PAGES:
      case OFFLINE_DICTIONARY:
      case OFFLINE_CONTENTS:
      case PAGES_SYNC:
      case BOOKMARK_SYNC:
      case RESUME_DOWNLOADS:
      case FILES_TO_DELETE:
      case CONTENTS_TO_DELETE:
      case THEME_CONTENT_CONNECTION_MODEL:
      case CONTENT_OFFLINE_STATUS_MODEL:
      case DOWNLOAD_QUEUE_MODEL:
      case CONTENT_MODEL:
      case CONTENT_COLLECTION_SEARCH_MODEL:
      case CONTENT_MAIN_SEARCH_MODEL:
      case PASSED_TRAINING_MODEL:
      case COURSES:
      case WORD_CONTEXT:
      case VIDEO_STREAMS:
      case DASHBOARD_DATA:
      case EXPRESS_COURSE_RESULT_DATA:
        // A null where clause makes SQLiteDatabase.delete remove every row of the table. The
        // returned count is the number of rows removed, and observers are notified only when it is
        // above zero.
        return delete(mLeoDbHelper, uri, where, whereArgs, true);

      default:
        throw new SQLException("Unknown URI: " + uri);
    }
  }

  @Override
  public int update(Uri uri, ContentValues values, String where, String[] whereArgs) {
    // Returns the number of rows SQLite changed. A where clause matching nothing returns 0 and
    // sends no notification.
    switch (sUriMatcher.match(uri)) {
      case TMP_CONTENT:
      case PROGRESS_STORAGE:
      case WORD:
      case THEMES:
      case MEDIA:
      case GLOSSARIES:
      case GLOSSARY_WORDS:
      case HTTP_REQUEST_CACHE:
      case MERGE_WORDS:
      case TRAINED_WORD_MODEL:
      case COLLECTIONS:
      case OFFLINE_CONTENTS:
      case PAGES_SYNC:
      case BOOKMARK_SYNC:
      case RESUME_DOWNLOADS:
      case FILES_TO_DELETE:
      case CONTENTS_TO_DELETE:
      case THEME_CONTENT_CONNECTION_MODEL:
      case CONTENT_OFFLINE_STATUS_MODEL:
      case DOWNLOAD_QUEUE_MODEL:
      case CONTENT_MODEL:
      case CONTENT_COLLECTION_SEARCH_MODEL:
      case CONTENT_MAIN_SEARCH_MODEL:
      case PASSED_TRAINING_MODEL:
      case COURSES:
      case WORD_CONTEXT:
      case VIDEO_STREAMS:
      case DASHBOARD_DATA:
      case EXPRESS_COURSE_RESULT_DATA:
        // Notifies the request URI as given, not per-row URIs. For WORD, the three glossary URIs
        // are notified as well.
        return update(mLeoDbHelper, uri, values, where, whereArgs, true);

      default:
        throw new SQLException("Unknown URI: " + uri);
    }
  }

  @Override
  public int bulkInsert(Uri uri, ContentValues[] values) {
    // The generic path replaces rows in the table named by the URI inside one transaction. WORD
    // and GLOSSARY_WORDS take dedicated paths that also register media URLs in content_cache.
    switch (sUriMatcher.match(uri)) {
      case TMP_CONTENT:
      case PROGRESS_STORAGE:
      case THEMES:
      case MEDIA:
      case GLOSSARIES:
      case GLOSSARY_WORDS_LIGAMENT:
      case HTTP_REQUEST_CACHE:
      case MERGE_WORDS:
      case TRAINED_WORD_MODEL:
      case COLLECTIONS:
      case OFFLINE_CONTENTS:
      case PAGES_SYNC:
      case BOOKMARK_SYNC:
      case RESUME_DOWNLOADS:
      case FILES_TO_DELETE:
      case CONTENTS_TO_DELETE:
      case THEME_CONTENT_CONNECTION_MODEL:
      case CONTENT_OFFLINE_STATUS_MODEL:
      case DOWNLOAD_QUEUE_MODEL:
      case CONTENT_MODEL:
      case CONTENT_COLLECTION_SEARCH_MODEL:
      case CONTENT_MAIN_SEARCH_MODEL:
      case PASSED_TRAINING_MODEL:
      case COURSES:
      case WORD_CONTEXT:
      case VIDEO_STREAMS:
      case DASHBOARD_DATA:
      case EXPRESS_COURSE_RESULT_DATA:
        // replace is true and isSaving is true, so rows are written with INSERT OR REPLACE and the
        // request URI is notified when at least one row succeeds.
        return bulkInsert(mLeoDbHelper, uri, values, true, true);

      case WORD:
        // Rows go to table words whatever the URI's first segment, and observers are told through
        // notifyChange rather than the request URI.
        return bulkInsertWords(uri, values, true, true);

      case GLOSSARY_WORDS:
        return bulkInsertGlossaryWords(uri, values, true);

      default:
        throw new SQLException("Unknown URI: " + uri);
    }
  }

  /**
   * Inserts words and registers their picture and sound urls in the content cache.
   */
  public int bulkInsertWords(Uri uri, ContentValues[] values, boolean replace, boolean withNotification) {
    // The result counts word rows with a positive row id. content_cache rows are written alongside
    // but are not counted.
    SQLiteDatabase db = mLeoDbHelper.getWritableDatabase();
    int result = 0;

    // Both InsertHelpers compile statements on the same connection, so they share the transaction
    // begun below. They are closed in the finally block even when a row throws.
    DatabaseUtils.InsertHelper helper = new DatabaseUtils.InsertHelper(db, "words");
    DatabaseUtils.InsertHelper cacheHelper = new DatabaseUtils.InsertHelper(db, "content_cache");
    SQLiteTransactionManager transactionManager = new SQLiteTransactionManager(db);
    // The loop runs between beginTransaction and setTransactionSuccessful, and endTransaction runs
    // in finally, so an exception in any row skips the success mark.
    transactionManager.beginTransaction();
    try {
      final String[] urls = {"pic_url", "sound_url"};
      // One ContentValues object is reused for every cache row. Only "url" changes, so expire_time
      // and access_time stay 0 on each row. For example, a word with pic_url "a" and sound_url "b"
      // writes two cache rows, one with url "a" and one with url "b".
      ContentValues cacheValues = new ContentValues();
      cacheValues.put("expire_time", 0);
      cacheValues.put("access_time", 0);
      int len = values.length;
      for (int i = 0; i < len; i++) {
        ContentValues value = values[i];

        // replace selects INSERT OR REPLACE; otherwise a plain insert that fails on a conflict.
        // Either call returns -1 on failure.
        final long rowId = (replace) ? helper.replace(value) : helper.insert(value);
        // Failed rows are skipped entirely. Their URLs are not cached and they do not raise the
        // count.
        if (rowId > 0) {
          // Insert/update urls to cache db
          for (String key : urls) {
            String url = value.getAsString(key);
            // Null or empty URLs are skipped, so a word without a sound_url adds only its picture
            // URL.
            if (!TextUtils.isEmpty(url)) {
              cacheValues.put("url", url);
              if (replace) {
                cacheHelper.replace(cacheValues);
              } else {
                cacheHelper.insert(cacheValues);
              }
            }
          }
          result++;
        }
      }

      transactionManager.setTransactionSuccessful();
    } finally {
      transactionManager.endTransaction();
      helper.close();
      cacheHelper.close();
      transactionManager.release();
    }
    // Runs after the finally block, so observers are told once per batch and only when at least
    // one word row was written.
    if (withNotification && result > 0) {
      notifyChange();
    }

    return result;
  }

  /**
   * Notifies four fixed URIs: words, user dictionary, glossaries and media. It does nothing when
   * the context or resolver is null. The request URI itself is not notified.
   */
  private void notifyChange() {
    final Context context = getContext();
    if (context != null) {
      final ContentResolver resolver = context.getContentResolver();
      if (resolver != null) {
        resolver.notifyChange(WordModel.BASE, null);
        resolver.notifyChange(WordModel.USERDICT, null);
        resolver.notifyChange(GlossaryModel.BASE, null);
        resolver.notifyChange(MediaEntryModel.BASE, null);
      }
    }
  }

  /**
   * Writes through the connection directly, without InsertHelper, because each word first tries an
   * update keyed on word_id. uri is not used to pick the table; rows always go to words and
   * content_cache.
   */
  public int bulkInsertGlossaryWords(Uri uri, ContentValues[] values, boolean withNotification) {
    SQLiteDatabase db = mLeoDbHelper.getWritableDatabase();
    int result = 0;
    SQLiteTransactionManager transactionManager = new SQLiteTransactionManager(db);
    transactionManager.beginTransaction();
    try {
      final String[] urls = {"pic_url", "sound_url"};
      ContentValues cacheValues = new ContentValues();
      cacheValues.put("expire_time", 0);
      // Taken once per call in Unix seconds, so every cache row in the batch gets the same
      // access_time. bulkInsertWords writes 0 here instead.
      cacheValues.put("access_time", System.currentTimeMillis() / 1000);
      int len = values.length;
      for (int i = 0; i < len; i++) {
        ContentValues value = values[i];

        // Update existing word first, insert it only if nothing was updated
        long word_set_id = db.update("words", value, "word_id=?", new String[] {value.getAsString("word_id")});
        if (word_set_id <= 0) {
          word_set_id = db.replace("words", null, value);
        }

        // Both the update count and the replace row id count as success when positive. In that
        // case the word's picture and sound URLs are written to content_cache with INSERT OR
        // REPLACE.
        if (word_set_id > 0) {
          for (String key : urls) {
            String url = value.getAsString(key);
            if (!TextUtils.isEmpty(url)) {
              cacheValues.put("url", url);
              db.replace("content_cache", null, cacheValues);
            }
          }
          result++;
        }
      }

      // Marks the transaction successful only after every entry has been processed. An exception
      // in any entry leaves it unmarked when endTransaction runs in finally.
      transactionManager.setTransactionSuccessful();
    } finally {
      transactionManager.endTransaction();
      transactionManager.release();
    }
    // Observers are told through notifyChange, and only when at least one word was written.
    if (withNotification && result > 0) {
      notifyChange();
    }

    return result;
  }

  /**
   * Builds the same SELECT eight times, one per time bucket, and joins them with UNION. In the
   * format, %1$s is the bucket label, %2$s is the lower bound (also returned as sort_order) and
   * %3$s is the upper bound. Because selection is appended inside the template, it appears eight
   * times in the final statement, and selectionArgs are bound against all of those placeholders in
   * order.
   */
  private Cursor selectUserDict(String selection, String[] selectionArgs) {
    String query =
        "SELECT w.*," +
            " %2$s AS sort_order," +
            " '%1$s' AS period" +
            " FROM words AS w" +
            " WHERE (created_at BETWEEN %2$s AND %3$s)" +
            " AND (created_at > 0 OR training_state > 0)" +
            " AND (known < 1 OR known IS NULL)" +
            (TextUtils.isEmpty(selection) ? "" : (" AND " + selection));

    // The strftime expressions are format arguments, so their %s survives String.format. For
    // example, the "yesterday" bucket keeps words whose created_at lies between two days ago and
    // the start of today, with sort_order equal to the two-days-ago epoch. Sorting sort_order DESC
    // therefore lists newer buckets first, and created_at DESC orders words within a bucket.
    String sql = String.format(query, "hour_ago", "strftime('%s', 'now', '-1 hour')",
        "strftime('%s', 'now', '+1 day')") +
        " UNION " +
        String.format(query, "today", "strftime('%s', 'now', 'start of day')",
            "strftime('%s', 'now', '-1 hour')") +
        " UNION " +
        String.format(query, "yesterday", "strftime('%s', 'now', '-2 days')",
            "strftime('%s', 'now', 'start of day')") +
        " UNION " +
        String.format(query, "this_week", "strftime('%s', 'now', '-7 days')",
            "strftime('%s', 'now', '-2 days')") +
        " UNION " +
        String.format(query, "two_weeks", "strftime('%s', 'now', '-14 days')",
            "strftime('%s', 'now', '-7 days')") +
        " UNION " +
        String.format(query, "three_weeks", "strftime('%s', 'now', '-21 days')",
            "strftime('%s', 'now', '-14 days')") +
        " UNION " +
        String.format(query, "this_month", "strftime('%s', 'now', '-1 month')",
            "strftime('%s', 'now', '-21 days')") +
        " UNION " +
        String.format(query, "all_time", "strftime('%s', 'now', '-10 years')",
            "strftime('%s', 'now', '-1 month')")
        + " ORDER BY sort_order DESC, created_at DESC";

    SQLiteDatabase db = mLeoDbHelper.getReadableDatabase();

    // Passes selectionArgs unchanged to a statement that holds the selection eight times.
    Cursor c = db.rawQuery(sql, selectionArgs);
    if (c != null) {
      // The cursor watches WordModel.USERDICT, which notifyChange signals after bulk word inserts.
      c.setNotificationUri(getContext().getContentResolver(), WordModel.USERDICT);
    }
    return c;
  }

  /**
   * The words and glossary_words columns are returned side by side. With content_cache set, the
   * inner join drops words whose sound_url has no cache row. " ORDER BY " is always appended, so
   * sortOrder must be a non-empty clause.
   */
  private Cursor selectWordsInGlossary(String selection, String[] selectionArgs, String sortOrder, final boolean content_cache) {
    String sql = "SELECT *" +
        "  FROM words AS w" +
        " INNER JOIN glossary_words AS gw" +
        " ON w.word_id = gw.word_id" +
        (content_cache ? " INNER JOIN content_cache ON w.sound_url = url" : "") +
        (TextUtils.isEmpty(selection) ? "" : (" WHERE " + selection)) + " ORDER BY " + sortOrder;
    SQLiteDatabase db = mLeoDbHelper.getReadableDatabase();

    Cursor c = db.rawQuery(sql, selectionArgs);

    if (c != null) {
      c.setNotificationUri(getContext().getContentResolver(), WordModel.BASE_GLOSSARY);
    }

    return c;
  }

  private Cursor selectWordsForTraining(String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    // Goes through the generic select with the TRAINING model URI. The table is that URI's first
    // path segment, and the cursor watches that URI rather than the request URI.
    return select(mLeoDbHelper, WordModel.TRAINING, projection, selection, selectionArgs, sortOrder);
  }

  private Cursor selectWordsForTrainingInGlossary(String projection, String selection, String[] selectionArgs, String sortOrder) {
    // projection is pasted verbatim as the column list, and " ORDER BY " is always appended, so
    // both must be valid SQL fragments. Columns present in both tables need the w. or gw. prefix.
    String sql = "SELECT " + projection +
        " FROM words AS w" +
        " INNER JOIN glossary_words AS gw" +
        " ON w.word_id = gw.word_id" +
        (TextUtils.isEmpty(selection) ? "" : (" WHERE " + selection)) + " ORDER BY " + sortOrder;
    SQLiteDatabase db = mLeoDbHelper.getReadableDatabase();

    Cursor c = db.rawQuery(sql, selectionArgs);

    if (c != null) {
      c.setNotificationUri(getContext().getContentResolver(), WordModel.TRAINING_GLOSSARY);
    }

    return c;
  }

  /**
   * Returns one row per glossary with five correlated subquery counts. Each count re-scans that
   * glossary's word links, so cost grows with glossaries times words. A caller's selection applies
   * to the outer query, where the glossaries table is aliased g.
   */
  private Cursor selectGlossaryList(String selection, String[] selectionArgs) {
    SQLiteDatabase db = mLeoDbHelper.getReadableDatabase();
    String filtersQuery =
        " AND ((w.created_at > 0" +
        " OR w.training_state > 0))";
    // Number of passed training steps (bits 1..5 of training_state)
    String trainingSteps = "((" +
        "(((1 << 1) & training_state) >> 1) + (((1 << 2) & training_state) >> 2)" +
        " + (((1 << 3) & training_state) >> 3) + (((1 << 4) & training_state) >> 4)" +
        " + (((1 << 5) & training_state) >> 5)" +
        "))";

    // The counts use these conditions. dict_words_count needs created_at > 0 or training_state >
    // 0. trained_words_count adds fewer than 2 steps and known not set. total_words_count has no
    // filter. unknown_words_count needs 2 or more steps and known not set. known_words_count needs
    // fewer than 2 steps or known = 1.
    String sql = "SELECT" +
        " g._id," +
        " g.glossary_id," +
        " g.name," +
        " g.name_en," +
        " g.words_cnt," +
        " g.words_size_mb," +
        " g.area," +
        " g.pic_url," +
        " g.known_count," +
        " g.is_word_set," +
        " g.download_progress," +

        " (SELECT COUNT(w._id)" +
        " FROM words AS w, glossary_words AS gw" +
        " WHERE w.word_id=gw.word_id" +
        " AND gw.glossary_id=g.glossary_id" +
        filtersQuery +
        ") AS dict_words_count" +

        ", (SELECT COUNT(w._id)" +
        " FROM words AS w, glossary_words AS gw" +
        " WHERE w.word_id=gw.word_id" +
        " AND gw.glossary_id=g.glossary_id" +
        " AND " + trainingSteps + " < 2 AND (known < 1 OR known IS NULL)" +
        filtersQuery +
        ") AS trained_words_count" +

        ", (SELECT COUNT(w._id)" +
        " FROM words AS w, glossary_words AS gw" +
        " WHERE w.word_id=gw.word_id" +
        " AND gw.glossary_id=g.glossary_id) AS total_words_count" +

        ", (SELECT COUNT(w._id)" +
        " FROM words AS w, glossary_words AS gw" +
        " WHERE w.word_id=gw.word_id" +
        " AND gw.glossary_id=g.glossary_id" +
        " AND " + trainingSteps + " >= 2 AND (known < 1 OR known IS NULL)) AS unknown_words_count" +

        ", (SELECT COUNT(w._id)" +
        " FROM words AS w, glossary_words AS gw" +
        " WHERE (w.word_id=gw.word_id" +
        " AND gw.glossary_id=g.glossary_id" +
        " AND (" + trainingSteps + " < 2 OR known = 1))" +
        ") AS known_words_count" +

        " FROM glossaries AS g" +
        (TextUtils.isEmpty(selection) ? "" : (" WHERE " + selection));

    Cursor c = db.rawQuery(sql, selectionArgs);

    if (c != null) {
      // Observers of GlossaryModel.BASE, which notifyChange signals, re-run this aggregate query.
      c.setNotificationUri(getContext().getContentResolver(), GlossaryModel.BASE);
    }

    return c;
  }

  /**
   * Example: selection "gw.glossary_id=?" with filesNotNull set becomes "... INNER JOIN
   * content_cache ON w.sound_url = url WHERE gw.glossary_id=? AND file IS NOT NULL". Without a
   * selection, only "WHERE file IS NOT NULL" is added. Both variants register for notifications on
   * COUNT_GLOSSARY.
   */
  private Cursor selectWordsCountForGlossary(String selection, String[] selectionArgs, final boolean filesNotNull) {
    String sql = "SELECT COUNT(*)" +
        " FROM words AS w" +
        " INNER JOIN glossary_words AS gw" +
        " ON w.word_id = gw.word_id" +
        (filesNotNull ? " INNER JOIN content_cache ON w.sound_url = url" : "") +
        (TextUtils.isEmpty(selection) ? (filesNotNull ? " WHERE file IS NOT NULL" : "") : (" WHERE " + selection + (filesNotNull ? " AND file IS NOT NULL" : "")));
    SQLiteDatabase db = mLeoDbHelper.getReadableDatabase();

    Cursor c = db.rawQuery(sql, selectionArgs);

    if (c != null) {
      c.setNotificationUri(getContext().getContentResolver(), WordModel.COUNT_GLOSSARY);
    }

    return c;
  }

  /**
   * Uses an implicit join through the where clause. The caller's selection is ANDed after the join
   * condition, so it can filter on either alias. Rows come back ordered by the glossary_words _id,
   * exposed as sort_order.
   */
  private Cursor selectGlossaryWords(String selection, String[] selectionArgs) {
    SQLiteDatabase db = mLeoDbHelper.getReadableDatabase();
    String tables = "words AS w, glossary_words AS gw";
    String select = "w.*, gw._id AS sort_order";

    String whereClause = "w.word_id=gw.word_id" +
        (TextUtils.isEmpty(selection) ? "" : (" AND " + selection));
    String sql = "SELECT " + select + " FROM " + tables + " WHERE " + whereClause + " ORDER BY sort_order";
    Cursor c = db.rawQuery(sql, selectionArgs);

    if (c != null) {
      c.setNotificationUri(getContext().getContentResolver(), GlossaryWordsModel.BASE);
    }

    return c;
  }

  /**
   * Takes no selection or arguments and returns every word that has a matching merge_words row.
   * The cursor watches the request URI.
   */
  private Cursor selectWordsForSync(Uri baseUri) {
    String sql = "SELECT *" +
        " FROM words AS w" +
        " INNER JOIN merge_words AS mv" +
        " ON w.word_id=mv.word_id";

    SQLiteDatabase db = mLeoDbHelper.getReadableDatabase();

    Cursor c = db.rawQuery(sql, null);

    if (c != null) {
      c.setNotificationUri(getContext().getContentResolver(), baseUri);
    }

    return c;
  }

  /**
   * tableName may be a join expression from getTableNameFromUri. In that case projection and
   * selection must name columns that are valid for the joined tables.
   */
  private Cursor select(SQLiteOpenHelper helper, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    String tableName = getTableNameFromUri(uri);

    SQLiteDatabase db = helper.getReadableDatabase();
    Cursor c = db.query(tableName, projection, selection, selectionArgs, null, null, sortOrder);
    if (c != null) {
      c.setNotificationUri(getContext().getContentResolver(), uri);
    }

    return c;
  }

  /**
   * A new read-only connection is opened for every call and is not cached. NO_LOCALIZED_COLLATORS
   * lets SQLite open the file without setting up a locale collator.
   */
  private Cursor selectFromOfflineDb(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    String tableName = getTableNameFromUri(uri);

    final SQLiteDatabase db = SQLiteDatabase.openDatabase(DictUtils.getOfflineDict(getContext()).getPath(), null, SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    Cursor c = db.query(tableName, projection, selection, selectionArgs, null, null, sortOrder);
    if (c != null) {
      c.setNotificationUri(getContext().getContentResolver(), uri);
      // The wrapper ties the connection's lifetime to the cursor. Closing the cursor closes the
      // cursor first and then the database.
      c = new CursorWrapper(c) {
        @Override
        public void close() {
          super.close();
          db.close();
        }
      };
    }

    return c;
  }

  /**
   * Cursors returned here do not close the connection, so later grammar queries reuse it for as
   * long as the soft reference holds it.
   */
  private Cursor selectFromGrammarDb(final Uri uri, final String[] projection, final String selection, final String[] selectionArgs, final String sortOrder) {
    SQLiteDatabase db = mCoursesDB.get();

    if (db == null) {
      db = SQLiteDatabase.openDatabase(GrammarTestUtils.getGrammarDb(getContext()).getPath(), null,
          SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
      mCoursesDB = new SoftReference<SQLiteDatabase>(db);
    }

    final String tableName = getTableNameFromUri(uri);

    Cursor c = db.query(tableName, projection, selection, selectionArgs, null, null, sortOrder);
    if (c != null) {
      c.setNotificationUri(getContext().getContentResolver(), uri);
    }

    return c;
  }

  /**
   * Plain INSERT, which fails on a conflict instead of replacing. On success it returns the row
   * URI, for example row 12 under a words base URI gives that URI with /12 appended. It returns
   * null when the insert fails or notifications are off.
   */
  private Uri insert(SQLiteOpenHelper helper, Uri uri, ContentValues initialValues, boolean withNotification) {
    String tableName = getTableNameFromUri(uri);

    SQLiteDatabase db = helper.getWritableDatabase();
    long rowId = db.insert(tableName, null, initialValues);

    if (rowId > 0 && withNotification) {
      Uri rowUri = ContentUris.withAppendedId(uri, rowId);
      getContext().getContentResolver().notifyChange(rowUri, null);

      if (sUriMatcher.match(uri) == WORD) {
        getContext().getContentResolver().notifyChange(GlossaryModel.BASE, null);
        getContext().getContentResolver().notifyChange(GlossaryWordsModel.BASE, null);
        getContext().getContentResolver().notifyChange(GlossaryWordsModel.LIGAMENT, null);
      }

      return rowUri;
    }

    return null;
  }

  /**
   * Same flow as insert, but with INSERT OR REPLACE. When an existing row is replaced, the
   * returned id is that of the newly written row. With withNotification false, it returns null
   * even after a successful write.
   */
  private Uri replace(SQLiteOpenHelper helper, Uri uri, ContentValues initialValues, boolean withNotification) {
    String tableName = getTableNameFromUri(uri);

    SQLiteDatabase db = helper.getWritableDatabase();
    long rowId = db.replace(tableName, null, initialValues);

    if (rowId > 0 && withNotification) {
      Uri rowUri = ContentUris.withAppendedId(uri, rowId);
      getContext().getContentResolver().notifyChange(rowUri, null);

      // For WORD, glossary observers are also told, since their counts and lists are computed from
      // the words table.
      if (sUriMatcher.match(uri) == WORD) {
        getContext().getContentResolver().notifyChange(GlossaryModel.BASE, null);
        getContext().getContentResolver().notifyChange(GlossaryWordsModel.BASE, null);
        getContext().getContentResolver().notifyChange(GlossaryWordsModel.LIGAMENT, null);
      }

      return rowUri;
    }

    return null;
  }

  /**
   * Notifies the request URI as given, not per-row URIs. For WORD, the three glossary URIs are
   * notified as well.
   */
  private int update(SQLiteOpenHelper helper, Uri uri, ContentValues values, String where, String[] whereArgs, boolean withNotification) {
    String tableName = getTableNameFromUri(uri);

    SQLiteDatabase db = helper.getWritableDatabase();
    int count = db.update(tableName, values, where, whereArgs);

    if (withNotification && count > 0) {
      getContext().getContentResolver().notifyChange(uri, null);

      if (sUriMatcher.match(uri) == WORD) {
        getContext().getContentResolver().notifyChange(GlossaryModel.BASE, null);
        getContext().getContentResolver().notifyChange(GlossaryWordsModel.BASE, null);
        getContext().getContentResolver().notifyChange(GlossaryWordsModel.LIGAMENT, null);
      }
    }

    return count;
  }

  /**
   * super.applyBatch calls this provider's insert, update and delete for each operation. Those
   * calls run on the same connection, so all of them share this transaction. If any operation
   * throws, endTransaction in finally runs without the success mark and the batch is rolled back.
   */
  @Override
  public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
    SQLiteDatabase db = mLeoDbHelper.getWritableDatabase();
    if (!db.inTransaction()) {
      db.beginTransaction();
    }
    try {
      ContentProviderResult[] result = super.applyBatch(operations);
      db.setTransactionSuccessful();
      return result;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * One InsertHelper is compiled for the table, and each value is written through it inside the
   * transaction. The result counts rows with a positive row id; failed rows (-1) are skipped
   * silently.
   */
  private int bulkInsert(SQLiteOpenHelper helper, Uri uri, ContentValues[] values, boolean replace, boolean isSaving) {
    SQLiteDatabase db = helper.getWritableDatabase();
    String tableName = getTableNameFromUri(uri);

    DatabaseUtils.InsertHelper insertHelper = new DatabaseUtils.InsertHelper(db, tableName);
    SQLiteTransactionManager transactionManager = new SQLiteTransactionManager(db);
    transactionManager.beginTransaction();
    int result = 0;
    try {
      int len = values.length;
      for (int i = 0; i < len; i++) {
        long rowId = replace ? insertHelper.replace(values[i]) : insertHelper.insert(values[i]);

        if (rowId > 0) {
          result++;
        }
      }
      transactionManager.setTransactionSuccessful();
    } finally {
      transactionManager.endTransaction();
      insertHelper.close();
      transactionManager.release();
    }

    // isSaving only controls whether the request URI is notified after the batch. Notification
    // happens once, and only when at least one row was written.
    if (result > 0 && isSaving) {
      getContext().getContentResolver().notifyChange(uri, null);
    }

    return result;
  }

  /**
   * Runs on the table resolved from the URI. Observers of the request URI are notified only when
   * at least one row was removed.
   */
  private int delete(SQLiteOpenHelper helper, Uri uri, String where, String[] whereArgs, boolean withNotification) {
    SQLiteDatabase db = helper.getWritableDatabase();
    String tableName = getTableNameFromUri(uri);

    int count = db.delete(tableName, where, whereArgs);

    if (withNotification && count > 0) {
      getContext().getContentResolver().notifyChange(uri, null);
    }

    return count;
  }

}
