package com.quavolio.android.clean.presentation.ui_components;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * One row of the navigation drawer; its icon and title come from the layout.
 */
public class UINavDrawerItem extends LinearLayout {

    public UINavDrawerItem(Context context) {
        super(context);
    }

    public UINavDrawerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UINavDrawerItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
