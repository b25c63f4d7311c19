package com.quavolio.android.content.model.goals;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The goal groups the server offers, ordered for the user's skills (see LeoApi#newGetGoalsInfo).
 */
public class GoalsDictionary {

    @SerializedName("groups")
    private List<GoalsGroupModel> goalsGroupModels = new ArrayList<>();

    public GoalsDictionary() {
    }

    /** A copy whose groups are copies too. */
    public GoalsDictionary(GoalsDictionary other) {
        for (GoalsGroupModel group : other.getGoalsGroupModels()) {
            goalsGroupModels.add(new GoalsGroupModel(group));
        }
    }

    public List<GoalsGroupModel> getGoalsGroupModels() {
        return goalsGroupModels != null ? goalsGroupModels : new ArrayList<GoalsGroupModel>();
    }

    public boolean isActualGoalsExist() {
        for (GoalsGroupModel group : getGoalsGroupModels()) {
            if (!group.getActualGoalModelList().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Preselects the first group that has actual goals and the first actual goal in it, the
     * server's first offer; every other item is cleared.
     */
    public void setDefaultSelected() {
        boolean found = false;
        for (GoalsGroupModel group : getGoalsGroupModels()) {
            List<GoalModel> goals = group.goalModelList != null ? group.goalModelList : new ArrayList<GoalModel>();
            boolean groupSelected = !found && !group.getActualGoalModelList().isEmpty();
            group.setDefaultSelected(groupSelected);
            for (GoalModel goal : goals) {
                goal.setDefaultSelected(groupSelected && goal == group.getActualGoalModelList().get(0));
            }
            found = found || groupSelected;
        }
    }
}
