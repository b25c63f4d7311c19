package com.quavolio.android.app.manager;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Tells the screens that show recently added words that a word of the user dictionary changed
 * (an in-app broadcast with the word id and whether the word was removed).
 */
public class RecentWordsChangedDispatcher {

    public static final String ACTION_RECENT_WORDS_CHANGED =
            "com.quavolio.android.intent.action.RECENT_WORDS_CHANGED";
    public static final String EXTRA_WORD_ID = "wordId";
    public static final String EXTRA_REMOVED = "removed";

    private static RecentWordsChangedDispatcher instance;

    private final LocalBroadcastManager broadcastManager;

    private RecentWordsChangedDispatcher(Context context) {
        broadcastManager = LocalBroadcastManager.getInstance(context.getApplicationContext());
    }

    public static synchronized RecentWordsChangedDispatcher getInstance(Context context) {
        if (instance == null) {
            instance = new RecentWordsChangedDispatcher(context);
        }
        return instance;
    }

    public void dispatch(int wordId, boolean removed) {
        broadcastManager.sendBroadcast(new Intent(ACTION_RECENT_WORDS_CHANGED)
                .putExtra(EXTRA_WORD_ID, wordId)
                .putExtra(EXTRA_REMOVED, removed));
    }
}
