package com.quavolio.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavolio.android.R;
import com.quavolio.android.content.model.WordModel;
import com.quavolio.android.content.res.BitmapCache;

/**
 * A row of the user's word list (ui_word_list_item): word, translation, training state, a play
 * button, and a check mark shown in the multiple-select mode.
 */
public class WordListItem extends LinearLayout implements WordItemView {

    private WordModel mWordModel;
    private BitmapCache mImageLoader;
    private boolean mEditMode;
    private boolean mChecked;

    public WordListItem(Context context) {
        super(context);
    }

    public WordListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WordListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public WordModel getWordModel() {
        return mWordModel;
    }

    @Override
    public void setWordModel(WordModel model) {
        mWordModel = model;
        ((TextView) findViewById(R.id.word_value)).setText(model.getValue());
        ((TextView) findViewById(R.id.translate_value)).setText(model.getTranslateValue());
        View state = findViewById(R.id.training_state);
        state.setTag(model);
        state.setSelected(model.isKnown());
        state.setActivated(model.isInStudy());
        View play = findViewById(R.id.btn_play);
        play.setTag(model);
        showSoundIdle();
    }

    /** The listener hears the taps on the row's play button, which carries the word as its tag. */
    @Override
    public void setItemListener(View.OnClickListener listener) {
        findViewById(R.id.btn_play).setOnClickListener(listener);
    }

    @Override
    public void showSoundPlaying() {
        findViewById(R.id.btn_play).setActivated(true);
    }

    @Override
    public void showSoundIdle() {
        findViewById(R.id.btn_play).setActivated(false);
    }

    /** The picture cache of the screen, for the rows that show the word's picture. */
    public void setImageLoader(BitmapCache imageLoader) {
        mImageLoader = imageLoader;
    }

    public void setCheckedState(boolean checked) {
        mChecked = checked;
        updateCheck();
    }

    /** In the edit (multiple-select) mode the check mark replaces the play button. */
    public void setEditMode(boolean editMode) {
        mEditMode = editMode;
        updateCheck();
    }

    private void updateCheck() {
        View check = findViewById(R.id.select_check);
        check.setVisibility(mEditMode ? VISIBLE : GONE);
        check.setSelected(mChecked);
        findViewById(R.id.btn_play).setVisibility(mEditMode ? GONE : VISIBLE);
    }
}
