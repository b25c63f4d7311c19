/*
 * A ProgressBar whose constructors only forward. Unlike the preloader it does not force
 * indeterminate mode, so its mode, range and drawable come from the attributes passed in.
 */
package com.quavolio.android.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ProgressBar;

/**
 * The circular progress of the training time.
 */
public class ProgressCircle extends ProgressBar {

    public ProgressCircle(Context context) {
        super(context);
    }

    public ProgressCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
