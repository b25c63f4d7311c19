/*
 * Inherits everything from RichTextButton and adds no behaviour of its own, and each constructor
 * forwards its arguments unchanged to the matching parent constructor.
 */
package com.quavolio.android.widget;

import android.content.Context;
import android.util.AttributeSet;


/**
 * A RichTextButton for answers that react at once.
 */
public class NoDelayRichTextButton extends RichTextButton {

    public NoDelayRichTextButton(Context context) {
        super(context);
    }

    public NoDelayRichTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoDelayRichTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
