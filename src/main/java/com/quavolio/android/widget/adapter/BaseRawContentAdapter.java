/*
 * Runs a raw SQL query through RawCursorLoader over the app's shared SQLiteOpenHelper, using the
 * tables, selection, arguments, sort order and optional row limit given to the constructor, and
 * binds each row through one of three abstract item initialisers. Each construction destroys and
 * restarts the loader keyed by the selection's hash, and onLoadFinished swaps in the new cursor.
 * Column getters look up a column by name on first use and cache its index in a field shared
 * across later cursors. getOnThumbnailClick builds listeners that resolve the tapped content id
 * and open a video or the reader after network, storage, offline-status and subscription checks.
 */
package com.quavolio.android.widget.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.cursoradapter.widget.CursorAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.loader.content.RawCursorLoader;

import com.androidquery.AQuery;
import com.quavolio.android.R;
import com.quavolio.android.api.LeoApi;
import com.quavolio.android.app.activity.PaymentActivity;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.content.LeoDbHelper;
import com.quavolio.android.content.model.jungle.ContentModel;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.android.neo.constants.NeoAnalyticsConst;
import com.quavolio.modules.features.jungle_text.view.NeoJungleReaderActivity;
import com.quavolio.modules.features.jungle_video.JungleUtilsKt;
import com.quavolio.android.utils.ActivityUtils;
import com.quavolio.android.utils.FileUtils;
import com.quavolio.android.utils.JungleUtils;
import com.quavolio.android.utils.NetworkUtils;
import com.quavolio.android.utils.ShowCaseUtils;
import com.quavolio.modules.utils.StatusUtils;

public abstract class BaseRawContentAdapter extends CursorAdapter implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * The projection uses these table-qualified names, but the getters look columns up by bare
     * names such as "content_name".
     */
    private static final String CONTENT_NAME = "contents.content_name";
    private static final String PAGES_COUNT = "contents.pages_count";
    private static final String USER_LEARN_STATE = "contents.user_learn_state";
    private static final String PIC_URL = "contents.pic_url";
    private static final String VIDEO_SEC = "contents.video_sec";
    private static final String CONTENT_ID = "contents.content_id";
    private static final String RATING = "contents.rating";
    private static final String USER_BOOKMARK = "contents.user_bookmark";
    private static final String PAGES_LEARNED = "contents.pages_learned";
    private static final String FORMAT = "contents.format";
    private static final String SRT_URL = "contents.srt_url";
    private static final String FIRST_PAGE = "contents.first_page";
    private static final String LEVEL = "contents.level";
    private static final String _ID = "contents._id";
    /**
     * getViewType returns one of these three values, and bindView dispatches on them to the
     * matching abstract initialiser.
     */
    public static final int ITEM_TEXT = 0;
    public static final int ITEM_TEXT_WITH_IMAGE = 1;
    public static final int ITEM_VIDEO = 2;

    static final int PROGRESS_ICONS[] = {
            R.drawable.ic_jungle_level_one_gray,
            R.drawable.ic_jungle_level_two_gray,
            R.drawable.ic_jungle_level_three_gray
    };

    public static String[] PROJECTION_LEARNING = {
            _ID,
            FIRST_PAGE,
            CONTENT_NAME,
            PAGES_COUNT,
            RATING,
            LEVEL,
            USER_LEARN_STATE,
            USER_BOOKMARK,
            PAGES_LEARNED,
            CONTENT_ID,
            VIDEO_SEC,
            FORMAT,
            PIC_URL,
            SRT_URL,
            "content_offline_status.status"
    };

    /**
     * A value of -1 means the column has not been looked up yet. The first getter call stores the
     * index, and it is kept across cursor swaps, so every cursor this adapter receives must have
     * the same column layout.
     */
    private int mFirstPageCursorColumn = -1;
    private int mContentNameCursorColumn = -1;
    private int mPageCountCursorColumn = -1;
    private int mRatingCursorColumn = -1;
    private int mLevelCursorColumn = -1;
    private int mUserBookmarkCursorColumn = -1;
    private final int mLearnedCursorColumn = -1;
    private int mLearnedPageCursorColumn = -1;
    private int mUserLearnStateCursorColumn = -1;
    private int mContentIdCursorColumn = -1;
    private int mVideoSecCursorColumn = -1;
    private int mFormatColumnIndex = -1;
    private int mPictureUrlColumnIndex = -1;
    private int mOfflineStatusColumnIndex = -1;
    private int mSrtUrlColumnIndex = -1;

    protected Uri[] mBase;
    /**
     * Mirrors the loaded cursor's row count for subclasses; getCount reads the cursor directly
     * instead.
     */
    protected int mCount;

    private LoaderManager mManager;
    private int mLoaderId;

    private String mSelection = null;
    private String[] mSelectionArgs = null;
    private String mSorting = null;
    private final SQLiteOpenHelper mDb;

    private LeoApi mApi;
    private AQuery mListAQuery;
    private FragmentActivity mActivity;
    private Context mContext;
    private final int mLimit;

    public BaseRawContentAdapter(
            FragmentActivity activity,
            LeoApi leoApi,
            Uri[] uris,
            String selection,
            String[] selectionArgs,
            String sorting,
            int limit,
            LoaderManager loaderManager
    ) {
        super(activity, null, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
        // The shared database helper is handed to every RawCursorLoader this adapter creates.
        mDb = LeoDbHelper.getInstance(activity);
        mSelection = selection;
        mSelectionArgs = selectionArgs;
        mSorting = sorting;
        // A limit of 0 or below adds no LIMIT clause to the query.
        mLimit = limit;
        init(activity, leoApi, uris, loaderManager);
    }

    private void init(FragmentActivity activity, LeoApi leoApi, Uri[] uris, LoaderManager loaderManager) {
        mActivity = activity;
        // The application context serves the loader and the lookups, while mActivity is kept for
        // toasts and for starting activities.
        mContext = activity.getApplicationContext();
        mApi = leoApi;
        mBase = uris;
        mManager = loaderManager;

        // The loader id is the selection's hashCode, so the selection must be non-null.
        mLoaderId = mSelection.hashCode();
        mListAQuery = new AQuery(activity);

        // Destroying first makes initLoader create a fresh loader with this adapter's query,
        // instead of reusing one left by an earlier adapter with the same selection.
        loaderManager.destroyLoader(mLoaderId);
        loaderManager.initLoader(mLoaderId, null, this);
    }

    public AQuery getListAQuery() {
        return mListAQuery;
    }

    public Context getContext() {
        return mContext;
    }

    protected LeoApi getApi() {
        return mApi;
    }

    @Override
    public int getCount() {
        // Returns 0 before the first load finishes and after a loader reset, when there is no
        // cursor.
        if (getCursor() == null)
            return 0;
        else
            return getCursor().getCount();
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // getViewType only returns the three handled constants, so exactly one initialiser runs
        // for each row.
        int type = getViewType(cursor);
        switch (type) {
            case ITEM_TEXT:
                initItemText(cursor, view);
                break;
            case ITEM_TEXT_WITH_IMAGE:
                initItemTextWithImage(cursor, view);
                break;
            case ITEM_VIDEO:
                initItemVideo(cursor, view);
                break;
        }
    }

    public int getOfflineStatus(Cursor cursor) {
        if (mOfflineStatusColumnIndex == -1) {
            // The projection's "content_offline_status.status" is found here under the bare name
            // "status".
            mOfflineStatusColumnIndex = cursor.getColumnIndex("status");
        }
        return cursor.getInt(mOfflineStatusColumnIndex);
    }

    public int getVideoSec(Cursor cursor) {
        if (mVideoSecCursorColumn == -1) {
            mVideoSecCursorColumn = cursor.getColumnIndex("video_sec");
        }
        return cursor.getInt(mVideoSecCursorColumn);
    }

    public int getUserLearnState(Cursor cursor) {
        if (mUserLearnStateCursorColumn == -1) {
            mUserLearnStateCursorColumn = cursor.getColumnIndex("user_learn_state");
        }
        return cursor.getInt(mUserLearnStateCursorColumn);
    }

    public int getContentId(Cursor cursor) {
        if (mContentIdCursorColumn == -1) {
            mContentIdCursorColumn = cursor.getColumnIndex("content_id");
        }
        return cursor.getInt(mContentIdCursorColumn);
    }

    public double getRating(Cursor cursor) {
        if (mRatingCursorColumn == -1) {
            mRatingCursorColumn = cursor.getColumnIndex("rating");
        }
        double rating = cursor.getDouble(mRatingCursorColumn);
        // Values that are not positive become 0: a stored -1.5 returns 0, and a stored 4.2 returns
        // 4.2.
        return (rating > 0) ? rating : 0;
    }

    public int getLevel(Cursor cursor) {
        if (mLevelCursorColumn == -1) {
            mLevelCursorColumn = cursor.getColumnIndex("level");
        }
        int level = cursor.getInt(mLevelCursorColumn);
        // Clamps the level into the range 1 to 3: a stored 0 gives 1, a stored 5 gives 3, and a
        // stored 2 stays 2.
        return (level < 1 ? 1 : (level > 3 ? 3 : level));
    }

    public int getUserBookmark(Cursor cursor) {
        if (mUserBookmarkCursorColumn == -1) {
            mUserBookmarkCursorColumn = cursor.getColumnIndex("user_bookmark");
        }
        return cursor.getInt(mUserBookmarkCursorColumn);
    }

    public boolean isItemOnLearning(Cursor cursor) {
        // True when the item is bookmarked or partly read: 4 of 10 pages learned gives true, while
        // 0 or 10 of 10 gives false unless the bookmark is 1.
        return getUserBookmark(cursor) == 1 || (getLearnedPage(cursor) > 0 && getLearnedPage(cursor) < getPagesCount(cursor));
    }

    public int getLearnedPage(Cursor cursor) {
        if (mLearnedPageCursorColumn == -1) {
            mLearnedPageCursorColumn = cursor.getColumnIndex("pages_learned");
        }
        return cursor.getInt(mLearnedPageCursorColumn);
    }

    public String getFirstPage(Cursor cursor) {
        if (mFirstPageCursorColumn == -1) {
            mFirstPageCursorColumn = cursor.getColumnIndex("first_page");
        }
        String firstPage = cursor.getString(mFirstPageCursorColumn);
        // A null column gives an empty string, and text longer than 320 characters is cut to its
        // first 320 plus "...", 323 characters in all.
        if (firstPage == null) return "";
        else if (firstPage.length() > 320) return firstPage.substring(0, 320) + "...";
        else return firstPage;
    }

    public String getContentName(Cursor cursor) {
        if (mContentNameCursorColumn == -1) {
            mContentNameCursorColumn = cursor.getColumnIndex("content_name");
        }
        return cursor.getString(mContentNameCursorColumn);
    }

    public int getPagesCount(Cursor cursor) {
        if (mPageCountCursorColumn == -1) {
            mPageCountCursorColumn = cursor.getColumnIndex("pages_count");
        }
        return cursor.getInt(mPageCountCursorColumn);
    }

    private int getFormat(Cursor cursor) {
        if (mFormatColumnIndex == -1) {
            mFormatColumnIndex = cursor.getColumnIndex("format");
        }
        return cursor.getInt(mFormatColumnIndex);
    }

    public String getPictureUrl(Cursor cursor) {
        if (mPictureUrlColumnIndex == -1) {
            mPictureUrlColumnIndex = cursor.getColumnIndex("pic_url");
        }
        return cursor.getString(mPictureUrlColumnIndex);
    }

    public String getStrUtl(Cursor cursor) {
        if (mSrtUrlColumnIndex == -1) {
            mSrtUrlColumnIndex = cursor.getColumnIndex("srt_url");
        }
        return cursor.getString(mSrtUrlColumnIndex);
    }

    protected int getViewType(Cursor cursor) {
        int format = getFormat(cursor);
        // format 3 is text content, everything else is shown as video
        if (format == 3) {
            // Text content with a null or empty picture URL uses the plain text layout; any URL
            // selects the layout with an image.
            if (TextUtils.isEmpty(getPictureUrl(cursor))) {
                return ITEM_TEXT;
            } else {
                return ITEM_TEXT_WITH_IMAGE;
            }
        } else {
            return ITEM_VIDEO;
        }
    }

    protected abstract void initItemText(Cursor cursor, View convertView);

    protected abstract void initItemTextWithImage(Cursor cursor, View convertView);

    protected abstract void initItemVideo(Cursor cursor, View convertView);

    public View.OnClickListener getOnThumbnailClick(final int position, final Runnable onClickAdditionalAction) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The caller's action runs before any lookup or check, so it happens even when the
                // model is missing or the open is refused; the action must not be null.
                onClickAdditionalAction.run();

                ShowCaseUtils.saveJungleHelpCaseHappened(mContext);

                // The tag must be an Integer content id that the subclass set on the card; the
                // cast unboxes it.
                int contentId = (int) view.getTag();
                Logger.debug("Jungle card clicked: " + contentId);

                ContentModel model = JungleUtils.getContentModelById(mContext, contentId);
                if (model != null) {
                    // format 1 is video, format 3 is text
                    if (model.getFormat() == 1) {
                        // A video needs both a connection and usable storage; either check failing
                        // shows a toast and stops.
                        if (!NetworkUtils.isOnline(mContext)) {
                            ActivityUtils.showToast(mActivity, R.string.no_connection);
                            return;
                        }
                        if (FileUtils.isSdUnmountedOrNoFreeSpace(mContext, true)) {
                            ActivityUtils.showToast(mActivity, R.string.need_sd_card);
                            return;
                        }

                        JungleUtilsKt.checkBuildConfigTestModeAndOptionallyStartJungleActivity(model, true, view.getContext());
                    } else {
                        // Text content is added to learning before the connectivity and storage
                        // checks, so it stays added even when opening is refused below.
                        JungleUtils.addToLearning(mContext, model, getApi());

                        // offline access requires the content to have status 11
                        if (!NetworkUtils.isOnline(mContext) && JungleUtils.getContentStatusById(mContext, model.getContentId()) != 11) {
                            // Gold users who are offline without offline access only get a toast;
                            // all other users are sent to the paywall with the reading-training
                            // source.
                            if (StatusUtils.isGold(LoginManager.getInstance().getLoginModel())) {
                                ActivityUtils.showToast(mActivity, R.string.no_connection);
                                return;
                            }
                            mActivity.startActivity(
                                    PaymentActivity.createIntentWithSourcePaywallAndPremiumType(mActivity, NeoAnalyticsConst.PaywallAndPremiumEvent.SourcePaywallAndPremium.READING_TRAINING.getType())
                            );
                            return;
                        }
                        if (FileUtils.isSdUnmountedOrNoFreeSpace(mContext, true)) {
                            ActivityUtils.showToast(mActivity, R.string.need_sd_card);
                            return;
                        }

                        // Only format 3 opens the reader; any other format that is not 1 stops
                        // here after the checks.
                        if (model.getFormat() == 3) {
                            mActivity.startActivity(NeoJungleReaderActivity.Companion.createIntent(mActivity, model.getContentId()));
                        }
                    }
                } else {
                    Logger.warn("Empty model");
                }
            }
        };
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        // The loader takes no separate limit, so it is appended to the sort clause: sort "rating
        // DESC" with limit 10 becomes "rating DESC LIMIT 10".
        String sortOrder = mSorting;
        if (mLimit > 0) {
            sortOrder = sortOrder + " LIMIT " + mLimit;
        }
        return new RawCursorLoader(mContext, mDb, mBase, mSelection, mSelectionArgs, sortOrder);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
        // The cursor is swapped before the count is read, and listeners are notified even when no
        // cursor arrived.
        if (cursor != null) {
            swapCursor(cursor);
            mCount = cursor.getCount();
        }

        notifyDataSetChanged();
    }

    @Override
    public void onLoaderReset(Loader<Cursor> cursorLoader) {
        // Dropping the cursor and zeroing the count leaves getCount at 0 until a new load
        // finishes.
        swapCursor(null);
        mCount = 0;
        cursorLoader.abandon();
    }
}
