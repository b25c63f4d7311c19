/*
 * A FrameLayout whose three constructors only pass their arguments to the superclass. It adds no
 * state or behaviour, so its content comes from its children.
 */
package com.quavolio.android.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The Leo card of the brainstorm training.
 */
public class LeoTrainingBSCard extends FrameLayout {

    public LeoTrainingBSCard(Context context) {
        super(context);
    }

    /**
     * This two-argument form is the one the layout inflater calls for views declared in XML.
     */
    public LeoTrainingBSCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LeoTrainingBSCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
