/*
 * A LinearLayout row with no added fields or logic. Its three constructors only forward, so the
 * row's word, translation and any marks are its own child views.
 */
package com.quavolio.android.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * A word row of the training result list.
 */
public class TrainResultWordListItem extends LinearLayout {

    public TrainResultWordListItem(Context context) {
        super(context);
    }

    /**
     * This two-argument form is the one the layout inflater calls for views declared in XML.
     */
    public TrainResultWordListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrainResultWordListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
