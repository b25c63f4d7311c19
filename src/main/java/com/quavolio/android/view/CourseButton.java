/*
 * An AppCompatButton that adds no behaviour of its own: its three constructors, for code and for
 * XML inflation with or without a default style, pass their arguments straight through.
 */
package com.quavolio.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button of the course screens.
 */
public class CourseButton extends AppCompatButton {

    public CourseButton(Context context) {
        super(context);
    }

    public CourseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
