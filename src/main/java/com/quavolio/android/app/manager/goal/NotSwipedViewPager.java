/*
 * Keeps a ViewPager from reacting to touch, so pages change only from code.
 */
package com.quavolio.android.app.manager.goal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager the user can't swipe: pages change only through setCurrentItem.
 */
public class NotSwipedViewPager extends ViewPager {

    public NotSwipedViewPager(Context context) {
        super(context);
    }

    public NotSwipedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning false never takes a gesture away from the pages' children, so taps inside a page
     * still reach them.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
