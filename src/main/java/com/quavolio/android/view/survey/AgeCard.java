/*
 * Sets a NumberPicker to the ages 1 to 99 and forwards each value the user picks to an
 * OnAgeCardChangeListener. Every constructor runs init, and the callback reads the listener field
 * when it fires, so the listener may be set at any time.
 */
package com.quavolio.android.view.survey;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * The age choice of the personal data survey page; reports each age the user picks.
 */
public class AgeCard extends NumberPicker {
    private static final int MIN_AGE = 1;
    private static final int MAX_AGE = 99;
    private OnAgeCardChangeListener listener;

    public AgeCard(Context context) {
        super(context);
        init();
    }

    public AgeCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AgeCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setMinValue(MIN_AGE);
        setMaxValue(MAX_AGE);
        // Stops the wheel at its ends, so scrolling past 99 does not come round to 1.
        setWrapSelectorWheel(false);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (listener != null) {
                    listener.setAge(newVal);
                }
            }
        });
    }

    public void setOnAgeCardChangeListener(OnAgeCardChangeListener listener) {
        this.listener = listener;
    }

    /** Shows age as chosen, without telling the listener. */
    public void setAge(int age) {
        // Out-of-range ages are clamped to the picker's range: setAge(0) shows 1 and setAge(120)
        // shows 99.
        setValue(age);
    }
}
