/*
 * Shows the training list, whose content comes from TrainingListFragment declared in the layout,
 * under a toolbar wired to the app navigation. When the activity is opened from a notification, a
 * "notification"/"click" statistics event with the notification type is logged. Both onCreate and
 * onNewIntent can log it, so it is recorded on a fresh launch and when a running instance is
 * reused. Selecting the list's navigation entry again refreshes the fragment.
 */
package com.quavolio.android.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;

import com.quavolio.android.R;
import com.quavolio.android.app.fragment.TrainingListFragment;
import com.quavolio.android.neo.app.activity.NeoBaseActivity;
import com.quavolio.modules.utils.StatisticsUtils;

@Deprecated
public class TrainingsListActivity extends NeoBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ac_trainings_list);

        Bundle extras = getIntent().getExtras();
        // Skipping this on recreation keeps a rotation from logging the same notification click a
        // second time.
        if (savedInstanceState == null && extras != null) {
            String type = extras.getString("com.quavolio.android.intent.EXTRA_FROM_NOTIFICATION_NAME");
            // An empty or absent type means the launch did not come from a notification, so
            // nothing is logged.
            if (!TextUtils.isEmpty(type)) {
                StatisticsUtils.logEvent(getApplicationContext(), "notification", "click", "type", type);
            }
        }

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The same toolbar is given to both setup calls: the first installs it and the second
        // attaches navigation to it.
        setupToolbar(toolbar);
        setupNavigation(toolbar);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Handles a new intent delivered to an already running instance, logging the same
        // notification event as onCreate.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            String type = extras.getString("com.quavolio.android.intent.EXTRA_FROM_NOTIFICATION_NAME");
            if (!TextUtils.isEmpty(type)) {
                StatisticsUtils.logEvent(getApplicationContext(), "notification", "click", "type", type);
            }
        }
    }

    @Override
    protected void onInitViews() {
    }

    @Override
    protected void onNavigationChanged(String action, boolean wasSelected) {
        super.onNavigationChanged(action, wasSelected);
        // The fragment is refreshed only when wasSelected is true; it is looked up by id because
        // it comes from the layout, and the null check covers the case where it is not attached.
        if(wasSelected) {
            final TrainingListFragment fragment = (TrainingListFragment) getSupportFragmentManager().findFragmentById(R.id.fmt_trainings_list);
            if(fragment != null) {
                fragment.refresh();
            }
        }
    }

}
