/*
 * Describes one survey skill with a key name, a display title and one text per level, loaded by
 * Gson and passed as a Parcelable. The copy constructor clones the level array so that each copy's
 * array can change on its own. The Parcel constructor reads name, title and the array in the order
 * writeToParcel writes them.
 */
package com.quavolio.android.content.model.survey.skills;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A skill of the skills survey (listening, reading …): its key name, shown title and one text per
 * level of the seek bar.
 */
public class SkillDescriptionModel implements Parcelable {

    @SerializedName("name")
    private String name;

    @SerializedName("title")
    private String title;

    @SerializedName("levels_description")
    private String[] levelsDescription;

    public SkillDescriptionModel(SkillDescriptionModel other) {
        this.name = other.name;
        this.title = other.title;
        // clone is shallow, but strings are immutable, so the copy does not share changes with the
        // source; a null array stays null.
        this.levelsDescription = other.levelsDescription != null ? other.levelsDescription.clone() : null;
    }

    protected SkillDescriptionModel(Parcel in) {
        name = in.readString();
        title = in.readString();
        // createStringArray returns null when writeStringArray was given null, so a missing array
        // survives the round trip.
        levelsDescription = in.createStringArray();
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the internal array itself, so any change the caller makes reaches this object.
     */
    public String[] getLevelsDescription() {
        return levelsDescription;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(title);
        dest.writeStringArray(levelsDescription);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SkillDescriptionModel> CREATOR = new Creator<SkillDescriptionModel>() {
        @Override
        public SkillDescriptionModel createFromParcel(Parcel in) {
            return new SkillDescriptionModel(in);
        }

        @Override
        public SkillDescriptionModel[] newArray(int size) {
            return new SkillDescriptionModel[size];
        }
    };
}
