package com.quavolio.android.app.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * The jungle (reading and video materials) screen. The materials live in the dashboard's jungle
 * tab, so this opens the dashboard on that tab and closes.
 */
public class JungleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(DashboardActivity.createStartIntentForJungleTab(this));
        finish();
    }
}
