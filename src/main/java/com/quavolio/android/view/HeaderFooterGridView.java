/*
 * Wraps the caller's adapter so grid positions run headers first, then the adapter's items, then
 * footers; an item position is mapped back by subtracting the header count before delegating.
 * Header and footer views are handed back as they are, with no item, id -1, an ignored view type
 * and disabled. Data-set observers go to the inner adapter, so its notify calls refresh the grid.
 */
package com.quavolio.android.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of the course list. Views added with addHeaderView and addFooterView
 * stand before and after the adapter's items (one cell each, a full row in a one-column grid);
 * they are not recycled and can't be tapped as items.
 */
public class HeaderFooterGridView extends GridView {

    private final List<View> mHeaders = new ArrayList<>();
    private final List<View> mFooters = new ArrayList<>();

    public HeaderFooterGridView(Context context) {
        super(context);
    }

    public HeaderFooterGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderFooterGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Adds [view] before the items; call it before setAdapter. */
    public void addHeaderView(View view) {
        // The list is read on every adapter call, not copied, so a later add changes counts
        // without notifying the grid.
        mHeaders.add(view);
    }

    /** Adds [view] after the items; call it before setAdapter. */
    public void addFooterView(View view) {
        mFooters.add(view);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Every adapter is wrapped, so the grid's getAdapter returns the wrapper rather than the
        // adapter passed in.
        super.setAdapter(new HeaderFooterAdapter(adapter));
    }

    private final class HeaderFooterAdapter implements ListAdapter {

        private final ListAdapter mItems;

        HeaderFooterAdapter(ListAdapter items) {
            mItems = items;
        }

        /**
         * Returns the header or footer at position, or null for an item. Example: 2 headers, 5
         * items, 1 footer: 0–1 are headers, 2–6 are items 0–4, and 7 gives footer = 7-2-5 = 0.
         */
        private View fixedView(int position) {
            if (position < mHeaders.size()) {
                return mHeaders.get(position);
            }
            final int footer = position - mHeaders.size() - mItems.getCount();
            return footer >= 0 ? mFooters.get(footer) : null;
        }

        @Override
        public int getCount() {
            return mHeaders.size() + mItems.getCount() + mFooters.size();
        }

        @Override
        public Object getItem(int position) {
            return fixedView(position) != null ? null : mItems.getItem(position - mHeaders.size());
        }

        @Override
        public long getItemId(int position) {
            return fixedView(position) != null ? -1 : mItems.getItemId(position - mHeaders.size());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final View fixed = fixedView(position);
            return fixed != null ? fixed : mItems.getView(position - mHeaders.size(), convertView, parent);
        }

        @Override
        public int getItemViewType(int position) {
            // ITEM_VIEW_TYPE_IGNORE keeps fixed views out of the recycler, so a header is never
            // handed to the inner adapter as convertView.
            return fixedView(position) != null ? AdapterView.ITEM_VIEW_TYPE_IGNORE : mItems.getItemViewType(position - mHeaders.size());
        }

        @Override
        public int getViewTypeCount() {
            // Ignored views need no type of their own, so the inner adapter's count is enough.
            return mItems.getViewTypeCount();
        }

        @Override
        public boolean hasStableIds() {
            return mItems.hasStableIds();
        }

        @Override
        public boolean isEmpty() {
            // Headers and footers are counted too, so a grid with only a header is not empty.
            return getCount() == 0;
        }

        @Override
        public boolean areAllItemsEnabled() {
            // False because header and footer positions are disabled, which makes the grid ask
            // isEnabled position by position.
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            return fixedView(position) == null && mItems.isEnabled(position - mHeaders.size());
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            mItems.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mItems.unregisterDataSetObserver(observer);
        }
    }
}
