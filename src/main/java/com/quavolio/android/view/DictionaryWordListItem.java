package com.quavolio.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.quavolio.android.R;
import com.quavolio.android.app.manager.ImagePreloader;
import com.quavolio.android.content.model.WordModel;

/**
 * A row of the dictionary and glossary word lists (ui_dictionary_list_item): a word row under an
 * optional section header (the period the words were added in).
 */
public class DictionaryWordListItem extends WordListItem {

    private ImagePreloader mImagePreloader;
    private int mHeaderTopPadding = -1;

    public DictionaryWordListItem(Context context) {
        super(context);
    }

    public DictionaryWordListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DictionaryWordListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The included word row (item_content) is a {@link WordListItem} of its own: it gets the word
     * too, so a tap on its play button finds the word in the nearest word view.
     */
    @Override
    public void setWordModel(WordModel model) {
        super.setWordModel(model);
        View content = findViewById(R.id.item_content);
        if (content instanceof WordListItem && content != this) {
            ((WordListItem) content).setWordModel(model);
        }
    }

    /** The downloader of the screen that fetches the sounds and pictures of the visible rows. */
    public void setImagePreloader(ImagePreloader imagePreloader) {
        mImagePreloader = imagePreloader;
    }

    public void setMediaLoader(ImagePreloader mediaLoader) {
        setImagePreloader(mediaLoader);
    }

    /**
     * Shows the section header with the title above the row, or hides it for a null title. The
     * header of the first row of the list has no gap above it.
     */
    public void setSection(String title, boolean first) {
        View header = findViewById(R.id.item_header);
        if (mHeaderTopPadding < 0) {
            mHeaderTopPadding = header.getPaddingTop();
        }
        ((TextView) findViewById(R.id.header_title)).setText(title);
        header.setVisibility(title != null ? VISIBLE : GONE);
        header.setPadding(header.getPaddingLeft(), first ? 0 : mHeaderTopPadding,
                header.getPaddingRight(), header.getPaddingBottom());
    }
}
