// Stand-in for Android-PullToRefresh's PullToRefreshListView: a ListView that refreshes when pulled
// (see PullToRefreshBase).
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {
    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        // The library returns its own ListView subclass; this stub returns a plain ListView.
        ListView listView = new ListView(context);
        listView.setId(android.R.id.list);
        return listView;
    }
}
