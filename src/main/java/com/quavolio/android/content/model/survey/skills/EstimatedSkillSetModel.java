/*
 * Holds the five self-rated skill levels, fixed at construction. Gson serializes them under the
 * keys reading, writing, listening, speaking and vocabulary, and the object is nested in both
 * SurveyAggregateData and SkillsSetAggregateData.
 */
package com.quavolio.android.content.model.survey.skills;

import com.google.gson.annotations.SerializedName;

/**
 * The levels the user gives themself in each skill.
 */
public class EstimatedSkillSetModel {

    @SerializedName("reading")
    private final int reading;
    @SerializedName("writing")
    private final int writing;
    @SerializedName("listening")
    private final int listening;
    @SerializedName("speaking")
    private final int speaking;
    @SerializedName("vocabulary")
    private final int vocabulary;

    public EstimatedSkillSetModel(int reading, int writing, int listening, int speaking, int vocabulary) {
        this.reading = reading;
        this.writing = writing;
        this.listening = listening;
        this.speaking = speaking;
        this.vocabulary = vocabulary;
    }
}
