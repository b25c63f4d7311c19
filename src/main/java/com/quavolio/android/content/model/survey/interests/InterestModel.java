/*
 * Represents one interest from the survey catalog. Gson fills it from JSON, and it travels between
 * screens as a Parcelable. After loading, only selected changes, through setSelected. selected has
 * no SerializedName, so Gson matches it by its field name.
 */
package com.quavolio.android.content.model.survey.interests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One interest of the survey catalog; selected marks the user's choice.
 */
public class InterestModel implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    private boolean selected;

    /**
     * Copies all three fields, so toggling selected on the copy leaves the original unchanged.
     */
    public InterestModel(InterestModel other) {
        this.id = other.id;
        this.name = other.name;
        this.selected = other.selected;
    }

    /**
     * Reads id, name and then selected as an int, in the order writeToParcel writes them; any
     * non-zero int counts as true.
     */
    protected InterestModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        selected = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        // Stores the flag as 1 or 0, which the int read in the Parcel constructor expects.
        dest.writeInt(selected ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InterestModel> CREATOR = new Creator<InterestModel>() {
        @Override
        public InterestModel createFromParcel(Parcel in) {
            return new InterestModel(in);
        }

        @Override
        public InterestModel[] newArray(int size) {
            return new InterestModel[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
