package com.quavolio.android.clean.data.network.response;

import com.google.gson.annotations.SerializedName;

/** The user's level survey: whether it is passed, and the level it gave. */
public class SurveyLevelResponse extends NeoBaseResponse {

    @SerializedName("is_passed")
    private boolean surveyPassed;

    @SerializedName("level")
    private int level;

    public boolean isSurveyPassed() {
        return surveyPassed;
    }

    public int getLevel() {
        return level;
    }
}
