package com.quavolio.android.app.manager;

/**
 * App-wide state of the user dictionary: whether it was changed (a word added) since the screens
 * last loaded it.
 */
public class DictionaryManager {

    private static final DictionaryManager sInstance = new DictionaryManager();

    private volatile boolean mDictionaryChanged;

    public static DictionaryManager getInstance() {
        return sInstance;
    }

    public void setDictionaryChanged(boolean changed) {
        mDictionaryChanged = changed;
    }
}
