/*
 * Behaves as the compat radio button, and its three constructors only pass their arguments through
 * to the matching parent constructors.
 */
package com.quavolio.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A radio button of the app text style.
 */
public class RichTextRadioButton extends AppCompatRadioButton {

    public RichTextRadioButton(Context context) {
        super(context);
    }

    public RichTextRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichTextRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
