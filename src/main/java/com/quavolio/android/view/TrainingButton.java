/*
 * A button that only forwards its constructors. Extending AppCompatButton gives it AppCompat
 * background tinting and compat text handling on older platforms.
 */
package com.quavolio.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button of the training screens.
 */
public class TrainingButton extends AppCompatButton {

    public TrainingButton(Context context) {
        super(context);
    }

    public TrainingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute whose style supplies defaults for unset attributes.
     */
    public TrainingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
