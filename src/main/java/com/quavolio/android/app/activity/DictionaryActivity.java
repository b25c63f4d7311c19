/*
 * Hosts the dictionary fragment in a layout with the navigation drawer. The fragment is added only
 * on first creation, since the fragment manager restores it after recreation.
 */
package com.quavolio.android.app.activity;

import android.os.Bundle;

import com.quavolio.android.app.fragment.DictionaryFragment;
import com.quavolio.android.databinding.AcDictionaryBinding;

/**
 * The user's dictionary inside the navigation drawer frame.
 */
public class DictionaryActivity extends NavigationDrawerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final AcDictionaryBinding binding = AcDictionaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs after setContentView, because the drawer is set up on the inflated layout.
        initNavigationDrawer(null);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.contentFrame.getId(), new DictionaryFragment())
                    .commit();
        }
    }
}
