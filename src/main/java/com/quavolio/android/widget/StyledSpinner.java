/*
 * Behaves as the compat spinner, and its three constructors only pass their arguments through to
 * the matching parent constructors unchanged.
 */
package com.quavolio.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A spinner of the app style (level and language choosers).
 */
public class StyledSpinner extends AppCompatSpinner {

    public StyledSpinner(Context context) {
        super(context);
    }

    public StyledSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StyledSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
