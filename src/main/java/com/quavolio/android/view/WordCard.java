package com.quavolio.android.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavolio.android.R;
import com.quavolio.android.app.manager.FileManager;
import com.quavolio.android.app.manager.ImagePreloader;
import com.quavolio.android.app.manager.SoundPlayer;
import com.quavolio.android.content.model.WordModel;
import com.quavolio.android.content.res.BitmapCache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A word card of the glossary and dictionary galleries (ui_word_card): word, translation,
 * transcription, training state and picture. A tap on the word plays its sound; the autoplay of the
 * card in front is done by the screen when the card is selected.
 */
public class WordCard extends FrameLayout implements WordItemView {

    private WordModel mWordModel;
    private SoundPlayer mSoundPlayer;
    private BitmapCache mPicLoader;
    private ImagePreloader mPreloader;
    private boolean mAutoplay;
    private boolean mTranscriptionEnabled = true;

    public WordCard(Context context) {
        super(context);
    }

    public WordCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WordCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public WordModel getWordModel() {
        return mWordModel;
    }

    @Override
    public void setWordModel(WordModel model) {
        mWordModel = model;
        setText(R.id.word_value, model.getValue());
        setText(R.id.translate_value, model.getTranslateValue());
        setText(R.id.transcription, model.getTranscription());
        updateTranscription();
        View state = findViewById(R.id.training_state);
        if (state != null) {
            // Screens read the word back from the state view's tag when it is tapped.
            state.setTag(model);
            state.setSelected(model.isKnown());
            state.setActivated(model.isInStudy());
        }
        showSoundIdle();
        View word = findViewById(R.id.word_value);
        if (word != null) {
            word.setOnClickListener(v -> playSound());
        }
        if (mPreloader != null) {
            List<String> urls = new ArrayList<>(2);
            if (!TextUtils.isEmpty(model.getPicUrl())) urls.add(model.getPicUrl());
            if (!TextUtils.isEmpty(model.getSoundUrl())) urls.add(model.getSoundUrl());
            mPreloader.preload(urls);
        }
        showPicture();
    }

    @Override
    public void setItemListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    /** The word, whose tap plays the sound, shows the playing state (the card's own state would reach the training state too). */
    @Override
    public void showSoundPlaying() {
        setSoundState(true);
    }

    @Override
    public void showSoundIdle() {
        setSoundState(false);
    }

    private void setSoundState(boolean playing) {
        View word = findViewById(R.id.word_value);
        if (word != null) {
            word.setActivated(playing);
        }
    }

    public void setSoundPlayer(SoundPlayer soundPlayer) {
        mSoundPlayer = soundPlayer;
    }

    public void setPicLoader(BitmapCache picLoader) {
        mPicLoader = picLoader;
        if (mWordModel != null) {
            showPicture();
        }
    }

    public void setPreloader(ImagePreloader preloader) {
        mPreloader = preloader;
    }

    /** With autoplay on, the screen plays the selected card; a tap on its word then plays it again. */
    public void setAutoplayOnSoundReady(boolean autoplay) {
        mAutoplay = autoplay;
    }

    /** Only the card in front is visible to the user; a hidden card shows no playing sound. */
    public void setUserVisibleHint(boolean visible) {
        if (!visible) {
            showSoundIdle();
        }
    }

    public void setTranscriptionEnabled(boolean enabled) {
        mTranscriptionEnabled = enabled;
        updateTranscription();
    }

    /** Plays the word's sound from its downloaded file, or from its URL while it is not there. */
    private void playSound() {
        if (mSoundPlayer == null || mWordModel == null || TextUtils.isEmpty(mWordModel.getSoundUrl())) {
            return;
        }
        final String path = FileManager.resolvePath(getContext(), mWordModel.getSoundUrl());
        mSoundPlayer.setPlaybackListener(new SoundPlayer.SoundPlaybackListener() {
            @Override
            public void onPlaybackProgress(int position) {
                showSoundPlaying();
            }

            @Override
            public void onPlaybackComplete() {
                showSoundIdle();
            }
        });
        mSoundPlayer.play(new File(path).exists() ? path : mWordModel.getSoundUrl());
    }

    private void updateTranscription() {
        View transcription = findViewById(R.id.transcription);
        if (transcription != null) {
            boolean has = mWordModel != null && !TextUtils.isEmpty(mWordModel.getTranscription());
            transcription.setVisibility(mTranscriptionEnabled && has ? VISIBLE : GONE);
        }
    }

    /** The picture comes from the cache, else from its downloaded file (then kept in the cache). */
    private void showPicture() {
        ImageView cover = findViewById(R.id.word_cover);
        String url = mWordModel.getPicUrl();
        if (cover == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            cover.setImageBitmap(null);
            cover.setVisibility(GONE);
            return;
        }
        Bitmap bitmap = mPicLoader != null ? mPicLoader.get(url) : null;
        if (bitmap == null) {
            String path = FileManager.resolvePath(getContext(), url);
            bitmap = new File(path).exists() ? BitmapFactory.decodeFile(path) : null;
            if (bitmap != null && mPicLoader != null) {
                mPicLoader.put(url, bitmap);
            }
        }
        cover.setImageBitmap(bitmap);
        cover.setVisibility(bitmap != null ? VISIBLE : GONE);
    }

    private void setText(int id, CharSequence text) {
        TextView view = findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }
}
