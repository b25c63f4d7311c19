/*
 * Shows the glossaries stored under GlossaryModel.BASE, leaving out word sets, and keeps them up
 * to date from the server. While the fragment is both resumed and visible, a handler-driven
 * command checks once a second until the dictionary is ready. It then restarts the cursor loader
 * and sends the glossary and word set requests. Each finished load, and each stop in scrolling,
 * triggers a pass that hands the visible rows the bitmap cache and file observers and asks the
 * FileManager for their picture URLs.
 */
package com.quavolio.android.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.provider.BaseColumns;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.cursoradapter.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.quavolio.android.R;
import com.quavolio.android.api.LeoApi;
import com.quavolio.android.api.callback.GlossaryCallback;
import com.quavolio.android.api.callback.RequestProcessCallback;
import com.quavolio.android.api.callback.WordSetCallback;
import com.quavolio.android.app.activity.GlossaryWordsActivity;
import com.quavolio.android.app.manager.DAOManager;
import com.quavolio.android.app.manager.FileManager;
import com.quavolio.android.app.service.ContentService;
import com.quavolio.android.content.model.GlossaryModel;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.utils.ActivityUtils;
import com.quavolio.android.utils.DictUtils;
import com.quavolio.modules.utils.StatisticsUtils;
import com.quavolio.android.view.GlossaryListItem;
import com.quavolio.android.view.LeoPreLoader;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GlossaryListFragment extends BaseListFragment {
    /**
     * All three deferred commands run on this one handler. Each is removed before it is posted
     * again, so at most one copy of each is ever pending.
     */
    private final Handler mHandler = getHandler();
    private CursorAdapter mListAdapter;
    private LeoPreLoader mLoadingBar;
    private AbsListView mListView;

    /**
     * Polls until the dictionary is ready, then reloads local rows and refreshes both lists from
     * the server. Removing itself first keeps a re-post from stacking on top of a copy that is
     * still queued.
     */
    private final Runnable mLoadGlossaryListCommand = new Runnable() {
        @Override
        public void run() {
            mHandler.removeCallbacks(this);
            // Retry until the dictionary is ready
            if (DictUtils.isDictReady(getApplicationContext())) {
                getLoaderManager().restartLoader(R.id.loader_glossary_list, null, mLoaderCallbacks);
                doGlossaryListRequest();
                doWordSetRequest();
            } else {
                mHandler.postDelayed(this, 1000);
            }
        }
    };
    private final Runnable mInvalidateItemsCommand = new Runnable() {
        @Override
        public void run() {
            mHandler.removeCallbacks(this);

            // Only GlossaryListItem children count, so header and footer views are skipped; with 8
            // children including the header, at most 7 URLs are collected.
            List<String> urls = new ArrayList<String>(mListView.getChildCount());
            for (int i = 0; i < mListView.getChildCount(); i++) {
                View item = mListView.getChildAt(i);
                if (item instanceof GlossaryListItem) {
                    GlossaryListItem listItem = (GlossaryListItem) item;
                    // Registration is repeated for every visible row on every pass, after each
                    // load and each time scrolling stops.
                    listItem.registerBitmapCache(getBitmapCache());
                    listItem.registerContentObservers(getFileManager());
                    urls.add(listItem.getGlossaryModel().getPicUrl());
                }
            }

            // When there is no FileManager the rows are still registered, but no pictures are
            // requested.
            final FileManager fm = getFileManager();
            if (fm != null) {
                getFileManager().requestFiles(urls);
            }
        }
    };
    private final LoaderManager.LoaderCallbacks<Cursor> mLoaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {
        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // In SQL, comparing NULL with != yields NULL rather than true, so rows with no
            // is_word_set value are only kept because of the explicit IS NULL.
            return new CursorLoader(
                    getApplicationContext(),
                    GlossaryModel.BASE,
                    null,
                    "(is_word_set!=? OR is_word_set IS NULL)",
                    new String[]{String.valueOf(1)},
                    null
            );
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            // swapCursor leaves the old cursor open, because the CursorLoader owns and closes the
            // cursors it delivers.
            mListAdapter.swapCursor(data);
            // The loading bar stays visible while the result is null or has 0 rows, for example
            // before the first sync.
            mLoadingBar.setVisibility((data != null && data.getCount() > 0) ? View.GONE : View.VISIBLE);

            mHandler.removeCallbacks(mInvalidateItemsCommand);
            // The 100 ms delay lets rapid successive loads fold into a single invalidation pass.
            mHandler.postDelayed(mInvalidateItemsCommand, 100);
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
            loader.abandon();
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fmt_glossary_list, null);
        mLoadingBar = (LeoPreLoader) view.findViewById(R.id.loading_bar);

        mListView = (AbsListView) view.findViewById(android.R.id.list);
        // Header and footer are only added when the layout's list is a ListView, and neither is a
        // GlossaryListItem, so clicks on them are ignored in onItemClick.
        if (mListView instanceof ListView) {
            final View header = inflater.inflate(R.layout.ui_list_header, null);
            ((ListView) mListView).addHeaderView(header);
            ((ListView) mListView).addFooterView(new View(getApplicationContext(), null, 0));
        }

        return view;
    }

    @Override
    protected AbsListView getListView() {
        return mListView;
    }

    @Override
    protected BaseAdapter onCreateAdapter() {
        // The field is also stored because onLoadFinished swaps cursors into it, so the adapter
        // must exist before the first load completes.
        return mListAdapter = new GlossaryListAdapter(
                getApplicationContext(),
                R.layout.ui_glossary_item,
                getDAOManager()
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading starts after 500 ms only when the fragment is also visible; setUserVisibleHint
        // covers the case where it becomes visible after resuming.
        if (getUserVisibleHint()) {
            mHandler.removeCallbacks(mLoadGlossaryListCommand);
            mHandler.postDelayed(mLoadGlossaryListCommand, 500);
        }
    }

    @Override
    public void onPause() {
        // Stops the dictionary polling so it does not keep running while paused.
        mHandler.removeCallbacks(mLoadGlossaryListCommand);
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before resume only records visibility; onResume then schedules the
        // load.
        if (isResumed() && isVisibleToUser) {
            mHandler.removeCallbacks(mLoadGlossaryListCommand);
            mHandler.postDelayed(mLoadGlossaryListCommand, 500);

            // The waiting popup is shown each time the page becomes visible while the dictionary
            // is still not ready.
            if (!DictUtils.isDictReady(getApplicationContext())) {
                ActivityUtils.showPopup(getActivity(), R.string.dictionary_waiting);
            }
            StatisticsUtils.logEvent(getActivity(), "Glossary: opened");
        } else
            mHandler.removeCallbacks(mLoadGlossaryListCommand);
    }

    @Override
    protected void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (view instanceof GlossaryListItem) {
            final GlossaryListItem listItem = (GlossaryListItem) view;
            final GlossaryModel glossaryModel = listItem.getGlossaryModel();

            if (glossaryModel != null) {
                final Intent intent = new Intent(getApplicationContext(), GlossaryWordsActivity.class);
                intent.putExtra("GlossaryWordsActivity_TITLE", glossaryModel.getName());
                intent.putExtra("GlossaryWordsActivity_GLOSSARY_ID", glossaryModel.getId());
                intent.putExtra("GlossaryWordsActivity_IS_WORD_SET", glossaryModel.getIsWordSet());
                // The activity is started through the host activity with request code 1, so the
                // result is delivered to the activity rather than to this fragment.
                getActivity().startActivityForResult(intent, 1);
                StatisticsUtils.logEvent(getActivity(), "Glossary: opened id", "ID", String.valueOf(glossaryModel.getId()));
            }
        }
    }

    @Override
    protected void onScrollStateChanged(AbsListView view, int scrollState) {
        // Any scroll state cancels a pending pass; only SCROLL_STATE_IDLE posts a new one, and it
        // runs without delay.
        mHandler.removeCallbacks(mInvalidateItemsCommand);
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
            mHandler.post(mInvalidateItemsCommand);
    }

    private void doGlossaryListRequest() {
        final LeoApi leoApi = getApi();

        leoApi.execute(
                leoApi.newGlossaryRequest()
                        .setRequestCallback(
                                new RequestProcessCallback(getActivity()) {
                                    @Override
                                    public void onNoConnection(AsyncHttpRequest request) {
                                        // Report missing connection only when nothing is cached locally
                                        if (GlossaryListFragment.this.getActivity() != null) {
                                            // Appending LIMIT 1 to the sort clause fetches at most
                                            // one row, so a count of 0 means the table is empty. A
                                            // null cursor reports nothing.
                                            final Cursor c = GlossaryListFragment.this.getActivity().getContentResolver().query(GlossaryModel.BASE, null, null, null, BaseColumns._ID + " LIMIT 1");
                                            if (c != null)
                                                try {
                                                    if (c.getCount() <= 0)
                                                        super.onNoConnection(request);
                                                } finally {
                                                    c.close();
                                                }
                                        }
                                    }
                                }
                        )
                        .setResultCallback(
                                new GlossaryCallback(getActivity().getApplicationContext()) {
                                    @Override
                                    public void onResult(AsyncHttpRequest request, int count) {
                                        // The content service is started only when the response
                                        // delivered at least one glossary, the fragment is still
                                        // attached and ContentService.RUNNING is false.
                                        if (count > 0 && GlossaryListFragment.this.getActivity() != null && !ContentService.RUNNING.get())
                                            GlossaryListFragment.this.getActivity().startService(new Intent(GlossaryListFragment.this.getApplicationContext(), ContentService.class));
                                    }

                                    @Override
                                    public void onApiErrors(AsyncHttpRequest request, Map<String, Integer> errors) {
                                        // Any 401 among the error codes sends one auth-expired
                                        // broadcast, and the break prevents duplicates. For
                                        // example, {500, 401, 401} yields a single broadcast.
                                        if (errors != null && errors.size() > 0) {
                                            for (Integer code : errors.values()) {
                                                if (code != null && code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("com.quavolio.android.intent.action.ACTION_AUTH_EXPIRED"));
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                        )
        );
    }

    private void doWordSetRequest() {
        final LeoApi leoApi = getApi();

        leoApi.execute(
                leoApi.newWordSetRequest()
                        .setRequestCallback(new RequestProcessCallback(getActivity()) {
                            @Override
                            public void onNoConnection(AsyncHttpRequest request) {
                                // This checks the same GlossaryModel.BASE rows, which hold both
                                // glossaries and word sets, so any cached row of either kind
                                // suppresses the no-connection report.
                                if (GlossaryListFragment.this.getActivity() != null) {
                                    final Cursor c = GlossaryListFragment.this.getActivity().getContentResolver().query(GlossaryModel.BASE, null, null, null, BaseColumns._ID + " LIMIT 1");
                                    if (c != null)
                                        try {
                                            if (c.getCount() <= 0)
                                                super.onNoConnection(request);
                                        } finally {
                                            c.close();
                                        }
                                }
                            }
                        })
                        .setResultCallback(new WordSetCallback(getActivity().getApplicationContext()) {
                            @Override
                            public void onResult(AsyncHttpRequest request, int count) {
                                // Unlike the glossary request, this one does not override
                                // onApiErrors, so a 401 here triggers no auth-expired broadcast
                                // from this fragment.
                                if (count > 0 && GlossaryListFragment.this.getActivity() != null && !ContentService.RUNNING.get())
                                    GlossaryListFragment.this.getActivity().startService(new Intent(GlossaryListFragment.this.getApplicationContext(), ContentService.class));
                            }
                        })
        );
    }

    /**
     * Starts with no cursor until onLoadFinished swaps one in. FLAG_REGISTER_CONTENT_OBSERVER
     * makes the adapter observe the cursor and react to content changes.
     */
    private static class GlossaryListAdapter extends CursorAdapter {

        private final int mLayoutResId;
        private final DAOManager mDAOManager;

        public GlossaryListAdapter(Context context, int layoutResId, DAOManager dm) {
            super(context, null, FLAG_REGISTER_CONTENT_OBSERVER);
            mLayoutResId = layoutResId;
            mDAOManager = dm;
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            // The layout is inflated without a parent, so its root's layout parameters are not
            // applied.
            return LayoutInflater.from(context).inflate(mLayoutResId, null);
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            // The cast assumes the root of the item layout is a GlossaryListItem; any other root
            // throws ClassCastException.
            GlossaryListItem item = (GlossaryListItem) view;
            GlossaryModel model = mDAOManager.newGlossaryModel(cursor);

            // A positive known-words count replaces the stored known count: 12 gives 12, while 0
            // keeps whatever getKnownCount already holds.
            model.setKnownCount(model.getKnownWordsCount() > 0 ? model.getKnownWordsCount() : model.getKnownCount());
            item.setGlossaryModel(model);
        }
    }
}
