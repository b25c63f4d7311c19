package com.quavolio.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Five stars showing the rating of a Jungle material, on a 5-point scale in half-star steps. The
 * user can't change it.
 */
public class StarView extends RatingBar {
    private static final int STARS = 5;

    public StarView(Context context) {
        super(context);
        init();
    }

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setNumStars(STARS);
        setStepSize(0.5f);
        setIsIndicator(true);
    }

    public float getRate() {
        return getRating();
    }

    public void setRate(float rate) {
        setRating(rate);
    }
}
