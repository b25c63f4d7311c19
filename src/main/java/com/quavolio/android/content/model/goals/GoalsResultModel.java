/*
 * Holds the id of the goal the user chose, which Gson serializes under the key goal_id.
 */
package com.quavolio.android.content.model.goals;

import com.google.gson.annotations.SerializedName;

/**
 * The goal the user chose.
 */
public class GoalsResultModel {

    @SerializedName("goal_id")
    private final int goalId;

    public GoalsResultModel(int goalId) {
        this.goalId = goalId;
    }
}
