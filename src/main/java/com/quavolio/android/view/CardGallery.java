package com.quavolio.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of word cards (dictionary and glossary card screens). Each page is one card view.
 */
public class CardGallery extends ViewPager {

    public CardGallery(Context context) {
        super(context);
    }

    public CardGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the card at position, scrolling to it when smooth is true. */
    public void scrollToCard(int position, boolean smooth) {
        setCurrentItem(position, smooth);
    }

    /** The number of card views the pager holds now (the current card and its neighbours). */
    public int getViewCount() {
        return getChildCount();
    }

    public View getViewAt(int index) {
        return getChildAt(index);
    }
}
