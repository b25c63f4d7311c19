package com.quavolio.android.view.insert_space_text_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.quavolio.android.clean.models.TrainingModel;
import com.quavolio.modules.utils.TrainingPaintWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The text line of the insert-spaces training; PositionController moves its letters and reports
 * through the listeners declared here.
 */
public class InsertSpaceTextView extends View {

    /** Told when the demo run has placed all its words. */
    public interface OnDemoEndListener {
        void onDemoEnd();
    }

    /** Told of each checked space: wrong position, a word placed, or the last word placed. */
    public interface OnSubmitCheckListener {
        void onError(int spacePosition);

        void onSuccess(TrainingModel.Text.Item item, int spacePosition);

        void onLastText(TrainingModel.Text.Item item);
    }

    public InsertSpaceTextView(Context context) {
        super(context);
    }

    public InsertSpaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InsertSpaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private TrainingModel.Text text;
    private PositionController positionController;
    private OnSubmitCheckListener onSubmitCheckListener;
    private float downX;
    private float lastX;

    public void setOnSubmitCheckListener(OnSubmitCheckListener listener) {
        onSubmitCheckListener = listener;
        if (positionController != null) {
            positionController.setOnSubmitCheckListener(listener);
        }
    }

    /** Checks the space under the centre; the listener is told the result. */
    public boolean submit() {
        boolean success = positionController != null && positionController.submit();
        invalidate();
        return success;
    }

    public void animateError() {
        if (positionController != null) {
            positionController.animateError();
            invalidate();
        }
    }

    /**
     * A drag moves the letters under the space in the centre; a tap brings the place tapped to the
     * centre, so the space goes between the letters there.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (positionController == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                lastX = downX;
                return true;
            case MotionEvent.ACTION_MOVE:
                positionController.addPosition(event.getX() - lastX);
                lastX = event.getX();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    positionController.addPosition(getWidth() / 2f - event.getX());
                    invalidate();
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Shows the text's words run together, letter by letter, for the user to put the spaces in. */
    public void setText(TrainingModel.Text text) {
        this.text = text;
        createPositionController();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        createPositionController();
    }

    /** The controller centres the line on the view, so it waits for both the text and the width. */
    private void createPositionController() {
        if (text == null || getWidth() == 0) {
            return;
        }
        // PositionController finds the spaces by the letters of the words' clean spellings.
        List<String> letters = new ArrayList<>();
        for (TrainingModel.Text.Item item : text.getItems()) {
            if (item.isNotSimbol() && !item.isPunct()) {
                for (char letter : item.cleanSpelling().toCharArray()) {
                    letters.add(String.valueOf(letter));
                }
            }
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics()));
        positionController = new PositionController(text, letters,
                new TrainingPaintWrapper(paint, Color.BLACK, Color.GREEN, Color.RED),
                getWidth() / 2f, null, null, getLayoutDirection());
        positionController.setOnSubmitCheckListener(onSubmitCheckListener);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (positionController != null) {
            positionController.draw(canvas, getPaddingTop());
        }
    }
}
