/*
 * Receives the user's five current skill levels from server JSON through Gson and exposes them
 * through getters. A key missing from the JSON leaves its level at 0.
 * getSkillValuesForGoalsRequest joins the levels into a query string in a fixed order: listening,
 * reading, speaking, vocabulary, writing.
 */
package com.quavolio.android.content.model.survey.skills;

import com.google.gson.annotations.SerializedName;

/**
 * The user's current level in each skill, as the server keeps it.
 */
public class SkillsGetAggregateModel {

    @SerializedName("listening")
    private int listeningCurrentLevel;
    @SerializedName("reading")
    private int readingCurrentLevel;
    @SerializedName("speaking")
    private int speakingCurrentLevel;
    @SerializedName("vocabulary")
    private int vocabularyCurrentLevel;
    @SerializedName("writing")
    private int writingCurrentLevel;

    public int getListeningCurrentLevel() {
        return listeningCurrentLevel;
    }

    public int getReadingCurrentLevel() {
        return readingCurrentLevel;
    }

    public int getSpeakingCurrentLevel() {
        return speakingCurrentLevel;
    }

    public int getVocabularyCurrentLevel() {
        return vocabularyCurrentLevel;
    }

    public int getWritingCurrentLevel() {
        return writingCurrentLevel;
    }

    /** The levels as the query of the goals request: "listening=2&reading=1&…". */
    public String getSkillValuesForGoalsRequest() {
        // The values are plain ints, so they need no URL encoding. For example, levels 2, 1, 3, 0
        // and 4 give listening=2&reading=1&speaking=3&vocabulary=0&writing=4, with no leading
        // question mark.
        return "listening=" + listeningCurrentLevel
                + "&reading=" + readingCurrentLevel
                + "&speaking=" + speakingCurrentLevel
                + "&vocabulary=" + vocabularyCurrentLevel
                + "&writing=" + writingCurrentLevel;
    }
}
