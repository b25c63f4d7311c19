/*
 * Holds the personal survey answers, set once in the constructor and read through getters. Gson
 * maps them to the keys sex, daily_hours and age.
 */
package com.quavolio.android.content.model.survey;

import com.google.gson.annotations.SerializedName;

/**
 * The user's personal survey answers: sex, hours a day for learning, age.
 */
public class UserPersonalModel {

    @SerializedName("sex")
    private int sex;
    /**
     * Stored as a float, so fractional hours such as 0.5 are allowed.
     */
    @SerializedName("daily_hours")
    private float dailyHours;
    @SerializedName("age")
    private int age;

    public UserPersonalModel(int sex, float dailyHours, int age) {
        this.sex = sex;
        this.dailyHours = dailyHours;
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public float getDailyHours() {
        return dailyHours;
    }

    public int getAge() {
        return age;
    }
}
