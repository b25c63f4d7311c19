package com.quavolio.android.clean.repositories;

import com.quavolio.android.clean.data.network.response.NeoBaseResponse;
import com.quavolio.android.clean.data.network.response.SurveyLevelResponse;
import com.quavolio.android.clean.models.WelcomeChatLevelModel;

import io.reactivex.Observable;

/** The level picked in the welcome chat, and the user's level survey on the server. */
public interface IChatWelcomeLevelRepository {
    WelcomeChatLevelModel getModel();

    Observable<SurveyLevelResponse> getSurveyState();

    Observable<NeoBaseResponse> sendSurveyState();
}
