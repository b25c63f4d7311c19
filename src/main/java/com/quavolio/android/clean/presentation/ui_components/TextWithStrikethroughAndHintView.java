/*
 * Adds no behaviour of its own: all three constructors pass straight to AppCompatTextView, and the
 * two- and three-argument ones are the ones layout inflation calls.
 */
package com.quavolio.android.clean.presentation.ui_components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A translated word of the grammar result list.
 */
public class TextWithStrikethroughAndHintView extends AppCompatTextView {

    public TextWithStrikethroughAndHintView(Context context) {
        super(context);
    }

    public TextWithStrikethroughAndHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextWithStrikethroughAndHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
