/*
 * Performs the same adapter and listener wiring as BaseListFragment, but in onActivityCreated and
 * on top of BaseFragment.
 */
package com.quavolio.android.app.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

/**
 * Base of the word list screens: puts the subclass's adapter into its list and hands item clicks
 * and scroll state changes to the subclass.
 */
public abstract class BaseWordListFragment extends BaseFragment {

    protected abstract AbsListView getListView();

    protected abstract BaseAdapter createAdapter();

    /**
     * getListView must already return a non-null list here, because it is used without a null
     * check.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AbsListView list = getListView();
        list.setAdapter(createAdapter());
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The qualified this reaches the fragment's hook instead of recursing into the
                // listener's own method.
                BaseWordListFragment.this.onItemClick(parent, view, position, id);
            }
        });
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                BaseWordListFragment.this.onScrollStateChanged(view, scrollState);
            }

            // Scroll positions are dropped; only scroll state changes are forwarded.
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    protected void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    protected void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
