/*
 * A LinearLayout with no behaviour of its own; the three constructors only pass through, so the
 * view can be created in code or inflated from XML.
 */
package com.quavolio.android.neo.app.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * An entry of the reading/listening training list.
 */
public class LLTrainingEntryView extends LinearLayout {

    public LLTrainingEntryView(Context context) {
        super(context);
    }

    public LLTrainingEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LLTrainingEntryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
