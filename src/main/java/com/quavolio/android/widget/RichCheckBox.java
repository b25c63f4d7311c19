/*
 * Behaves as the compat check box, and its three constructors only pass their arguments through to
 * the matching parent constructors.
 */
package com.quavolio.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * A check box of the app text style.
 */
public class RichCheckBox extends AppCompatCheckBox {

    public RichCheckBox(Context context) {
        super(context);
    }

    public RichCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
