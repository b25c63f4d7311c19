/*
 * A LinearLayout with no added state or behaviour; each constructor only forwards, so the
 * product's texts and look come from its child views.
 */
package com.quavolio.android.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * A product button of the premium screen.
 */
public class PremiumButton extends LinearLayout {

    public PremiumButton(Context context) {
        super(context);
    }

    /**
     * This two-argument form is the one the layout inflater calls for views declared in XML.
     */
    public PremiumButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PremiumButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
