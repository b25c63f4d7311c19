/*
 * Wires a list screen once its view exists: the subclass supplies the list view and a fresh
 * adapter, and the click and scroll-state events are forwarded to overridable no-op hooks. The
 * model cache, bitmap cache and file manager come only from a LeoActivity host, with null in any
 * other host.
 */
package com.quavolio.android.app.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavolio.android.app.activity.LeoActivity;
import com.quavolio.android.app.manager.DAOManager;
import com.quavolio.android.app.manager.FileManager;
import com.quavolio.android.content.res.BitmapCache;

/**
 * Base of the legacy list screens: once the view exists, the list gets the adapter of
 * {@link #onCreateAdapter()} and hands clicks and scroll states to the subclass. The model cache,
 * bitmap cache and file manager are those of the host {@link LeoActivity}.
 */
public abstract class BaseListFragment extends AbsLeoFragment {

    /**
     * May return null, and then onViewCreated attaches no adapter or listeners.
     */
    protected abstract AbsListView getListView();

    /**
     * Called on each view creation, so a recreated view gets a new adapter.
     */
    protected abstract BaseAdapter onCreateAdapter();

    protected void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    protected void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final AbsListView listView = getListView();
        if (listView == null) {
            return;
        }
        listView.setAdapter(onCreateAdapter());
        // BaseListFragment.this is needed here, because an unqualified call would resolve to this
        // listener's own onItemClick and recurse.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                BaseListFragment.this.onItemClick(parent, v, position, id);
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView v, int scrollState) {
                BaseListFragment.this.onScrollStateChanged(v, scrollState);
            }

            // Per-frame scroll positions are ignored; only state changes reach the subclass.
            @Override
            public void onScroll(AbsListView v, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /**
     * Unlike BaseFragment.getDAOManager, this creates no fallback, so it returns null in any other
     * host.
     */
    protected DAOManager getDAOManager() {
        return host() != null ? host().getDAOManager() : null;
    }

    protected BitmapCache getBitmapCache() {
        return host() != null ? host().getBitmapCache() : null;
    }

    protected FileManager getFileManager() {
        return host() != null ? host().getFileManager() : null;
    }

    private LeoActivity host() {
        return getActivity() instanceof LeoActivity ? (LeoActivity) getActivity() : null;
    }
}
