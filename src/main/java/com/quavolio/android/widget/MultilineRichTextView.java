/*
 * Keeps all the behaviour of RichTextView, including the shared typeface cache behind
 * setTypeFaceByName, and each constructor only forwards to the matching parent constructor.
 */
package com.quavolio.android.widget;

import android.content.Context;
import android.util.AttributeSet;


/**
 * A RichTextView for text that wraps over several lines.
 */
public class MultilineRichTextView extends RichTextView {

    public MultilineRichTextView(Context context) {
        super(context);
    }

    public MultilineRichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultilineRichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
