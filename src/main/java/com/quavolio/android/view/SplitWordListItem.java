package com.quavolio.android.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * A word row of a training result list.
 */
public class SplitWordListItem extends LinearLayout {

    public SplitWordListItem(Context context) {
        super(context);
    }

    public SplitWordListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SplitWordListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
