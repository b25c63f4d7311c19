/*
 * A LinearLayout row whose constructors only forward to the superclass. It keeps no state, so
 * everything it shows is set on its child views.
 */
package com.quavolio.android.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * A word row of the training word lists.
 */
public class TrainingWordListItem extends LinearLayout {

    public TrainingWordListItem(Context context) {
        super(context);
    }

    /**
     * This two-argument form is the one the layout inflater calls for views declared in XML.
     */
    public TrainingWordListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrainingWordListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
