/*
 * A ProgressBar that all three constructors switch to indeterminate mode, so it spins with no
 * progress value as soon as it is built.
 */
package com.quavolio.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The app's loading indicator: an indeterminate spinner shown while content loads.
 */
public class LeoPreLoader extends ProgressBar {

    public LeoPreLoader(Context context) {
        super(context);
        // Set after super() so it overrides any indeterminate setting read from the layout
        // attributes.
        setIndeterminate(true);
    }

    public LeoPreLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public LeoPreLoader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}
