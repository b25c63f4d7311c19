package com.quavolio.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The paw icon showing how far a word is trained; the picture comes from the layout.
 */
public class TrainingState extends AppCompatImageView {

    public TrainingState(Context context) {
        super(context);
    }

    public TrainingState(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrainingState(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
