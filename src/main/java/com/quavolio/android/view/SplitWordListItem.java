package com.quavolio.android.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A word row of the dictionary and glossary word lists (ui_split_word_list_item).
 */
public class SplitWordListItem extends WordListItem {

    public SplitWordListItem(Context context) {
        super(context);
    }

    public SplitWordListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SplitWordListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
