/*
 * A FrameLayout that adds no behaviour of its own: its three constructors, for code and for XML
 * inflation with or without a default style, only pass their arguments on.
 */
package com.quavolio.android.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * A square tile of the dictionary screen.
 */
public class DictionarySquareView extends FrameLayout {

    public DictionarySquareView(Context context) {
        super(context);
    }

    public DictionarySquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DictionarySquareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
