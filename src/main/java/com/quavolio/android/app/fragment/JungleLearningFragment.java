/*
 * Shows the user's learning contents in a list. The list switches between three raw SQL queries
 * (all in learning, learned, stored offline) chosen from a right-side drawer, whose rows also show
 * a count for each section. When the page becomes visible, it fetches learning contents from the
 * API chunk by chunk and learned contents in one request. It writes both to the content provider
 * on worker threads and then rechecks offline downloads against the account's gold status. Content
 * observers, registered in onResume and removed in onPause, recount the drawer labels through one
 * shared Handler, and mSection records the chosen section for icon redraws and configuration
 * changes.
 */
package com.quavolio.android.app.fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.loader.content.Loader;

import com.androidquery.AQuery;
import com.quavolio.android.R;
import com.quavolio.android.api.LeoApi;
import com.quavolio.android.api.callback.ContentModelCallback;
import com.quavolio.android.api.callback.RequestProcessCallback;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.content.DbQuery;
import com.quavolio.android.content.model.LoginModel;
import com.quavolio.android.content.model.jungle.ContentModel;
import com.quavolio.android.content.model.jungle.ContentOfflineStatusModel;
import com.quavolio.android.content.model.jungle.VideoStreamModel;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.android.widget.RichTextView;
import com.quavolio.android.widget.adapter.BaseRawContentAdapter;
import com.quavolio.android.widget.adapter.ContentRawGridAdapter;
import com.quavolio.android.utils.FileUtils;
import com.quavolio.android.utils.JungleUtils;
import com.quavolio.android.utils.NetworkUtils;
import com.quavolio.modules.utils.StatisticsUtils;

import java.text.MessageFormat;
import java.util.List;

public class JungleLearningFragment extends AbsJungleFragment {

    /**
     * Section ids stored in mSection; updateActionBarSectionMenuItem and onConfigurationChanged
     * compare against them.
     */
    public static final int SECTION_LEARNING = 0;
    public static final int SECTION_LEARNED = 1;
    public static final int SECTION_OFFLINE = 2;
    /**
     * MessageFormat puts contents._id in {1} and the comma-joined learning projection in {0}. Each
     * row therefore starts with contents._id and ends with a themes column, where GROUP_CONCAT
     * joins the content's theme names with ';'. GROUP BY yields one row per content_id, filtered
     * by DbQuery.LEARNING_SELECTION.
     */
    private static final String selectionALl = MessageFormat.format(" SELECT {1},{0}, GROUP_CONCAT(themes.name, \";\") AS themes FROM contents\n" +
            "LEFT JOIN content_offline_status ON contents.content_id = content_offline_status.content_id\n" +
            "LEFT JOIN theme_content_connection ON contents.content_id =theme_content_connection.content_id\n" +
            "LEFT JOIN themes ON theme_content_connection.theme_id=themes.theme_id\n" +
            "WHERE " + DbQuery.LEARNING_SELECTION + " GROUP BY contents.content_id", TextUtils.join(",", BaseRawContentAdapter.PROJECTION_LEARNING), "contents._id");
    /**
     * Same shape as selectionALl; only the WHERE clause differs, using DbQuery.LEARNED_SELECTION.
     */
    private static final String selectionLearned = MessageFormat.format(" SELECT {1},{0}, GROUP_CONCAT(themes.name, \";\") AS themes FROM contents\n" +
            "LEFT JOIN content_offline_status ON contents.content_id = content_offline_status.content_id\n" +
            "LEFT JOIN theme_content_connection ON contents.content_id =theme_content_connection.content_id\n" +
            "LEFT JOIN themes ON theme_content_connection.theme_id=themes.theme_id\n" +
            "WHERE " + DbQuery.LEARNED_SELECTION + " GROUP BY contents.content_id", TextUtils.join(",", BaseRawContentAdapter.PROJECTION_LEARNING), "contents._id");
    // Contents whose offline status is 11 (downloaded and stored)
    private static final String selectionOffline = MessageFormat.format("SELECT {0} FROM {1} LEFT JOIN {4} ON {1}.{5} = {4}.{6} WHERE {2}={3}", TextUtils.join(",", BaseRawContentAdapter.PROJECTION_LEARNING), "content_offline_status", "status", Integer.valueOf(11), "contents", "content_id", "content_id");

    /**
     * Drawer rows; the click listener finds the section by comparing the tapped view against these
     * references.
     */
    private View mAllLearningContent;
    private View mLearnedContent;
    private View mOfflineContent;
    /**
     * The R.id.text views inside the drawer rows; setCount writes the formatted counts into them
     * and selectItem recolors the same views.
     */
    private RichTextView mAllLearningCount;
    private RichTextView mOfflineCount;
    private RichTextView mLearnedCount;
    private DrawerLayout mDrawerLayout;
    /**
     * Defaults to all-learning, matching the query the adapter from init uses.
     */
    private int mSection = SECTION_LEARNING;
    /**
     * Replaced on each section tap and on configuration change; both onLoadFinished overrides call
     * notifyDataSetChanged on whatever adapter this holds when the load arrives.
     */
    private ContentRawGridAdapter mLearningAdapter;
    private AQuery mAQuery;
    /**
     * Null until onCreateOptionsMenu runs.
     */
    private MenuItem mMenuItemSection;
    private ListView mList;

    /**
     * Shared by the observers and the delayed request command; a no-argument Handler binds to the
     * looper of the thread that constructs the fragment.
     */
    private Handler mHandler = new Handler();
    /**
     * Recounts only the offline label and is posted by the offline observer; the getActivity check
     * drops runs that arrive after detach, since getString and the counters need a context.
     */
    private final Runnable mUpdateOfflineCountRunnable = new Runnable() {
        @Override
        public void run() {
            if (getActivity() == null) {
                return;
            }
            setCount(mOfflineCount, getString(R.string.on_learning_offline), JungleUtils.getOfflineContentsCount(getApplicationContext()));
        }
    };
    /**
     * Recounts all three labels from the database; posted by the contents observer.
     */
    private final Runnable mUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            if (getActivity() == null) {
                return;
            }
            setCount(mAllLearningCount, getString(R.string.on_learning_all), JungleUtils.getLearningContentsCount(getApplicationContext()));
            setCount(mLearnedCount, getString(R.string.on_learning_learned), JungleUtils.getLearnedContentsCount(getApplicationContext()));
            setCount(mOfflineCount, getString(R.string.on_learning_offline), JungleUtils.getOfflineContentsCount(getApplicationContext()));
        }
    };

    /**
     * Posted 500 ms after the view is built and after each visible hint. It starts the chunked
     * learning download at chunk 1 and the learned request, and onPause removes it if it has not
     * run yet.
     */
    private Runnable mSetUserVisibleHintCommand = new Runnable() {
        @Override
        public void run() {
            doLearningRequest(1);
            doLearnedRequest();
        }
    };

    /**
     * Removing before posting collapses a burst of change notifications into one pending recount;
     * ten inserts before the handler runs give one run of mUpdateRunnable, not ten.
     */
    private ContentObserver mContentsObserver = new ContentObserver(mHandler) {
        @Override
        public void onChange(final boolean selfChange) {
            super.onChange(selfChange);
            mHandler.removeCallbacks(mUpdateRunnable);
            mHandler.post(mUpdateRunnable);
        }
    };
    /**
     * Same collapsing as mContentsObserver, but only the offline label is recounted.
     */
    private ContentObserver mOfflineObserver = new ContentObserver(mHandler) {
        @Override
        public void onChange(final boolean selfChange) {
            super.onChange(selfChange);
            mHandler.removeCallbacks(mUpdateOfflineCountRunnable);
            mHandler.post(mUpdateOfflineCountRunnable);
        }
    };
    /**
     * Maps the tapped drawer row to a query and section, redraws the icons, then swaps in a new
     * adapter. A view matching none of the rows leaves selection null, so the adapter and section
     * stay as they were and only the drawer closes. onConfigurationChanged also calls this
     * directly.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            String selection = null;
            if (v == mAllLearningContent) {
                selection = selectionALl;
                mSection = SECTION_LEARNING;
            } else if (v == mLearnedContent) {
                selection = selectionLearned;
                mSection = SECTION_LEARNED;
            } else if (v == mOfflineContent) {
                selection = selectionOffline;
                mSection = SECTION_OFFLINE;
            }

            // Runs before the adapter swap, so the highlighted row and action icon change before
            // the new query has loaded.
            updateActionBarSectionMenuItem();
            if (!TextUtils.isEmpty(selection)) {
                // Built the same way as in init but with the chosen query; the list is revealed
                // once the loader delivers.
                mLearningAdapter = new ContentRawGridAdapter(getActivity(), getApi(), new Uri[]{ContentModel.BASE, ContentOfflineStatusModel.BASE}, selection, "user_use_date DESC", 0, getLoaderManager(), false, "jungleLearning") {
                    @Override
                    public void onLoadFinished(final Loader<Cursor> cursorLoader, final Cursor cursor) {
                        super.onLoadFinished(cursorLoader, cursor);
                        mAQuery.id(R.id.progress).gone();
                        // The list is made visible in both branches, so the header stays on screen
                        // above an empty result while the empty-state text shows.
                        if (cursor.getCount() < 1) {
                            mAQuery.id(R.id.txt_no_items).visible();
                            mAQuery.id(R.id.list).visible();
                        } else {
                            mAQuery.id(R.id.txt_no_items).gone();
                            mAQuery.id(R.id.list).visible();
                        }
                        mLearningAdapter.notifyDataSetChanged();
                    }
                };
                mLearningAdapter.setShowRemove(true);
                mList.setAdapter(mLearningAdapter);
            }
            // Closing here also covers taps that did not change the adapter.
            mDrawerLayout.closeDrawer(Gravity.RIGHT);
        }
    };

    /**
     * Sets the row's icon and text color; a row missing either child view is changed only in part,
     * and a null row is ignored.
     */
    private void selectItem(View v, int iconResId, int textColorId) {
        if (v != null) {
            ImageView icon = (ImageView) (v).findViewById(R.id.icon);
            if (icon != null) {
                icon.setImageResource(iconResId);
            }
            TextView txtView = (TextView) (v).findViewById(R.id.text);
            if (txtView != null) {
                txtView.setTextColor(getResources().getColor(textColorId));
            }
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Called once the view exists, so mList and mAQuery from onCreateView are available to the
        // adapter.
        init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Enables onCreateOptionsMenu, which adds the section action that toggles the drawer.
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fmt_learning, null, true);
        mDrawerLayout = (DrawerLayout) view.findViewById(R.id.drawer_layout);
        // Swipes cannot open the drawer; openDrawer in onOptionsItemSelected still can, because
        // lock mode only governs user gestures.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        mAQuery = new AQuery(view);
        // The list and the empty text stay hidden until a loader finishes, leaving the progress
        // view on screen.
        mAQuery.id(R.id.txt_no_items).gone();
        mAQuery.id(R.id.list).gone();
        mList = (ListView) view.findViewById(R.id.list);
        View headerView = View.inflate(getActivity(), R.layout.fmt_learning_header, null);
        // Added before any adapter is set, which ListView requires on older platform versions.
        mList.addHeaderView(headerView);
        mAllLearningContent = mDrawerLayout.findViewById(R.id.menu_item_jungle_right_on_learning_all);
        mLearnedContent = mDrawerLayout.findViewById(R.id.menu_item_jungle_right_on_learning_learned);
        mOfflineContent = mDrawerLayout.findViewById(R.id.menu_item_jungle_right_on_learning_offline);
        mAllLearningCount = (RichTextView) mAllLearningContent.findViewById(R.id.text);
        mOfflineCount = (RichTextView) mOfflineContent.findViewById(R.id.text);
        mLearnedCount = (RichTextView) mLearnedContent.findViewById(R.id.text);
        // Delays the first API requests by 500 ms after the view is built.
        mHandler.postDelayed(mSetUserVisibleHintCommand, 500);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on init having already run in onActivityCreated, which comes before onResume.
        mLearningAdapter.notifyDataSetChanged();
        // notifyForDescendants is true, so changes to any URI under either base trigger recounts;
        // paired with the unregister calls in onPause.
        getContentResolver().registerContentObserver(ContentOfflineStatusModel.BASE, true, mOfflineObserver);
        getContentResolver().registerContentObserver(ContentModel.BASE, true, mContentsObserver);
        // Listeners are attached only while resumed and cleared in onPause, so drawer taps do
        // nothing while paused.
        mAllLearningContent.setOnClickListener(mClickListener);
        mLearnedContent.setOnClickListener(mClickListener);
        mOfflineContent.setOnClickListener(mClickListener);
        // Counts are refreshed directly, since changes made during the pause reached no observer.
        setCount(mAllLearningCount, getString(R.string.on_learning_all), JungleUtils.getLearningContentsCount(getApplicationContext()));
        setCount(mLearnedCount, getString(R.string.on_learning_learned), JungleUtils.getLearnedContentsCount(getApplicationContext()));
        setCount(mOfflineCount, getString(R.string.on_learning_offline), JungleUtils.getOfflineContentsCount(getApplicationContext()));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels a pending request command; only the next visible hint posts it again, not
        // onResume.
        mHandler.removeCallbacks(mSetUserVisibleHintCommand);
        mAllLearningContent.setOnClickListener(null);
        mOfflineContent.setOnClickListener(null);
        mLearnedContent.setOnClickListener(null);
        getContentResolver().unregisterContentObserver(mOfflineObserver);
        getContentResolver().unregisterContentObserver(mContentsObserver);
    }

    /**
     * Always builds the adapter on the all-learning query. It runs again on configuration change
     * while the all-learning section is shown, which replaces the current adapter.
     */
    private void init() {
        if (getActivity() == null) {
            return;
        }
        mLearningAdapter = new ContentRawGridAdapter(getActivity(), getApi(), new Uri[]{ContentModel.BASE, ContentOfflineStatusModel.BASE}, selectionALl, "user_use_date DESC", 0, getLoaderManager(), false, "jungleLearning") {
            @Override
            public void onLoadFinished(final Loader<Cursor> cursorLoader, final Cursor cursor) {
                super.onLoadFinished(cursorLoader, cursor);
                mAQuery.id(R.id.progress).gone();
                if (cursor.getCount() < 1) {
                    mAQuery.id(R.id.txt_no_items).visible();
                    mAQuery.id(R.id.list).visible();
                } else {
                    mAQuery.id(R.id.txt_no_items).gone();
                    mAQuery.id(R.id.list).visible();
                }
                mLearningAdapter.notifyDataSetChanged();
            }
        };
        mLearningAdapter.setShowRemove(true);
        mList.setAdapter(mLearningAdapter);
    }


    /**
     * Rebuilds the adapter for the section shown before the change. The learned and offline cases
     * replay the click handler, which also closes the drawer and redraws the icons.
     */
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mSection == SECTION_LEARNED) {
            mClickListener.onClick(mLearnedContent);
        } else if (mSection == SECTION_OFFLINE) {
            mClickListener.onClick(mOfflineContent);
        } else {
            init();
        }
    }

    /**
     * Can be called from any thread, because the text is set on the UI thread through
     * runOnUiThread; without an activity the update is dropped. title is used as a format pattern
     * with count as its only argument.
     */
    private void setCount(final RichTextView textView, final String title, final int count) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                textView.setText(String.format(title, count));
            }
        });

    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // Once the menu exists, icons are drawn for the current section; before that,
        // updateActionBarSectionMenuItem returns at once.
        inflater.inflate(R.menu.actions_fmt_jungle_section, menu);
        mMenuItemSection = menu.findItem(R.id.section);
        updateActionBarSectionMenuItem();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Other items return false so other menu handlers can take them.
        if (item.getItemId() != R.id.section) {
            return false;
        }
        if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            mDrawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            mDrawerLayout.openDrawer(Gravity.RIGHT);
        }
        return true;
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Null before onCreateView, since the hint can be set before the view exists.
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(Gravity.RIGHT);
        }
        // isVisible needs the fragment added with its view attached, so the count views exist; the
        // hint alone can arrive earlier.
        if (isVisible() && isVisibleToUser) {
            setCount(mAllLearningCount, getString(R.string.on_learning_all), JungleUtils.getLearningContentsCount(getApplicationContext()));
            setCount(mLearnedCount, getString(R.string.on_learning_learned), JungleUtils.getLearnedContentsCount(getApplicationContext()));
            setCount(mOfflineCount, getString(R.string.on_learning_offline), JungleUtils.getOfflineContentsCount(getApplicationContext()));
            // Each time the page becomes visible, the action bar is rebuilt, requests are
            // scheduled and a screen event is logged with the current online state.
            onCreateActionBar(getActionBarCompat());
            mHandler.postDelayed(mSetUserVisibleHintCommand, 500);
            StatisticsUtils.logEvent(getActivity(), "Jungle: Learning Screen", "is_online", String.valueOf(NetworkUtils.isOnline(getApplicationContext())));
        }
    }

    /**
     * A chunkOffset of 1 or less uses the request without an offset. Each result stores its chunk
     * on a new thread and, while current < total, requests current + 1; total 3 gives requests for
     * chunks 1, 2 and 3. After the last chunk, the offline pass runs on that thread and the
     * preference flag is cleared.
     */
    private void doLearningRequest(int chunkOffset) {
        if (isAdded()) {
            LeoApi api = getApi();
            api.execute((chunkOffset <= 1 ? api.newGetContentLearningRequest() : api.newGetContentLearningRequest(chunkOffset))
                    .setRequestCallback(new RequestProcessCallback(getActivity()) {
                        @Override
                        public void onNoConnection(final AsyncHttpRequest request) {
                            // The popup shows only when no learning contents are stored locally,
                            // so a user with cached data sees the list without it.
                            if (JungleUtils.getLearningContentsCount(getActivity()) <= 0) {
                                showNoConnectionPopup();
                            }
                        }
                    }).setResultCallback(new ContentModelCallback(getActivity()) {
                        @Override
                        public void onNotModified(AsyncHttpRequest request) {
                            // No new data arrived, but offline downloads are still rechecked
                            // against the stored contents.
                            updateOfflineLearningMaterials();
                        }

                        @Override
                        public void onResult(final AsyncHttpRequest request, final List<ContentModel> result, final List<VideoStreamModel> videoStreams, final List<Integer> contentIds, final int current, final int total) {
                            super.onResult(request, result, videoStreams, contentIds, current, total);
                            Logger.debug("Loading Content " + current + " of " + total);
                            Activity activity = getActivity();
                            if (activity != null) {
                                final ContentResolver contentResolver = activity.getContentResolver();
                                // Decided once, so the worker thread and the next-request branch
                                // below agree.
                                final boolean shouldCallNext = current < total;
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        JungleUtils.insertContentsToDb(contentResolver, result);
                                        JungleUtils.insertVideoStreamsToDb(contentResolver, videoStreams);
                                        if (!shouldCallNext) {
                                            // Runs after both inserts on the same thread, so the
                                            // offline pass reads the contents just stored.
                                            updateOfflineLearningMaterials();
                                        }
                                    }
                                }).start();
                                if (shouldCallNext) {
                                    // The next chunk is requested at once, without waiting for
                                    // this chunk's insert thread.
                                    doLearningRequest(current + 1);
                                }
                                if (!shouldCallNext) {
                                    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                                    // commit writes synchronously; the flag is cleared only after
                                    // the last chunk, and only while an activity is attached.
                                    sp.edit().putBoolean("com.quavolio.android.preferences.JUNGLE_NEED_TO_SHOW_DOWNLOAD_ALL_LEARNING_CONTENTS_DIALOG", false).commit();
                                }
                            }
                        }
                    }));
        }
    }

    /**
     * Fetches learned contents in one request with the plain RequestProcessCallback; unlike
     * doLearningRequest, it guards on a null API rather than isAdded.
     */
    private void doLearnedRequest() {
        final LeoApi api = getApi();
        if (api == null) {
            return;
        }
        api.execute(api.newGetContentLearnedRequest()
                .setRequestCallback(new RequestProcessCallback(getActivity()))
                .setResultCallback(new ContentModelCallback(getActivity()) {
                    @Override
                    public void onResult(final AsyncHttpRequest request, final List<ContentModel> result, final List<VideoStreamModel> videoStreams, final List<Integer> contentIds, final int current, final int total) {
                        super.onResult(request, result, videoStreams, contentIds, current, total);
                        final ContentResolver contentResolver = getContentResolver();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                JungleUtils.insertContentsToDb(contentResolver, result);
                                JungleUtils.insertVideoStreamsToDb(contentResolver, videoStreams);
                            }
                        }).start();
                        if (!isDetached()) {
                            try {
                                // Shows the size of this response rather than a database count;
                                // getString throws when the fragment has no context, hence the
                                // catch.
                                setCount(mLearnedCount, getString(R.string.on_learning_learned), result.size());
                            } catch (RuntimeException e) {
                                Logger.error(e.getMessage());
                            }
                        }
                    }
                }));
    }

    /**
     * Non-gold accounts are first trimmed, and if JungleUtils reports the next content would
     * exceed the limit, nothing more is downloaded. Otherwise contents are walked in descending
     * user_use_date order, and format-1 entries are skipped without counting.
     */
    private void updateOfflineLearningMaterials() {
        LoginManager loginManager = getLoginManager();
        if (loginManager == null) {
            return;
        }
        LoginModel loginModel = loginManager.getLoginModel();
        if (loginModel != null) {
            boolean user_is_gold = loginModel.isGold();
            removeExtraOfflineContentIfNotGoldStatus();
            if (JungleUtils.isNextContentOutOfLimit(getApplicationContext()) && !user_is_gold) {
                Logger.debug("Updating offline Learning materials rejected (already stored data and non gold account)");
                return;
            }
            final List<ContentModel> learningContents = JungleUtils.getContentModels(getApplicationContext(), DbQuery.LEARNING_CONTENTS_FULL, "user_use_date DESC ", 0);
            int count = 0;
            // Non-gold accounts keep only the first non-format-1 content offline
            for (ContentModel contentModel : learningContents) {
                if (contentModel.getFormat() == 1) {
                    continue;
                }

                // Take formats [1, 2, 3] for a non-gold user: 1 is skipped, 2 arrives with count 0
                // and may download, 3 arrives with count 1 and is removed. Gold users reach the
                // else branch for every non-format-1 content.
                if (count != 0 && !user_is_gold) {
                    if (!user_is_gold) {
                        JungleUtils.removeFromOfflineContent(getApplicationContext(), contentModel, false);
                    }
                } else {
                    int currentStatus = JungleUtils.getContentStatusById(getApplicationContext(), contentModel.getContentId());
                    // A download is attempted only for stored status 0 or 255. An
                    // IllegalStateException is logged, so one failure does not stop the loop.
                    if (currentStatus == 0 || currentStatus == 255) {
                        try {
                            JungleUtils.tryToDownloadContent(getActivity(), FileUtils.getDownloadManager(getApplicationContext()), contentModel);
                        } catch (IllegalStateException e) {
                            Logger.error(e.getMessage());
                        }
                    }
                }
                count++;
            }

        }
        Logger.debug("Updating offline Learning materials finished successfully");
    }

    /**
     * Acts only for non-gold accounts with more than one offline content. It keeps index 0
     * whatever its format and removes each later non-format-1 content; formats [1, 2, 2] lose both
     * format-2 entries.
     */
    private void removeExtraOfflineContentIfNotGoldStatus() {
        LoginManager loginManager = getLoginManager();
        // Read without null checks; its caller reaches here only after checking the login manager
        // and model.
        boolean user_is_gold = loginManager.getLoginModel().isGold();
        if (user_is_gold) {
            return;
        }
        int c = JungleUtils.getOfflineContentsCount(getApplicationContext());
        if (c <= 1) {
            return;
        }
        List<ContentModel> learningContents = JungleUtils.getContentModels(getApplicationContext(), DbQuery.LEARNING_CONTENTS_FULL, "user_use_date DESC ", 0);
        for (int i = 1; i < learningContents.size(); i++) {
            if (learningContents.get(i).getFormat() != 1) {
                JungleUtils.removeFromOfflineContent(getApplicationContext(), learningContents.get(i), false);
            }
        }
    }

    /**
     * Resets all three rows to their default icon and color, then highlights the current section's
     * row and puts its plain icon on the action item. Before the menu exists, it changes nothing,
     * drawer rows included.
     */
    private void updateActionBarSectionMenuItem() {
        if (mMenuItemSection == null) {
            return;
        }
        selectItem(mAllLearningContent, R.drawable.ic_jungle_on_learning_all, R.color.neo_primary_dark);
        selectItem(mLearnedContent, R.drawable.ic_jungle_on_learning_learned, R.color.neo_primary_dark);
        selectItem(mOfflineContent, R.drawable.ic_jungle_on_learning_offline, R.color.neo_primary_dark);
        switch (mSection) {
            case SECTION_OFFLINE: {
                selectItem(mOfflineContent, R.drawable.ic_jungle_on_learning_offline_blue, R.color.neo_nav_drawer_item_text_selected);
                mMenuItemSection.setIcon(R.drawable.ic_jungle_on_learning_offline);
                break;
            }
            case SECTION_LEARNED: {
                selectItem(mLearnedContent, R.drawable.ic_jungle_on_learning_learned_blue, R.color.neo_nav_drawer_item_text_selected);
                mMenuItemSection.setIcon(R.drawable.ic_jungle_on_learning_learned);
                break;
            }
            case SECTION_LEARNING: {
                selectItem(mAllLearningContent, R.drawable.ic_jungle_on_learning_all_blue, R.color.neo_nav_drawer_item_text_selected);
                mMenuItemSection.setIcon(R.drawable.ic_jungle_on_learning_all);
                break;
            }
        }
    }
}
