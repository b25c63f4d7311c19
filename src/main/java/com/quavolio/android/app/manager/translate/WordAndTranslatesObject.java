package com.quavolio.android.app.manager.translate;

import com.quavolio.android.content.model.TranslateModel;
import com.quavolio.android.content.model.WordModel;

import java.util.ArrayList;
import java.util.List;

/** A word the user tapped, with the translations the server offers for it. */
public class WordAndTranslatesObject {

    private final WordModel wordModel;
    private List<TranslateModel> translatesList;

    public WordAndTranslatesObject(WordModel wordModel, List<TranslateModel> translatesList) {
        this.wordModel = wordModel;
        this.translatesList = translatesList;
    }

    public WordModel getWordModel() {
        return wordModel;
    }

    public List<TranslateModel> getTranslatesList() {
        return translatesList;
    }

    /** Keeps only the first maxSize translations. */
    public void setMaximumSizeForTranslateList(int maxSize) {
        if (translatesList.size() > maxSize) {
            translatesList = new ArrayList<>(translatesList.subList(0, maxSize));
        }
    }

    /** All votes given to the listed translations. */
    public int getGeneralVotes() {
        int votes = 0;
        for (TranslateModel translate : translatesList) {
            votes += translate.getVotes();
        }
        return votes;
    }
}
