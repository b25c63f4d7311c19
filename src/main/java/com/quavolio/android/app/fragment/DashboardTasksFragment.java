/*
 * Dashboard page for tasks, loaded from the server address plus the tasks endpoint, whose in-page
 * URL loads go through the shared DashboardRoutingManager.
 */
package com.quavolio.android.app.fragment;

import android.os.Bundle;

import com.quavolio.android.R;
import com.quavolio.android.app.manager.DashboardRoutingManager;
import com.quavolio.android.utils.ApiUtils;

public class DashboardTasksFragment extends AbsDashboardFragment {

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Gives the routing singleton the current activity once that activity exists.
        DashboardRoutingManager.getInstance().setActivity(getActivity());
    }

    @Override
    protected String getUrl() {
        return ApiUtils.getServerUrl(getApplicationContext()) + getString(R.string.config_dashboard_tasks_endpoint);
    }

    @Override
    protected boolean overrideUrlLoading(String url) {
        // Whatever route returns for this URL is passed back to the base class's URL handling
        // unchanged.
        return DashboardRoutingManager.getInstance().route(getActivity(), url);
    }
}
