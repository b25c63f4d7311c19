package com.quavolio.android.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * One row of a grid list: a horizontal line of up to columns cells. With a column width > 0 each
 * cell gets that width; otherwise the cells share the row equally.
 */
public class ContainerItem extends LinearLayout {

    private final float mColumnWidth;

    public ContainerItem(Context context, float columnWidth, int columns) {
        super(context);
        mColumnWidth = columnWidth;
        setOrientation(HORIZONTAL);
        setWeightSum(columnWidth > 0 ? 0 : columns);
    }

    /** Adds the next cell of the row. */
    public void append(View cell) {
        final LayoutParams params = mColumnWidth > 0
                ? new LayoutParams((int) mColumnWidth, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(cell, params);
    }

    /** The cell in column index. */
    public View get(int index) {
        return getChildAt(index);
    }

}
