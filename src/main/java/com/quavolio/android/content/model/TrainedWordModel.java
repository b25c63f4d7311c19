package com.quavolio.android.content.model;

import android.net.Uri;

import com.quavolio.android.droidkit.sqlite.SQLiteColumn;

/**
 * A word as one training shows it (table trained_words): the training it belongs to and the
 * answer given there. Word states: 0 not answered yet, {@link #STATE_WRONG}, {@link #STATE_SKIPPED},
 * {@link #STATE_RIGHT}. Two models are equal when word and training are.
 */
public class TrainedWordModel extends WordModel {

    public static final Uri BASE = Uri.parse("content://com.quavolio.android/trained_words");

    public static final int STATE_NOT_TRAINED = 0;
    public static final int STATE_WRONG = 2;
    public static final int STATE_SKIPPED = 4;
    public static final int STATE_RIGHT = 8;

    @SQLiteColumn("training_id")
    private int mTrainingId;

    @SQLiteColumn("word_state")
    private int mWordState;

    public int getTrainingId() {
        return mTrainingId;
    }

    public void setTrainingId(int trainingId) {
        mTrainingId = trainingId;
    }

    public int getWordState() {
        return mWordState;
    }

    public void setWordState(int wordState) {
        mWordState = wordState;
    }

    public boolean isTrained() {
        return mWordState != STATE_NOT_TRAINED;
    }

    public boolean isRight() {
        return mWordState == STATE_RIGHT;
    }

    public boolean isSkipped() {
        return mWordState == STATE_SKIPPED;
    }

    @Override
    public TrainedWordModel clone() {
        return (TrainedWordModel) super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrainedWordModel)) {
            return false;
        }
        final TrainedWordModel other = (TrainedWordModel) o;
        return getWordId() == other.getWordId() && mTrainingId == other.mTrainingId;
    }

    @Override
    public int hashCode() {
        return 31 * getWordId() + mTrainingId;
    }
}
