/*
 * Runs a dashboard web page in the WebView base class and adds a fading progress overlay and an
 * offline placeholder. onCreateView shows the overlay and builds a fade-in and a fade-out
 * animator. The base class's loading callbacks then fade the overlay in when a load starts and out
 * when it finishes. At finish, the error flag set by onWebViewError is combined with the current
 * connectivity to decide whether the placeholder covers the page. Pull-to-refresh, when online,
 * flushes the sync manager's pending operations and starts SyncService with a forced merge.
 */
package com.quavolio.android.app.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavolio.android.R;
import com.quavolio.android.app.activity.TrainingsListActivity;
import com.quavolio.android.app.service.SyncService;
import com.quavolio.android.utils.NetworkUtils;
import com.quavolio.modules.utils.StatisticsUtils;

public abstract class AbsDashboardFragment extends WebViewFragment {

    /**
     * Placeholder shown instead of the page when offline or after a failed load; it is looked up
     * in onViewCreated, so showDummyScreen and hideDummyScreen need the view to exist first.
     */
    private View dummyView;

    private static final float ALPHA_MAX = 1f;
    private static final float ALPHA_MIN = 0f;
    private static final String ALPHA = "alpha";
    /**
     * Length of each fade, in milliseconds.
     */
    private static final int PROGRESS_ANIM_DURATION = 200;

    private ObjectAnimator animIn;
    private ObjectAnimator animOut;

    /**
     * Set by onWebViewError, cleared when each load starts, and read when the load finishes, so
     * only an error from the current load counts.
     */
    private boolean loadingFailed;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The base class must have set progress by now, because the two setup calls below use it
        // right away.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        setupProgressView();
        setupProgressAnimations();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        dummyView = view.findViewById(R.id.dummy_view);
        view.findViewById(R.id.fmt_dummy_dashboard_btn_train_words).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.startActivity(new Intent(activity, TrainingsListActivity.class));
                }
            }
        });
        // The first choice rests on connectivity alone, because no load result exists yet.
        showCorrectScreen(NetworkUtils.isOnline(getApplicationContext()));
    }

    private void showCorrectScreen(boolean isDeviceOnline) {
        if (isDeviceOnline) {
            hideDummyScreen();
        } else {
            showDummyScreen();
        }
    }

    private void setupProgressView() {
        // The overlay starts visible with the dashboard background, covering the WebView until the
        // first load finishes and fades it out.
        progress.setVisibility(View.VISIBLE);
        progress.setBackgroundColor(getResources().getColor(R.color.bg_dashboard));
    }

    private void setupProgressAnimations() {
        // Both animators drive View.setAlpha through the "alpha" property: animIn goes from 0 to 1
        // and animOut from 1 to 0.
        animIn = ObjectAnimator.ofFloat(progress, ALPHA, ALPHA_MIN, ALPHA_MAX).setDuration(PROGRESS_ANIM_DURATION);
        animOut = ObjectAnimator.ofFloat(progress, ALPHA, ALPHA_MAX, ALPHA_MIN).setDuration(PROGRESS_ANIM_DURATION);

        animIn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(final Animator animation) {
                // The overlay is made visible at the start so the fade-in can be seen.
                progress.setVisibility(View.VISIBLE);
            }
        });

        animOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                // The overlay becomes GONE only after the fade-out, so a fully transparent overlay
                // never stays in the layout.
                progress.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Returning to the screen shows a fully opaque overlay until the next load finishes.
        progress.setAlpha(ALPHA_MAX);
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops the animators from changing progress after the view is gone. For
        // animOut, the end listener still runs and sets the overlay to GONE.
        animIn.cancel();
        animOut.cancel();
    }

    private void startAnimation(ObjectAnimator animator) {
        // The isStarted check keeps a running fade from jumping back to its first frame, for
        // example when onLoadingFinished fires twice in a row.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onWebViewError() {
        loadingFailed = true;
    }

    @Override
    protected void onLoadingStarted() {
        // A running fade-out is cancelled first; its end listener hides the overlay.
        if (animOut.isStarted()) {
            animOut.cancel();
        }
        // An overlay that is already visible, as after onStop or on first show, is not faded in
        // again. A cancelled fade-out has left it GONE, so it fades back in from alpha 0.
        if (progress.getVisibility() != View.VISIBLE) {
            startAnimation(animIn);
        }

        // Cleared here so an error from a previous load does not mark this one as failed.
        loadingFailed = false;
    }

    @Override
    protected void onLoadingFinished() {
        StatisticsUtils.logEvent(getActivity(), "Dashboard: WebView");

        // Stops the pull-to-refresh spinner whatever the outcome.
        swipeRefreshLayout.setRefreshing(false);

        startAnimation(animOut);

        // For example, no error but offline gives true and the placeholder shows; an error while
        // online also gives true; no error while online gives false and the page shows.
        loadingFailed = loadingFailed || !NetworkUtils.isOnline(getApplicationContext());
        if (loadingFailed) {
            showDummyScreen();
        } else {
            hideDummyScreen();
        }
    }

    public void showDummyScreen() {
        dummyView.setVisibility(View.VISIBLE);
    }

    public void hideDummyScreen() {
        dummyView.setVisibility(View.GONE);
    }

    public void reload() {
        // When offline, no request is made and the overlay is only faded out. The placeholder
        // keeps whatever state it had.
        if (NetworkUtils.isOnline(getApplicationContext())) {
            webView.reload();
        } else {
            startAnimation(animOut);
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void setupPullToRefresh() {
        // Enables the swipe gesture and wires it to onRefreshTriggered.
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setColorSchemeResources(R.color.fab_color);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshTriggered();
            }
        });
    }

    private void onRefreshTriggered() {
        // When offline, the spinner is stopped at once and nothing is synced. When online, it
        // stays on until onLoadingFinished or reload clears it.
        if (!NetworkUtils.isOnline(getApplicationContext())) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }

        StatisticsUtils.logEvent(getApplicationContext(), "Dashboard: triggered pull to refresh");

        // Queued sync operations are flushed first, then SyncService is started with the boolean
        // force-merge extra.
        getSyncManager().executePendingOperations();

        Intent mergeIntent = new Intent(getActivity(), SyncService.class);
        mergeIntent.putExtra("com.quavolio.android.intent.extra.MERGE_FORCE", true);

        getApplicationContext().startService(mergeIntent);
    }
}
