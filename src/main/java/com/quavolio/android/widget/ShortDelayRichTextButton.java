/*
 * Inherits everything from RichTextButton and adds no behaviour, and each constructor forwards its
 * arguments unchanged to the parent.
 */
package com.quavolio.android.widget;

import android.content.Context;
import android.util.AttributeSet;


/**
 * A RichTextButton for yes/no answers.
 */
public class ShortDelayRichTextButton extends RichTextButton {

    public ShortDelayRichTextButton(Context context) {
        super(context);
    }

    public ShortDelayRichTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShortDelayRichTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
