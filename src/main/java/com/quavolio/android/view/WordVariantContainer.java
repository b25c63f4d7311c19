/*
 * Shows adapter-supplied word variants as clickable views, wrapped into centered rows by their
 * measured widths. populate adds every item as a direct child and posts layoutRunnable. After
 * layout, the runnable reads each item's width and repacks the items greedily into rows no wider
 * than the container. hideVariant and markVariant then walk those rows and match items by
 * case-insensitive text. Clicks are forwarded to the outer listener only while the container is
 * enabled.
 */
package com.quavolio.android.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.quavolio.android.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class WordVariantContainer extends LinearLayout {
    private ListAdapter adapter;
    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };
    private View.OnClickListener itemClickListener;
    private final View.OnClickListener childClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (itemClickListener != null && isEnabled())
                itemClickListener.onClick(v);
        }
    };
    /**
     * Reflows the items measured after populate into width-limited rows, then shows the container.
     */
    private final Runnable layoutRunnable = new Runnable() {
        @Override
        public void run() {
            removeCallbacks(this);
            // Before this pass every child is a single item, so the child count is also the item
            // count; it later caps the number of rows.
            int totalRows = getChildCount();
            int space = getResources().getDimensionPixelSize(R.dimen.padding_large);
            int restWidth = getWidth();

            Queue<ViewSlot> items = new LinkedList<>();
            for (int i = 0; i < totalRows; i++) {
                View variant = getChildAt(i);
                ViewGroup variantGroup = (ViewGroup) variant;
                View variantChild = variantGroup.getChildAt(0);
                // An item's width is the space constant plus the width of its first child, so each
                // item reserves a gap; a 100 px child with a 16 px space takes 116 px.
                items.add(new ViewSlot(variant, space + variantChild.getWidth()));
            }

            // With no children, this pass only makes the container visible again.
            if (!items.isEmpty()) {
                removeAllViews();
                do {
                    LinearLayout row = new LinearLayout(getContext());
                    row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                    row.setOrientation(HORIZONTAL);
                    row.setGravity(Gravity.CENTER);
                    int slotsUsed = 0;
                    do {
                        ViewSlot slot = items.peek();
                        slotsUsed += slot.width;
                        // With a 300 px container and 120 px items, the sums 120 and 240 fit, but
                        // 360 does not. The third item stays at the head of the queue, and the
                        // loop below ends so it starts the next row. The first item of a row is
                        // always added, so an item wider than the container gets a row of its own.
                        if (slotsUsed < restWidth || row.getChildCount() == 0) {
                            row.addView(slot.view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                            items.poll();
                        }
                    } while (!items.isEmpty() && slotsUsed < restWidth);
                    addView(row);
                } while (!items.isEmpty() && --totalRows > 0);
            }
            setVisibility(VISIBLE);
        }
    };

    public WordVariantContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Needs a non-null adapter; setAdapter only calls it, and only registers the observer, when
     * the adapter is not null.
     */
    private void populate() {
        setVisibility(INVISIBLE);
        List<View> items = new ArrayList<>(adapter.getCount());
        for (int i = 0, count = adapter.getCount(); i < count; i++) {
            View item = adapter.getView(i, null, this);
            item.setOnClickListener(childClickListener);
            items.add(item);
        }
        removeAllViews();
        for (View item : items) {
            addView(item);
        }
        // Posting lets the direct children be laid out first, so the runnable can read their
        // widths.
        post(layoutRunnable);
    }

    /**
     * INVISIBLE keeps the matched item's space, so the other items do not shift; null or empty
     * text is ignored.
     */
    public void hideVariant(String variant) {
        if (!TextUtils.isEmpty(variant)) {
            for (int i = 0; i < getChildCount(); i++) {
                ViewGroup row = (ViewGroup) getChildAt(i);
                for (int j = 0; j < row.getChildCount(); j++) {
                    View item = row.getChildAt(j);
                    if (item instanceof WordVariantView) {
                        WordVariantView variantView = (WordVariantView) item;
                        if (variantView.getText().equalsIgnoreCase(variant)) {
                            variantView.setVisibility(INVISIBLE);
                        }
                    }
                }
            }
        }
    }

    public void markVariant(String variant, boolean right) {
        if (!TextUtils.isEmpty(variant)) {
            for (int i = 0; i < getChildCount(); i++) {
                ViewGroup row = (ViewGroup) getChildAt(i);
                for (int j = 0; j < row.getChildCount(); j++) {
                    View item = row.getChildAt(j);
                    if (item instanceof WordVariantView) {
                        WordVariantView variantView = (WordVariantView) item;
                        if (variantView.getText().equalsIgnoreCase(variant)) {
                            // Every item whose text matches is marked, not just the first.
                            variantView.setRightMark(right);
                        }
                    }
                }
            }
        }
    }

    /**
     * The same adapter can be set again; it is re-registered and repopulated. A null adapter
     * unregisters the old observer and leaves the current views as they are.
     */
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(adapterObserver);
        }
        this.adapter = adapter;
        if (this.adapter != null) {
            this.adapter.registerDataSetObserver(adapterObserver);
            populate();
        }
    }

    public void setOnItemClickListener(View.OnClickListener l) {
        this.itemClickListener = l;
    }

    /**
     * Holds each item with the width read before removeAllViews, so the packing loop can work
     * after the items are detached.
     */
    private static class ViewSlot {
        View view;
        int width;

        private ViewSlot(View view, int width) {
            this.view = view;
            this.width = width;
        }
    }
}
