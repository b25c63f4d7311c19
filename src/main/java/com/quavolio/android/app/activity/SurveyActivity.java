/*
 * Runs a paged survey or one part of it (interests, intensity or skills), chosen by an IntentType
 * read from the launching intent or from saved state under "intent_type_extra_key". getManager
 * maps that type to a shared manager instance, and every load, check and save goes through it. On
 * start the manager loads data from the network; on success the ViewPager is built, and on failure
 * a tap-to-retry text replaces the loader. Done in the page indicator saves through the manager; a
 * successful save resets it and closes the screen, and a whole survey goes on to the dashboard.
 */
package com.quavolio.android.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quavolio.android.R;
import com.quavolio.android.api.callback.JsonResultCallback;
import com.quavolio.android.api.callback.RequestCallback;
import com.quavolio.android.api.callback.survey.SimpleResultCallback;
import com.quavolio.android.app.manager.survey.ISurveyManager;
import com.quavolio.android.app.manager.survey.IntensitiesManager;
import com.quavolio.android.app.manager.survey.InterestsManager;
import com.quavolio.android.app.manager.survey.SkillsManager;
import com.quavolio.android.app.manager.survey.SurveyManager;
import com.quavolio.android.app.manager.survey.SurveyFragmentsStatePagerAdapter;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.modules.utils.StatisticsUtils;
import com.quavolio.android.utils.ActivityUtils;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.android.view.survey.PageIndicatorListener;
import com.quavolio.android.view.survey.PageIndicatorView;

import java.util.Map;

import org.json.JSONObject;

public class SurveyActivity extends LeoActivity {
    /**
     * Selects the manager in getManager and is handed to the pager adapter; SKILLS_CHANGING and
     * all five SKILL_REVALUATION values go to SkillsManager.
     */
    public enum IntentType {
        WHOLE_SURVEY,
        INTERESTS_CHANGING,
        INTENSITY_CHANGING,
        SKILLS_CHANGING,

        SKILL_REVALUATION_READING,
        SKILL_REVALUATION_SPEAKING,
        SKILL_REVALUATION_WRITING,
        SKILL_REVALUATION_LISTENING,
        SKILL_REVALUATION_VOCABULARY;
    }

    private ViewPager pager;
    private PageIndicatorView pageIndicator;
    private LeoPreLoader loadingBar;
    private TextView noConnectionText;

    /**
     * Set in onCreate by restoreIntentType before any manager call, and read by every callback; it
     * stays null when the extras or bundle lack the key, in which case getManager falls back to
     * SurveyManager.
     */
    private IntentType intentType;

    /**
     * Success of prepareFromNetworkData is the only path that builds the pager on a fresh load.
     */
    private SimpleResultCallback loadCallback = new SimpleResultCallback() {
        @Override
        public void success() {
            showContent();
        }
    };

    /**
     * Every load failure hides the loader and shows the retry text, whose click handler from
     * onCreate calls loadData again; no-connection uses a different string from error and
     * API-error, and only the latter two call super first.
     */
    private RequestCallback requestListener = new RequestCallback(this) {

        @Override
        public void onNoConnection(final AsyncHttpRequest request) {
            noConnectionText.setVisibility(View.VISIBLE);
            noConnectionText.setText(getResources().getString(R.string.Payment_TryLoadAgain));
            loadingBar.setVisibility(View.GONE);
        }

        @Override
        public void onError(final AsyncHttpRequest request, final Throwable ex) {
            super.onError(request, ex);
            noConnectionText.setVisibility(View.VISIBLE);
            noConnectionText.setText(getResources().getString(R.string.try_load_again));
            loadingBar.setVisibility(View.GONE);
        }

        @Override
        public void onApiErrors(final AsyncHttpRequest<String> request, final Map<String, Integer> data) {
            super.onApiErrors(request, data);
            noConnectionText.setVisibility(View.VISIBLE);
            noConnectionText.setText(getResources().getString(R.string.try_load_again));
            loadingBar.setVisibility(View.GONE);
        }
    };

    private PageIndicatorListener pageIndicatorListener = new PageIndicatorListener() {
        @Override
        public void onCloseClicked() {
            finish();
        }

        // Whole survey and interest changing require at least one selected interest; with an empty
        // id set only a popup is shown and nothing is sent, while the other types submit
        // regardless.
        @Override
        public void onDoneClicked() {
            if((intentType == IntentType.WHOLE_SURVEY || intentType == IntentType.INTERESTS_CHANGING) &&
                    getManager().getSurveyDataSaver().getInterestIds().isEmpty()) {
                ActivityUtils.showPopup(SurveyActivity.this, R.string.no_selected_interests);
            } else {
                // The loading dialog stays up until submitListener dismisses all popup dialogs;
                // the two plain RequestCallback instances get only the base class behaviour.
                ActivityUtils.showLoadingDialog(SurveyActivity.this, getResources().getString(R.string.sync_status_process));
                getManager().saveDataToNetwork(getApi(), submitListener, new RequestCallback(SurveyActivity.this), new RequestCallback(SurveyActivity.this));
            }
        }
    };

    private JsonResultCallback submitListener = new JsonResultCallback(this) {
        @Override
        public void onResult(final AsyncHttpRequest request, final JSONObject json) {
            // Marking the survey as passed and logging the statistics event happen before
            // resetManager, and only for a whole survey.
            if(intentType == IntentType.WHOLE_SURVEY) {
                SurveyManager.getInstance().setSuccessSurveyPassing(getApplicationContext());
                Logger.info("StatisticsUtils.logEvent: Dashboard: Survey: save results");
                StatisticsUtils.logEvent(getApplicationContext(), "Dashboard: Survey: save results");
            }
            // Clearing the shared manager keeps a later launch from treating leftover lists as
            // saved data in hasSavedData.
            getManager().resetManager();
            ActivityUtils.dismissAllPopupDialogs(SurveyActivity.this);

            if (intentType == IntentType.WHOLE_SURVEY) {
                final Intent intent = new Intent(SurveyActivity.this, DashboardActivity.class);
                // If a DashboardActivity is already in the task, the activities above it are
                // cleared instead of a second dashboard being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_survey);

        pager = (ViewPager) findViewById(R.id.pager);
        pageIndicator = (PageIndicatorView) findViewById(R.id.page_indicator);
        pageIndicator.setPageIndicatorListener(pageIndicatorListener);
        loadingBar = (LeoPreLoader) findViewById(R.id.loading_bar);
        // Shown from the start and hidden either by showContent or by a failure callback in
        // requestListener.
        loadingBar.setVisibility(View.VISIBLE);
        noConnectionText = (TextView) findViewById(R.id.no_connection);
        noConnectionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noConnectionText.setVisibility(View.GONE);
                loadingBar.setVisibility(View.VISIBLE);
                loadData();
            }
        });

        // Must run before loadData and hasSavedData, since both reach the manager through
        // getManager, which reads intentType.
        restoreIntentType(savedInstanceState);
        // A fresh start always loads; after recreation the pager is rebuilt from the manager's
        // lists if any are non-empty, otherwise the data is fetched again.
        if(savedInstanceState == null) {
            loadData();
        }
        else if(hasSavedData()) {
            showContent();
        }
        else  {
            loadData();
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        // Storing WHOLE_SURVEY here also changes the live field, so a null type becomes a whole
        // survey from now on and after restore.
        if(intentType == null) {
            Logger.error("incorrect field - intentType!");
            intentType = IntentType.WHOLE_SURVEY;
        }
        outState.putSerializable("intent_type_extra_key", intentType);
    }

    /**
     * Returns the getInstance instance for the current type; a null or unmatched type logs an
     * error and uses SurveyManager.
     */
    private ISurveyManager getManager() {
        if(intentType == IntentType.WHOLE_SURVEY) return SurveyManager.getInstance();
        else if(intentType == IntentType.INTERESTS_CHANGING) return InterestsManager.getInstance();
        else if(intentType == IntentType.INTENSITY_CHANGING) return IntensitiesManager.getInstance();
        else if(isSkillsChanging()) return SkillsManager.getInstance();
        else {
            Logger.error("incorrect field - intentType!");
            return SurveyManager.getInstance();
        }
    }

    private boolean isSkillsChanging() {
        return intentType == IntentType.SKILLS_CHANGING ||
                intentType == IntentType.SKILL_REVALUATION_LISTENING ||
                intentType == IntentType.SKILL_REVALUATION_READING ||
                intentType == IntentType.SKILL_REVALUATION_SPEAKING ||
                intentType == IntentType.SKILL_REVALUATION_WRITING ||
                intentType == IntentType.SKILL_REVALUATION_VOCABULARY;
    }

    private void restoreIntentType(Bundle savedInstanceState) {
        // First launch reads the type from the intent extras; recreation reads the value written
        // in onSaveInstanceState; only when neither exists does it default to WHOLE_SURVEY.
        if(savedInstanceState == null && getIntent() != null && getIntent().getExtras() != null) {
            intentType = (IntentType) getIntent().getSerializableExtra("intent_type_extra_key");
        }
        else if(savedInstanceState != null) {
            intentType = (IntentType) savedInstanceState.getSerializable("intent_type_extra_key");
        }
        else {
            Logger.error("incorrect field - intentType!");
            intentType = IntentType.WHOLE_SURVEY;
        }
    }

    private void loadData() {
        getManager().prepareFromNetworkData(getApi(), getApplicationContext(), loadCallback, requestListener);
    }

    // Whether the manager still holds data loaded before the activity was recreated
    private boolean hasSavedData() {
        // Any one non-empty list is enough, for example 0 interest groups but 3 intensities gives
        // true.
        return getManager().getInterestsGroupModelList().size() > 0 || getManager().getIntensityModelList().size() > 0 || getManager().getSkillDescriptionModelList().size() > 0;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void showContent() {
        loadingBar.setVisibility(View.GONE);
        noConnectionText.setVisibility(View.GONE);

        // A new adapter is built on every call and receives intentType, so the page set follows
        // the chosen survey part.
        SurveyFragmentsStatePagerAdapter pagerAdapter = new SurveyFragmentsStatePagerAdapter(getSupportFragmentManager(), intentType);
        pager.setAdapter(pagerAdapter);
        pageIndicator.setVisibility(View.VISIBLE);
        pageIndicator.setViewPager(pager);

        // The close button is hidden only for a whole survey; for other types its visibility is
        // left as PageIndicatorView sets it.
        if(intentType == IntentType.WHOLE_SURVEY) {
            pageIndicator.setCloseButtonVisible(false);
        }
    }

    @Override
    protected boolean shouldShowBackButton() {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

}
