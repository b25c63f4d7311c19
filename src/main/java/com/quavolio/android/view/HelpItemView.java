/*
 * A FrameLayout that adds no behaviour of its own: each of its three constructors passes its
 * arguments straight to FrameLayout.
 */
package com.quavolio.android.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * A help hint shown over a screen.
 */
public class HelpItemView extends FrameLayout {

    public HelpItemView(Context context) {
        super(context);
    }

    public HelpItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HelpItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
