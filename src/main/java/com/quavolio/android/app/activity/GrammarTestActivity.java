/*
 * Runs the grammar placement test: the questions fragment first, then a result fragment that
 * replaces it. The result page calls showShareButton, which adds a share action to the menu; that
 * flag is saved and restored so the action survives recreation. Sharing builds a text from the
 * level and score stored in default preferences.
 */
package com.quavolio.android.app.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;

import com.quavolio.android.R;
import com.quavolio.android.app.fragment.GrammarTestFragment;
import com.quavolio.android.app.fragment.GrammarTestResultFragment;

/**
 * The grammar placement test: the questions first, then the result, which can be shared.
 */
public class GrammarTestActivity extends LeoActivity {

    private static final String STATE_SHARE_SHOWN = "GrammarTestActivity_SHARE_SHOWN";

    private boolean mShareShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragments are added only on first creation; after recreation the manager restores
        // whichever page was shown, so only the share flag needs restoring.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(getContentViewId(), new GrammarTestFragment())
                    .commit();
        } else {
            mShareShown = savedInstanceState.getBoolean(STATE_SHARE_SHOWN);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_SHARE_SHOWN, mShareShown);
    }

    /**
     * Replaces the questions with the result page.
     */
    public void showResults() {
        // Allows state loss because the switch may come after the activity's state is saved, where
        // a plain commit would throw.
        getSupportFragmentManager().beginTransaction()
                .replace(getContentViewId(), new GrammarTestResultFragment())
                .commitAllowingStateLoss();
    }

    /**
     * Rebuilding the menu makes onCreateOptionsMenu add the share item now that the flag is set.
     */
    public void showShareButton() {
        mShareShown = true;
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (mShareShown) {
            menu.add(Menu.NONE, R.id.action_share_grammar_test, Menu.NONE, R.string.grammar_test_share)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share_grammar_test) {
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            // Missing preferences give 0 for both the level and the score in the shared text.
            final Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, getString(R.string.grammar_test_share_text,
                            prefs.getInt("com.quavolio.android.preferences.LANG_LEVEL", 0),
                            prefs.getInt("com.quavolio.android.preferences.LANG_LEVEL_SCORE", 0)));
            startActivity(Intent.createChooser(share, getString(R.string.grammar_test_share)));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
