/*
 * Adds nothing to the compat image button: each of the three constructors only passes its
 * arguments on to the matching parent constructor.
 */
package com.quavolio.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * A button that shows only an icon.
 */
public class IconButton extends AppCompatImageButton {

    public IconButton(Context context) {
        super(context);
    }

    public IconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
