/*
 * Behaves as the compat button and is the base of the delay-named buttons, and its constructors
 * only pass their arguments through.
 */
package com.quavolio.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button of the app text style.
 */
public class RichTextButton extends AppCompatButton {

    public RichTextButton(Context context) {
        super(context);
    }

    public RichTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
