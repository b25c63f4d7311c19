/*
 * Bundles the three survey answers into one object, which Gson turns into a JSON body with the
 * keys personal, interests and skills. The constructor stores the references it is given,
 * including the set of interest ids.
 */
package com.quavolio.android.content.model.survey;

import com.google.gson.annotations.SerializedName;
import com.quavolio.android.content.model.survey.skills.EstimatedSkillSetModel;

import java.util.Set;

/**
 * The whole survey as sent to the server: personal answers, chosen interests, skill levels.
 */
public class SurveyAggregateData {

    @SerializedName("personal")
    private final UserPersonalModel personal;
    @SerializedName("interests")
    private final Set<Integer> interests;
    @SerializedName("skills")
    private final EstimatedSkillSetModel skills;

    /**
     * Any argument may be null, and by default Gson leaves null fields out of the output.
     */
    public SurveyAggregateData(UserPersonalModel personal, Set<Integer> interests, EstimatedSkillSetModel skills) {
        this.personal = personal;
        this.interests = interests;
        this.skills = skills;
    }
}
