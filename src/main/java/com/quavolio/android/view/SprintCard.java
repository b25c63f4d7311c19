/*
 * A FrameLayout whose constructors only forward to the superclass. Everything it displays is
 * supplied by the child views placed in it.
 */
package com.quavolio.android.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * A card of the word sprint training.
 */
public class SprintCard extends FrameLayout {

    public SprintCard(Context context) {
        super(context);
    }

    public SprintCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute whose style supplies defaults for unset attributes.
     */
    public SprintCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
