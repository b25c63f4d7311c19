package com.quavolio.android.app.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.quavolio.android.R;
import com.quavolio.android.api.ApiRequestBuilder;
import com.quavolio.android.api.callback.ApiResultCallback;
import com.quavolio.android.api.callback.RequestCallback;
import com.quavolio.android.app.fragment.GlossaryCardsFragment;
import com.quavolio.android.app.fragment.GlossaryWordsFragment;
import com.quavolio.android.content.model.GlossaryWordsModel;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;

/**
 * The words of one glossary (extras GlossaryWordsActivity_TITLE, _GLOSSARY_ID, _IS_WORD_SET):
 * first as a list, then, after a tap on a word, as cards. The loading bar shows until the content
 * reports that its rows have arrived.
 */
public class GlossaryWordsActivity extends LeoActivity {

    private View loadingBar;
    /** The card of the tapped word (its row's id), selected once the cards have their rows; -1 when none waits. */
    private int tappedCard = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_glossary_words);
        setTitle(getIntent().getStringExtra("GlossaryWordsActivity_TITLE"));
        loadingBar = findViewById(R.id.loading_bar);
        if (savedInstanceState == null) {
            setLoading(true);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fmt_split_context, new GlossaryWordsFragment())
                    .commit();
            loadWords();
        }
    }

    /** Fetches the words of the glossary (or word set) into the database the word list reads. */
    private void loadWords() {
        final int id = getIntent().getIntExtra("GlossaryWordsActivity_GLOSSARY_ID", 0);
        final ApiRequestBuilder builder = getApiRequestBuilder();
        builder.execute((getIntent().getIntExtra("GlossaryWordsActivity_IS_WORD_SET", 0) != 0
                ? builder.getWordSetWordsRequest(id) : builder.getGlossaryWordsRequest(id))
                .setRequestCallback(new RequestCallback(this))
                .setResultCallback(new ApiResultCallback(getApplicationContext(), id) {
                    @Override
                    public void onResponse(AsyncHttpRequest request, int code) {
                        // The list reads the words joined with glossary_words, which the stores
                        // above do not announce under its address.
                        getContentResolver().notifyChange(GlossaryWordsModel.BASE, null);
                    }
                }));
    }

    public boolean isLoading() {
        return loadingBar.getVisibility() == View.VISIBLE;
    }

    public void setLoading(boolean loading) {
        loadingBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /** The word list reports its state; any reported state ends the wait. */
    public void setState(int state) {
        setLoading(false);
    }

    /** The cards report the tab they show once their rows have arrived. */
    public void setSelectedTab(int tab) {
        setLoading(false);
        if (tappedCard >= 0) {
            ((GlossaryCardsFragment) getSupportFragmentManager().findFragmentById(R.id.fmt_split_context)).selectCard(tappedCard, false);
        }
        tappedCard = -1;
    }

    /** A tap on a word of the list opens the cards at that word (position: the row's id, its card's place); Back returns to the list. */
    public void onWordClick(View view, int position, long id) {
        tappedCard = position;
        GlossaryCardsFragment cards = new GlossaryCardsFragment();
        cards.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fmt_split_context, cards)
                .addToBackStack(null)
                .commit();
    }

    /**
     * The cards report the selected word card: its place among the cards and its row in the words
     * cursor, which is shown 1-based under the title as the word's number in the glossary.
     */
    public void showCardPosition(int glossaryPosition, int cursorPosition) {
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setSubtitle(String.valueOf(cursorPosition + 1));
        }
    }

    /** A word was marked; the menu (and its counts) is rebuilt. */
    public void refreshHeader() {
        invalidateOptionsMenu();
    }
}
