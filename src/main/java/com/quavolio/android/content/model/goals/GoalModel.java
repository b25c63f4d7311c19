package com.quavolio.android.content.model.goals;

import com.google.gson.annotations.SerializedName;

/**
 * A goal the user can choose. Only actual goals are offered.
 */
public class GoalModel extends GoalItemViewModel {

    @SerializedName("id")
    private int id;

    @SerializedName("is_actual")
    private boolean actual;

    GoalModel(GoalModel other) {
        super(other);
        id = other.id;
        actual = other.actual;
    }

    public int getId() {
        return id;
    }

    boolean isActual() {
        return actual;
    }
}
