package com.quavolio.android.neo.app.activity;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.quavolio.android.R;
import com.quavolio.android.app.activity.BaseActivity;

/**
 * Base of the screens with a toolbar and a navigation drawer. After setContentView the layout's
 * root is rootView and onInitViews is called. setupNavigation ties the drawer (the root
 * DrawerLayout and its NavigationView nav_view) to the toolbar; choosing a drawer item calls
 * onNavigationChanged with the item's intent action and whether it was already the selected one.
 * By default a newly chosen item opens the screen of its action.
 */
public abstract class NeoBaseActivity extends BaseActivity {

    protected View rootView;

    private DrawerLayout mDrawerLayout;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        rootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        onInitViews();
    }

    protected void onInitViews() {
    }

    protected void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    protected void setupNavigation(Toolbar toolbar) {
        if (!(rootView instanceof DrawerLayout)) {
            return;
        }
        mDrawerLayout = (DrawerLayout) rootView;
        final ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, 0, 0);
        mDrawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        final NavigationView navigation = (NavigationView) mDrawerLayout.findViewById(R.id.nav_view);
        if (navigation != null) {
            navigation.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    final boolean wasSelected = item.isChecked();
                    item.setChecked(true);
                    mDrawerLayout.closeDrawers();
                    onNavigationChanged(item.getIntent() != null ? item.getIntent().getAction() : null, wasSelected);
                    return true;
                }
            });
        }
    }

    protected void onNavigationChanged(String action, boolean wasSelected) {
        if (!wasSelected && action != null) {
            startActivity(new Intent(action).setPackage(getPackageName()));
        }
    }
}
