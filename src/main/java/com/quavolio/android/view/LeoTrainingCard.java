package com.quavolio.android.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The Leo card shown between training cards; its bonus texts come from the layout.
 */
public class LeoTrainingCard extends FrameLayout {

    public LeoTrainingCard(Context context) {
        super(context);
    }

    public LeoTrainingCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LeoTrainingCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
