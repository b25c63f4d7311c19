package com.quavolio.android.app.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.quavolio.android.R;

/**
 * The legacy home profile (ProfileFragment) inside the navigation drawer frame; Leo's phrases and
 * the promo sticker open the drawer's trainings, words and payments screens.
 */
public class ProfileActivity extends NavigationDrawerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_legacy_profile);
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setupToolbar(toolbar);
        initNavigationDrawer(toolbar);
    }
}
