package com.quavolio.android.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * A row of the course list: cover, icon, name and progress come from the layout.
 */
public class CourseListItem extends FrameLayout {

    public CourseListItem(Context context) {
        super(context);
    }

    public CourseListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
