package com.quavolio.android.content.model.survey;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of the intensity survey: how many hours a day the user means to learn.
 */
public class IntensityModel {

    @SerializedName("name")
    private String name;

    @SerializedName("time_in_hours")
    private float timeInHours;

    public IntensityModel(IntensityModel other) {
        this.name = other.name;
        this.timeInHours = other.timeInHours;
    }

    public String getName() {
        return name;
    }

    public float getTimeInHours() {
        return timeInHours;
    }
}
