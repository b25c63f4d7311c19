/*
 * Loads the intensity options of the survey and the user's personal answers (sex, age, daily
 * hours) from the server, and sends those answers back. prepareFromNetworkData fires two requests
 * whose result handlers each store their data and bump a shared counter; when both have arrived,
 * the caller's SimpleResultCallback gets success. The answers live in a lazily created
 * SurveyDataSaver, which saveDataToNetwork reads to build the update request. The instance is
 * reached through getInstance and is replaced after resetManager.
 */
package com.quavolio.android.app.manager.survey;

import android.content.Context;

import com.quavolio.android.api.LeoApi;
import com.quavolio.android.api.callback.survey.SimpleResultCallback;
import com.quavolio.android.api.callback.survey.SurveyGetAggregateInfoCallback;
import com.quavolio.android.api.callback.survey.UserPersonalInfoGetCallback;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.content.model.survey.IntensityModel;
import com.quavolio.android.content.model.survey.UserPersonalModel;
import com.quavolio.android.content.model.survey.UserPersonalSetData;
import com.quavolio.android.content.model.survey.interests.InterestsGroupModel;
import com.quavolio.android.content.model.survey.skills.SkillDescriptionModel;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.droidkit.log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IntensitiesManager implements ISurveyManager {

    /**
     * Number of responses (aggregate survey info plus personal info) that must arrive before
     * success is reported.
     */
    private static final int RESPONSE_COMPLETE_COUNTER = 2;

    /**
     * Volatile so the double-checked locking in getInstance never publishes a half-built object to
     * another thread.
     */
    private volatile static IntensitiesManager instance;

    /**
     * Empty until the aggregate-info response replaces it; getIntensityModelList hands out copies,
     * never this list.
     */
    private List<IntensityModel> intensityModelList;

    private volatile SurveyDataSaver surveyDataSaver;

    /**
     * Counts the responses of the current prepareFromNetworkData round; it is reset to 0 when a
     * round starts and when it completes.
     */
    private volatile int responseCounter;

    public IntensitiesManager() {
        intensityModelList = Collections.emptyList();
    }

    public static IntensitiesManager getInstance() {
        if (instance == null) {
            synchronized (IntensitiesManager.class) {
                if (instance == null) {
                    instance = new IntensitiesManager();
                }
            }
        }

        return instance;
    }

    @Override
    public SurveyDataSaver getSurveyDataSaver() {
        // Lazily builds the saver under the class lock with a second check, so two threads can't
        // end up with different savers.
        if (surveyDataSaver == null) {
            synchronized (IntensitiesManager.class) {
                if (surveyDataSaver == null) {
                    surveyDataSaver = new SurveyDataSaver();
                }
            }
        }

        return surveyDataSaver;
    }

    /**
     * не используется для интенсивности
     */
    @Override
    public List<InterestsGroupModel> getInterestsGroupModelList() {
        return Collections.emptyList();
    }

    @Override
    public List<IntensityModel> getIntensityModelList() {
        // Builds a new list of new IntensityModel objects made from the cached ones, so callers
        // can change the result without touching the cached list.
        List<IntensityModel> copyList = new ArrayList<IntensityModel>(intensityModelList.size());
        for (IntensityModel intensityModel : intensityModelList) {
            copyList.add(new IntensityModel(intensityModel));
        }

        return copyList;
    }

    /**
     * не используется для интенсивности
     */
    @Override
    public List<SkillDescriptionModel> getSkillDescriptionModelList() {
        return Collections.emptyList();
    }

    @Override
    public void resetManager() {
        // Only clears the static reference; this object keeps its list and saver, and the next
        // getInstance call makes a fresh manager with an empty list and a new saver.
        synchronized (IntensitiesManager.class) {
            // без вызова .getInstance() вновь созданный экземпляр никогда не будет
            // проинициализирован
            instance = null;
        }
    }

    @Override
    public void saveDataToNetwork(LeoApi leoApi, AsyncHttpRequest.ResultCallback<String> resultCallback,
                                  AsyncHttpRequest.RequestCallback requestCallback,
                                  AsyncHttpRequest.ErrorCallback errorCallback) {
        // With no api the request is not sent and none of the callbacks is invoked.
        if (leoApi == null) {
            Logger.error("leoApi is null");
            return;
        }

        final AsyncHttpRequest<String> userPersonalSetRequest = leoApi.newSetUserPersonalInfo(
                String.valueOf(LoginManager.getInstance().getLoginModel().getUserId()),
                createUserPersonalSetData())
                .setResultCallback(resultCallback)
                .setRequestCallback(requestCallback)
                .setErrorCallback(errorCallback);

        leoApi.execute(userPersonalSetRequest);
    }

    private UserPersonalSetData createUserPersonalSetData() {
        // Fields never set in the saver are sent as 0.
        UserPersonalModel userPersonalModel = new UserPersonalModel(
                getSurveyDataSaver().getSex(),
                getSurveyDataSaver().getIntensity(),
                getSurveyDataSaver().getAge()
        );

        return new UserPersonalSetData(userPersonalModel);
    }

    /**
     * @param leoApi              - api
     * @param context             - контекст можно передать, если нужно во что-нибудь его передавать
     * @param resultCallback      - функция, которая сработает, когда будут получены все данные
     * @param requestCallback     - коллбек с запросом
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

        final SurveyGetAggregateInfoCallback surveyGetAggregateInfoCallback;
        // With no result callback both response handlers stay null, so the responses update
        // neither the list nor the saver.
        if (resultCallback != null) {
            surveyGetAggregateInfoCallback = new SurveyGetAggregateInfoCallback(context) {
                @Override
                public void onResult(AsyncHttpRequest request, List<IntensityModel> intensityList,
                                     List<InterestsGroupModel> interestsGroupModelList,
                                     List<SkillDescriptionModel> skillDescriptionModelList) {
                    // Only the intensity list is kept; this manager ignores the other lists of the
                    // aggregate response.
                    intensityModelList = intensityList;

                    incrementAndTestResponseCounter(resultCallback);
                }
            };
        } else {
            surveyGetAggregateInfoCallback = null;
        }

        final UserPersonalInfoGetCallback userPersonalInfoGetCallback;
        if (resultCallback != null) {
            userPersonalInfoGetCallback = new UserPersonalInfoGetCallback(context) {
                @Override
                public void onResult(AsyncHttpRequest request, UserPersonalModel userPersonalModel) {
                    getSurveyDataSaver().setAge(userPersonalModel.getAge());
                    // The server's daily hours fill the saver's intensity, which
                    // createUserPersonalSetData sends back.
                    getSurveyDataSaver().setIntensity(userPersonalModel.getDailyHours());
                    getSurveyDataSaver().setSex(userPersonalModel.getSex());

                    incrementAndTestResponseCounter(resultCallback);
                }
            };
        } else {
            userPersonalInfoGetCallback = null;
        }

        final AsyncHttpRequest<String> requestGetSurveyInfo = leoApi.newGetSurveyAggregateInfo(
                LoginManager.getInstance().getLoginModel().getLangNative())
                .setResultCallback(surveyGetAggregateInfoCallback)
                .setRequestCallback(requestCallback);
        final AsyncHttpRequest<String> requestGetUserPersonalInfo = leoApi.newGetUserPersonalInfo(
                String.valueOf(LoginManager.getInstance().getLoginModel().getUserId()))
                .setResultCallback(userPersonalInfoGetCallback)
                .setRequestCallback(requestCallback);

        // Reset before either request is executed, so a fast first response is not wiped out, and
        // a count left by an unfinished earlier round does not count toward this one.
        responseCounter = 0;
        leoApi.execute(requestGetSurveyInfo);
        leoApi.execute(requestGetUserPersonalInfo);
    }

    /**
     * Synchronized so two callbacks arriving together can't lose an increment. The first response
     * takes the counter from 0 to 1 and nothing happens; the second takes it from 1 to 2, sets it
     * back to 0 and fires success once. If one response never reaches onResult, success is not
     * called for that round.
     */
    private synchronized void incrementAndTestResponseCounter(SimpleResultCallback resultCallback) {
        responseCounter++;

        if (responseCounter >= RESPONSE_COMPLETE_COUNTER) {
            responseCounter = 0;
            resultCallback.success();
        }
    }

}
