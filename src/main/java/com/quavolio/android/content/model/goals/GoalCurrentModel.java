package com.quavolio.android.content.model.goals;

import com.google.gson.annotations.SerializedName;

/**
 * The goal the user has set on the server. An empty model (no goal set) has id 0.
 */
public class GoalCurrentModel {

    @SerializedName("goal_id")
    private int id;

    public GoalCurrentModel() {
    }

    public GoalCurrentModel(GoalCurrentModel other) {
        id = other.id;
    }

    public int getId() {
        return id;
    }
}
