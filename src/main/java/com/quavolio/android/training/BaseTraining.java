/*
 * Builds a word list from a database cursor and tracks which of those words have been trained,
 * plus running counts of right and wrong answers. Instances come only from createFromCursor,
 * because the constructor is private. Each time setTrainedWord adds a word it has not seen before,
 * registered observers receive the whole trained-word list.
 */
package com.quavolio.android.training;

import android.database.Cursor;

import com.quavolio.android.app.manager.DAOManager;
import com.quavolio.android.content.model.WordModel;
import com.quavolio.android.droidkit.util.Observable;
import com.quavolio.android.droidkit.util.Observer;

import java.util.ArrayList;
import java.util.List;

public class BaseTraining implements Training {

    private final List<WordModel> mWordList;

    private final List<WordModel> mTrainedWords;

    private final Observable<List<WordModel>> mObservable = new Observable<>();

    private int mRightAnswersCount;

    private int mWrongAnswersCount;

    /**
     * Walks every cursor row from the first and turns each row into a WordModel through the DAO
     * manager. A null or empty cursor gives a training with an empty word list.
     */
    public static Training createFromCursor(Cursor data, DAOManager dm) {
        final List<WordModel> wordList = new ArrayList<WordModel>();
        if (data != null && data.moveToFirst()) {
            do {
                WordModel wm = dm.newWordModel(data);
                wordList.add(wm);
            } while (data.moveToNext());
        }
        return new BaseTraining(wordList);
    }

    private BaseTraining(List<WordModel> wl) {
        mWordList = wl;
        // The word list's size is used only as the initial capacity.
        mTrainedWords = new ArrayList<WordModel>(mWordList.size());
    }

    @Override
    public void setTrainedWord(WordModel wm) {
        // contains relies on equals, so a repeated word is ignored and observers are notified only
        // on its first addition.
        if (!mTrainedWords.contains(wm)) {
            mTrainedWords.add(wm);
            mObservable.notifyDataChanged(mTrainedWords);
        }
    }

    @Override
    public List<WordModel> getWordList() {
        // Returns the internal list itself, so changes made by callers affect this training.
        return mWordList;
    }

    @Override
    public List<WordModel> getTrainedWordList() {
        return mTrainedWords;
    }

    @Override
    public void incRightAnswersCount(int value) {
        // The value is added as given, so a negative value lowers the count.
        mRightAnswersCount += value;
    }

    @Override
    public void incWrongAnswersCount(int value) {
        mWrongAnswersCount += value;
    }

    @Override
    public int getRightAnswersCount() {
        return mRightAnswersCount;
    }

    @Override
    public int getWrongAnswersCount() {
        return mWrongAnswersCount;
    }

    @Override
    public void registerObserver(Observer<List<WordModel>> observer) {
        mObservable.registerObserver(observer);
    }

    @Override
    public void unregisterObserver(Observer<List<WordModel>> observer) {
        mObservable.unregisterObserver(observer);
    }

}
