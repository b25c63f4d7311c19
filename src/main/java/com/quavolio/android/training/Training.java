package com.quavolio.android.training;

import com.quavolio.android.content.model.WordModel;
import com.quavolio.android.droidkit.util.Observer;

import java.util.List;

/**
 * One training session over a list of words: the words trained so far and the right and wrong
 * answer counts; observers hear of each newly trained word.
 */
public interface Training {

    void setTrainedWord(WordModel wm);

    List<WordModel> getWordList();

    List<WordModel> getTrainedWordList();

    void incRightAnswersCount(int value);

    void incWrongAnswersCount(int value);

    int getRightAnswersCount();

    int getWrongAnswersCount();

    void registerObserver(Observer<List<WordModel>> observer);

    void unregisterObserver(Observer<List<WordModel>> observer);

    /**
     * The word trainings that keep a bit of a word's training_state, by their id (the ids the
     * brainstorm flow gives its steps).
     */
    enum Type {
        WORD_TRANSLATE("word_translate", 2),
        WORD_PUZZLE("word_puzzle", 8),
        AUDIO_WORD("audio_word", 32);

        private final String mId;
        private final int mMask;

        Type(String id, int mask) {
            mId = id;
            mMask = mask;
        }

        /** The training_state bit of the training with this id; 0 (matching no word) for any other id. */
        public static int getById(String id) {
            for (Type type : values()) {
                if (type.mId.equals(id)) {
                    return type.mMask;
                }
            }
            return 0;
        }
    }
}
