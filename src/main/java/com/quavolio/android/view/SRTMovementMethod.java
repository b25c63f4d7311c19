package com.quavolio.android.view;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Lets the words of a subtitle be tapped: a tap on a TouchableSpan runs its click, and no text
 * selection is left behind.
 */
public class SRTMovementMethod extends LinkMovementMethod {

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        final boolean handled = super.onTouchEvent(widget, buffer, event);
        Selection.removeSelection(buffer);
        return handled;
    }
}
