package com.quavolio.android.content.model.survey;

import com.google.gson.annotations.SerializedName;

/**
 * Personal survey answers as sent to the server.
 */
public class UserPersonalSetData {

    @SerializedName("personal")
    private final UserPersonalModel personal;

    public UserPersonalSetData(UserPersonalModel personal) {
        this.personal = personal;
    }
}
