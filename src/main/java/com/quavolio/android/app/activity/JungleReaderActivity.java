package com.quavolio.android.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.quavolio.android.app.fragment.JungleReaderFragment;

/**
 * Hosts {@link JungleReaderFragment}, which reads the content from this activity's intent
 * ("com.quavolio.android.intent.extra.content_model"). Opened with
 * "com.quavolio.android.intent.EXRTRA_FORCE_TO_JUNGLE" set, going back leads to the Jungle screen.
 * The up button of its action bar leaves it as Back does.
 */
public class JungleReaderActivity extends LeoActivity {

    private static final String EXTRA_FORCE_TO_JUNGLE = "com.quavolio.android.intent.EXRTRA_FORCE_TO_JUNGLE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new JungleReaderFragment())
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment reader = getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The word dialog is on the reader's child back stack: Back closes it before it leaves the reader.
        if (reader == null || !reader.getChildFragmentManager().popBackStackImmediate()) {
            leave();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            leave();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void leave() {
        if (getIntent().getBooleanExtra(EXTRA_FORCE_TO_JUNGLE, false)) {
            startActivity(new Intent(this, JungleActivity.class));
        }
        super.onBackPressed();
    }
}
