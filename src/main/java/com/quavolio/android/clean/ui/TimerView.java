/*
 * An AppCompatTextView subclass with only the three standard view constructors. The shown code
 * adds no timing logic, so the time shown is whatever text is set on it.
 */
package com.quavolio.android.clean.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows the remaining time of a timed test.
 */
public class TimerView extends AppCompatTextView {

    public TimerView(Context context) {
        super(context);
    }

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
