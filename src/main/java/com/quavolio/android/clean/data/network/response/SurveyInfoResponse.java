/*
 * Gson fills these fields by their SerializedName keys, on top of the error part inherited from
 * NeoBaseResponse.
 */
package com.quavolio.android.clean.data.network.response;

import com.google.gson.annotations.SerializedName;

/** What the user told the welcome chat, as the server keeps it. */
public class SurveyInfoResponse extends NeoBaseResponse {

    @SerializedName("name")
    private String name;

    @SerializedName("birth_date")
    private String birthDate;

    /**
     * These are primitives, so a missing sex or is_finished reads as 0 or false.
     */
    @SerializedName("sex")
    private int sex;

    @SerializedName("is_finished")
    private boolean finished;

    public String getName() {
        return name;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public int getSex() {
        return sex;
    }

    public boolean isFinished() {
        return finished;
    }
}
