package com.quavolio.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The view pager of the Jungle home screen.
 */
public class JungleViewPager extends ViewPager {

    public JungleViewPager(Context context) {
        super(context);
    }

    public JungleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
