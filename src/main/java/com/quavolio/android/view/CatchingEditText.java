/*
 * An AppCompatEditText that adds no behaviour of its own: each of its three constructors hands its
 * arguments unchanged to AppCompatEditText, so it inflates from XML like that field.
 */
package com.quavolio.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text field of the add-word screen.
 */
public class CatchingEditText extends AppCompatEditText {

    public CatchingEditText(Context context) {
        super(context);
    }

    public CatchingEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CatchingEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
