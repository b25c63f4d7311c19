package com.quavolio.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Chapter indicator of the book reader. The reader's bottom bar reports a chapter chosen on it
 * (1-based) to an OnChapterChangeListener.
 */
public class ChapterIndicatorView extends View {

    public interface OnChapterChangeListener {
        void onChapterChanged(int number);
    }

    public ChapterIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
