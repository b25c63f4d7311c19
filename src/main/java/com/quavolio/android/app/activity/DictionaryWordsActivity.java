package com.quavolio.android.app.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quavolio.android.R;
import com.quavolio.android.app.fragment.DictionaryCardsFragment;
import com.quavolio.android.app.fragment.DictionaryWordsFragment;
import com.quavolio.android.view.WordItemView;

/**
 * The cards of the user dictionary, opened on the word of the extra DictionaryCardsActivity_WORD.
 * The loading bar shows until the cards report that their rows have arrived.
 */
public class DictionaryWordsActivity extends LeoActivity {

    private View loadingBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_dictionary_words);
        setTitle(R.string.neo_label_dict_title_my_dict);
        loadingBar = findViewById(R.id.loading_bar);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new DictionaryCardsFragment())
                    .commit();
        }
    }

    /** The cards set the loading bar's visibility once their rows have arrived. */
    public void setProgressVisibility(int visibility) {
        loadingBar.setVisibility(visibility);
    }

    /** A word list hosted here has loaded its rows; the wait ends. */
    public void onListLoaded(int part) {
        loadingBar.setVisibility(View.GONE);
    }

    /** Selecting a card selects the same position in a hosted word list. */
    public void onCardSelected(View view, int position) {
        if (view instanceof WordItemView) {
            DictionaryWordsFragment words = findFragment(DictionaryWordsFragment.class);
            if (words != null) {
                words.setSelection(position);
            }
        }
    }

    /** A tap on a word of a hosted list moves the cards to that word. */
    public void onWordClick(View view, int position, long id) {
        if (view instanceof WordItemView) {
            DictionaryCardsFragment cards = findFragment(DictionaryCardsFragment.class);
            if (cards != null) {
                cards.selectCard(position, false);
            }
        }
    }

    private <T extends Fragment> T findFragment(Class<T> type) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
