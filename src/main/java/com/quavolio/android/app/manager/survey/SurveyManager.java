/*
 * Holds the survey's reference data (intensity levels, interest groups, skill descriptions) behind
 * a process-wide lazily created instance, and owns the SurveyDataSaver that collects the user's
 * answers. prepareFromNetworkData fills the three lists from the server, and the getters hand out
 * deep copies of them. saveDataToNetwork reads the saver's answers, packs them into one aggregate,
 * and sends them for the logged-in user. A flag in default shared preferences records that the
 * survey was completed, independent of the in-memory state.
 */
package com.quavolio.android.app.manager.survey;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.quavolio.android.api.LeoApi;
import com.quavolio.android.api.callback.survey.SimpleResultCallback;
import com.quavolio.android.api.callback.survey.SurveyGetAggregateInfoCallback;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.content.model.survey.IntensityModel;
import com.quavolio.android.content.model.survey.SurveyAggregateData;
import com.quavolio.android.content.model.survey.UserPersonalModel;
import com.quavolio.android.content.model.survey.interests.InterestsGroupModel;
import com.quavolio.android.content.model.survey.skills.EstimatedSkillSetModel;
import com.quavolio.android.content.model.survey.skills.SkillDescriptionModel;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.droidkit.log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class SurveyManager implements ISurveyManager {

    /**
     * Start as empty immutable lists, so the getters return empty lists instead of failing before
     * data has been loaded.
     */
    private List<InterestsGroupModel> interestsGroupModelList = Collections.emptyList();
    private List<IntensityModel> intensityModelList = Collections.emptyList();
    private List<SkillDescriptionModel> skillDescriptionModelList = Collections.emptyList();

    private volatile SurveyDataSaver surveyDataSaver;

    private static volatile SurveyManager instance;

    /**
     * Double-checked locking: the volatile field makes the fully constructed instance visible to
     * other threads, and the inner null check stops two threads that both saw null from each
     * creating one.
     */
    public static SurveyManager getInstance() {
        if (SurveyManager.instance == null) {
            synchronized (SurveyManager.class) {
                if (SurveyManager.instance == null) {
                    SurveyManager.instance = new SurveyManager();
                }
            }
        }

        return SurveyManager.instance;
    }

    /**
     * Created lazily under the same class lock as the instance. createSurveyAggregateData and
     * debugOutputData read the field directly, so this must be called before saving or they throw
     * NullPointerException.
     */
    @Override
    public SurveyDataSaver getSurveyDataSaver() {
        if (surveyDataSaver == null) {
            synchronized (SurveyManager.class) {
                if (surveyDataSaver == null) {
                    surveyDataSaver = new SurveyDataSaver();
                }
            }
        }

        return surveyDataSaver;
    }

    /**
     * Copies each element through its copy constructor into a new list, so callers can modify the
     * result without changing the cached data.
     */
    @Override
    public List<InterestsGroupModel> getInterestsGroupModelList() {
        List<InterestsGroupModel> interestsGroupModels = new ArrayList<InterestsGroupModel>(interestsGroupModelList.size());
        for (InterestsGroupModel interestsGroupModel : interestsGroupModelList) {
            interestsGroupModels.add(new InterestsGroupModel(interestsGroupModel));
        }
        return interestsGroupModels;
    }

    @Override
    public List<IntensityModel> getIntensityModelList() {
        List<IntensityModel> intensityModels = new ArrayList<IntensityModel>(intensityModelList.size());
        for (IntensityModel skillModel : intensityModelList) {
            intensityModels.add(new IntensityModel(skillModel));
        }
        return intensityModels;
    }

    @Override
    public List<SkillDescriptionModel> getSkillDescriptionModelList() {
        List<SkillDescriptionModel> skillModels = new ArrayList<SkillDescriptionModel>(skillDescriptionModelList.size());
        for (SkillDescriptionModel skillModel : skillDescriptionModelList) {
            skillModels.add(new SkillDescriptionModel(skillModel));
        }
        return skillModels;
    }

    /**
     * Only drops the static reference. The next getInstance builds a manager with empty lists and
     * no saver, while code still holding the old object keeps its data.
     */
    @Override
    public void resetManager() {
        synchronized (SurveyManager.class) {
            SurveyManager.instance = null;
        }
    }

    @Override
    public void saveDataToNetwork(LeoApi leoApi, AsyncHttpRequest.ResultCallback<String> resultCallback, AsyncHttpRequest.RequestCallback requestCallback, AsyncHttpRequest.ErrorCallback errorCallback) {
        // A null api returns before any request is made, so none of the supplied callbacks is ever
        // invoked.
        if (leoApi == null) {
            Logger.error("leoApi is null");
            return;
        }

        debugOutputData();


        // The user id comes from LoginManager's login model and is sent as its decimal string.
        AsyncHttpRequest<String> request = leoApi
                .newSetSurveyAggregateInfo(String.valueOf(LoginManager.getInstance().getLoginModel().getUserId()), createSurveyAggregateData())
                .setResultCallback(resultCallback)
                .setRequestCallback(requestCallback)
                .setErrorCallback(errorCallback);

        leoApi.execute(request);
    }

    private SurveyAggregateData createSurveyAggregateData() {
        // The skill keys are plain strings that must match those the saver stores under. The
        // EstimatedSkillSetModel argument order (reading, writing, listening, speaking,
        // vocabulary) differs from the adapter's page order.
        UserPersonalModel userPersonalModel = new UserPersonalModel(surveyDataSaver.getSex(), surveyDataSaver.getIntensity(), surveyDataSaver.getAge());
        Set<Integer> interestIds = surveyDataSaver.getInterestIds();
        EstimatedSkillSetModel estimatedSkillSetModel = new EstimatedSkillSetModel(
                surveyDataSaver.getSkill("reading"),
                surveyDataSaver.getSkill("writing"),
                surveyDataSaver.getSkill("listening"),
                surveyDataSaver.getSkill("speaking"),
                surveyDataSaver.getSkill("vocabulary")
        );

        return new SurveyAggregateData(userPersonalModel, interestIds, estimatedSkillSetModel);
    }

    private void debugOutputData() {

        Logger.debug("sex:" + surveyDataSaver.getSex());
        Logger.debug("age:" + surveyDataSaver.getAge());
        Logger.debug("intensity:" + surveyDataSaver.getIntensity());
        Logger.debug("interests:");
        for (Integer interestId : surveyDataSaver.getInterestIds()) {
            Logger.debug(String.valueOf(interestId));
        }
        Logger.debug("reading:" + surveyDataSaver.getSkill("reading"));
        Logger.debug("writing:" + surveyDataSaver.getSkill("writing"));
        Logger.debug("listening:" + surveyDataSaver.getSkill("listening"));
        Logger.debug("speaking:" + surveyDataSaver.getSkill("speaking"));
        Logger.debug("vocabulary:" + surveyDataSaver.getSkill("vocabulary"));
    }

    @Override
    public void prepareFromNetworkData(LeoApi leoApi, final Context context, final SimpleResultCallback resultCallback, AsyncHttpRequest.RequestCallback requestCallback) {
        if (leoApi == null) {
            Logger.error("leoApi is null");
            return;
        }

        // Without a resultCallback no result handler is attached, so the response is not stored
        // and the lists keep their previous contents.
        SurveyGetAggregateInfoCallback callback = null;
        if (resultCallback != null) {
            callback = new SurveyGetAggregateInfoCallback(context) {
                @Override
                public void onResult(AsyncHttpRequest request, List<IntensityModel> intensityModels, List<InterestsGroupModel> interestsGroupModels, List<SkillDescriptionModel> skillDescriptionModels) {
                    // Stores the callback's lists as given, without copying; the copying happens
                    // only on the way out, in the getters. All three are replaced before success()
                    // is signalled.
                    SurveyManager.this.intensityModelList = intensityModels;
                    SurveyManager.this.interestsGroupModelList = interestsGroupModels;
                    SurveyManager.this.skillDescriptionModelList = skillDescriptionModels;
                    resultCallback.success();
                }
            };
        }

        // The request asks for data in the logged-in user's native language.
        AsyncHttpRequest<String> request = leoApi
                .newGetSurveyAggregateInfo(LoginManager.getInstance().getLoginModel().getLangNative()).setResultCallback(callback)
                .setRequestCallback(requestCallback);

        leoApi.execute(request);

    }

    /**
     * Stored in the app's default shared preferences, so the flag survives process restarts and
     * resetManager.
     */
    private static final String SURVEY_SUCCESS_PASSING = "com.quavolio.android.preferences.SURVEY_SUCCESS_PASSING";

    public void setSuccessSurveyPassing(Context context) {
        SharedPreferences prefferences = PreferenceManager.getDefaultSharedPreferences(context);
        // apply() commits to memory right away and writes to disk in the background.
        prefferences.edit().putBoolean(SURVEY_SUCCESS_PASSING, true).apply();
    }

    public boolean isSuccessSurveyPassing(Context context) {
        SharedPreferences prefferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to false when the flag was never written.
        return prefferences.getBoolean(SURVEY_SUCCESS_PASSING, false);
    }

}
