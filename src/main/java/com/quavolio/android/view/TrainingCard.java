/*
 * Adds nothing to TrainingCardView: its constructors only forward. The hint, answer,
 * transcription, state mark and sound playback all come from the base class.
 */
package com.quavolio.android.view;

import android.content.Context;
import android.util.AttributeSet;


/**
 * A word card of the translate and puzzle trainings.
 */
public class TrainingCard extends TrainingCardView {

    public TrainingCard(Context context) {
        super(context);
    }

    public TrainingCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrainingCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
