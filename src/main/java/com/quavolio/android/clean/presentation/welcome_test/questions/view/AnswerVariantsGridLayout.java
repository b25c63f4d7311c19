/*
 * A GridLayout subclass that adds no behaviour. Its three constructors only pass their arguments
 * through, so it can be created in code or inflated from XML with attributes and a default style.
 */
package com.quavolio.android.clean.presentation.welcome_test.questions.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.GridLayout;

/**
 * Grid holding the answer variants of a welcome test question.
 */
public class AnswerVariantsGridLayout extends GridLayout {

    public AnswerVariantsGridLayout(Context context) {
        super(context);
    }

    public AnswerVariantsGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnswerVariantsGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
