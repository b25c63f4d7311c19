/*
 * A LinearLayout that adds no behaviour of its own: the three constructors, for code and for XML
 * inflation with or without a default style, only pass their arguments on.
 */
package com.quavolio.android.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The block showing the context of a dictionary word.
 */
public class ContextView extends LinearLayout {

    public ContextView(Context context) {
        super(context);
    }

    public ContextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
