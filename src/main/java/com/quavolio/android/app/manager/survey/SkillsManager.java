/*
 * Loads the survey's skill descriptions and the user's current level in five skills, and sends the
 * levels back. prepareFromNetworkData starts two requests: one handler stores the descriptions,
 * the other copies the levels into the lazily created SurveyDataSaver under string keys, and each
 * bumps a shared counter. Once both have answered, the caller's success runs. saveDataToNetwork
 * reads the same keys from the saver to build the update request. The instance comes from
 * getInstance and is replaced after resetManager.
 */
package com.quavolio.android.app.manager.survey;

import android.content.Context;

import com.quavolio.android.api.LeoApi;
import com.quavolio.android.api.callback.survey.SimpleResultCallback;
import com.quavolio.android.api.callback.survey.SurveyGetAggregateInfoCallback;
import com.quavolio.android.api.callback.survey.UserSkillsGetCallback;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.content.model.survey.IntensityModel;
import com.quavolio.android.content.model.survey.interests.InterestsGroupModel;
import com.quavolio.android.content.model.survey.skills.EstimatedSkillSetModel;
import com.quavolio.android.content.model.survey.skills.SkillDescriptionModel;
import com.quavolio.android.content.model.survey.skills.SkillsGetAggregateModel;
import com.quavolio.android.content.model.survey.skills.SkillsSetAggregateData;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.droidkit.log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SkillsManager implements ISurveyManager {

    /**
     * Responses per round: the skill descriptions plus the user's levels.
     */
    private static final int RESPONSE_COMPLETE_COUNTER = 2;

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built manager.
     */
    private volatile static SkillsManager instance;

    private volatile SurveyDataSaver surveyDataSaver;

    /**
     * Empty until the aggregate response arrives; read only through copies.
     */
    private List<SkillDescriptionModel> skillDescriptionModelList;

    /**
     * Response count of the current round, changed only under this object's monitor.
     */
    private volatile int responseCounter;

    public SkillsManager() {
        skillDescriptionModelList = Collections.emptyList();
    }

    public static SkillsManager getInstance() {
        if (instance == null) {
            synchronized (SkillsManager.class) {
                if (instance == null) {
                    instance = new SkillsManager();
                }
            }
        }

        return instance;
    }

    @Override
    public SurveyDataSaver getSurveyDataSaver() {
        // Created once under the class lock; the second null check stops a second saver from being
        // made when two threads race.
        if (surveyDataSaver == null) {
            synchronized (SkillsManager.class) {
                if (surveyDataSaver == null) {
                    surveyDataSaver = new SurveyDataSaver();
                }
            }
        }
        return surveyDataSaver;
    }

    /**
     * не используется для скилов
     */
    @Override
    public List<InterestsGroupModel> getInterestsGroupModelList() {
        return Collections.emptyList();
    }

    /**
     * не используется для скилов
     */
    @Override
    public List<IntensityModel> getIntensityModelList() {
        return Collections.emptyList();
    }

    @Override
    public List<SkillDescriptionModel> getSkillDescriptionModelList() {
        // The result holds new SkillDescriptionModel objects made from the cached ones, so edits
        // by callers stay out of the cache.
        List<SkillDescriptionModel> copyList = new ArrayList<SkillDescriptionModel>(skillDescriptionModelList.size());

        for (SkillDescriptionModel item : skillDescriptionModelList) {
            copyList.add(new SkillDescriptionModel(item));
        }

        return copyList;
    }

    @Override
    public void resetManager() {
        // Only the static reference is cleared; the next getInstance makes a manager with an empty
        // list and a new saver, and this object keeps its data.
        synchronized (SkillsManager.class) {
            // без вызова .getInstance() вновь созданный экземпляр никогда не будет
            // проинициализирован
            instance = null;
        }
    }

    @Override
    public void saveDataToNetwork(LeoApi leoApi,
                                  AsyncHttpRequest.ResultCallback<String> resultCallback,
                                  AsyncHttpRequest.RequestCallback requestCallback,
                                  AsyncHttpRequest.ErrorCallback errorCallback) {
        // No api means no request and no callback.
        if (leoApi == null) {
            Logger.error("leoApi is null");
            return;
        }

        final AsyncHttpRequest<String> skillsSetRequest = leoApi.newSetSurveySkills(
                String.valueOf(LoginManager.getInstance().getLoginModel().getUserId()),
                createSkillsSetData())
                .setResultCallback(resultCallback)
                .setRequestCallback(requestCallback)
                .setErrorCallback(errorCallback);

        leoApi.execute(skillsSetRequest);
    }

    private SkillsSetAggregateData createSkillsSetData() {
        // Keys must match the ones written in the user-skills handler; an unknown or unset key
        // yields 0 from getSkill, so a misspelt key sends 0 rather than failing.
        final SurveyDataSaver dataSaver = getSurveyDataSaver();
        // Arguments go in the order reading, writing, listening, speaking, vocabulary; the handler
        // stores them in another order, which does not matter because the saver looks them up by
        // key.
        final EstimatedSkillSetModel estimatedSkillSetModel = new EstimatedSkillSetModel(
                dataSaver.getSkill("reading"),
                dataSaver.getSkill("writing"),
                dataSaver.getSkill("listening"),
                dataSaver.getSkill("speaking"),
                dataSaver.getSkill("vocabulary")
        );

        return new SkillsSetAggregateData(estimatedSkillSetModel);
    }

    /**
     * @param leoApi          - api
     * @param context         - контекст можно передать, если нужно выполнить действия
     *                        внутри коллбека, где он будет нужен
     * @param resultCallback  - функция, которая сработает, когда будут получены все данные
     * @param requestCallback - коллбек с запросом
     */
    @Override
    public void prepareFromNetworkData(final LeoApi leoApi,
                                       Context context,
                                       final SimpleResultCallback resultCallback,
                                       AsyncHttpRequest.RequestCallback requestCallback) {
        if (leoApi == null) {
            Logger.error("leoApi is null");
            return;
        }

        // Takes the same monitor as incrementAndTestResponseCounter, so the reset can't interleave
        // with an increment, and it happens before either request is sent.
        synchronized (this) {
            responseCounter = 0;
        }

        final SurveyGetAggregateInfoCallback surveyGetAggregateInfoCallback;
        // Without a result callback both handlers are null, so neither the list nor the saver
        // changes when responses arrive.
        if (resultCallback != null) {
            surveyGetAggregateInfoCallback = new SurveyGetAggregateInfoCallback(context) {
                @Override
                public void onResult(AsyncHttpRequest request, List<IntensityModel> intensityList,
                                     List<InterestsGroupModel> interestsGroupModelList,
                                     List<SkillDescriptionModel> skillDescriptionModelListInner) {
                    // Only the skill descriptions are kept from the aggregate response.
                    skillDescriptionModelList = skillDescriptionModelListInner;

                    incrementAndTestResponseCounter(resultCallback);
                }
            };
        } else {
            surveyGetAggregateInfoCallback = null;
        }

        final UserSkillsGetCallback userSkillsGetCallback;
        if (resultCallback != null) {
            userSkillsGetCallback = new UserSkillsGetCallback(context) {
                @Override
                public void onResult(AsyncHttpRequest request, SkillsGetAggregateModel skillsGetAggregateModel) {
                    // Each current level is stored under the key createSkillsSetData reads, so a
                    // load followed by a save sends the same levels back unless they were changed
                    // in between.
                    getSurveyDataSaver().setSkill("listening",
                            skillsGetAggregateModel.getListeningCurrentLevel());
                    getSurveyDataSaver().setSkill("reading",
                            skillsGetAggregateModel.getReadingCurrentLevel());
                    getSurveyDataSaver().setSkill("speaking",
                            skillsGetAggregateModel.getSpeakingCurrentLevel());
                    getSurveyDataSaver().setSkill("vocabulary",
                            skillsGetAggregateModel.getVocabularyCurrentLevel());
                    getSurveyDataSaver().setSkill("writing",
                            skillsGetAggregateModel.getWritingCurrentLevel());

                    incrementAndTestResponseCounter(resultCallback);
                }
            };
        } else {
            userSkillsGetCallback = null;
        }

        final AsyncHttpRequest<String> requestGetSurveyInfo = leoApi.newGetSurveyAggregateInfo(
                LoginManager.getInstance().getLoginModel().getLangNative())
                .setResultCallback(surveyGetAggregateInfoCallback)
                .setRequestCallback(requestCallback);
        final AsyncHttpRequest<String> requestGetUserSkills = leoApi.newGetUserSkills(
                String.valueOf(LoginManager.getInstance().getLoginModel().getUserId()))
                .setResultCallback(userSkillsGetCallback)
                .setRequestCallback(requestCallback);

        leoApi.execute(requestGetSurveyInfo);
        leoApi.execute(requestGetUserSkills);
    }

    /**
     * The first response takes the counter from 0 to 1 and returns; the second takes it to 2,
     * resets it to 0 and calls success once. A response that never reaches onResult leaves the
     * round unfinished.
     */
    private synchronized void incrementAndTestResponseCounter(SimpleResultCallback resultCallback) {
        responseCounter++;

        if (responseCounter >= RESPONSE_COMPLETE_COUNTER) {
            responseCounter = 0;

            resultCallback.success();
        }
    }

}
