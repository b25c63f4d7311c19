package com.quavolio.android.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.util.Pair;

import java.util.List;

/**
 * The answers of a grammar test question, one radio button each, in the order the test manager
 * gives them. getAnswerOrderId is the position of the checked answer in that order.
 */
public class GrammarTestRadioGroup extends RadioGroup {
    private OnCheckedChangeListener onChangeListener;

    public GrammarTestRadioGroup(Context context) {
        super(context);
    }

    public GrammarTestRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnChangeListener(OnCheckedChangeListener listener) {
        onChangeListener = listener;
        setOnCheckedChangeListener(listener);
    }

    /** Replaces the answers with one unchecked radio button per answer text. */
    public void setAnswers(List<Pair<String, Boolean>> answers) {
        // The listener is detached while the old answers are cleared, so clearing is not taken
        // for a choice.
        setOnCheckedChangeListener(null);
        clearCheck();
        removeAllViews();
        for (int i = 0; i < answers.size(); i++) {
            RadioButton button = new RadioButton(getContext());
            button.setId(generateViewId());
            button.setText(answers.get(i).first);
            addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        setOnCheckedChangeListener(onChangeListener);
    }

    /** The position of the checked answer, or -1 when none is checked. */
    public int getAnswerOrderId() {
        int checkedId = getCheckedRadioButtonId();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == checkedId) {
                return i;
            }
        }
        return -1;
    }

    /** Screen coordinates of the checked answer (0, 0 when none is checked). */
    public int[] getCheckedAnswerAbsCoors() {
        int[] coors = new int[2];
        RadioButton checked = findViewById(getCheckedRadioButtonId());
        if (checked != null) {
            checked.getLocationOnScreen(coors);
        }
        return coors;
    }

    /** Bounds of the checked answer's radio mark inside the answer view (empty when none). */
    public Rect getCheckedDrawableRect() {
        RadioButton checked = findViewById(getCheckedRadioButtonId());
        if (checked == null) {
            return new Rect();
        }
        Drawable mark = checked.getButtonDrawable();
        if (mark == null) {
            return new Rect(0, 0, 0, checked.getHeight());
        }
        int top = (checked.getHeight() - mark.getIntrinsicHeight()) / 2;
        return new Rect(0, top, mark.getIntrinsicWidth(), top + mark.getIntrinsicHeight());
    }
}
