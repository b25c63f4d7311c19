package com.quavolio.android.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.quavolio.android.R;
import com.quavolio.android.app.activity.LeoActivity;
import com.quavolio.android.app.manager.FileManager;
import com.quavolio.android.content.model.WordModel;

import java.io.File;

/**
 * A word card of the legacy trainings (translate, puzzle, listening): the task hint, which turns
 * into the user's answer, the word, its transcription and the training state mark. The training
 * actions fill it and read the answer back from it.
 */
public class TrainingCardView extends FrameLayout {

    private WordModel mWordModel;

    public TrainingCardView(Context context) {
        super(context);
    }

    public TrainingCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrainingCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public View getView() {
        return this;
    }

    public WordModel getWordModel() {
        return mWordModel;
    }

    public void setWordModel(WordModel model) {
        mWordModel = model;
        View state = findViewById(R.id.training_state);
        if (state != null) {
            state.setTag(model);
        }
    }

    public void setTaskHint(int resId) {
        setTaskHint(getResources().getText(resId));
    }

    public void setTaskHint(CharSequence hint) {
        setText(R.id.task_hint, hint);
    }

    public void setWordText(String text) {
        setText(R.id.word_value, text);
    }

    public void setTranscriptionText(String text) {
        setText(R.id.transcription, text);
    }

    public void setTranscriptionVisible(boolean visible) {
        setVisible(R.id.transcription, visible);
    }

    public void setTrainingStateVisible(boolean visible) {
        setVisible(R.id.training_state, visible);
    }

    public void setAnswerText(String text) {
        setText(R.id.answer_value, text);
    }

    public void appendAnswerText(String text) {
        TextView answer = findViewById(R.id.answer_value);
        if (answer != null) {
            answer.append(text);
        }
    }

    public String getAnswerText() {
        TextView answer = findViewById(R.id.answer_value);
        return answer != null ? answer.getText().toString() : "";
    }

    /** Shows the answer area in place of the task hint. */
    public void switchTaskHintToAnswer() {
        ViewSwitcher switcher = findViewById(R.id.task_answer_switcher);
        if (switcher != null && switcher.getChildCount() > 1) {
            switcher.setDisplayedChild(1);
        }
        setVisible(R.id.task_hint, false);
        setVisible(R.id.answer_value, true);
    }

    /**
     * Shows (or hides again) the answer with the transcription; an answered card marks its
     * training state right or wrong when showMark is set, and a right one shows the experience won.
     */
    public void setAnswerVisible(boolean visible, boolean right, boolean answered, boolean showMark) {
        if (visible) {
            switchTaskHintToAnswer();
        } else {
            ViewSwitcher switcher = findViewById(R.id.task_answer_switcher);
            if (switcher != null && switcher.getChildCount() > 1) {
                switcher.setDisplayedChild(0);
            }
            setVisible(R.id.task_hint, true);
            setVisible(R.id.answer_value, false);
        }
        setTranscriptionVisible(visible);
        final boolean mark = visible && answered && showMark;
        View state = findViewById(R.id.training_state);
        if (state != null) {
            state.setActivated(mark);
            state.setSelected(mark && right);
        }
        setVisible(R.id.exp_up, mark && right);
    }

    /** Plays the word's sound through the activity's media manager, from its file once downloaded. */
    public void play() {
        if (mWordModel == null || TextUtils.isEmpty(mWordModel.getSoundUrl())
                || !(getContext() instanceof LeoActivity)) {
            return;
        }
        final String path = FileManager.resolvePath(getContext(), mWordModel.getSoundUrl());
        ((LeoActivity) getContext()).getMediaManager()
                .playAudio(new File(path).exists() ? path : mWordModel.getSoundUrl());
    }

    private void setText(int id, CharSequence text) {
        TextView view = findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }

    private void setVisible(int id, boolean visible) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
