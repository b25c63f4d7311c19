package com.quavolio.android.view;

import android.view.View;

import com.quavolio.android.content.model.WordModel;

/**
 * A view that shows one word of the dictionary or a glossary (a card or a list row); the screens
 * read the word back from the view that was tapped or selected.
 */
public interface WordItemView {

    WordModel getWordModel();

    void setWordModel(WordModel model);

    /** Hears the taps on the view's word (the play button of a row, the card itself). */
    void setItemListener(View.OnClickListener listener);

    /** Marks the word's sound as playing. */
    void showSoundPlaying();

    /** Marks the word's sound as stopped. */
    void showSoundIdle();
}
