package com.quavolio.android.content.model.survey.interests;

import com.google.gson.annotations.SerializedName;

import java.util.Set;

/**
 * The ids of the interests the user chose, as sent to the server.
 */
public class InterestsSetData {

    @SerializedName("interests")
    private final Set<Integer> interests;

    public InterestsSetData(Set<Integer> interests) {
        this.interests = interests;
    }
}
