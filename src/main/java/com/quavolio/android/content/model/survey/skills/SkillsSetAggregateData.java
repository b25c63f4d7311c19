package com.quavolio.android.content.model.survey.skills;

import com.google.gson.annotations.SerializedName;

/**
 * Skill levels as sent to the server.
 */
public class SkillsSetAggregateData {

    @SerializedName("skills")
    private final EstimatedSkillSetModel skills;

    public SkillsSetAggregateData(EstimatedSkillSetModel skills) {
        this.skills = skills;
    }
}
