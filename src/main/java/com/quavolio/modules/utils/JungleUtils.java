/*
 * Static helpers that keep the Jungle content tables, the offline-download bookkeeping and the
 * platform DownloadManager in step, plus a few view and layout helpers. A download starts in
 * tryToDownloadContent, which queues the content id. tryToStartNextDownloadInQueue then takes the
 * newest queued id and checks the account limit and the folder-size limit before calling
 * initDownloads. initDownloads enqueues the subtitle and page files through startDownload and
 * records one info row per part with saveDataToOfflineContentDb. Removal runs the other way:
 * removeFromOfflineContent cancels the download, deletes the status row, then removeFromCache
 * deletes the files and info rows. Every step shares state only through the content provider
 * tables, the jungle directory and default shared preferences.
 */
package com.quavolio.modules.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quavolio.android.R;
import com.quavolio.android.api.LeoApi;
import com.quavolio.android.api.LeoApiImpl;
import com.quavolio.android.api.callback.JsonResultCallback;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.app.manager.SyncManager;
import com.quavolio.android.clean.models.PageEntity;
import com.quavolio.android.content.DbQuery;
import com.quavolio.android.content.LeoDbHelper;
import com.quavolio.android.content.model.BaseModel;
import com.quavolio.android.content.model.LoginModel;
import com.quavolio.android.content.model.ReadedPagesSyncModel;
import com.quavolio.android.content.model.jungle.ContentCollectionSearchModel;
import com.quavolio.android.content.model.jungle.ContentMainSearchModel;
import com.quavolio.android.content.model.jungle.ContentModel;
import com.quavolio.android.content.model.jungle.ContentOfflineStatusModel;
import com.quavolio.android.content.model.jungle.DownloadQueueModel;
import com.quavolio.android.content.model.jungle.JungleSyncModel;
import com.quavolio.android.content.model.jungle.OfflineContentsInfoModel;
import com.quavolio.android.content.model.jungle.ThemeContentConnectionModel;
import com.quavolio.android.content.model.jungle.ThemeModel;
import com.quavolio.android.content.model.jungle.VideoStreamModel;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.android.droidkit.sqlite.SimpleSQLiteDAOFactory;
import com.quavolio.android.droidkit.utils.EnvUtils;
import com.quavolio.android.droidkit.utils.SQLiteUtils;
import com.quavolio.android.utils.ActivityUtils;
import com.quavolio.android.utils.ApiUtils;
import com.quavolio.android.utils.FileUtils;
import com.quavolio.android.utils.JungleVideoUtils;
import com.quavolio.android.widget.adapter.BaseRawContentAdapter;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;
import org.json.JSONObject;

public class JungleUtils {

    /**
     * isNextContentOutOfLimit compares the number of status rows in status 11 or 10 against this
     * value. With 1, a non-gold account is at its limit as soon as any single content is loaded or
     * loading.
     */
    public static final int SILVER_USER_OFFLINE_CONTENTS_LIMIT = 1;

    /**
     * Page count of one downloaded chunk. Both getTotalParts and calculateChunkSize divide by it,
     * so changing it changes the part count and the per-part size estimates together.
     */
    private static final int PAGES_IN_CHUNK = 99;
    /**
     * getContentStatusById reads column 0 of this projection, so "status" must stay its first
     * column.
     */
    static final String[] STATUS_PROJECTION = {"status"};

    /**
     * removeOutOfLimitContents reads column 0 of this projection as the content id.
     */
    static final String[] CONTENT_ID_PROJECTION = {"content_id"};

    /**
     * Built once at class load. It selects offline-status rows in status 11 whose joined content
     * has pages_learned equal to pages_count, which is the state addToLearned leaves behind.
     * removeLearnedContentsFromOffline then reads content_id from this result by column name.
     */
    private static final String REMOVE_FROM_OFFLINE_SQL_SELECTION =
            "SELECT " +
                    TextUtils.join(",", BaseRawContentAdapter.PROJECTION_LEARNING) +
                    " FROM content_offline_status" +
                    " LEFT JOIN contents" +
                    " ON content_offline_status.content_id=contents.content_id" +
                    " WHERE status=11" +
                    " AND pages_count=pages_learned";

    /**
     * The id is concatenated into the selection and no arguments are bound. The returned row count
     * is what removeFromCache uses to decide whether to insert the row instead.
     */
    public static int updateModel(ContentResolver cr, int contentId, ContentValues values) {
        return cr.update(ContentModel.BASE, values, "content_id=" + contentId, null);
    }

    /**
     * Writes one row per map entry holding theme_id and name, in HashMap key order, which is
     * unspecified. Nothing is deleted first.
     */
    public static void putThemesToDb(HashMap<Integer, String> themesList, ContentResolver cr) {
        ContentValues values[] = new ContentValues[themesList.size()];
        Integer keys[] = themesList.keySet().toArray(new Integer[0]);
        for (int i = 0; i < keys.length; i++) {
            values[i] = new ContentValues(2);
            values[i].put("theme_id", keys[i]);
            values[i].put("name", themesList.get(keys[i]));
        }
        cr.bulkInsert(ThemeModel.BASE, values);
    }

    /**
     * Synchronized on the JungleUtils class, so two calls to this method cannot interleave their
     * delete and insert steps. With clear set and an empty list, the table is left empty. The
     * return value is the bulkInsert count.
     */
    public static synchronized int insertModelsToDb(ContentResolver cr, Uri uri, boolean clear, List<? extends BaseModel> models) {
        if (clear) {
            cr.delete(uri, null, null);
        }
        ContentValues values[] = new ContentValues[models.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = SQLiteUtils.getContentValues(models.get(i));
        }
        return cr.bulkInsert(uri, values);
    }

    /**
     * Does nothing unless loginModel.hasMeatballs() is true and plusOne exists. The view is shown
     * for the length of the animation and hidden again by the listener when the animation ends.
     */
    public static void showWordAddedHint(final View plusOne, final View anchor, final LoginModel loginModel) {
        if (loginModel == null || !loginModel.hasMeatballs() || plusOne == null) {
            return;
        }

        // These layout params assume plusOne sits in a FrameLayout. The hint is pinned to the
        // bottom of that parent.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

        if (anchor != null) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            // The left margin is the anchor's absolute screen x. The hint therefore lines up with
            // the anchor only when the parent's left edge is at screen x 0. Without an anchor, no
            // margin is set.
            params.setMargins(location[0], 0, 0, 0);
        }

        plusOne.setLayoutParams(params);

        Animation animation = AnimationUtils.loadAnimation(plusOne.getContext(), R.anim.plus_one_fixed);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                plusOne.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        plusOne.startAnimation(animation);
        plusOne.setVisibility(View.VISIBLE);
    }


    /**
     * Returns false when storage is unavailable or short of space, or when the model has neither a
     * YouTube link nor format 3. In every other case it returns true, even when startDownload
     * skipped the files as already running or loaded.
     */
    public static boolean initDownloads(final ContentModel model, final Context context) {
        if (FileUtils.isSdUnmountedOrNoFreeSpace(context, true)) {
            return false;
        }

        final DownloadManager downloadManager = FileUtils.getDownloadManager(context);
        // The queue row is dropped before anything is enqueued, so tryToStartNextDownloadInQueue
        // will not pick this content again.
        removeFromDownloadQueue(context, model);

        boolean isVideoAvailable = !TextUtils.isEmpty(model.getYouTubeLink());
        boolean isBookAvailable = model.getFormat() == 3;

        // For content with a video link, subtitles are fetched only when a URL exists, and the
        // pages are then fetched with category 5. Format-3 content without a video link uses
        // category 3.
        if (isVideoAvailable) {
            if (!TextUtils.isEmpty(model.getSubtitlesUrl())) {
                downloadSubtitles(model, context, downloadManager);
            }
            downloadBook(model, context, downloadManager, 5);
        } else if (isBookAvailable) {
            downloadBook(model, context, downloadManager, 3);
        } else {
            return false;
        }

        return true;
    }

    /**
     * The category passed in is stored in the "type" column. total_parts is recomputed from the
     * page count, so every part row of one content carries the same total.
     */
    private static ContentValues toOfflineContentsModelContentValues(final ContentModel contentModel,
                                                                     final long fileSize,
                                                                     final int part,
                                                                     final long downloadId,
                                                                     final int status,
                                                                     final int type,
                                                                     final String filename) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("content_id", contentModel.getContentId());
        contentValues.put("type", type);
        contentValues.put("part", part);
        contentValues.put("size", fileSize);
        contentValues.put("status", status);
        contentValues.put("title", contentModel.getTitle());
        contentValues.put("total_parts", getTotalParts(contentModel));
        contentValues.put("download_id", downloadId);
        contentValues.put("filename", filename);
        return contentValues;
    }

    /**
     * Rounds up. For example, 250 pages gives ceil(250 / 99f) = ceil(2.525) = 3, 99 pages gives 1,
     * 100 pages gives 2, and 0 pages gives 0, in which case downloadBook enqueues nothing.
     */
    public static int getTotalParts(final ContentModel contentModel) {
        return (int) Math.ceil(contentModel.getPageCount() / (float) PAGES_IN_CHUNK);
    }

    /**
     * With addToLearned, learn state 1 is written, and the model row is inserted when no row
     * existed to update. Files are matched by the "<contentId>_" prefix or the "<contentId>.srt"
     * name, so content 12 does not match "123_...". When the folder cannot be listed, deletion is
     * deferred to FileUtils.delayedDeleteContent. Returns true only if the removed files held more
     * than zero bytes.
     */
    public static boolean removeFromCache(final Context context, final ContentModel contentModel, final boolean addToLearned) {
        // Learn state 1 is written to the local row before any file work. This means it is stored
        // even if the jungle directory is missing and the method returns false.
        if (addToLearned) {
            contentModel.setUserLearnState(1);
            ContentValues values = new ContentValues();
            values.put("user_learn_state", contentModel.getUserLearnState());
            int updated = updateModel(context.getContentResolver(), contentModel.getContentId(), values);
            if (updated == 0) {
                insertContentsToDb(context.getContentResolver(), contentModel);
            }
        }

        // With no jungle directory the method returns before touching files or info rows.
        final File baseFolder = EnvUtils.getJungleDirectory(context);
        if (baseFolder == null) {
            return false;
        }

        File[] files = baseFolder.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                return filename.startsWith(contentModel.getContentId() + "_")
                        || filename.equals(contentModel.getContentId() + ".srt");
            }
        });

        // When listing fails, files stays null. removeOfflineFiles then returns 0 without deleting
        // the info rows, so this call returns false.
        if (files == null) {
            FileUtils.delayedDeleteContent(context, contentModel.getContentId());
        }

        return removeOfflineFiles(context, files, contentModel.getContentId()) > 0;
    }


    /**
     * Converts the list to an array and delegates to the varargs overload. The inserted-row count
     * is dropped.
     */
    public static void insertContentsToDb(ContentResolver cr, List<ContentModel> content) {
        insertContentsToDb(cr, content.toArray(new ContentModel[content.size()]));
    }


    /**
     * Null arguments are logged and ignored. An empty list skips bulkInsert entirely.
     */
    public static void insertVideoStreamsToDb(ContentResolver contentResolver, List<VideoStreamModel> videoModels) {
        if (contentResolver == null || videoModels == null) {
            Logger.error("null parameters");
            return;
        }

        int valuesSize = videoModels.size();
        if (valuesSize > 0) {
            ContentValues values[] = new ContentValues[valuesSize];

            for (int i = 0; i < valuesSize; i++) {
                values[i] = SQLiteUtils.getContentValues(videoModels.get(i));
            }

            contentResolver.bulkInsert(VideoStreamModel.BASE, values);
        }
    }


    /**
     * Each model is mapped to ContentValues by SQLiteUtils. A zero-length call still reaches
     * bulkInsert with an empty array and returns its count.
     */
    public static int insertContentsToDb(ContentResolver cr, ContentModel... content) {
        ContentValues values[] = new ContentValues[content.length];
        for (int i = 0, l = content.length; i < l; i++) {
            values[i] = SQLiteUtils.getContentValues(content[i]);
        }
        return cr.bulkInsert(ContentModel.BASE, values);
    }

    /**
     * Writes one sync row per page number. syncPages later groups these rows by content_id and
     * sends them to the server.
     */
    public static void addReadPageToSync(final Context context, final int contentId, final int... pageNums) {
        ContentValues[] values = new ContentValues[pageNums.length];
        for (int i = 0; i < pageNums.length; i++) {
            values[i] = new ContentValues();
            values[i].put("content_id", contentId);
            values[i].put("page_num", pageNums[i]);
        }
        context.getContentResolver().bulkInsert(ReadedPagesSyncModel.BASE, values);
    }

    /**
     * Returns at once when offline. The query cursor is used without a null check. All pending
     * page rows are read, and one add-learned request is sent per content id.
     */
    @Deprecated
    public static void syncPages(final Context context, final LeoApi api, final ContentResolver contentResolver) {
        if (!NetworkUtils.isOnline(context)) {
            return;
        }
        Cursor pages = contentResolver.query(ReadedPagesSyncModel.BASE, null, null, null, null);
        HashMap<Integer, List<PageEntity>> map = new HashMap<Integer, List<PageEntity>>();
        final HashMap<Integer, List<Integer>> contentToPage = new HashMap<Integer, List<Integer>>();
        while (pages.moveToNext()) {
            final PageEntity entity = new PageEntity();
            final int contentId = pages.getInt(pages.getColumnIndex("content_id"));
            final int pageNum = pages.getInt(pages.getColumnIndex("page_num"));
            final int pageId = pages.getInt(pages.getColumnIndex("_id"));
            entity.setContentId(contentId);
            entity.setPageNum(pageNum);
            entity.setPageId(pageId);
            // The first page of a content creates both lists, seeded with that page through
            // anonymous ArrayList subclasses, and later pages append to them. For example, rows
            // (7,1), (7,2) and (9,5) give {7: [1, 2], 9: [5]}.
            if (map.containsKey(contentId)) {
                map.get(contentId).add(entity);
                contentToPage.get(contentId).add(pageNum);
            } else {
                map.put(contentId, new ArrayList<PageEntity>() {
                    {
                        add(entity);
                    }
                });
                contentToPage.put(contentId, new ArrayList<Integer>() {
                    {
                        add(pageNum);
                    }
                });
            }
        }
        pages.close();
        for (Map.Entry<Integer, List<Integer>> entry : contentToPage.entrySet()) {
            final int key = entry.getKey();
            final List<Integer> values = entry.getValue();
            // key and values are captured per entry. The callback therefore deletes exactly the
            // pages that were sent, for example "content_id=7 AND page_num IN (1,2)", and rows
            // added after the query survive until the next sync.
            api.execute(api.newAddLearnedRequest(key, values).setResultCallback(new JsonResultCallback(context) {
                @Override
                public void onResult(AsyncHttpRequest request, JSONObject jsonObject) {
                    contentResolver.delete(ReadedPagesSyncModel.BASE, new StringBuilder("content_id")
                            .append("=").append(key).append(" AND ").append("page_num")
                            .append(" IN (").append(TextUtils.join(",", values)).append(")").toString(), null);
                }
            }));
        }

    }

    /**
     * Marks the content as bookmarked with learn state -1 and the current use date. It also queues
     * a sync row with bookmark 1, which syncLearning turns into an add-learning request.
     */
    public static void addToLearning(final Context context, final ContentModel model, final LeoApi api) {
        final ContentResolver contentResolver = context.getContentResolver();

        model.setUserLearnState(-1);
        model.setUserBookmark(1);
        model.setUserUseDateNow();

        final ContentValues learningValues = new ContentValues();
        learningValues.put("content_id", model.getContentId());
        learningValues.put("bookmark", 1);

        contentResolver.insert(JungleSyncModel.BASE, learningValues);

        // The whole model is inserted first. The update below then writes the three user columns
        // onto any row for this id, whatever that insert did with an existing row.
        ContentValues values = SQLiteUtils.getContentValues(model);
        contentResolver.insert(ContentModel.BASE, values);

        ContentValues valuesModel = new ContentValues();
        valuesModel.put("user_learn_state", model.getUserLearnState());
        valuesModel.put("user_bookmark", model.getUserBookmark());
        valuesModel.put("user_use_date", model.getUserUseDate());

        updateModel(contentResolver, model.getContentId(), valuesModel);

        insertContentsToDb(context.getContentResolver(), model);

        // The analytics event carries only the content id as a string.
        StatisticsUtils.logEvent(context, "Jungle: Content Added To Learning",
                "content_id", String.valueOf(model.getContentId()));
    }

    /**
     * Null arguments are logged and nothing is written. Otherwise every page is queued for sync,
     * the content is marked fully learned locally, and pending sync operations are run.
     */
    public static void addToLearned(final Context context, final SyncManager syncManager, final ContentModel model) {
        if (context == null || syncManager == null || model == null) {
            Logger.error("null parameters");
            return;
        }

        // Page numbers are 1-based. A page count of 3 gives [1, 2, 3], and a page count of 0 gives
        // an empty array.
        int[] pages = new int[model.getPageCount()];

        for (int i = 0; i < model.getPageCount(); i++) {
            pages[i] = i + 1;
        }

        addReadPageToSync(context, model.getContentId(), pages);
        model.setUserUseDateNow();
        model.setLearnedPage(model.getPageCount());

        ContentValues contentValues = new ContentValues();
        // Setting pages_learned to the page count makes pages_learned equal pages_count.
        // REMOVE_FROM_OFFLINE_SQL_SELECTION matches on that equality.
        contentValues.put("pages_learned", model.getPageCount());
        contentValues.put("user_use_date", model.getUserUseDate());
        updateModel(context.getContentResolver(), model.getContentId(), contentValues);
        syncManager.executePendingOperations();
    }

    /**
     * Under the limit, the result is true only if the queue insert returned a Uri. At the limit,
     * nothing is queued and the result is still true. In both cases the queue is then polled,
     * which may send the buy-gold broadcast through canDownloadNextContent.
     */
    public static boolean tryToDownloadContent(final Context context, final DownloadManager downloadManager,
                                               final ContentModel contentModel) {
        if (context == null || downloadManager == null || contentModel == null) {
            Logger.error("null parameters");
            return false;
        }

        boolean isStored = false;
        if (!isNextContentOutOfLimit(context)) {
            isStored = addToDownloadQueue(context.getContentResolver(), contentModel.getContentId()) != null;
        } else {
            isStored = true;
        }
        tryToStartNextDownloadInQueue(downloadManager, context);

        return isStored;
    }

    /**
     * Callers treat a null Uri from the provider as a content that was not queued.
     */
    public static Uri addToDownloadQueue(final ContentResolver contentResolver, final int contentId) {
        ContentValues contentValues = new ContentValues(1);
        contentValues.put("content_id", contentId);
        return contentResolver.insert(DownloadQueueModel.BASE, contentValues);
    }

    /**
     * Runs in a fixed order. Downloads are cancelled and files, status and info rows are removed
     * first. Because the status row is already gone, updateOfflineStatus then inserts a fresh row
     * with status 0.
     */
    public static void removeFromLearning(final Context context, final ContentModel contentModel) {
        removeFromOfflineContent(context, contentModel, false);
        removeFromDownloadQueue(context, contentModel);

        contentModel.setUserBookmark(0);
        contentModel.setUserLearnState(0);

        updateOfflineStatus(context, contentModel.getContentId(), 0);

        ContentValues values = new ContentValues();
        values.put("content_id", contentModel.getContentId());
        values.put("bookmark", 0);

        // Upsert of the sync row with bookmark 0. syncLearning later turns this row into a
        // delete-learning request.
        int updated = context.getContentResolver().update(JungleSyncModel.BASE, values,
                "content_id=?", new String[]{String.valueOf(contentModel.getContentId())});
        if (updated == 0) {
            context.getContentResolver().insert(JungleSyncModel.BASE, values);
        }

        ContentValues valuesModel = new ContentValues();
        valuesModel.put("pages_learned", 0);
        valuesModel.put("user_bookmark", contentModel.getUserBookmark());
        valuesModel.put("user_learn_state", contentModel.getUserLearnState());

        context.getContentResolver().update(ContentModel.BASE, valuesModel, "content_id=" + contentModel.getContentId(), null);

        // Only format-1 content has its video progress cleared.
        if(contentModel.getFormat() == 1) {
            JungleVideoUtils.removeVideoProgress(context, contentModel.getContentId());
        }
    }

    /**
     * Deletes every queue row for this id, not just the newest.
     */
    private static void removeFromDownloadQueue(final Context context, final ContentModel contentModel) {
        context.getContentResolver().delete(DownloadQueueModel.BASE, "content_id" +
                "=" + contentModel.getContentId(), null);
    }

    /**
     * Returns at once when offline, and the cursor is used without a null check. Rows with
     * bookmark 1 go to the add list and all other values go to the delete list.
     */
    @Deprecated
    public static void syncLearning(final Context context, final LeoApi api, final ContentResolver contentResolver) {
        if (!NetworkUtils.isOnline(context)) {
            return;
        }

        Cursor learning = contentResolver.query(JungleSyncModel.BASE, null, null, null, null);
        final List<Integer> toAdd = new ArrayList<Integer>();
        final List<Integer> toDelete = new ArrayList<Integer>();

        while (learning.moveToNext()) {
            int contentId = learning.getInt(learning.getColumnIndex("content_id"));
            int bookmark = learning.getInt(learning.getColumnIndex("bookmark"));

            if (bookmark == 1) {
                toAdd.add(contentId);
            } else {
                toDelete.add(contentId);
            }
        }

        learning.close();

        if (toAdd.size() > 0) {
            // The pages of newly added content are synced only after the add request succeeds,
            // because syncPages runs inside this callback. Synced rows are deleted first so they
            // are not resent.
            api.execute(api.newAddLearningRequest(toAdd).setResultCallback(new JsonResultCallback(context) {

                @Override
                public void onResult(AsyncHttpRequest request, JSONObject jsonObject) {
                    contentResolver.delete(JungleSyncModel.BASE, "content_id IN (" +
                            TextUtils.join(",", toAdd) + ")", null);
                    JungleUtils.syncPages(context, api, contentResolver);
                }
            }));
        } else {
            // With nothing to add, page sync runs at once.
            syncPages(context, api, contentResolver);
        }

        if (toDelete.size() > 0) {
            // The delete request runs independently of the add request. Its rows are cleared only
            // in the success callback.
            api.execute(api.newDeleteLearningRequest(toDelete)
                    .setResultCallback(new JsonResultCallback(context) {
                        @Override
                        public void onResult(AsyncHttpRequest request, JSONObject jsonObject) {
                            contentResolver.delete(JungleSyncModel.BASE, "content_id IN (" +
                                    TextUtils.join(",", toDelete) + ")", null);
                        }
                    }));
        }
    }

    /**
     * Counts status rows equal to 11.
     */
    public static int getOfflineContentsCount(final Context context) {
        return getContentsCountByStatus(context, 11);
    }

    /**
     * A null context gives 0, and an empty status list throws. The selection is built as "status=?
     * OR status=?..." with one bound argument per status. For example, (11, 10) gives "status=? OR
     * status=?" with arguments ["11", "10"].
     */
    private static int getContentsCountByStatus(final Context context, final int... contentFileStatuses) {
        if (context == null) {
            Logger.error("null context");
            return 0;
        }

        if (contentFileStatuses.length < 1) {
            throw new IllegalArgumentException("Status length is less than 1");
        }

        String selection = "status=?";
        String[] selectionArgs = new String[contentFileStatuses.length];
        selectionArgs[0] = String.valueOf(contentFileStatuses[0]);

        if (contentFileStatuses.length > 1) {
            StringBuilder selectionBuilder = new StringBuilder(selection);
            for (int i = 1; i < contentFileStatuses.length; i++) {
                selectionBuilder.append(" OR status=?");
                selectionArgs[i] = String.valueOf(contentFileStatuses[i]);
            }
            selection = selectionBuilder.toString();
        }

        // Rows are counted rather than distinct contents. updateOfflineStatus keeps at most one
        // row per content for the rows it writes.
        Cursor c = context.getContentResolver()
                .query(ContentOfflineStatusModel.BASE, STATUS_PROJECTION, selection, selectionArgs, null);
        if (c == null) {
            return 0;
        }
        try {
            return c.getCount();
        } finally {
            c.close();
        }
    }

    public static int getLearnedContentsCount(final Context context) {
        return getRecordsCount(context, ContentModel.BASE, DbQuery.LEARNED_SELECTION);
    }

    public static int getLearningContentsCount(final Context context) {
        return getRecordsCount(context, ContentModel.BASE, DbQuery.LEARNING_SELECTION);
    }

    /**
     * Only _id is projected, since just the row count is needed. A null context or cursor gives 0,
     * and a null selection counts every row.
     */
    public static int getRecordsCount(final Context context, final Uri uri, final String selection) {
        if (context == null) {
            return 0;
        }

        Cursor cursor = context.getContentResolver().query(uri, new String[]{"_id"}, selection, null, null);
        if (cursor == null) {
            return 0;
        }
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * The default 262144000 bytes is 250 * 1024 * 1024, or 250 MiB. The value is an int, so a
     * stored limit cannot exceed Integer.MAX_VALUE bytes.
     */
    public static int getAllowedJungleFolderSize(final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getInt("com.quavolio.android.preferences.JUNGLE_FOLDER_SIZE", 262144000);
    }

    /**
     * Defaults to true when the preference has never been set.
     */
    public static boolean isRemoveContentsAfterLearning(final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).
                getBoolean("com.quavolio.android.preferences.JUNGLE_REMOVE_CONTENTS_AFTER_LEARNING", true);
    }

    /**
     * The "<contentId>.srt" name is the one removeFromCache matches for deletion. Unlike the page
     * downloads, this request sends no cookie header.
     */
    public static void downloadSubtitles(final ContentModel model, final Context context, final DownloadManager downloadManager) {
        Uri subtitlesFile = Uri.parse(model.getSubtitlesUrl());
        DownloadManager.Request request = new DownloadManager.Request(subtitlesFile);

        final String filename = model.getContentId() + ".srt";

        initRequest(request);
        request.setTitle(model.getTitle());
        request.setDestinationInExternalFilesDir(context, EnvUtils.getJungleDirType(), filename);

        final long id = startDownload(context, downloadManager, request, filename, model);

        // The size estimate is 6144 bytes per page, so 50 pages gives 307200. The row is written
        // even when startDownload returned -1, in which case download_id holds -1.
        saveDataToOfflineContentDb(context, model, model.getPageCount() * 6144, id,
                1, 10, 4, filename);
    }

    /**
     * A single part is fetched with the whole-content request. Otherwise parts 1 to n are each
     * requested separately, so 250 pages yields chunk requests 1, 2 and 3. Zero parts enqueue
     * nothing.
     */
    public static void downloadBook(final ContentModel model, final Context context, final DownloadManager downloadManager, final int category) {
        int totalParts = getTotalParts(model);
        if (totalParts == 1) {
            downloadBookAll(downloadManager, context, model, 10, category);
        } else {
            for (int i = 1; i <= totalParts; i++) {
                downloadBookChunk(downloadManager, context, model, i, totalParts, category);
            }
        }
    }

    /**
     * Fetches every page in one request and records it as part 1, with an estimate of 4096 bytes
     * per page.
     */
    private static void downloadBookAll(final DownloadManager downloadManager,
                                        final Context context,
                                        final ContentModel model,
                                        final int initialStatus,
                                        final int category) {
        final Uri uri = Uri.parse(ApiUtils.getServerApiUrl(context) + "content/" + model.getContentId() + "/page/all");
        final DownloadManager.Request request = new DownloadManager.Request(uri);

        // removeFromCache finds files only by the "<contentId>_" prefix or the "<contentId>.srt"
        // name, so names produced here have to follow that pattern to be cleaned up.
        final String filename = FileUtils.getFileNameJson(model, 1, 1);

        initRequest(request);
        // DownloadManager performs the request outside the app's HTTP client, so the session
        // cookies are copied into a Cookie header by hand.
        request.addRequestHeader("Cookie", getCookieString(context));
        request.setTitle(model.getTitle());
        request.setDestinationInExternalFilesDir(context, EnvUtils.getJungleDirType(), filename);

        final long id = startDownload(context, downloadManager, request, filename, model);

        saveDataToOfflineContentDb(context, model, model.getPageCount() * 4096, id,
                1, initialStatus, category, filename);
    }

    /**
     * The update matches the info row of this content with the same part and type. A new row is
     * inserted only when no such row exists yet.
     */
    public static void saveDataToOfflineContentDb(Context context, ContentModel model, long contentSize, long downloadId, int part, int initialStatus, int format, String filename) {
        final ContentValues contentValues =
                toOfflineContentsModelContentValues(model,
                        contentSize, part,
                        downloadId,
                        initialStatus, format, filename);

        // The content id is concatenated into the selection, while part and type are bound
        // arguments.
        int updatedRowsCount = context.getContentResolver()
                .update(OfflineContentsInfoModel.BASE, contentValues,
                        "content_id=" + model.getContentId() + " AND part=? AND type=?",
                        new String[]{String.valueOf(part), String.valueOf(format)});

        if (updatedRowsCount == 0) {
            context.getContentResolver().insert(OfflineContentsInfoModel.BASE, contentValues);
        }
    }

    /**
     * Chunk numbers are 1-based and are passed to the server as the chunk query parameter. Every
     * chunk row starts in status 10, whereas downloadBookAll takes its initial status as a
     * parameter.
     */
    private static void downloadBookChunk(final DownloadManager downloadManager, final Context context,
                                          final ContentModel model, final int currentChunk, final int numberOfChunks, final int category) {
        final Uri uri = Uri.parse(ApiUtils.getServerApiUrl(context) + "content/" + model.getContentId() + "/page/all?chunk=" + currentChunk);
        final DownloadManager.Request request = new DownloadManager.Request(uri);

        final String filename = FileUtils.getFileNameJson(model, currentChunk, numberOfChunks);

        initRequest(request);
        request.addRequestHeader("Cookie", getCookieString(context));
        request.setTitle(model.getTitle());
        request.setDestinationInExternalFilesDir(context, EnvUtils.getJungleDirType(), filename);

        final long id = startDownload(context, downloadManager, request, filename, model);

        // The int estimate is widened to long for the size column.
        final int chunkSize = calculateChunkSize(model.getPageCount(), currentChunk, numberOfChunks);
        saveDataToOfflineContentDb(context, model, chunkSize, id,
                currentChunk, 10,
                category, filename);
    }

    /**
     * Estimates the byte size of one chunk at 4096 bytes per page. Content under 99 pages is one
     * block of pageCount * 4096. Otherwise every chunk but the last is 99 * 4096 = 405504 bytes,
     * and the last covers the remaining pages. For 250 pages, chunks 1 and 2 are 405504 bytes
     * each and chunk 3 is 52 * 4096 = 212992 bytes.
     */
    private static int calculateChunkSize(final int totalPageCount, final int currentChunk, final int numberOfChunks) {
        int chunkSize = totalPageCount < PAGES_IN_CHUNK
                ? totalPageCount * 4096 :
                currentChunk < numberOfChunks ? PAGES_IN_CHUNK * 4096 :
                        (totalPageCount - (numberOfChunks - 1) * PAGES_IN_CHUNK) * 4096;
        return chunkSize;
    }

    /**
     * Enqueues only when no running download already targets a file with the same name and
     * isContentLoaded is false. The status row is set to 10 before the enqueue. The result is the
     * DownloadManager id, or -1 when nothing was enqueued.
     */
    private static long startDownload(Context context, DownloadManager downloadManager, DownloadManager.Request request,
                                      String filename, ContentModel model) {
        if (!isDownloading(context, downloadManager, filename) && !isContentLoaded(context, model, FileUtils.getTargetFile(context, model))) {
            updateOfflineStatus(context, model.getContentId(), 10);
            Logger.debug("STATUS_LOADING", model.getTitle());
            return downloadManager.enqueue(request);
        }
        return -1;
    }

    /**
     * Only downloads in STATUS_RUNNING are checked, so pending or paused downloads of the same
     * file do not count. The match compares the last path segment of each local URI with filename.
     */
    private static boolean isDownloading(Context context, DownloadManager downloadManager, String filename) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterByStatus(DownloadManager.STATUS_RUNNING);
        Cursor c = FileUtils.getDownloadManager(context).query(query);
        try {
            if (c.moveToFirst()) {
                int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                while (!c.isAfterLast()) {
                    String localUri = c.getString(columnIndex);
                    if (localUri != null && filename.equals(Uri.parse(localUri).getLastPathSegment())) {
                        return true;
                    }
                    c.moveToNext();
                }
            }
            return false;
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    /**
     * Builds "name=value; " for each cookie, keeping the trailing separator. For example, cookies
     * a=1 and b=2 give "a=1; b=2; ", and an empty store gives "".
     */
    private static String getCookieString(final Context context) {
        final LeoApi api = new LeoApiImpl(context);
        final CookieStore cookieStore = api.getHttpClient().getRequester().getCookieStore();
        api.close();

        List<Cookie> cookies = cookieStore.getCookies();

        StringBuilder str = new StringBuilder();
        for (Cookie cookie : cookies) {
            str.append(cookie.getName()).append("=").append(cookie.getValue()).append("; ");
        }

        return str.toString();
    }

    /**
     * Every request built here may use mobile or Wi-Fi networks, but never while roaming.
     */
    private static void initRequest(DownloadManager.Request request) {
        request.setAllowedNetworkTypes(getAllowedNetworks());
        request.setAllowedOverRoaming(false);
    }

    /**
     * A status row of 11 short-circuits to true. Otherwise the answer comes from the info rows,
     * checked per format. Formats other than 1 and 3 give false, as does any exception, which is
     * printed.
     */
    public static boolean isContentLoaded(Context context, ContentModel model, File fileToDownload) {
        int status = getContentStatusById(context, model.getContentId());
        if (status == 11) {
            return true;
        }
        Cursor cursor = null;
        try {
            boolean result = false;
            switch (model.getFormat()) {
                case 1: {
                    cursor = context.getContentResolver().query(OfflineContentsInfoModel.BASE,
                            new String[]{"status", "size"},
                            "type=1 AND content_id=" + model.getContentId(),
                            null, null);
                    // The count is taken before moving. An empty result returns false before any
                    // column is read.
                    int count = cursor.getCount();
                    cursor.moveToFirst();
                    if (count < 1) {
                        return false;
                    }
                    int downloadedStatus = cursor.getInt(cursor.getColumnIndex("status"));
                    if (downloadedStatus == 11) {
                        return true;
                    }
                    // The recorded size is an estimate, read with getInt and widened to long.
                    long downloadedSize = cursor.getInt(cursor.getColumnIndex("size"));
                    if (model.getFormat() != 1) {
                        return false;
                    }
                    if (fileToDownload == null) {
                        return false;
                    }
                    // The file counts as loaded once its length reaches the recorded estimate. For
                    // example, a recorded size of 409600 against a 400000-byte file gives false.
                    result = fileToDownload.length() >= downloadedSize;
                    break;
                }
                case 3: {
                    cursor = context.getContentResolver().query(OfflineContentsInfoModel.BASE, new String[]{"status"},
                            "type=3 AND status=11" +
                                    " AND content_id=" + model.getContentId(),
                            null, null);
                    // Every part must have an info row in status 11. For 250 pages, that means 3
                    // rows.
                    int countLoadedParts = cursor.getCount();
                    int numberOfParts = getTotalParts(model);
                    result = countLoadedParts == numberOfParts;
                    break;
                }
            }
            return result;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    /**
     * The two network flags are combined with bitwise OR, allowing either.
     */
    private static int getAllowedNetworks() {
        return DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI;
    }

    /**
     * baseSelection is a full SELECT statement, run directly on the database without the
     * ContentResolver. The order clause is appended straight after it, so it must end in
     * whitespace. A limit of 0 or less adds no LIMIT, and a limit of 20 appends " LIMIT 20". An
     * empty result gives an empty list.
     */
    public static ArrayList<ContentModel> getContentModels(final Context context, String baseSelection,
                                                           final String customOrderSelection, final int limit) {
        if (!TextUtils.isEmpty(customOrderSelection)) {
            baseSelection += "ORDER BY " + customOrderSelection;
        }

        String sql;
        if (limit > 0) {
            sql = baseSelection + " LIMIT " + limit;
        } else {
            sql = baseSelection;
        }

        Cursor c = LeoDbHelper.getInstance(context).getReadableDatabase().rawQuery(sql, null);
        ArrayList<ContentModel> contents = new ArrayList<ContentModel>();
        SimpleSQLiteDAOFactory<ContentModel> modelSimpleSQLiteDAOFactory = new SimpleSQLiteDAOFactory<ContentModel>();
        c.moveToFirst();
        while (!c.isAfterLast()) {
            contents.add(modelSimpleSQLiteDAOFactory.newInstance(ContentModel.class, c));
            c.moveToNext();
        }
        c.close();
        return contents;
    }

    /**
     * Returns the first matching row mapped to a ContentModel, or null when there is no row or no
     * cursor. The cursor is closed on both paths.
     */
    public static ContentModel getContentModelById(final Context context, final int contentId) {
        Cursor c = context.getContentResolver().query(ContentModel.BASE, null, "content_id=" + contentId, null, null);
        SimpleSQLiteDAOFactory<ContentModel> modelSimpleSQLiteDAOFactory = new SimpleSQLiteDAOFactory<ContentModel>();
        if (c != null && c.moveToFirst()) {
            ContentModel model = modelSimpleSQLiteDAOFactory.newInstance(ContentModel.class, c);
            c.close();
            return model;
        }
        if (c != null) {
            c.close();
        }
        return null;
    }

    /**
     * Reports whether this manager has any running download. An IllegalStateException from the
     * query counts as running, so callers hold off starting a new one. A null cursor gives false.
     */
    public static boolean hasRunningDownloads(DownloadManager downloadManager) {
        final DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterByStatus(DownloadManager.STATUS_RUNNING);
        try {
            Cursor cursor = downloadManager.query(query);
            if (cursor != null) {
                boolean hasResults = cursor.moveToFirst();
                cursor.close();
                return hasResults;
            }
        } catch (IllegalStateException e) {
            return true;
        }
        return false;
    }

    /**
     * The limit is embedded in the sort string so that only the newest queued row, the one with
     * the highest _id, is read. The conditions short-circuit in order, so canDownloadNextContent,
     * which may broadcast, runs only when nothing is downloading and the queue is not empty. At
     * most one content is started per call.
     */
    public static void tryToStartNextDownloadInQueue(DownloadManager downloadManager, Context activity) {
        Cursor query = activity.getContentResolver().query(DownloadQueueModel.BASE, new String[]
                {"content_id"}, null, null, "_id DESC LIMIT 1");
        if (!hasRunningDownloads(downloadManager) && query != null && query.moveToFirst() && canDownloadNextContent(activity)) {
            ContentModel model = getContentModelById(activity, query.getInt(0));
            // When the queued id has no content row, the queue row stays and nothing is started.
            if (model == null) {
                query.close();
                return;
            }
            // When the content would not fit, contents in status 255 are cleared first and the
            // check is repeated. If it still does not fit, the popup appears only when the context
            // is a FragmentActivity, and the queue row stays.
            if (isFolderSizeWithContentOutOfLimit(activity, model)) {
                JungleUtils.removeOutOfLimitContents(activity);
                if (isFolderSizeWithContentOutOfLimit(activity, model)) {
                    if (activity instanceof FragmentActivity) {
                        ActivityUtils.showPopup((FragmentActivity) activity, R.string.no_free_space);
                    }
                } else {
                    initDownloads(model, activity);
                }
            } else {
                initDownloads(model, activity);
            }
        }
        if (query != null) {
            query.close();
        }
    }

    /**
     * Compares the current folder bytes plus the model's approximated size against the allowed
     * size. For example, 200 MiB plus 60 MiB against 250 MiB gives true.
     */
    private static boolean isFolderSizeWithContentOutOfLimit(Context context, ContentModel model) {
        return JungleUtils.getJungleFolderSize(context) + model.getApproximatedSize()
                > getAllowedJungleFolderSize(context);
    }

    /**
     * Files and info rows of every content in status 255 are removed without setting the learned
     * state. Their status rows are left in place.
     */
    public static void removeOutOfLimitContents(final Context context) {
        Cursor cursor = context.getContentResolver().query(ContentOfflineStatusModel.BASE, CONTENT_ID_PROJECTION,
                "status=?", new String[]{String.valueOf(255)}, null);
        if (cursor != null && cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                removeFromCache(context, getContentModelById(context, cursor.getInt(0)), false);
                cursor.moveToNext();
            }
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Under the limit this returns true. At the limit it returns false and sends the local
     * BUY_GOLD broadcast whenever the NEED_TO_SHOW_BUY_GOLD preference is true, which is also its
     * default. That preference is not changed here.
     */
    private static boolean canDownloadNextContent(final Context context) {
        if (!isNextContentOutOfLimit(context)) {
            return true;
        }

        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("NEED_TO_SHOW_BUY_GOLD", true)) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.quavolio.android.intent.BUY_GOLD"));
        }

        return false;
    }

    /**
     * Below the limit this is always false. At the limit it depends on this content's status: 11
     * or 10 give false, since the content is one of those counted, while 255 or any other value,
     * including 0 for no row, gives true.
     */
    public static boolean isContentOutOfLimit(final Context context, final int contentId) {
        boolean isNextContentOutOfLimit = isNextContentOutOfLimit(context);
        if (isNextContentOutOfLimit) {
            switch (getContentStatusById(context, contentId)) {
                case 11:
                    return false;
                case 255:
                    return true;
                case 10:
                    return false;
            }
        }
        return isNextContentOutOfLimit;
    }

    /**
     * Gold accounts are never limited. The login model comes from the LoginManager singleton, and
     * the context is used only for the count query.
     */
    public static boolean isNextContentOutOfLimit(Context activity) {
        if (StatusUtils.isGold(LoginManager.getInstance().getLoginModel())) {
            return false;
        }

        int loadedContentsCount = getContentsCountByStatus(activity, 11, 10);
        return loadedContentsCount >= SILVER_USER_OFFLINE_CONTENTS_LIMIT;
    }

    /**
     * A missing jungle directory counts as 0 bytes.
     */
    public static long getJungleFolderSize(Context context) {
        File f = EnvUtils.getJungleDirectory(context);

        return f == null ? 0 : FileUtils.folderSize(f);
    }

    /**
     * Lengths are summed before each delete, and the result of file.delete() is not checked. A
     * null array returns 0 and leaves the info rows. An empty array still deletes the info rows
     * and returns 0.
     */
    public static int removeOfflineFiles(Context context, File[] files, int contentId) {
        if (files == null) {
            return 0;
        }
        int size = 0;
        for (File file : files) {
            size += file.length();
            file.delete();
        }

        context.getContentResolver().delete(OfflineContentsInfoModel.BASE, "content_id=" + contentId, null);

        return size;
    }

    /**
     * Row is position / columns, and column holds the column index (position % columns). The
     * top margin goes on the first row, the left margin on the first column, and the right margin
     * on the last column or a single column. The bottom margin goes where row + 1 equals count, so
     * count is compared as a row number. With columns = 3, position 4 is row 1, column 1, and gets
     * no margins unless count is 2.
     */
    public static void setMulticolumnViewPadding(final LinearLayout.LayoutParams layoutParams,
                                                 final int position, final int count, final int paddingInPx,
                                                 final int paddingVertical, final int columns) {
        final int row = position / columns;
        final int top = row == 0 ? paddingVertical : 0;

        final int column = position % columns;
        final int left = column == 0 ? paddingInPx : 0;
        final int right = column != columns - 1 && columns != 1 ? 0 : paddingInPx;
        final int itemRowNum = row + 1;
        final int bottom = itemRowNum == count ? paddingVertical : 0;
        layoutParams.setMargins(left, top, right, bottom);
    }

    /**
     * Starts from 11, becomes 255 when the content is out of limit, and becomes 12 when result is
     * false, overriding both. For example, a non-gold account whose only counted row is this
     * content in status 10 is not out of limit, so 11 is written.
     */
    public static void updateOfflineStatus(final Context context, final int contentId, final boolean result) {
        int status = 11;

        if (isContentOutOfLimit(context, contentId)) {
            status = 255;
        }

        if (!result) {
            status = 12;
        }

        updateOfflineStatus(context, contentId, status);
    }

    /**
     * Updates the row for this content, or inserts one when no row matched. Writes that go through
     * here therefore keep at most one status row per content.
     */
    private static void updateOfflineStatus(final Context context, final int contentId, final int status) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        values.put("content_id", contentId);

        int updated = context.getContentResolver().update(ContentOfflineStatusModel.BASE,
                values, "content_id=?", new String[]{String.valueOf(contentId)});

        if (updated <= 0) {
            context.getContentResolver().insert(ContentOfflineStatusModel.BASE, values);
        }
    }

    public static void removeFromOfflineContent(final Context context,
                                                final ContentModel content, boolean addToLearned) {

            /* removing from Download Manager */

        Cursor contentCursor = context.getContentResolver().query(OfflineContentsInfoModel.BASE,
                new String[]{"download_id"},
                "content_id=" + content.getContentId(), null, null);

        // With no cursor, nothing is cancelled or deleted, and removeFromCache is not reached.
        if (contentCursor == null) {
            return;
        }

        if (contentCursor.moveToFirst()) {
            final DownloadManager downloadManager = FileUtils.getDownloadManager(context);

            // Only the download id of the first info row returned is passed to
            // DownloadManager.remove. The -1 stored by skipped downloads is not passed on.
            int downloadId = contentCursor.getInt(contentCursor.getColumnIndex("download_id"));
            if (downloadId != -1) {
                downloadManager.remove(downloadId);
            }
        }

        contentCursor.close();

            /* removing the offline status record */

        context.getContentResolver().delete(ContentOfflineStatusModel.BASE, "content_id=?",
                new String[]{String.valueOf(content.getContentId())});

            /* removing files from files dir */

        JungleUtils.removeFromCache(context, content, addToLearned);
    }

    public static void removeSilverLimits(Context context) {
        ContentValues values = new ContentValues(1);
        values.put("status", 11);
        context.getContentResolver().update(ContentOfflineStatusModel.BASE, values, "status=?",
                new String[]{String.valueOf(11)});
    }

    /**
     * Converts the display width to dp and allows one column per 300 dp, capped at 3 and
     * truncated. For example, 1080 px at density 3 is 360 dp, giving 1 column. 1280 px at density
     * 1 gives 3. Widths under 300 dp give 0.
     */
    public static int getGuideColumns(final Activity activity) {
        final DisplayMetrics dm = getDisplayMetrics(activity);
        final float density = activity.getResources().getDisplayMetrics().density;
        final float dmWidth = dm.widthPixels / density;
        return (int) Math.min(dmWidth / 300, 3f);
    }

    /**
     * Width comes from the default display's metrics, while the caller takes density from the
     * resources.
     */
    private static DisplayMetrics getDisplayMetrics(final Activity activity) {
        final Display display = activity.getWindowManager().getDefaultDisplay();
        final DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        return dm;
    }

    /**
     * Same as removeFromOfflineContent without setting the learned state. Queue and learning sync
     * rows are left untouched.
     */
    public static void removeFromEverywhere(Context context, ContentModel model) {
        removeFromOfflineContent(context, model, false);
    }

    /**
     * Writes one content_id and theme_id row per connection. Nothing is cleared first.
     */
    public static void putThemeContentConnectionsToDb(final ArrayList<ThemeContentConnectionModel> themeContentConnectionModelList, final ContentResolver contentResolver) {
        final ContentValues values[] = new ContentValues[themeContentConnectionModelList.size()];

        for (int i = 0; i < themeContentConnectionModelList.size(); i++) {
            final ThemeContentConnectionModel model = themeContentConnectionModelList.get(i);
            values[i] = new ContentValues(2);
            values[i].put("content_id", model.getContentId());
            values[i].put("theme_id", model.getThemeId());
        }

        contentResolver.bulkInsert(ThemeContentConnectionModel.BASE, values);
    }

    /**
     * Returns the first row's status, or 0 when there is no row or no cursor. removeFromLearning
     * also stores 0, so callers cannot tell a missing row from that state.
     */
    public static int getContentStatusById(final Context context, int contentId) {
        Cursor cursor = context.getContentResolver().query(ContentOfflineStatusModel.BASE, STATUS_PROJECTION,
                "content_id=?", new String[]{String.valueOf(contentId)}, null);

        try {
            if (cursor != null && cursor.getCount() != 0 && cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
            return 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Writes to the main search table through insertContentIds.
     */
    public static void insertContentSearchIds(final ContentResolver contentResolver,
                                              final List<Integer> contentIds, boolean clearExistBeforeInsertion) {
        insertContentIds(contentResolver, contentIds, clearExistBeforeInsertion, ContentMainSearchModel.BASE);
    }

    /**
     * Writes to the collection search table through insertContentIds.
     */
    public static void insertContentCollectionSearchIds(final ContentResolver contentResolver,
                                                        final List<Integer> contentIds, boolean clearExistBeforeInsertion) {
        insertContentIds(contentResolver, contentIds, clearExistBeforeInsertion, ContentCollectionSearchModel.BASE);
    }

    /**
     * With clearing on and an empty list, the table ends up empty. Otherwise one content_id row is
     * written per list entry.
     */
    private static void insertContentIds(final ContentResolver contentResolver, final List<Integer> contentIds, final boolean clearExistBeforeInsertion, final Uri baseUri) {
        if (clearExistBeforeInsertion) {
            contentResolver.delete(baseUri, null, null);
        }

        ContentValues values[] = new ContentValues[contentIds.size()];

        for (int i = 0; i < values.length; i++) {
            values[i] = new ContentValues();
            values[i].put("content_id", contentIds.get(i));
        }

        contentResolver.bulkInsert(baseUri, values);
    }

    /**
     * Every fully learned content in status 11 is removed from offline storage with addToLearned
     * set, so its learn state becomes 1. Ids without a content row are logged and skipped.
     */
    public static void removeLearnedContentsFromOffline(final Context context) {
        final LeoDbHelper db = LeoDbHelper.getInstance(context);

        final Cursor c = db.getReadableDatabase().rawQuery(REMOVE_FROM_OFFLINE_SQL_SELECTION, null);
        if (c == null) {
            return;
        }
        try {
            if (c.moveToFirst()) {
                while (!c.isAfterLast()) {
                    int contentIdIndex = c.getColumnIndex("content_id");
                    int contentId = c.getInt(contentIdIndex);
                    ContentModel contentById = getContentModelById(context, contentId);
                    if (contentById != null) {
                        removeFromOfflineContent(context, contentById, true);
                    } else {
                        Logger.error("ContentModel is null");
                    }

                    c.moveToNext();
                }
            }
        } finally {
            c.close();
        }
    }

    /**
     * Registering a long-click listener makes the view long-clickable, so setLongClickable(false)
     * has to come after it. The listener returns false, which leaves long presses unconsumed.
     */
    public static void setSupportMovementMethod(TextView textView, MovementMethod movementMethod) {
        textView.setMovementMethod(movementMethod);

        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });

        textView.setLongClickable(false);
    }
}
