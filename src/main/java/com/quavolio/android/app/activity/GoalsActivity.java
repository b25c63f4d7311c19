/*
 * Runs the goal-setting flow: it loads goal data through the shared GoalsManager, then either
 * shows a three-page pager or, when no actual goals exist, only a button that sets the super goal.
 * Load failures swap the loading bar for a retry text that starts the load again. The page
 * indicator's Done and the super goal button both call saveGoal, which sends the choice, resets
 * the manager and closes the screen when the server answers. GoalsManager is a singleton, so
 * selections made on the goal pages are what saveGoal sends.
 */
package com.quavolio.android.app.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quavolio.android.R;
import com.quavolio.android.api.callback.RequestCallback;
import com.quavolio.android.api.callback.survey.SimpleResultCallback;
import com.quavolio.android.app.fragment.goal.GoalFragment;
import com.quavolio.android.app.fragment.goal.GoalResultFragment;
import com.quavolio.android.app.manager.goal.GoalsManager;
import com.quavolio.android.app.manager.goal.NotSwipedViewPager;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.droidkit.http.StringResultCallback;
import com.quavolio.android.utils.ActivityUtils;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.android.view.survey.PageIndicatorListener;
import com.quavolio.android.view.survey.PageIndicatorView;

import java.util.Map;

/**
 * The goals flow: a goal group page, a goal page and the result page, moved on by
 * {@link #goToNextFragment()}. When the server offers no actual goals, only the "super goal"
 * button is shown. Done (or that button) sends the choice through {@link GoalsManager}.
 */
public class GoalsActivity extends BaseActivity {

    /**
     * Pager positions: 0 and 1 are goal pages; any other position within PAGE_COUNT (only 2) is
     * the result page.
     */
    private static final int PAGE_GROUPS = 0;
    private static final int PAGE_GOALS = 1;
    private static final int PAGE_COUNT = 3;

    private NotSwipedViewPager pager;
    private PageIndicatorView pageIndicator;
    private LeoPreLoader loadingBar;
    private TextView noConnectionText;
    private View superGoalLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_goals);

        pager = findViewById(R.id.pager);
        pageIndicator = findViewById(R.id.page_indicator);
        pageIndicator.setPageIndicatorListener(pageIndicatorListener);
        loadingBar = findViewById(R.id.loading_bar);
        noConnectionText = findViewById(R.id.no_connection);
        noConnectionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noConnectionText.setVisibility(View.GONE);
                loadData();
            }
        });
        superGoalLayout = findViewById(R.id.super_goal_layout);
        findViewById(R.id.set_super_goal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveGoal();
            }
        });
        loadData();
    }

    private void loadData() {
        loadingBar.setVisibility(View.VISIBLE);
        // success shows the content; load errors go to loadListener, which shows the retry text.
        GoalsManager.getInstance().prepareFromNetworkData(getApi(), this, new SimpleResultCallback() {
            @Override
            public void success() {
                showContent();
            }
        }, loadListener);
    }

    private void showContent() {
        loadingBar.setVisibility(View.GONE);
        noConnectionText.setVisibility(View.GONE);
        // Only with actual goals is a pager adapter set; otherwise the pager and indicator are
        // hidden and the super goal button is shown.
        if (GoalsManager.getInstance().isActualGoalsExist()) {
            superGoalLayout.setVisibility(View.GONE);
            pager.setAdapter(new GoalsPagerAdapter(getSupportFragmentManager()));
            pageIndicator.setVisibility(View.VISIBLE);
            pageIndicator.setViewPager(pager);
        } else {
            pager.setVisibility(View.GONE);
            pageIndicator.setVisibility(View.GONE);
            superGoalLayout.setVisibility(View.VISIBLE);
        }
    }

    /** Called by a goal page once an item is picked. */
    public void goToNextFragment() {
        // Moves to the next page, e.g. from the group page (0) to the goal page (1).
        pager.setCurrentItem(pager.getCurrentItem() + 1);
    }

    /**
     * Sends the chosen goal; with no actual goals it sends without a picked goal, which is what
     * the super goal button relies on.
     */
    private void saveGoal() {
        GoalsManager goalsManager = GoalsManager.getInstance();
        // With actual goals on offer, nothing is sent until one is picked.
        if (goalsManager.isActualGoalsExist() && goalsManager.getSelectedGoal() == null) {
            return;
        }
        // The dialog blocks further taps while the save is in flight; it is dismissed when the
        // result arrives.
        ActivityUtils.showLoadingDialog(this, R.string.sync_status_process);
        GoalsManager.getInstance().saveDataToNetwork(getApi(), new StringResultCallback() {
            @Override
            public void onResult(AsyncHttpRequest<String> request, String result) {
                ActivityUtils.dismissAllPopupDialogs(GoalsActivity.this);
                // Resets the shared singleton so a later visit starts with no earlier selection.
                GoalsManager.getInstance().resetManager();
                finish();
            }
        }, new RequestCallback(this), new RequestCallback(this));
    }

    /**
     * Initialized as a field, before onCreate runs, so it is ready when loadData first uses it.
     */
    private final RequestCallback loadListener = new RequestCallback(this) {
        @Override
        public void onNoConnection(AsyncHttpRequest<String> request) {
            // Does not call super here, so only the retry text is shown for a lost connection.
            showLoadFailure();
        }

        @Override
        public void onError(AsyncHttpRequest<String> request, Throwable error) {
            // The default error handling runs first, then the retry text replaces the loading bar.
            super.onError(request, error);
            showLoadFailure();
        }

        @Override
        public void onApiErrors(AsyncHttpRequest<String> request, Map<String, Integer> errors) {
            super.onApiErrors(request, errors);
            showLoadFailure();
        }
    };

    private void showLoadFailure() {
        loadingBar.setVisibility(View.GONE);
        // Switches the text to a retry prompt; tapping it hides the text and calls loadData again.
        noConnectionText.setText(R.string.try_load_again);
        noConnectionText.setVisibility(View.VISIBLE);
    }

    private final PageIndicatorListener pageIndicatorListener = new PageIndicatorListener() {
        @Override
        public void onCloseClicked() {
            finish();
        }

        @Override
        public void onDoneClicked() {
            saveGoal();
        }
    };

    /**
     * Returning false means no options menu is shown on this screen.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    /**
     * Supplies the three goal pages; FragmentPagerAdapter keeps created pages in the fragment
     * manager.
     */
    private static class GoalsPagerAdapter extends FragmentPagerAdapter {

        GoalsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Both goal pages share GoalFragment, told by its position whether it shows groups or
            // goals.
            if (position == PAGE_GROUPS || position == PAGE_GOALS) {
                return GoalFragment.newInstance(position);
            }
            return new GoalResultFragment();
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }
    }
}
