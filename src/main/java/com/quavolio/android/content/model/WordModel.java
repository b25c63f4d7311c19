package com.quavolio.android.content.model;

import android.net.Uri;

import com.quavolio.android.droidkit.json.JsonColumn;
import com.quavolio.android.droidkit.sqlite.SQLiteColumn;

/**
 * A word of the user dictionary or of a glossary: table words, keyed by word_id. training_state
 * holds one bit per word training still to pass (the training ids 2, 4, 8 … are the bit values;
 * 2047 = all pending, a freshly added word); known = 1 marks a word the user already knows;
 * created_at > 0 puts the word in the user's study list.
 */
public class WordModel extends BaseModel implements Cloneable {

    private static final String AUTHORITY = "content://com.quavolio.android/";

    public static final Uri BASE = Uri.parse(AUTHORITY + "words");
    public static final Uri USERDICT = Uri.parse(AUTHORITY + "words/userdict");
    public static final Uri TRAINING = Uri.parse(AUTHORITY + "words/training");
    public static final Uri BASE_GLOSSARY = Uri.parse(AUTHORITY + "words/glossary");
    public static final Uri BASE_GLOSSARY_JOIN_CONTENT_CACHE = Uri.parse(AUTHORITY + "words/glossary/content_cache");
    public static final Uri TRAINING_GLOSSARY = Uri.parse(AUTHORITY + "words/training/glossary");
    public static final Uri COUNT_GLOSSARY = Uri.parse(AUTHORITY + "words/glossary/count");
    public static final Uri COUNT_GLOSSARY_WITH_AUDIO = Uri.parse(AUTHORITY + "words/glossary/count_with_audio");
    public static final Uri JOIN_CONTENT_CACHE = Uri.parse(AUTHORITY + "words/content_cache");

    /** All trainings pending. */
    public static final int TRAINING_STATE_ALL = 2047;
    /** Every training passed; bit 0 keeps the word in the dictionary. */
    public static final int TRAINING_STATE_COMPLETE = 1;

    @SQLiteColumn("word_id")
    @JsonColumn("word_id")
    private int mWordId;

    @SQLiteColumn("word_value")
    @JsonColumn("word_value")
    private String mValue;

    @SQLiteColumn("translate_id")
    @JsonColumn("translate_id")
    private int mTranslateId;

    @SQLiteColumn("translate_value")
    @JsonColumn("translate_value")
    private String mTranslateValue;

    @SQLiteColumn("transcription")
    @JsonColumn("transcription")
    private String mTranscription;

    @SQLiteColumn("sound_url")
    @JsonColumn("sound_url")
    private String mSoundUrl;

    @SQLiteColumn("pic_url")
    @JsonColumn("pic_url")
    private String mPicUrl;

    @SQLiteColumn("word_top")
    @JsonColumn("word_top")
    private int mWordTop;

    @SQLiteColumn("created_at")
    @JsonColumn("created_at")
    private long mCreatedAt;

    @SQLiteColumn("last_updated_at")
    @JsonColumn("last_updated_at")
    private long mLastUpdatedAt;

    @SQLiteColumn("training_state")
    @JsonColumn("training_state")
    private int mTrainingState;

    @SQLiteColumn("known")
    @JsonColumn("known")
    private int mKnown;

    /** An id of the word outside the table (e.g. of the offline dictionary); not stored. */
    private int mId;

    private boolean mMarkForSync;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public int getWordId() {
        return mWordId;
    }

    public void setWordId(int wordId) {
        mWordId = wordId;
    }

    public String getValue() {
        return mValue;
    }

    public WordModel setValue(String value) {
        mValue = value;
        return this;
    }

    public int getTranslateId() {
        return mTranslateId;
    }

    public WordModel setTranslateId(int translateId) {
        mTranslateId = translateId;
        return this;
    }

    public String getTranslateValue() {
        return mTranslateValue;
    }

    public WordModel setTranslateValue(String translateValue) {
        mTranslateValue = translateValue;
        return this;
    }

    public String getTranscription() {
        return mTranscription;
    }

    public void setTranscription(String transcription) {
        mTranscription = transcription;
    }

    public String getSoundUrl() {
        return mSoundUrl;
    }

    public void setSoundUrl(String soundUrl) {
        mSoundUrl = soundUrl;
    }

    public String getPicUrl() {
        return mPicUrl;
    }

    public WordModel setPicUrl(String picUrl) {
        mPicUrl = picUrl;
        return this;
    }

    public int getWordTop() {
        return mWordTop;
    }

    public long getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(long createdAt) {
        mCreatedAt = createdAt;
    }

    public int getTrainingState() {
        return mTrainingState;
    }

    /** No training passed yet: every training is pending. */
    public boolean isFullUntrained() {
        return mTrainingState == TRAINING_STATE_ALL;
    }

    /** Puts every training back to pending. */
    public void throwTrainingState() {
        mTrainingState = TRAINING_STATE_ALL;
    }

    /** Puts one training (its id is its bit) back to pending. */
    public void throwTrainingState(int trainingId) {
        mTrainingState |= trainingId;
    }

    /** Marks every training passed. */
    public void completeTrainingState() {
        mTrainingState = TRAINING_STATE_COMPLETE;
    }

    /** Takes the word out of training altogether. */
    public void resetTrainingState() {
        mTrainingState = 0;
    }

    public boolean isKnown() {
        return mKnown >= 1;
    }

    public void throwKnowState() {
        mKnown = 1;
    }

    public void cancelKnowState() {
        mKnown = 0;
    }

    /** In the study list: added (created_at set) and not marked known. */
    public boolean isInStudy() {
        return mCreatedAt > 0 && !isKnown();
    }

    public boolean hasMarkForSync() {
        return mMarkForSync;
    }

    public void setMarkForSync(boolean markForSync) {
        mMarkForSync = markForSync;
    }

    @Override
    public WordModel clone() {
        try {
            return (WordModel) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
