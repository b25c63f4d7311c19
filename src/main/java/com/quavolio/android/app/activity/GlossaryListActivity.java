/*
 * Hosts the glossary list fragment under a toolbar used as the action bar, with an up button that
 * closes the screen. The fragment is added only on first creation; after recreation the fragment
 * manager restores it.
 */
package com.quavolio.android.app.activity;

import android.os.Bundle;
import android.view.MenuItem;

import com.quavolio.android.app.fragment.GlossaryListFragment;
import com.quavolio.android.databinding.AcGlossaryListBinding;

/**
 * Lists the glossaries (word sets) under the app bar.
 */
public class GlossaryListActivity extends LeoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final AcGlossaryListBinding binding = AcGlossaryListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The toolbar must be the support action bar before getSupportActionBar returns it for the
        // up button below.
        setSupportActionBar(binding.appBar.toolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.container.getId(), new GlossaryListFragment())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
