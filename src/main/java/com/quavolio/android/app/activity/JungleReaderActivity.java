package com.quavolio.android.app.activity;

import android.content.Intent;
import android.os.Bundle;

import com.quavolio.android.app.fragment.JungleReaderFragment;

/**
 * Hosts {@link JungleReaderFragment}, which reads the content from this activity's intent
 * ("com.quavolio.android.intent.extra.content_model"). Opened with
 * "com.quavolio.android.intent.EXRTRA_FORCE_TO_JUNGLE" set, going back leads to the Jungle screen.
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
        if (getIntent().getBooleanExtra(EXTRA_FORCE_TO_JUNGLE, false)) {
            startActivity(new Intent(this, JungleActivity.class));
        }
        super.onBackPressed();
    }
}
