/*
 * Declares the contract the survey managers share: each keeps the user's answers in a
 * SurveyDataSaver and hands out its part of the survey catalogue as lists. Each loads catalogue
 * and answers from the server through prepareFromNetworkData and sends answers back with
 * saveDataToNetwork.
 */
package com.quavolio.android.app.manager.survey;

import android.content.Context;

import com.quavolio.android.api.LeoApi;
import com.quavolio.android.api.callback.survey.SimpleResultCallback;
import com.quavolio.android.content.model.survey.IntensityModel;
import com.quavolio.android.content.model.survey.interests.InterestsGroupModel;
import com.quavolio.android.content.model.survey.skills.SkillDescriptionModel;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;

import java.util.List;

public interface ISurveyManager {

    SurveyDataSaver getSurveyDataSaver();

    List<InterestsGroupModel> getInterestsGroupModelList();

    List<IntensityModel> getIntensityModelList();

    List<SkillDescriptionModel> getSkillDescriptionModelList();

    /**
     * In the managers shown, this clears the singleton so that the next lookup builds a new
     * manager.
     */
    void resetManager();

    void saveDataToNetwork(LeoApi leoApi,
                           AsyncHttpRequest.ResultCallback<String> resultCallback,
                           AsyncHttpRequest.RequestCallback requestCallback,
                           AsyncHttpRequest.ErrorCallback errorCallback);

    void prepareFromNetworkData(LeoApi leoApi, Context context, SimpleResultCallback simpleResultCallback,
                                AsyncHttpRequest.RequestCallback requestCallback);
}
