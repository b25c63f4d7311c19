package com.quavolio.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The paw icon of a word row in the training word lists; the picture comes from the layout.
 */
public class SplitTrainingState extends AppCompatImageView {

    public SplitTrainingState(Context context) {
        super(context);
    }

    public SplitTrainingState(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SplitTrainingState(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
