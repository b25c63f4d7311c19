/*
 * Adds no state or behaviour to FrameLayout: each constructor just passes its arguments to the
 * matching FrameLayout constructor, so the card's content and look come from its layout.
 */
package com.quavolio.android.view.cards;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The training card of the dashboard.
 */
public class NeoTrainingDashboardCard extends FrameLayout {

    public NeoTrainingDashboardCard(Context context) {
        super(context);
    }

    public NeoTrainingDashboardCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NeoTrainingDashboardCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
