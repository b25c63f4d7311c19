package com.quavolio.android.content.model.goals;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of goals, shown on the first page of the goals flow.
 */
public class GoalsGroupModel extends GoalItemViewModel {

    @SerializedName("goals")
    List<GoalModel> goalModelList = new ArrayList<>();

    /** A copy whose goals are copies too. */
    GoalsGroupModel(GoalsGroupModel other) {
        super(other);
        if (other.goalModelList != null) {
            for (GoalModel goal : other.goalModelList) {
                goalModelList.add(new GoalModel(goal));
            }
        }
    }

    /** The goals of the group that are actual, in the server's order. */
    public List<GoalModel> getActualGoalModelList() {
        List<GoalModel> actualGoals = new ArrayList<>();
        if (goalModelList != null) {
            for (GoalModel goal : goalModelList) {
                if (goal.isActual()) {
                    actualGoals.add(goal);
                }
            }
        }
        return actualGoals;
    }
}
