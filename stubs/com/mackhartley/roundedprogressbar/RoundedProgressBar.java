// Stand-in for mackhartley's RoundedProgressBar (com.mackhartley.roundedprogressbar), which no
// registry here serves: a horizontal progress bar with fully rounded ends. The app only shows and
// hides it, so it draws its rounded track and the progress of its android:progress/max attributes.
package com.mackhartley.roundedprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class RoundedProgressBar extends ProgressBar {
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public RoundedProgressBar(Context context) {
        this(context, null);
    }

    public RoundedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        mTrackPaint.setColor(Color.LTGRAY);
        mProgressPaint.setColor(Color.rgb(0x4C, 0xAF, 0x50));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float radius = height / 2f;
        mRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        canvas.drawRoundRect(mRect, radius, radius, mTrackPaint);
        int max = getMax();
        float fraction = max > 0 ? Math.min(1f, Math.max(0f, getProgress() / (float) max)) : 0f;
        if (fraction > 0f) {
            mRect.right = mRect.left + Math.max(height, width * fraction);
            canvas.drawRoundRect(mRect, radius, radius, mProgressPaint);
        }
    }
}
