package com.quavolio.android.neo.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * A card of the study screen; its content comes from the layout.
 */
public class CardViewStudy extends CardView {

    public CardViewStudy(Context context) {
        super(context);
    }

    public CardViewStudy(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardViewStudy(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
