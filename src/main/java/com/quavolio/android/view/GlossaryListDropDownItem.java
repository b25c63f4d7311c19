package com.quavolio.android.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * A row of the glossary spinner: cover and title come from the layout.
 */
public class GlossaryListDropDownItem extends LinearLayout {

    public GlossaryListDropDownItem(Context context) {
        super(context);
    }

    public GlossaryListDropDownItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GlossaryListDropDownItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
