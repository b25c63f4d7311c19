/*
 * A LinearLayout whose constructors only forward to the superclass. Orientation, spacing and
 * children all come from its attributes and the views placed inside it.
 */
package com.quavolio.android.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The online dictionary block of a dictionary card.
 */
public class OnlineDictGroup extends LinearLayout {

    public OnlineDictGroup(Context context) {
        super(context);
    }

    public OnlineDictGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute whose style supplies defaults for attributes the layout
     * leaves unset.
     */
    public OnlineDictGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
