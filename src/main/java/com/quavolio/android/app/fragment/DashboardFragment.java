/*
 * Shows the server dashboard page in a WebView with a pull-to-refresh gesture and a fading
 * progress overlay. Loading callbacks from the parent fragment fade the overlay in and out and
 * track whether the last load failed. Failures are reported to a registered PageLoadingListener
 * when loading finishes and again on resume. Link clicks are routed through
 * DashboardRoutingManager, and a pull starts a forced merge in SyncService.
 */
package com.quavolio.android.app.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.quavolio.android.R;
import com.quavolio.android.app.manager.DashboardRoutingManager;
import com.quavolio.android.app.service.SyncService;
import com.quavolio.android.utils.ApiUtils;
import com.quavolio.android.utils.NetworkUtils;
import com.quavolio.modules.utils.StatisticsUtils;

public class DashboardFragment extends WebViewFragment implements
        PullToRefreshBase.OnRefreshListener<WebView> {

    /**
     * Implemented by the host to react when the dashboard could not be loaded or the device is
     * offline.
     */
    public interface PageLoadingListener {
        void onLoadingFailure();
    }

    private static final int PROGRESS_ANIM_DURATION = 200;
    private static final String ALPHA = "alpha";
    private static final float ALPHA_MIN = 0f;
    private static final float ALPHA_MAX = 1f;

    private PageLoadingListener pageLoadingListener;
    private ObjectAnimator animIn;
    private ObjectAnimator animOut;
    /**
     * Set by onWebViewError, cleared when a new load starts, and also set when loading finishes
     * while offline.
     */
    private boolean loadingFailed;

    public static DashboardFragment newInstance() {
        return new DashboardFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container,
                savedInstanceState);
        setupProgressView();
        setupProgressAnimations();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both animators hold the inherited progress view, so they are cancelled once the view
        // hierarchy is gone.
        animIn.cancel();
        animOut.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a failure remembered from an earlier load, including one that finished before a
        // listener was registered.
        if (loadingFailed && pageLoadingListener != null) {
            pageLoadingListener.onLoadingFailure();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaves the overlay fully visible so the next return starts from the loading state rather
        // than a stale page.
        progress.setAlpha(ALPHA_MAX);
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The routing manager needs the current activity before any URL is routed in
        // overrideUrlLoading.
        DashboardRoutingManager.getInstance().setActivity(activity);
    }

    @Override
    protected void setupPullToRefresh() {
        // Pulling from the bottom edge triggers the refresh.
        pullToRefreshWebView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        pullToRefreshWebView.setOnRefreshListener(this);
    }

    private void setupProgressView() {
        progress.setVisibility(View.VISIBLE);
        progress.setBackgroundColor(getResources().getColor(
                R.color.bg_dashboard));
    }

    private void setupProgressAnimations() {
        animIn = ObjectAnimator.ofFloat(progress, ALPHA, ALPHA_MIN, ALPHA_MAX)
                .setDuration(PROGRESS_ANIM_DURATION);
        animOut = ObjectAnimator.ofFloat(progress, ALPHA, ALPHA_MAX, ALPHA_MIN)
                .setDuration(PROGRESS_ANIM_DURATION);

        animIn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                progress.setVisibility(View.VISIBLE);
            }
        });

        animOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                progress.setVisibility(View.GONE);
            }
        });
    }

    private void startAnimation(ObjectAnimator animator) {
        // Skips a restart so repeated loading callbacks do not make the fade jump back to its
        // start.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected String getUrl() {
        return ApiUtils.getServerUrl(getApplicationContext())
                + getString(R.string.config_dashboard_endpoint);
    }

    @Override
    protected boolean overrideUrlLoading(String url) {
        return DashboardRoutingManager.getInstance().route(getActivity(), url);
    }

    @Override
    protected void onWebViewError() {
        super.onWebViewError();
        loadingFailed = true;
    }

    @Override
    protected void onLoadingStarted() {
        // The fade-in runs only when the overlay is hidden, for example on a reload after a
        // successful load.
        if (progress.getVisibility() != View.VISIBLE) {
            startAnimation(animIn);
        }
        loadingFailed = false;
    }

    @Override
    protected void onLoadingFinished() {
        StatisticsUtils.logEvent(getActivity(), "Dashboard: WebView");
        startAnimation(animOut);
        if (pageLoadingListener != null) {
            // Once set, the failure flag stays true; otherwise it becomes true when the device is
            // offline, so an offline finish counts as a failure.
            loadingFailed = loadingFailed
                    || !NetworkUtils.isOnline(getApplicationContext());
            if (loadingFailed) {
                pageLoadingListener.onLoadingFailure();
            }
        }
    }

    public void registerPageLoadingListener(PageLoadingListener loadingListener) {
        pageLoadingListener = loadingListener;
    }

    public void unregisterPageLoadingListener() {
        pageLoadingListener = null;
    }

    public void reload(boolean forceSync) {
        if (NetworkUtils.isOnline(getApplicationContext())) {
            webView.reload();
        } else {
            // When offline, no reload happens, and the overlay is just faded out to reveal the
            // current page.
            startAnimation(animOut);
        }
        if (forceSync) {
            // Ends the pull-to-refresh indicator that onRefresh left spinning.
            pullToRefreshWebView.onRefreshComplete();
        }
    }

    @Override
    public void onRefresh(PullToRefreshBase<WebView> refreshView) {
        StatisticsUtils.logEvent(getApplicationContext(),
                "Dashboard: triggered pull to refresh");
        // Pending sync operations are flushed before the forced merge is started, so the merge
        // runs after them.
        getSyncManager().executePendingOperations();
        Intent mergeIntent = new Intent(getActivity(), SyncService.class);
        mergeIntent.putExtra(
                "com.quavolio.android.intent.extra.MERGE_FORCE", true);
        getApplicationContext().startService(mergeIntent);
    }

}
