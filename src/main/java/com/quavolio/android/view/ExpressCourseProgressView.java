/*
 * A ProgressBar that adds no behaviour of its own: its three constructors, for code and for XML
 * inflation with or without a default style, pass their arguments straight through.
 */
package com.quavolio.android.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ProgressBar;

/**
 * The progress of an express course.
 */
public class ExpressCourseProgressView extends ProgressBar {

    public ExpressCourseProgressView(Context context) {
        super(context);
    }

    public ExpressCourseProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpressCourseProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
