package com.quavolio.android.app.activity;

import android.os.Bundle;

import com.quavolio.android.neo.constants.NeoAnalyticsConst;
import com.quavolio.modules.features.wordset.presentation.addword.DictionaryAddWordFragment;

/**
 * Adds a word to the user's dictionary. The hosted screen finishes this activity, with the added
 * word's id as result when a word was added.
 */
public class AddWordActivity extends LeoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(getContentViewId(), DictionaryAddWordFragment.Companion.newInstance(getIntent().getStringExtra("WORD"), 1L,
                            NeoAnalyticsConst.DictionaryWordsEvent.WordAddScreenType.DICTIONARY.getType()))
                    .commit();
        }
    }
}
