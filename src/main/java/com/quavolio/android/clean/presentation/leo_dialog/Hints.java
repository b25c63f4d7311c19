/*
 * Lists hints, each pairing a string resource with a show count, and builds string keys from the
 * class name and the constant name.
 */
package com.quavolio.android.clean.presentation.leo_dialog;

import com.quavolio.android.R;

public enum Hints {
    DASHBOARD(R.string.neo_label_leo_dashboard, 1),
    TRAININGS(R.string.neo_label_leo_training, 1),
    DICTIONARY_FILL(R.string.neo_label_leo_dictionary_2, 1),
    JUNGLE(R.string.neo_label_leo_jungle, 1);

    private int textId, showCount;

    Hints(int textId, int showCount) {
        this.textId    = textId;
        this.showCount = showCount;
    }

    public int getTextId() {
        return textId;
    }

    public int getShowCount() {
        return showCount;
    }

    /**
     * No constant has a body, so getClass() is Hints here and this matches getDoneKey's prefix.
     */
    public String getKey() {
        return this.getClass().getName() + name();
    }

    /**
     * Appends "done" to the getKey text, so each hint's two keys differ.
     */
    public String getDoneKey() {
        return Hints.class.getName() + name() + "done";
    }
}
