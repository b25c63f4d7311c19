package com.quavolio.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.quavolio.android.R;
import com.quavolio.android.app.manager.ImagePreloader;
import com.quavolio.android.content.model.WordModel;
import com.quavolio.android.content.res.BitmapCache;

/**
 * The word card of the user's dictionary (ui_dictionary_card): a {@link WordCard} with the word's
 * context and online dictionaries, whose training state can be tapped (to reset the training).
 */
public class DictionaryCard extends WordCard {

    /** Hears changes the card makes to its word, which the screen then sends to the server. */
    public interface WordChangedListener {
        void onWordChanged(WordModel model);
    }

    private WordChangedListener mWordChangedListener;

    public DictionaryCard(Context context) {
        super(context);
    }

    public DictionaryCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DictionaryCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnWordChangedListener(WordChangedListener listener) {
        mWordChangedListener = listener;
    }

    /** The tapped state view carries the card's word as its tag. */
    public void setTrainingStateClickListener(View.OnClickListener listener) {
        View state = findViewById(R.id.training_state);
        if (state != null) {
            state.setOnClickListener(listener);
        }
    }

    public void setImageLoader(BitmapCache imageLoader) {
        setPicLoader(imageLoader);
    }

    public void setMediaCache(ImagePreloader mediaCache) {
        setPreloader(mediaCache);
    }
}
