/*
 * Behaves as the compat checked text view, and its three constructors only pass their arguments
 * through to the matching parent constructors unchanged.
 */
package com.quavolio.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

/**
 * A checked text view of the app text style.
 */
public class RichCheckedTextView extends AppCompatCheckedTextView {

    public RichCheckedTextView(Context context) {
        super(context);
    }

    public RichCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
