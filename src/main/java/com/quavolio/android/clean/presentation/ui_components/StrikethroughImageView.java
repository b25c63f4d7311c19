/*
 * Each constructor calls init, which sets a stroke two density-independent pixels wide on a paint
 * with Paint's default black colour. onDraw lets the image view draw first and then draws the line
 * across the area inside the padding.
 */
package com.quavolio.android.clean.presentation.ui_components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view with a black line struck through it, from the bottom-left to the top-right
 * corner.
 */
public class StrikethroughImageView extends AppCompatImageView {
    private final Paint strikePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StrikethroughImageView(Context context) {
        super(context);
        init();
    }

    public StrikethroughImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StrikethroughImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Scaled by screen density so the stroke is 2dp everywhere: density 1.5 gives 3 px,
        // density 3 gives 6 px.
        strikePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        strikePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn first so the line lies on top of it.
        super.onDraw(canvas);
        // Runs from (paddingLeft, height − paddingBottom) to (width − paddingRight, paddingTop);
        // canvas y grows downward, so the first point is the bottom-left corner of the padded
        // area.
        canvas.drawLine(getPaddingLeft(), getHeight() - getPaddingBottom(), getWidth() - getPaddingRight(), getPaddingTop(), strikePaint);
    }
}
