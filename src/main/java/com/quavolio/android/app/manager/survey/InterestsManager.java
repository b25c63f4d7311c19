/*
 * Loads the interest catalogue grouped by topic and the ids the user picked before, marks the
 * matching catalogue entries as selected, and sends the chosen ids back to the server.
 * prepareFromNetworkData starts two requests; each result handler stores its list and bumps a
 * shared counter, and the second one triggers setSelectedInterestsByUser before the caller's
 * success. saveDataToNetwork does not use the downloaded ids: it sends the set kept in the lazily
 * created SurveyDataSaver. The instance comes from getInstance and is replaced after resetManager.
 */
package com.quavolio.android.app.manager.survey;

import android.content.Context;

import com.quavolio.android.api.LeoApi;
import com.quavolio.android.api.callback.survey.SimpleResultCallback;
import com.quavolio.android.api.callback.survey.SurveyGetAggregateInfoCallback;
import com.quavolio.android.api.callback.survey.UserInterestsGetCallback;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.content.model.survey.IntensityModel;
import com.quavolio.android.content.model.survey.interests.InterestModel;
import com.quavolio.android.content.model.survey.interests.InterestsGroupModel;
import com.quavolio.android.content.model.survey.interests.InterestsSetData;
import com.quavolio.android.content.model.survey.skills.SkillDescriptionModel;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.droidkit.log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class InterestsManager implements ISurveyManager {

    /**
     * Two responses, the catalogue and the user's interests, make a complete round.
     */
    private static final int RESPONSE_COMPLETE_COUNTER = 2;

    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private volatile static InterestsManager instance;

    private volatile SurveyDataSaver surveyDataSaver;

    /**
     * Cached catalogue; setSelectedInterestsByUser sets the selected flag of its InterestModel
     * objects in place.
     */
    private List<InterestsGroupModel> interestsGroupModelList;

    /**
     * Ids from the last user-interests response; this class uses them only to mark the catalogue
     * and never writes them into the saver.
     */
    private List<Integer> userSelectedInterestList;

    private volatile int responseCounter;

    public InterestsManager() {
        interestsGroupModelList = Collections.emptyList();
        userSelectedInterestList = Collections.emptyList();
    }

    public static InterestsManager getInstance() {
        if (instance == null) {
            synchronized (InterestsManager.class) {
                if (instance == null) {
                    instance = new InterestsManager();
                }
            }
        }

        return instance;
    }

    @Override
    public SurveyDataSaver getSurveyDataSaver() {
        // Double-checked under the class lock so only one saver is created, even when the first
        // calls come at the same time.
        if (surveyDataSaver == null) {
            synchronized (InterestsManager.class) {
                if (surveyDataSaver == null) {
                    surveyDataSaver = new SurveyDataSaver();
                }
            }
        }
        return surveyDataSaver;
    }

    @Override
    public List<InterestsGroupModel> getInterestsGroupModelList() {
        // Returns new InterestsGroupModel objects built from the cached ones in a new list, so
        // callers don't edit the cache through the result.
        List<InterestsGroupModel> copyList = new ArrayList<InterestsGroupModel>(interestsGroupModelList.size());
        for (InterestsGroupModel interestsGroupModel : interestsGroupModelList) {
            copyList.add(new InterestsGroupModel(interestsGroupModel));
        }

        return copyList;
    }

    /**
     * не используется для интересов
     */
    @Override
    public List<IntensityModel> getIntensityModelList() {
        return Collections.emptyList();
    }

    /**
     * не используется для интересов
     */
    @Override
    public List<SkillDescriptionModel> getSkillDescriptionModelList() {
        return Collections.emptyList();
    }

    @Override
    public void resetManager() {
        // Clears only the static reference; the next getInstance builds a manager with empty lists
        // and a new saver, while holders of this object keep its state.
        synchronized (InterestsManager.class) {
            // без вызова .getInstance() вновь созданный экземпляр никогда не будет
            // проинициализирован
            instance = null;
        }
    }

    @Override
    public void saveDataToNetwork(LeoApi leoApi, AsyncHttpRequest.ResultCallback<String> resultCallback,
                                  AsyncHttpRequest.RequestCallback requestCallback,
                                  AsyncHttpRequest.ErrorCallback errorCallback) {
        // Without an api nothing is sent and no callback runs.
        if (leoApi == null) {
            Logger.error("leoApi is null");
            return;
        }

        final AsyncHttpRequest<String> userInterestsSetRequest = leoApi.newSetUserInterests(
                String.valueOf(LoginManager.getInstance().getLoginModel().getUserId()),
                createInterestsSetData())
                .setResultCallback(resultCallback)
                .setRequestCallback(requestCallback)
                .setErrorCallback(errorCallback);

        leoApi.execute(userInterestsSetRequest);
    }

    private InterestsSetData createInterestsSetData() {
        // getInterestIds returns a new set, so the request data is detached from later changes in
        // the saver; an empty set is sent as is.
        Set<Integer> interestIds = getSurveyDataSaver().getInterestIds();

        return new InterestsSetData(interestIds);
    }

    /**
     * @param leoApi          - api
     * @param context         - контекст можно передать, если нужно во что-нибудь его передавать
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

        // Reset before the requests start, so a stale count from an unfinished round can't finish
        // this one early.
        responseCounter = 0;

        final SurveyGetAggregateInfoCallback getAggregatedSurveyCallback;
        // A null result callback leaves both handlers null, so responses neither update the lists
        // nor mark selections.
        if (resultCallback != null) {
            getAggregatedSurveyCallback = new SurveyGetAggregateInfoCallback(context) {
                @Override
                public void onResult(AsyncHttpRequest request, List<IntensityModel> intensityList,
                                     List<InterestsGroupModel> interestsGroupModels,
                                     List<SkillDescriptionModel> skillDescriptionModelList) {
                    interestsGroupModelList = interestsGroupModels;

                    incrementAndTestResponseCounter(resultCallback);
                }
            };
        } else {
            getAggregatedSurveyCallback = null;
        }

        final UserInterestsGetCallback getUserInterestsCallback;
        if (resultCallback != null) {
            getUserInterestsCallback = new UserInterestsGetCallback(context) {
                @Override
                public void onResult(AsyncHttpRequest request, List<Integer> interests) {
                    // The ids are applied only when the round completes, since the catalogue may
                    // not have arrived yet.
                    userSelectedInterestList = interests;

                    incrementAndTestResponseCounter(resultCallback);
                }
            };
        } else {
            getUserInterestsCallback = null;
        }

        final AsyncHttpRequest<String> requestGetSurveyInfo = leoApi.newGetSurveyAggregateInfo(
                LoginManager.getInstance().getLoginModel().getLangNative())
                .setResultCallback(getAggregatedSurveyCallback)
                .setRequestCallback(requestCallback);
        final AsyncHttpRequest<String> requestGetUserInterests = leoApi.newGetUserInterests(
                String.valueOf(LoginManager.getInstance().getLoginModel().getUserId()))
                .setResultCallback(getUserInterestsCallback)
                .setRequestCallback(requestCallback);

        leoApi.execute(requestGetSurveyInfo);
        leoApi.execute(requestGetUserInterests);
    }

    /**
     * Synchronized so concurrent responses don't lose increments. The second response marks the
     * selections, resets the counter and reports success, so the listener already sees the marked
     * catalogue.
     */
    private synchronized void incrementAndTestResponseCounter(SimpleResultCallback resultCallback) {
        responseCounter++;

        if (responseCounter >= RESPONSE_COMPLETE_COUNTER) {
            setSelectedInterestsByUser();

            responseCounter = 0;

            resultCallback.success();
        }
    }

    /**
     * проставляем признак selected для интересов, которые уже были ранее выбраны пользователем
     */
    private void setSelectedInterestsByUser() {
        // Each catalogue entry is first cleared, then indexed by id. If two entries share an id,
        // the map keeps the later one, so only that one can be marked.
        HashMap<Integer, InterestModel> interestModelHashMap = new HashMap<Integer, InterestModel>();
        for (InterestsGroupModel interestsGroupModel : interestsGroupModelList) {
            List<InterestModel> interestModelList = interestsGroupModel.getInterestModelList();
            for (InterestModel interestModel : interestModelList) {
                interestModel.setSelected(false);

                interestModelHashMap.put(interestModel.getId(), interestModel);
            }
        }

        // Ids missing from the catalogue are skipped. Example: catalogue ids 3, 5, 8 and user ids
        // 5, 9 leave only 5 selected.
        for (Integer userInterestId : userSelectedInterestList) {
            if (interestModelHashMap.containsKey(userInterestId)) {
                interestModelHashMap.get(userInterestId).setSelected(true);
            }
        }

    }

}
