package com.quavolio.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * An entry of the reading/listening training list. A locked entry (no gold status) is shown
 * dimmed; it stays clickable so its click can offer gold.
 */
public class LLReactTrainingEntryView extends LinearLayout {
    private static final float LOCKED_ALPHA = 0.5f;

    public LLReactTrainingEntryView(Context context) {
        super(context);
    }

    public LLReactTrainingEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LLReactTrainingEntryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLocked(boolean locked) {
        setAlpha(locked ? LOCKED_ALPHA : 1f);
    }
}
