package com.quavolio.android.view.insert_space_text_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.quavolio.android.clean.models.TrainingModel;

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
}
