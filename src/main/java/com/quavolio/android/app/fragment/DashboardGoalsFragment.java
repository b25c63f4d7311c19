/*
 * Dashboard page for goals, whose URL is the configured server address followed by the goals
 * endpoint string resource.
 */
package com.quavolio.android.app.fragment;

import com.quavolio.android.R;
import com.quavolio.android.utils.ApiUtils;

public class DashboardGoalsFragment extends AbsDashboardFragment {
    @Override
    protected String getUrl() {
        return ApiUtils.getServerUrl(getApplicationContext()) + getString(R.string.config_dashboard_goals_endpoint);
    }
}
