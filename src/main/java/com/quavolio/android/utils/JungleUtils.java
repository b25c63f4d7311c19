/*
 * Keeps offline copies of content in step with local content-provider tables keyed by content_id,
 * schedules their downloads through Android's DownloadManager, and pushes learning bookmarks and
 * read pages to the server. A download starts when tryToDownloadContent queues an id.
 * tryToStartNextDownloadInQueue then takes the newest queued id, checks running downloads, the
 * offline limit and folder size, and calls initDownloads, which enqueues subtitle and book-part
 * requests. startDownload sets the content's offline status to 10, and saveDataToOfflineContentDb
 * records one info row per part; updateOfflineStatus(boolean) later writes 11, 255 or 12. Removal
 * cancels the recorded download, deletes the status row, the files and their info rows. Sync sends
 * pending bookmark rows and then read pages, deleting local rows only inside result callbacks.
 */
package com.quavolio.android.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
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

import com.quavolio.android.Consts;
import com.quavolio.android.R;
import com.quavolio.android.api.LeoApi;
import com.quavolio.android.api.LeoApiImpl;
import com.quavolio.android.api.callback.JsonResultCallback;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.app.manager.SyncManager;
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
import com.quavolio.android.widget.adapter.BaseRawContentAdapter;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;
import com.quavolio.modules.utils.StatisticsUtils;
import com.quavolio.modules.utils.StatusUtils;

/**
 * All members are static and every storage access goes through the Context or ContentResolver
 * passed in, so the class keeps no mutable state of its own.
 */
public class JungleUtils {

    /**
     * Compared in isNextContentOutOfLimit with the number of status rows holding 11 or 10, so a
     * non-gold user reaches the limit as soon as one content has such a row.
     */
    public static final int SILVER_USER_OFFLINE_CONTENTS_LIMIT = 1;

    /**
     * Phone subtitle CSS; getCss picks between it and the tablet variant, which differs only in
     * font size (14pt against 17pt).
     */
    private static final String CSS_SUBTITLES_STYLE = "body {\n    font-family: 'custom-font';\n    margin: 0;" +
            "    font-size: 14pt;" +
            "    line-height: 1.45;}";

    public static final String CSS_TABLET_SUBTITLES_STYLE = "body {\n    font-family: 'custom-font';\n    margin: 0;" +
            "    font-size: 17pt;" +
            "    line-height: 1.45;}";

    /**
     * Page count of one downloaded chunk; a content of 250 pages gives ceil(250 / 99) = 3 parts,
     * and calculateChunkSize sizes the last part from the remainder.
     */
    private static final int PAGES_IN_CHUNK = 99;

    /**
     * One-column projections, so status and content_id reads can use column index 0.
     */
    static final String[] STATUS_PROJECTION = new String[] {"status"};
    static final String[] CONTENT_ID_PROJECTION = new String[] {"content_id"};

    /**
     * Raw SQL used by removeLearnedContentsFromOffline, built once in the static block because the
     * column list comes from another class.
     */
    private static final String REMOVE_FROM_OFFLINE_SQL_SELECTION;

    static {
        // Starts from content_offline_status and LEFT JOINs contents, keeping rows with status 11
        // whose pages_count equals pages_learned; a status row without a matching contents row has
        // NULL counts there, so the equality drops it.
        REMOVE_FROM_OFFLINE_SQL_SELECTION =
                "SELECT " + TextUtils.join(",", BaseRawContentAdapter.PROJECTION_LEARNING) +
                        " FROM content_offline_status LEFT JOIN contents ON content_offline_status.content_id=contents.content_id" +
                        " WHERE status=11" +
                        " AND pages_count=pages_learned";
    }

    public static String getCss(Context context) {
        // ConfigUtils.isTablet decides between the 17pt and 14pt body font.
        return ConfigUtils.isTablet(context) ? CSS_TABLET_SUBTITLES_STYLE : CSS_SUBTITLES_STYLE;
    }

    /**
     * Writes one row per map entry, with theme_id as key and name as value, in a single
     * bulkInsert; an empty map gives a bulkInsert of an empty array.
     */
    public static void putThemesToDb(HashMap<Integer, String> themes, ContentResolver contentResolver) {
        ContentValues themesValues[] = new ContentValues[themes.size()];
        // Keys are copied to an array so the row index i matches a key index; map order is
        // whatever HashMap yields.
        Integer[] keys = themes.keySet().toArray(new Integer[]{});
        for (int i = 0; i < keys.length; i++) {
            themesValues[i] = new ContentValues(2);
            themesValues[i].put("theme_id", keys[i]);
            themesValues[i].put("name", themes.get(keys[i]));
        }
        contentResolver.bulkInsert(ThemeModel.BASE, themesValues);
    }


    /**
     * Being static synchronized, concurrent calls run one after another, so one caller's optional
     * delete never lands between another caller's conversion and bulk insert. Returns the count
     * reported by bulkInsert.
     */
    public static synchronized int insertModelsToDb(@NotNull ContentResolver contentResolver,
                                                    @NotNull Uri baseUri,
                                                    boolean isDeleteOldData,
                                                    @NotNull List<? extends BaseModel> models) {
        // With isDeleteOldData every row under baseUri is deleted before the insert, making the
        // table mirror the given list.
        if (isDeleteOldData) {
            contentResolver.delete(baseUri, null, null);
        }
        int count = 0;
        ContentValues[] modelValues = new ContentValues[models.size()];
        for (int i = 0; i < modelValues.length; ++i) {
            modelValues[i] = SQLiteUtils.getContentValues(models.get(i));
        }
        count = contentResolver.bulkInsert(baseUri, modelValues);
        return count;
    }

    /**
     * Shows notificationView with the plus_one_fixed animation and hides it when the animation
     * ends. Nothing happens when the login model is null, hasMeatballs() is false or the view is
     * null.
     */
    public static void showWordAddedHint(final View notificationView, View view, LoginModel loginModel) {
        if (loginModel == null || !loginModel.hasMeatballs() || notificationView == null) {
            return;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

        // With a null anchor view no margin is set, so the hint sits at the bottom-left of its
        // FrameLayout; otherwise its left margin is the anchor's x position on screen.
        if (view != null) {
            int[] loc = new int[2];
            view.getLocationOnScreen(loc);
            params.setMargins(loc[0], 0, 0, 0);
        }
        notificationView.setLayoutParams(params);
        Animation anim = AnimationUtils.loadAnimation(notificationView.getContext(), R.anim.plus_one_fixed);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Setting GONE at the end stops the hint from staying visible after the animation
                // finishes.
                notificationView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        notificationView.startAnimation(anim);
        // The view is made visible right after the animation starts, so it appears for the whole
        // run.
        notificationView.setVisibility(View.VISIBLE);
    }

    /**
     * Returns false without touching the queue when FileUtils.isSdUnmountedOrNoFreeSpace reports
     * true. Otherwise the queue row is removed first, then a non-empty YouTube link leads to an
     * optional subtitles download plus a type 5 book download, format 3 leads to a type 3 book
     * download, and any other content returns false.
     */
    public static boolean initDownloads(ContentModel contentToLearn, Context context) {
        if (FileUtils.isSdUnmountedOrNoFreeSpace(context, true)) {
            return false;
        }
        DownloadManager dm = FileUtils.getDownloadManager(context);
        // Removing the queue row before enqueueing keeps tryToStartNextDownloadInQueue from
        // selecting this content again; the row is gone even on the final false return.
        removeFromDownloadQueue(context, contentToLearn);
        if (!TextUtils.isEmpty(contentToLearn.getYouTubeLink())) {
            if (!TextUtils.isEmpty(contentToLearn.getSubtitlesUrl())) {
                downloadSubtitles(contentToLearn, context, dm);
            }
            downloadBook(contentToLearn, context, dm, 5);
            return true;
        } else if (contentToLearn.getFormat() == 3) {
            downloadBook(contentToLearn, context, dm, 3);
            return true;
        }
        return false;
    }

    /**
     * Builds one offline-contents info row; total_parts is recomputed from the page count on every
     * call, whatever part is passed.
     */
    private static ContentValues toOfflineContentsModelContentValues(final ContentModel contentToLearn,
                                                                     long size, int part, long downloadID,
                                                                     int status, int type, String filename) {
        ContentValues cv = new ContentValues();
        cv.put("content_id", contentToLearn.getContentId());
        cv.put("type", type);
        cv.put("part", part);
        cv.put("size", size);
        cv.put("status", status);
        cv.put("title", contentToLearn.getTitle());
        cv.put("total_parts", getTotalParts(contentToLearn));
        cv.put("download_id", downloadID);
        cv.put("filename", filename);
        return cv;
    }

    public static int getTotalParts(ContentModel contentToLearn) {
        // The float division makes ceil work: 99 pages give 1, 100 give 2, 0 give 0.
        return (int) Math.ceil(contentToLearn.getPageCount() / (float)PAGES_IN_CHUNK);
    }

    /**
     * Optionally sets user_learn_state to 1, updating the contents row or inserting the whole
     * model when no row matched. Then deletes this content's files from the jungle directory and
     * its info rows. Returns true only when the deleted files summed to more than 0 bytes.
     */
    public static boolean removeFromCache(@NotNull final Context context,
                                          @NotNull final ContentModel contentModel,
                                          boolean markAsLearned) {
        if (markAsLearned) {
            contentModel.setUserLearnState(1);
            ContentValues cv = new ContentValues();
            cv.put("user_learn_state", contentModel.getUserLearnState());
            int count = updateModel(context.getContentResolver(), contentModel.getContentId(), cv);
            if (count == 0) {
                insertContentsToDb(context.getContentResolver(), contentModel);
            }
        }
        File jungleDirectory = EnvUtils.getJungleDirectory(context);
        // A null directory returns false before any file work, though the learn-state write above
        // has already happened.
        if (jungleDirectory == null) {
            return false;
        }
        // The trailing underscore keeps id 12 from matching files of content 123; subtitles are
        // "<contentId>.srt".
        File[] files = jungleDirectory.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                return filename.startsWith(contentModel.getContentId() + "_")
                        || filename.equals(contentModel.getContentId() + ".srt");
            }
        });

        // listFiles returns null when the path cannot be listed; deletion is then handed to
        // FileUtils.delayedDeleteContent, and the removeOfflineFiles call below does nothing and
        // returns 0, so the method returns false.
        if (files == null) {
            FileUtils.delayedDeleteContent(context, contentModel.getContentId());
        }


        // Info rows in OfflineContentsInfoModel are deleted only when the listing succeeded, even
        // if it matched no file.
        int size = removeOfflineFiles(context, files, contentModel.getContentId());

        return size > 0;
    }

    public static void insertContentsToDb(@NotNull ContentResolver contentResolver,
                                          @NotNull List<ContentModel> contentModels) {
        // Converts the list to an array for the varargs overload; the returned count is dropped.
        insertContentsToDb(contentResolver, contentModels.toArray(
                new ContentModel[contentModels.size()]));
    }

    /**
     * Null arguments are logged and ignored, and an empty list returns before any provider call.
     */
    public static void insertVideoStreamsToDb(ContentResolver contentResolver, List<VideoStreamModel> videoStreamsModels) {
        if (contentResolver == null || videoStreamsModels == null) {
            Logger.error("null parameters");
            return;
        }

        int listSize = videoStreamsModels.size();
        if (listSize <= 0) {
            return;
        }

        ContentValues[] contentValuesArray = new ContentValues[listSize];
        for (int i = 0; i < listSize; i++) {
            contentValuesArray[i] = SQLiteUtils.getContentValues(videoStreamsModels.get(i));
        }
        contentResolver.bulkInsert(VideoStreamModel.BASE, contentValuesArray);
    }

    /**
     * Returns the count from bulkInsert; removeFromCache and addToLearning call it to insert or
     * re-insert content rows.
     */
    public static int insertContentsToDb(@NotNull ContentResolver contentResolver,
                                         @NotNull ContentModel... contentModels) {
        ContentValues[] contentValuesArray = new ContentValues[contentModels.length];
        for (int i = 0; i < contentValuesArray.length; ++i) {
            contentValuesArray[i] = SQLiteUtils.getContentValues(contentModels[i]);
        }
        return contentResolver.bulkInsert(ContentModel.BASE, contentValuesArray);
    }

    /**
     * Queues one pending row per page number for syncPages; each array element becomes its own
     * row, so the same page given twice yields two rows. No pages means a bulkInsert of an empty
     * array.
     */
    public static void addReadPageToSync(Context context, int contentId, int... pageNumbers) {
        ContentValues cvArray[] = new ContentValues[pageNumbers.length];

        for (int i = 0; i < cvArray.length; i++) {
            cvArray[i] = new ContentValues();
            ContentValues cv = cvArray[i];
            cv.put("content_id", contentId);
            cv.put("page_num", pageNumbers[i]);
        }

        context.getContentResolver().bulkInsert(ReadedPagesSyncModel.BASE, cvArray);
    }

    /**
     * Does nothing offline. Groups every pending read-page row by content_id and sends one
     * add-learned request per content; rows (7,1), (7,2) and (9,5) become requests 7 → [1, 2] and
     * 9 → [5].
     */
    private static void syncPages(final Context context, final LeoApi api, final ContentResolver contentResolver) {
        if (NetworkUtils.isOnline(context)) {
            Cursor cursor = contentResolver.query(ReadedPagesSyncModel.BASE,
                    null,
                    null,
                    null,
                    null
            );

            final Map<Integer, List<Integer>> contentIdToPages = new HashMap<Integer, List<Integer>>();

            while (cursor.moveToNext()) {
                final int contentId = cursor.getInt(cursor.getColumnIndex("content_id"));
                final int pageNumber = cursor.getInt(cursor.getColumnIndex("page_num"));
                if (contentIdToPages.containsKey(contentId)) {
                    contentIdToPages.get(contentId).add(pageNumber);
                } else {
                    // The double-brace initializer creates an anonymous ArrayList subclass that
                    // already holds the first page of this content.
                    contentIdToPages.put(contentId, new ArrayList<Integer>() {{
                        add(pageNumber);
                    }});
                }
            }
            cursor.close();
            for (final Map.Entry<Integer, List<Integer>> e : contentIdToPages.entrySet()) {
                final int contentId = e.getKey();
                final List<Integer> pagesNums = e.getValue();

                api.execute(api.newAddLearnedRequest(contentId, pagesNums)
                        .setResultCallback(new JsonResultCallback(context) {

                            @Override
                            public void onResult(AsyncHttpRequest request, JSONObject resultObject) {
                                // Only the content_id and page numbers sent in this request are
                                // deleted, and only inside onResult, so rows added after the query
                                // stay queued for the next run.
                                contentResolver.delete(ReadedPagesSyncModel.BASE,
                                        "content_id=" + contentId +
                                                " AND page_num" +
                                                " IN (" + TextUtils.join(",", pagesNums) + ")",
                                        null);
                            }
                        })
                );
            }
        }
    }

    /**
     * Sums file sizes in bytes, recursing into subdirectories; a null directory or one that cannot
     * be listed counts as 0.
     */
    public static long folderSize(File directory) {
        long length = 0;
        if (directory == null || directory.listFiles() == null) {
            return length;
        }
        for (File file : directory.listFiles()) {
            if (file.isFile())
                length += file.length();
            else
                length += folderSize(file);
        }
        return length;
    }

    /**
     * Marks the content as learning (learn state -1, bookmark 1, use date now) in the model, then
     * in storage. It queues a bookmark row for syncLearning, writes the contents row, adds a
     * notification and logs a statistics event.
     */
    public static void addToLearning(final Context context,
                                     final ContentModel contentToLearn,
                                     final LeoApi api) {
        // The model fields are set first so that the ContentValues built from the model below
        // already carry the new state.
        contentToLearn.setUserLearnState(-1);

        contentToLearn.setUserBookmark(1);
        contentToLearn.setUserUseDateNow();

        ContentValues bookmarkCV = new ContentValues();
        bookmarkCV.put("content_id", contentToLearn.getContentId());
        bookmarkCV.put("bookmark", 1);

        // A bookmark value of 1 makes syncLearning put this id in the add-learning request.
        context.getContentResolver().insert(JungleSyncModel.BASE, bookmarkCV);

        ContentValues cv = SQLiteUtils.getContentValues(contentToLearn);
        context.getContentResolver().insert(ContentModel.BASE, cv);

        ContentValues values = new ContentValues();
        values.put("user_learn_state", contentToLearn.getUserLearnState());
        values.put("user_bookmark", contentToLearn.getUserBookmark());
        values.put("user_use_date", contentToLearn.getUserUseDate());
        // This explicit update writes the three user fields onto an existing contents row,
        // whatever the insert above did with it.
        updateModel(context.getContentResolver(),
                contentToLearn.getContentId(),
                values);
        insertContentsToDb(context.getContentResolver(), contentToLearn);

        NotificationsUtils.add(context, Consts.Notification.Type.LEARNING_JUNGLE_CONTENT,
                contentToLearn.getContentId(),
                contentToLearn.getTitle()
        );

        StatisticsUtils.logEvent(context, "Jungle: Content Added To Learning",
                "content_id", String.valueOf(contentToLearn.getContentId()));
    }

    /**
     * Null arguments are logged and nothing else happens. Queues every page as read for sync, sets
     * pages_learned to the page count and refreshes the use date, then asks the SyncManager to run
     * pending work.
     */
    public static void addToLearned(Context context,
                                    SyncManager syncManager,
                                    ContentModel contentToLearn) {
        if (context == null || syncManager == null || contentToLearn == null) {
            Logger.error("null parameters");
            return;
        }
        // Page numbers are 1-based: 3 pages give [1, 2, 3]; 0 pages give an empty array and no
        // sync rows.
        int[] pages = new int[contentToLearn.getPageCount()];
        for (int i = 0; i < contentToLearn.getPageCount(); i++) {
            pages[i] = i + 1;
        }
        addReadPageToSync(context, contentToLearn.getContentId(), pages);

        contentToLearn.setUserUseDateNow();
        contentToLearn.setLearnedPage(contentToLearn.getPageCount());
        ContentValues cv = new ContentValues();
        cv.put("pages_learned", contentToLearn.getPageCount());
        cv.put("user_use_date", contentToLearn.getUserUseDate());
        updateModel(context.getContentResolver(), contentToLearn.getContentId(), cv);
        syncManager.executePendingOperations();
    }

    /**
     * Returns false only on null arguments. When the offline limit is not reached the id is queued
     * and the result reflects whether the insert returned a URI; when the limit is reached nothing
     * is queued and the method still returns true. Either way the next queued download is tried.
     */
    public static boolean tryToDownloadContent(Context context, DownloadManager dm, ContentModel contentToLearn) {
        if (context == null || dm == null || contentToLearn == null) {
            Logger.error("null parameters");
            return false;
        }
        boolean isDownloadInProgress = true;
        if (!isNextContentOutOfLimit(context)) {
            Uri queue = addToDownloadQueue(context.getContentResolver(), contentToLearn.getContentId());
            isDownloadInProgress = queue != null;
        }
        tryToStartNextDownloadInQueue(dm, context);
        return isDownloadInProgress;
    }

    /**
     * Returns the URI of the new queue row, or whatever null the provider returns when the insert
     * fails.
     */
    public static Uri addToDownloadQueue(ContentResolver contentResolver, int contentId) {
        ContentValues cv = new ContentValues(1);
        cv.put("content_id", contentId);
        return contentResolver.insert(DownloadQueueModel.BASE, cv);
    }

    /**
     * Undoes addToLearning: cancels and deletes offline data, drops the queue row, clears bookmark
     * and learn state, queues a bookmark-0 sync row, resets pages_learned and, for format 1,
     * removes stored video progress.
     */
    public static void removeFromLearning(Context context,
                                          ContentModel contentToLearn) {
        removeFromOfflineContent(context, contentToLearn, false);
        removeFromDownloadQueue(context, contentToLearn);

        contentToLearn.setUserBookmark(0);
        contentToLearn.setUserLearnState(0);
        // removeFromOfflineContent may already have deleted the status row, in which case this
        // upsert inserts a new row with status 0.
        updateOfflineStatus(context, contentToLearn.getContentId(), 0);

        ContentValues bookmarkCV = new ContentValues();
        bookmarkCV.put("content_id", contentToLearn.getContentId());
        bookmarkCV.put("bookmark", 0);

        // Update-then-insert keeps a single pending row per content; a bookmark value of 0 sends
        // this id in syncLearning's delete request.
        int updated = context.getContentResolver().update(JungleSyncModel.BASE,
                bookmarkCV,
                "content_id=?",
                new String[] {String.valueOf(contentToLearn.getContentId())});

        if (updated == 0) {
            context.getContentResolver().insert(JungleSyncModel.BASE, bookmarkCV);
        }

        ContentValues cv = new ContentValues();
        cv.put("pages_learned", 0);
        cv.put("user_bookmark", contentToLearn.getUserBookmark());
        cv.put("user_learn_state", contentToLearn.getUserLearnState());

        context.getContentResolver().update(ContentModel.BASE, cv, "content_id=" + contentToLearn.getContentId(), null);
        if (contentToLearn.getFormat() == 1) {
            JungleVideoUtils.removeVideoProgress(context, contentToLearn.getContentId());
        }
    }

    /**
     * Deletes every queue row for the content, so a content queued twice is fully cleared.
     */
    private static void removeFromDownloadQueue(Context context, ContentModel contentModel) {
        context.getContentResolver().delete(DownloadQueueModel.BASE,
                "content_id=" + contentModel.getContentId(), null);
    }

    /**
     * Does nothing offline. Splits pending bookmark rows into ids to add (bookmark 1) and ids to
     * delete (any other value). syncPages runs inside the add callback when there are ids to add
     * and at once otherwise; the delete request runs on its own.
     */
    public static void syncLearning(final Context context,
                                    final LeoApi api,
                                    final ContentResolver contentResolver) {
        if (NetworkUtils.isOnline(context)) {
            final Cursor cursor = contentResolver.query(JungleSyncModel.BASE, null, null, null, null);
            final List<Integer> toAdd = new ArrayList<Integer>();
            final List<Integer> toDelete = new ArrayList<Integer>();
            while (cursor.moveToNext()) {
                final int contentId = cursor.getInt(cursor.getColumnIndex("content_id"));
                final int bookmark = cursor.getInt(cursor.getColumnIndex("bookmark"));
                if (bookmark == 1) {
                    toAdd.add(contentId);
                } else {
                    toDelete.add(contentId);
                }
            }

            cursor.close();
            // Read pages are sent only after the add request's callback has run, so pages never go
            // out ahead of the learning adds queued in the same pass.
            if (toAdd.size() > 0) {
                api.execute(api.newAddLearningRequest(toAdd).setResultCallback(new JsonResultCallback(context) {
                    @Override
                    public void onResult(AsyncHttpRequest request, final JSONObject resultObject) {
                        // Only the ids sent are deleted, so bookmarks changed after the query stay
                        // pending.
                        contentResolver.delete(JungleSyncModel.BASE, "content_id" +
                                " IN (" + TextUtils.join(",", toAdd) + ")", null);
                        syncPages(context, api, contentResolver);
                    }
                }));
            } else {
                syncPages(context, api, contentResolver);
            }

            if (toDelete.size() > 0) {
                api.execute(api.newDeleteLearningRequest(toDelete).setResultCallback(new JsonResultCallback(context) {
                    @Override
                    public void onResult(AsyncHttpRequest request, final JSONObject resultObject) {
                        contentResolver.delete(JungleSyncModel.BASE, "content_id"
                                + " IN (" + TextUtils.join(",", toDelete) + ")", null);
                    }
                }));
            }

        }
    }


    /**
     * Counts status rows holding 11.
     */
    public static int getOfflineContentsCount(Context context) {
        return getContentsCountByStatus(context, 11);
    }

    /**
     * Returns 0 for a null context or a null cursor and throws when no status is given. Builds one
     * OR term per status with bound arguments: (11, 10) gives "status=? OR status=?" with ["11",
     * "10"].
     */
    private static int getContentsCountByStatus(Context context, @NotNull int... status) {
        if (context == null) {
            Logger.error("null context");
            return 0;
        }
        if (status.length < 1) {
            throw new IllegalArgumentException("Status length is less than 1");
        }
        String selection = "status=?";
        String[] selectionArgs = new String[status.length];
        selectionArgs[0] = String.valueOf(status[0]);
        if (status.length > 1) {
            StringBuilder sb = new StringBuilder(selection);
            for (int i = 1; i < status.length; i++) {
                sb.append(" OR ").append(selection);
                selectionArgs[i] = String.valueOf(status[i]);
            }
            selection = sb.toString();
        }
        Cursor c = context.getContentResolver().query(
                ContentOfflineStatusModel.BASE,
                STATUS_PROJECTION,
                selection,
                selectionArgs,
                null);
        if (c == null) {
            return 0;
        }
        try {
            return c.getCount();
        } finally {
            c.close();
        }
    }

    /**
     * Counts contents rows matching DbQuery.LEARNED_SELECTION.
     */
    public static int getLearnedContentsCount(Context context) {
        return getRecordsCount(context,
                ContentModel.BASE,
                DbQuery.LEARNED_SELECTION);
    }

    /**
     * Counts contents rows matching DbQuery.LEARNING_SELECTION.
     */
    public static int getLearningContentsCount(Context context) {
        return getRecordsCount(context,
                ContentModel.BASE,
                DbQuery.LEARNING_SELECTION);
    }

    /**
     * Counts rows by querying only _id; a null context or a null cursor gives 0.
     */
    public static int getRecordsCount(Context context, Uri uri, String selection) {
        if (context != null) {
            Cursor c = context.getContentResolver().query(
                    uri,
                    new String[] {"_id"},
                    selection,
                    null,
                    null);
            if (c != null) {
                int result = c.getCount();
                c.close();
                return result;
            }
        }
        return 0;
    }

    /**
     * Byte limit for the jungle folder; the default 262144000 equals 250 × 1024 × 1024 and is
     * compared with summed file lengths in isFolderSizeWithContentOutOfLimit.
     */
    public static int getAllowedJungleFolderSize(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getInt("com.quavolio.android.preferences.JUNGLE_FOLDER_SIZE", 262144000);
    }

    public static boolean setAllowedJungleFolderSize(Context context, int size) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // commit writes synchronously and returns whether the write succeeded.
        return prefs.edit().putInt("com.quavolio.android.preferences.JUNGLE_FOLDER_SIZE", size).commit();
    }

    /**
     * Copies the whole info row found by the old download id, replaces download_id and writes it
     * back to every row with the old id; nothing happens when none match.
     */
    private static void updateDownloadId(Context context, long downloadId, long oldDownloadId) {
        Cursor c = context.getContentResolver().query(OfflineContentsInfoModel.BASE, null,
                "download_id=" + oldDownloadId, null, null);
        if (c.moveToFirst()) {
            ContentValues cvs = new ContentValues();
            DatabaseUtils.cursorRowToContentValues(c, cvs);
            cvs.put("download_id", downloadId);
            context.getContentResolver().update(
                    OfflineContentsInfoModel.BASE, cvs,
                    "download_id=" + oldDownloadId, null);
        }
        c.close();
    }

    public static boolean setRemoveContentsAfterLearning(Context context, boolean isEnabled) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.edit().putBoolean(
                "com.quavolio.android.preferences.JUNGLE_REMOVE_CONTENTS_AFTER_LEARNING", isEnabled).commit();
    }

    /**
     * Defaults to true when the preference was never set.
     */
    public static boolean isRemoveContentsAfterLearning(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean("com.quavolio.android.preferences.JUNGLE_REMOVE_CONTENTS_AFTER_LEARNING", true);
    }

    /**
     * Downloads "<contentId>.srt" into the jungle directory type and records it as part 1, status
     * 10, type 4, with an estimated size of pageCount × 6 × 1024 bytes, e.g. 100 pages give
     * 614400. The row is saved even when startDownload returned -1.
     */
    public static void downloadSubtitles(ContentModel contentModel, Context context, DownloadManager dm) {
        Uri resource = Uri.parse(contentModel.getSubtitlesUrl());
        DownloadManager.Request request = new DownloadManager.Request(resource);
        String filename = contentModel.getContentId() + ".srt";
        initRequest(request);
        request.setTitle(contentModel.getTitle());
        request.setDestinationInExternalFilesDir(context, EnvUtils.getJungleDirType(), filename);
        long downloadId = startDownload(context, dm, request, filename, contentModel);
        int size = contentModel.getPageCount() * 6 * 1024; // ~ 6 kilobytes per page
        saveDataToOfflineContentDb(context, contentModel, size, downloadId, 1, 10,
                4, filename);
    }

    /**
     * One part downloads the whole book in one request; more parts download each chunk 1..N
     * separately. With 0 pages totalChunks is 0, so neither branch enqueues anything.
     */
    public static void downloadBook(ContentModel contentToLearn, Context context, DownloadManager dm, int type) {
        int totalChunks = getTotalParts(contentToLearn);

        if (totalChunks == 1) {
            downloadBookAll(dm, context, contentToLearn, 10, type);
        } else {
            for (int i = 1; i <= totalChunks; i++) {
                downloadBookChunk(dm, context, contentToLearn, i, totalChunks, type);
            }
        }
    }

    /**
     * Requests "content/<id>/page/all" from the server API URL, saves it under
     * FileUtils.getFileNameJson(content, 1, 1) and records part 1 with an estimate of pageCount ×
     * 4 × 1024 bytes, e.g. 50 pages give 204800.
     */
    private static void downloadBookAll(DownloadManager dm, Context context, ContentModel contentToLearn,
                                        int offlineContentsStatus, int type) {
        String url = ApiUtils.getServerApiUrl(context) + "content/" + contentToLearn.getContentId() + "/page/all";
        Uri resource = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(resource);
        String filename = FileUtils.getFileNameJson(contentToLearn, 1, 1);
        initRequest(request);
        // DownloadManager does not use the app's HTTP client, so that client's cookies are copied
        // into a Cookie header.
        request.addRequestHeader("Cookie", getCookieString(context));
        request.setTitle(contentToLearn.getTitle());
        request.setDestinationInExternalFilesDir(context, EnvUtils.getJungleDirType(), filename);
        long downloadId = startDownload(context, dm, request, filename, contentToLearn);
        int size = contentToLearn.getPageCount() * 4 * 1024; // ~ 4 kilobytes per page
        saveDataToOfflineContentDb(context, contentToLearn, size, downloadId, 1, offlineContentsStatus, type, filename);
    }

    /**
     * Upsert keyed on content_id, part and type: only the row of that part is updated. A new row
     * is inserted only when none matched.
     */
    public static void saveDataToOfflineContentDb(Context context, ContentModel contentToLearn, long size, long downloadId, int part,
                                                  int offlineContentsStatus, int type, String filename) {
        ContentValues cv = toOfflineContentsModelContentValues(contentToLearn, size, part, downloadId,
                offlineContentsStatus, type, filename);
        // content_id is concatenated into the selection while part and type are bound, so the
        // update hits only this content's row for this exact part and type.
        int count = context.getContentResolver().update(OfflineContentsInfoModel.BASE, cv, "content_id=" + contentToLearn.getContentId()
                + " AND part=? AND type=?", new String[]{String.valueOf(part), String.valueOf(type)});
        if (count == 0) {
            context.getContentResolver().insert(OfflineContentsInfoModel.BASE, cv);
        }
    }

    /**
     * Same as downloadBookAll but adds "?chunk=<part>", names the file by part and total, and
     * sizes it with calculateChunkSize.
     */
    private static void downloadBookChunk(DownloadManager dm, Context context, ContentModel contentToLearn, int part,
                                          int totalChunks, int type) {
        String url = ApiUtils.getServerApiUrl(context) + "content/" + contentToLearn.getContentId()
                + "/page/all?chunk=" + part;
        Uri resource = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(resource);
        String filename = FileUtils.getFileNameJson(contentToLearn, part, totalChunks);
        initRequest(request);
        request.addRequestHeader("Cookie", getCookieString(context));
        request.setTitle(contentToLearn.getTitle());
        request.setDestinationInExternalFilesDir(context, EnvUtils.getJungleDirType(), filename);
        long downloadId = startDownload(context, dm, request, filename, contentToLearn);
        int size = calculateChunkSize(contentToLearn.getPageCount(), part, totalChunks);
        saveDataToOfflineContentDb(context, contentToLearn, size, downloadId, part, 10,
                type, filename);
    }

    /**
     * 4096 bytes per page. With 250 pages in 3 parts, parts 1 and 2 are 99 × 4096 = 405504 and
     * part 3 is (250 - 2 × 99) × 4096 = 52 × 4096 = 212992.
     */
    private static int calculateChunkSize(int pageCount, int part, int totalChunks) {
        // Below 99 pages the whole count is used; the chunk path reaches this method only with 100
        // or more pages, since fewer give a single part.
        if (pageCount < PAGES_IN_CHUNK) {
            return pageCount * 4096;
        }
        if (part < totalChunks) {
            return PAGES_IN_CHUNK * 4096;
        }
        return (pageCount - (totalChunks - 1) * PAGES_IN_CHUNK) * 4096;
    }

    /**
     * Returns -1 and enqueues nothing if a running download already writes to this filename, or
     * if the content counts as loaded. Otherwise the status becomes 10 before
     * enqueueing.
     */
    private static long startDownload(@NotNull final Context context, DownloadManager dm,
                                      DownloadManager.Request request,
                                      String filename, ContentModel contentToLearn) {
        long downloadId = -1;
        // The filename check and the loaded check both must pass; a content already at status 11
        // returns -1 without changing its status.
        if (!isDownloading(context, dm, filename)
                && !isContentLoaded(context, contentToLearn, FileUtils.getTargetFile(context, contentToLearn))) {
            updateOfflineStatus(context, contentToLearn.getContentId(), 10);
            Logger.debug("STATUS_LOADING", contentToLearn.getTitle());
            // enqueue returns the DownloadManager id that saveDataToOfflineContentDb stores as
            // download_id.
            downloadId = dm.enqueue(request);
        }
        return downloadId;
    }

    /**
     * Returns the number of contents rows updated; removeFromCache inserts the model when this is
     * 0.
     */
    public static int updateModel(ContentResolver contentResolver, int contentId, ContentValues contentValues) {
        return contentResolver.update(
                ContentModel.BASE,
                contentValues,
                "content_id=" + contentId,
                null);
    }

    /**
     * Only running downloads are checked, matched by the file name of their local URI.
     */
    private static boolean isDownloading(Context context, DownloadManager dm, String filename) {
        boolean result = false;
        DownloadManager.Query downloadingQuery = new DownloadManager.Query();
        downloadingQuery.setFilterByStatus(DownloadManager.STATUS_RUNNING);
        Cursor c = FileUtils.getDownloadManager(context).query(downloadingQuery);
        try {
            if (c.moveToFirst()) {
                int filenameIndex = c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                while (!c.isAfterLast()) {
                    String localUri = c.getString(filenameIndex);
                    // Compares only the last path segment, so a running download whose local URI
                    // ends in "12.srt" matches filename "12.srt" wherever it is stored.
                    if (localUri != null && filename.equals(Uri.parse(localUri).getLastPathSegment())) {
                        result = true;
                        break;
                    }
                    c.moveToNext();
                }
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return result;
    }

    /**
     * Creates a LeoApiImpl, takes its requester's cookie store and closes the api before reading
     * the cookies. Formats each as "name=value; ", so cookies a=1 and b=2 give "a=1; b=2; "; no
     * cookies give an empty string.
     */
    private static String getCookieString(Context context) {
        final LeoApi api = new LeoApiImpl(context);
        final CookieStore cookieStore = api.getHttpClient().getRequester().getCookieStore();
        api.close();
        List<Cookie> cookies = cookieStore.getCookies();
        StringBuilder result = new StringBuilder();
        for (Cookie cookie : cookies) {
            result.append(cookie.getName()).append("=").append(cookie.getValue()).append("; ");
        }

        return result.toString();
    }

    /**
     * Allows Wi-Fi and mobile networks but not roaming.
     */
    private static void initRequest(DownloadManager.Request request) {
        int allowedNetworks = getAllowedNetworks();
        request.setAllowedNetworkTypes(allowedNetworks);
        request.setAllowedOverRoaming(false);
    }

    private static int getAllowedNetworks() {
        int allowedNetworks = DownloadManager.Request.NETWORK_WIFI;
        allowedNetworks |= DownloadManager.Request.NETWORK_MOBILE;
        return allowedNetworks;
    }

    /**
     * Status 11 in the offline status table means loaded for any format. Format 1 checks its type
     * 1 info row: none means false, status 11 means true, otherwise the file must be at least the
     * recorded estimated size. Format 3 needs type 3 rows with status 11 equal in number to
     * getTotalParts, e.g. 3 for 250 pages. Other formats and any exception give false.
     */
    public static boolean isContentLoaded(Context context, ContentModel contentModel, File fileToDownload) {
        if (getContentStatusById(context, contentModel.getContentId()) == 11) {
            return true;
        }
        Cursor c = null;
        try {
            if (contentModel.getFormat() == 1) {
                c = context.getContentResolver().query(
                        OfflineContentsInfoModel.BASE,
                        new String[] {"status", "size"},
                        "type=1 AND content_id=" + contentModel.getContentId(),
                        null,
                        null);
                int rowsCount = c.getCount();
                c.moveToFirst();
                if (rowsCount < 1) {
                    return false;
                }
                if (c.getInt(c.getColumnIndex("status")) == 11) {
                    return true;
                }
                // The recorded size is the estimate written when the download was scheduled, so a
                // file reaching it counts as loaded even if its status row lags.
                return contentModel.getFormat() == 1 && fileToDownload != null &&
                        fileToDownload.length() >= c.getInt(c.getColumnIndex("size"));
            } else if (contentModel.getFormat() == 3) {
                c = context.getContentResolver().query(
                        OfflineContentsInfoModel.BASE,
                        new String[] {"status"},
                        "type=3 AND status=11 AND content_id=" + contentModel.getContentId(),
                        null,
                        null);
                int rowsCount = c.getCount();
                return rowsCount == getTotalParts(contentModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return false;
    }

    /**
     * Runs raw SQL on the helper's readable database and returns the row count; a null database or
     * cursor gives 0.
     */
    public static int getContentsCount(@NotNull Context context,
                                       @NotNull String sql,
                                       @Nullable String[] sqlArgs) {
        int res = 0;
        SQLiteDatabase db = LeoDbHelper.getInstance(context).getReadableDatabase();
        if (db != null) {
            Cursor c = db.rawQuery(sql, sqlArgs);
            if (c != null) {
                res = c.getCount();
                c.close();
            }
        }
        return res;
    }

    /**
     * Appends "ORDER BY <sortingQuery>" directly to sql, so sql must end in whitespace when
     * sorting is given; a limit of 0 or less adds no LIMIT. Each row is mapped to a ContentModel
     * by SimpleSQLiteDAOFactory.
     */
    public static ArrayList<ContentModel> getContentModels(@NotNull Context context,
                                                           @NotNull String sql,
                                                           String sortingQuery, int limit) {
        if (!TextUtils.isEmpty(sortingQuery)) {
            sql += "ORDER BY " + sortingQuery;
        }
        if (limit > 0) {
            sql += " LIMIT " + limit;
        }
        LeoDbHelper leoDbHelper = LeoDbHelper.getInstance(context);
        SQLiteDatabase db = leoDbHelper.getReadableDatabase();
        Cursor c = db.rawQuery(sql, null);

        ArrayList<ContentModel> contentModels = new ArrayList<ContentModel>();
        SimpleSQLiteDAOFactory<ContentModel> factory = new SimpleSQLiteDAOFactory<ContentModel>();

        c.moveToFirst();
        while (!c.isAfterLast()) {
            ContentModel contentModel = factory.newInstance(ContentModel.class, c);
            contentModels.add(contentModel);
            c.moveToNext();
        }
        c.close();
        return contentModels;
    }

    /**
     * Returns the first contents row for the id as a model, or null when there is none or the
     * cursor is null.
     */
    @Nullable
    public static ContentModel getContentModelById(Context context, int contentId) {
        Cursor c = context.getContentResolver().query(
                ContentModel.BASE,
                null,
                "content_id=" + contentId, null, null);
        ContentModel contentModel = null;
        SimpleSQLiteDAOFactory<ContentModel> factory = new SimpleSQLiteDAOFactory<ContentModel>();
        if (c != null && c.moveToFirst()) {
            contentModel = factory.newInstance(ContentModel.class, c);
        }
        if (c != null) {
            c.close();
        }
        return contentModel;
    }

    /**
     * Returns whether any download is running; an IllegalStateException from the query counts as
     * running, so callers hold off starting another.
     */
    public static boolean hasRunningDownloads(DownloadManager dm) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterByStatus(DownloadManager.STATUS_RUNNING);
        try {
            Cursor c = dm.query(query);
            if (c != null) {
                boolean res = c.moveToFirst();
                c.close();
                return res;
            }
            return false;
        } catch (IllegalStateException e) {
            return true;
        }
    }

    /**
     * Takes the newest queue row; the sort string carries "LIMIT 1", so at most one row comes
     * back. Starts it only when nothing is running, a row exists and the offline limit allows it;
     * if folder size plus the content's approximate size is over the limit, status-255 contents
     * are deleted first and the check is repeated.
     */
    public static void tryToStartNextDownloadInQueue(DownloadManager dm,
                                                     Context context) {
        Cursor c = context.getContentResolver().query(
                DownloadQueueModel.BASE,
                new String[] {"content_id"},
                null, null,
                "_id DESC LIMIT 1");
        // Checks short-circuit left to right, so canDownloadNextContent, which may send a
        // broadcast, runs only once the earlier checks pass.
        if (!JungleUtils.hasRunningDownloads(dm) && c != null && c.moveToFirst() &&
                canDownloadNextContent(context)) {
            ContentModel contentModel = getContentModelById(context, c.getInt(0));
            if (contentModel == null) {
                c.close();
                return;
            }
            // With a folder of 200000000 bytes, an estimate of 70000000 and the default limit of
            // 262144000, the sum 270000000 is over the limit and cleanup runs.
            if (isFolderSizeWithContentOutOfLimit(context, contentModel)) {
                removeOutOfLimitContents(context);
                if (isFolderSizeWithContentOutOfLimit(context, contentModel)) {
                    // When space is still short the queue row stays, and a popup is shown only
                    // when the context is a FragmentActivity.
                    if (context instanceof FragmentActivity) {
                        ActivityUtils.showPopup((FragmentActivity) context, R.string.no_free_space);
                    }
                } else {
                    initDownloads(contentModel, context);
                }
            } else {
                initDownloads(contentModel, context);
            }
        }
        if (c != null) {
            c.close();
        }
    }

    /**
     * True when current folder bytes plus the content's approximated size exceed the allowed
     * folder size.
     */
    private static boolean isFolderSizeWithContentOutOfLimit(@NotNull Context context,
                                                             @NotNull ContentModel contentModel) {
        return JungleUtils.getJungleFolderSize(context) +
                contentModel.getApproximatedSize() > JungleUtils.getAllowedJungleFolderSize(context);
    }

    /**
     * Deletes files and info rows of every content with status 255, without marking them learned;
     * their status rows are left as they are.
     */
    public static void removeOutOfLimitContents(Context context) {
        Cursor cursor = context.getContentResolver().query(ContentOfflineStatusModel.BASE, CONTENT_ID_PROJECTION,
                "status=?", new String[] {
                        String.valueOf(255)
                }, null);
        if (cursor != null && cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                final int contentId = cursor.getInt(0);
                ContentModel contentModel = JungleUtils.getContentModelById(context, contentId);
                if (contentModel != null) {
                    JungleUtils.removeFromCache(context, contentModel, false);
                }
                cursor.moveToNext();
            }
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * When the offline limit is reached it returns false and, while NEED_TO_SHOW_BUY_GOLD is true
     * or unset, sends the local BUY_GOLD broadcast.
     */
    private static boolean canDownloadNextContent(Context context) {
        if (isNextContentOutOfLimit(context)) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            if (sharedPreferences.getBoolean("NEED_TO_SHOW_BUY_GOLD", true)) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(
                        new Intent("com.quavolio.android.intent.BUY_GOLD"));
            }
            return false;
        }
        return true;
    }

    /**
     * Below the limit returns false. At the limit, status 255 gives true, statuses 11 and 10 give
     * false because this content is one of those counted, and any other status gives true.
     */
    public static boolean isContentOutOfLimit(Context context, int contentId) {
        final boolean isNextContentOutOfLimit = isNextContentOutOfLimit(context);
        if (isNextContentOutOfLimit) {
            final int currentStatus = getContentStatusById(context, contentId);
            if (currentStatus == 255) {
                return true;
            }
            if (currentStatus == 11
                    || currentStatus == 10) {
                return false;
            }
        }
        return isNextContentOutOfLimit;
    }

    /**
     * True for a user StatusUtils.isGold rejects once the number of status rows holding 11 or 10
     * reaches SILVER_USER_OFFLINE_CONTENTS_LIMIT.
     */
    public static boolean isNextContentOutOfLimit(Context context) {
        final LoginModel loginModel = LoginManager.getInstance().getLoginModel();
        return (!StatusUtils.isGold(loginModel)) &&
                JungleUtils.getContentsCountByStatus(context,
                        11,
                        10
                ) >= SILVER_USER_OFFLINE_CONTENTS_LIMIT;
    }

    public static long getJungleFolderSize(Context context) {
        final File folder = EnvUtils.getJungleDirectory(context);
        // Uses FileUtils.folderSize; a null directory counts as 0 bytes.
        return folder == null ? 0 : FileUtils.folderSize(folder);
    }

    /**
     * Adds each file's length before deleting it, whatever delete returns, then deletes all info
     * rows for the content. A null array deletes nothing and returns 0.
     */
    public static int removeOfflineFiles(Context context, File[] files, int contentId) {
        int size = 0;
        if (files != null) {
            for (File file : files) {
                size += file.length();
                file.delete();
            }
            context.getContentResolver().delete(
                    OfflineContentsInfoModel.BASE,
                    "content_id=" + contentId,
                    null);
        }
        return size;
    }

    /**
     * Sets margins for item i in a grid of mColumns columns, with row i / mColumns and column i %
     * mColumns. The first row gets the smaller top margin, the first column the left padding, the
     * last column (or every item when there is one column) the right padding.
     */
    public static void setMulticolumnViewPadding(
            LinearLayout.LayoutParams lp,
            int i, int elemCount, int padding, int smallerPadding, int mColumns) {
        int leftPadding = 0;
        int rightPadding = 0;
        int topPadding = 0;
        int bottomPadding = 0;
        if (i / mColumns == 0) {
            topPadding = smallerPadding;
        }
        if (i % mColumns == 0) {
            leftPadding = padding;
        }
        if (i % mColumns == mColumns - 1 || mColumns == 1) {
            rightPadding = padding;
        }
        // elemCount is compared with the 1-based row number, so it acts as a row count: with 3
        // columns, i = 4 is in row 1 and gets a bottom margin only when elemCount is 2.
        if (i / mColumns + 1 == elemCount) {
            bottomPadding = smallerPadding;
        }
        lp.setMargins(leftPadding, topPadding, rightPadding, bottomPadding);
    }

    /**
     * Success writes 255 when isContentOutOfLimit is true and 11 otherwise; failure writes 12. The
     * limit check runs before the write, so a non-gold user's content still at status 10 is
     * counted, is not out of limit and becomes 11.
     */
    public static void updateOfflineStatus(Context context, int contentId, boolean success) {
        int okStatus = isContentOutOfLimit(context, contentId)
                ? 255 : 11;
        updateOfflineStatus(context, contentId, success ? okStatus: 12);
    }

    /**
     * Upsert of the single status row: update by content_id, insert when nothing matched.
     */
    private static void updateOfflineStatus(Context context, int contentId, int status) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("status", status);
        contentValues.put("content_id", contentId);
        int updated = context.getContentResolver().update(
                ContentOfflineStatusModel.BASE,
                contentValues,
                "content_id=?",
                new String[] {String.valueOf(contentId)});
        if (updated <= 0) {
            context.getContentResolver().insert(ContentOfflineStatusModel.BASE, contentValues);
        }
    }

    /**
     * Only the first info row's download_id is read and removed from DownloadManager, and only
     * when it is not -1. The status row is then deleted and removeFromCache clears files and info
     * rows. Nothing happens when the cursor is null.
     */
    public static void removeFromOfflineContent(@NotNull Context context,
                                                @NotNull ContentModel content, boolean markAsLearned) {
        Cursor c = context.getContentResolver().query(
                OfflineContentsInfoModel.BASE,
                new String[] {"download_id"},
                "content_id=" + content.getContentId(),
                null,
                null);
        if (c != null) {
            if (c.moveToFirst()) {
                DownloadManager dm = FileUtils.getDownloadManager(context);
                int idx = c.getColumnIndex("download_id");
                int downloadId = c.getInt(idx);
                if (downloadId != -1) {
                    dm.remove(downloadId);
                }
            }
            c.close();
            context.getContentResolver().delete(
                    ContentOfflineStatusModel.BASE,
                    "content_id=?",
                    new String[] {String.valueOf(content.getContentId())});
            removeFromCache(context, content, markAsLearned);
        }
    }

    /**
     * Turns every status 255 into 11 in one update, e.g. after the user becomes gold.
     */
    public static void removeSilverLimits(Context context) {
        ContentValues contentValues = new ContentValues(1);
        contentValues.put("status", 11);
        context.getContentResolver().update(
                ContentOfflineStatusModel.BASE,
                contentValues,
                "status=?",
                new String[] {String.valueOf(255)});
    }

    public static int getGuideColumns(Activity activity) {
        DisplayMetrics metrics = getDisplayMetrics(activity);
        final float scale = activity.getResources().getDisplayMetrics().density;
        // Width in dp divided by 300, capped at 3 and truncated: 1080 px at density 3 is 360 dp,
        // giving 1; widths under 300 dp give 0.
        return (int) Math.min(metrics.widthPixels / scale / 300, 3);
    }

    /**
     * Reads metrics from the default display of the activity's window manager.
     */
    private static DisplayMetrics getDisplayMetrics(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return outMetrics;
    }

    public static int getCollectionsColumns(Activity activity) {
        DisplayMetrics metrics = getDisplayMetrics(activity);
        final float scale = activity.getResources().getDisplayMetrics().density;
        // Same as getGuideColumns with 180 dp per column and a cap of 4: 360 dp gives 2.
        return (int) Math.min(metrics.widthPixels / scale / 180, 4);
    }

    public static void removeFromEverywhere(Context context, ContentModel content) {
        // Removes offline data without marking the content learned.
        removeFromOfflineContent(context, content, false);
    }

    /**
     * One row per model pairing content_id and theme_id, written in a single bulkInsert.
     */
    public static void putThemeContentConnectionsToDb(@NotNull ArrayList<ThemeContentConnectionModel> models,
                                                      @NotNull ContentResolver contentResolver) {
        ContentValues themesValues[] = new ContentValues[models.size()];
        for (int i = 0; i < models.size(); i++) {
            final ThemeContentConnectionModel tm = models.get(i);
            themesValues[i] = new ContentValues(2);
            themesValues[i].put("content_id", tm.getContentId());
            themesValues[i].put("theme_id", tm.getThemeId());
        }
        contentResolver.bulkInsert(ThemeContentConnectionModel.BASE, themesValues);
    }

    /**
     * Returns the status of the first status row for the id, or 0 when none exists; 0 is also the
     * value removeFromLearning writes, so the two cases read the same.
     */
    public static int getContentStatusById(@NotNull Context context, int contentId) {
        Cursor c = context.getContentResolver().query(
                ContentOfflineStatusModel.BASE,
                STATUS_PROJECTION,
                "content_id=?",
                new String[] {String.valueOf(contentId)},
                null);
        try {
            if (c != null && c.getCount() != 0 && c.moveToFirst()) {
                return c.getInt(0);
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return 0;
    }

    public static void insertContentSearchIds(ContentResolver contentResolver, List<Integer> contentIds, boolean deleteOldData) {
        insertContentIds(contentResolver, contentIds, deleteOldData, ContentMainSearchModel.BASE);
    }

    public static void insertContentCollectionSearchIds(ContentResolver contentResolver, List<Integer> contentIds, boolean deleteOldData) {
        insertContentIds(contentResolver, contentIds, deleteOldData, ContentCollectionSearchModel.BASE);
    }

    /**
     * With deleteOldData the table at uri is cleared first; then one content_id row per list
     * element is inserted in list order.
     */
    private static void insertContentIds(ContentResolver contentResolver, List<Integer> contentIds, boolean deleteOldData, final Uri uri){
        if (deleteOldData) {
            contentResolver.delete(uri, null, null);
        }
        ContentValues cvArray[] = new ContentValues[contentIds.size()];
        for (int i = 0; i < cvArray.length; i++) {
            final ContentValues cv = new ContentValues();
            cvArray[i] = cv;
            cv.put("content_id", contentIds.get(i));
        }
        contentResolver.bulkInsert(uri, cvArray);
    }

    /**
     * Runs REMOVE_FROM_OFFLINE_SQL_SELECTION on the readable database and calls
     * removeFromOfflineContent with markAsLearned true for each content whose model exists, so
     * each one's learn state becomes 1 as its offline data is removed. Missing models are logged
     * and skipped.
     */
    public static void removeLearnedContentsFromOffline(Context context) {
        Cursor c = LeoDbHelper.getInstance(context).getReadableDatabase()
                .rawQuery(REMOVE_FROM_OFFLINE_SQL_SELECTION, null);
        if (c == null) {
            return;
        }
        try {
            if (c.moveToFirst()) {
                while (!c.isAfterLast()) {
                    int contentId = c.getInt(c.getColumnIndex("content_id"));
                    ContentModel content = getContentModelById(context, contentId);
                    if (content != null) {
                        removeFromOfflineContent(context, getContentModelById(context, contentId), true);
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
     * Sets the movement method and turns long-click off; the listener returns false, so it never
     * consumes a long click.
     */
    public static void setSupportMovementMethod(@NonNull TextView tv, @NonNull MovementMethod method) {
        tv.setMovementMethod(method);
        tv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
        // Must come after setOnLongClickListener, which on Android makes the view long-clickable
        // again.
        tv.setLongClickable(false);
    }
}
