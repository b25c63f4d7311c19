package com.quavolio.android.content.model.goals;

import com.google.gson.annotations.SerializedName;

/**
 * The goal choice as sent to the server.
 */
public class GoalsAggregateData {

    @SerializedName("goal")
    private final GoalsResultModel goal;

    public GoalsAggregateData(GoalsResultModel goal) {
        this.goal = goal;
    }
}
