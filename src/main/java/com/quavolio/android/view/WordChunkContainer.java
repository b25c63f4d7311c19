/*
 * Lays out adapter-supplied chunk views in centered horizontal rows stacked vertically. Setting an
 * adapter, or a data change reported to the registered observer, calls rebuildChunks. That method
 * hides the container, adds the first item alone as a width sample and posts layoutRunnable. The
 * runnable reads the sample's measured width and derives how many items fit per row. It then takes
 * every item from the adapter again, groups them into rows and shows the container. Clicks on
 * placed items go to the listener given to setOnItemClickListener.
 */
package com.quavolio.android.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.quavolio.android.clean.models.word_trainings.WordChunkModel;

import java.util.LinkedList;
import java.util.Queue;

public class WordChunkContainer extends LinearLayout {
    private ArrayAdapter<?> adapter;
    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuildChunks();
        }
    };
    private View.OnClickListener itemClickListener;
    /**
     * Items always get this fixed listener, so the outer listener can be replaced or cleared at
     * any time without touching them; a null listener just drops clicks.
     */
    private final View.OnClickListener childClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (itemClickListener != null) itemClickListener.onClick(v);
        }
    };
    private final Runnable layoutRunnable = new Runnable() {
        @Override
        public void run() {
            // Repeated rebuilds can queue this runnable more than once; removing pending posts
            // makes one layout pass handle them all.
            removeCallbacks(this);
            // Child 0 is still the sample added by rebuildChunks; a sample 100 px wide gives a 120
            // px slot.
            int slotWidth = (int) (getChildAt(0).getWidth() * 1.2);
            if (slotWidth > 0) {
                // For a 500 px container and 120 px slots, 500 / 120 = 4 items per row; the result
                // is clamped to between 1 and 9.
                int maxItemInRow = Math.max(1, Math.min(getWidth() / slotWidth, 9));
                Queue<View> items = new LinkedList<>();
                if (adapter != null) {
                    for (int i = 0; i < adapter.getCount(); i++) {
                        // A null convert view asks the adapter for new views, so the sample
                        // removed below is not reused.
                        View item = adapter.getView(i, null, WordChunkContainer.this);
                        items.add(item);
                    }
                }
                removeAllViews();
                int counter = items.size();
                do {
                    LinearLayout row = new LinearLayout(getContext());
                    row.setOrientation(HORIZONTAL);
                    row.setGravity(Gravity.CENTER);
                    for (int i = 0; i < maxItemInRow && !items.isEmpty(); i++) {
                        View item = items.poll();
                        item.setOnClickListener(childClickListener);
                        row.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                } while (!items.isEmpty() && --counter > 0);
                setVisibility(VISIBLE);
            } else {
                // The sample chunk is not measured yet; try again on the next frame.
                post(this);
            }
        }
    };

    public WordChunkContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing when there is no adapter or it is empty, so the previous rows stay on screen.
     */
    private void rebuildChunks() {
        if (adapter != null && adapter.getCount() > 0) {
            // INVISIBLE, unlike GONE, still lets the sample be measured, and the posted runnable
            // needs that width.
            setVisibility(INVISIBLE);
            removeAllViews();
            View example = adapter.getView(0, null, this);
            addView(example, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            post(layoutRunnable);
        }
    }

    public void resetUnselectedChunks() {
        for (int i = 0; i < getChildCount(); i++) {
            ViewGroup row = (ViewGroup) getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                ViewGroup item = (ViewGroup) row.getChildAt(j);
                if (item instanceof WordChunkView) {
                    WordChunkView chunk = (WordChunkView) item;
                    if (!chunk.isCorrect()) {
                        chunk.markDefault();
                    }
                }
            }
        }
    }

    /**
     * Passing the current adapter again returns without a rebuild. Passing null unregisters the
     * observer, and rebuildChunks then leaves the existing views untouched.
     */
    public void setAdapter(ArrayAdapter<?> adapter) {
        if (this.adapter != null) {
            if (this.adapter == adapter) return;
            this.adapter.unregisterDataSetObserver(adapterObserver);
        }
        this.adapter = adapter;
        if (this.adapter != null) this.adapter.registerDataSetObserver(adapterObserver);
        rebuildChunks();
    }

    public void setOnItemClickListener(View.OnClickListener l) {
        this.itemClickListener = l;
    }
}
