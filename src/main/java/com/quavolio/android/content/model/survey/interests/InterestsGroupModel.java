/*
 * Holds a named group of survey interests with two optional icons, loaded by Gson and carried as a
 * Parcelable. The copy constructor copies each interest, so selections can change on the copy
 * without touching the source. The icons are shared instead, since Icon has no setter. Parcelling
 * flattens each Icon to its png string, writing null for a missing icon, and the reading side
 * builds an Icon only when that string is non-null. getSelectedItemsCount walks the list and
 * counts the selected entries.
 */
package com.quavolio.android.content.model.survey.interests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of interests of the survey catalog, with its icon in two styles.
 */
public class InterestsGroupModel implements Parcelable {

    /** An icon picture. */
    public static class Icon {
        @SerializedName("png")
        private String png;

        Icon(String png) {
            this.png = png;
        }

        public String getPng() {
            return png;
        }
    }

    @SerializedName("name")
    private String name;

    @SerializedName("icon")
    private Icon icon;

    @SerializedName("light_icon")
    private Icon lightIcon;

    @SerializedName("interests")
    private List<InterestModel> interestModelList = new ArrayList<>();

    /** A copy whose interests are copies too. */
    public InterestsGroupModel(InterestsGroupModel other) {
        this.name = other.name;
        this.icon = other.icon;
        this.lightIcon = other.lightIcon;
        // Sized to the source list, which must not be null here.
        this.interestModelList = new ArrayList<>(other.interestModelList.size());
        for (InterestModel interest : other.interestModelList) {
            this.interestModelList.add(new InterestModel(interest));
        }
    }

    protected InterestsGroupModel(Parcel in) {
        name = in.readString();
        final String iconPng = in.readString();
        final String lightIconPng = in.readString();
        // A null string means the icon was absent when it was written, so the field stays null
        // instead of becoming an Icon with a null png.
        icon = iconPng != null ? new Icon(iconPng) : null;
        lightIcon = lightIconPng != null ? new Icon(lightIconPng) : null;
        // Reads the list in the layout that writeTypedList produced and rebuilds each interest
        // with InterestModel.CREATOR.
        interestModelList = in.createTypedArrayList(InterestModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // Only the png string is written, because Icon is not Parcelable; the Parcel constructor
        // reverses this step.
        dest.writeString(icon != null ? icon.png : null);
        dest.writeString(lightIcon != null ? lightIcon.png : null);
        dest.writeTypedList(interestModelList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InterestsGroupModel> CREATOR = new Creator<InterestsGroupModel>() {
        @Override
        public InterestsGroupModel createFromParcel(Parcel in) {
            return new InterestsGroupModel(in);
        }

        @Override
        public InterestsGroupModel[] newArray(int size) {
            return new InterestsGroupModel[size];
        }
    };

    public String getName() {
        return name;
    }

    public Icon getIcon() {
        return icon;
    }

    public Icon getLightIcon() {
        return lightIcon;
    }

    public List<InterestModel> getInterestModelList() {
        return interestModelList;
    }

    /**
     * Counts the selected interests. For example, 2 selected out of 5 gives 2, and an empty list
     * gives 0.
     */
    public int getSelectedItemsCount() {
        int count = 0;
        for (InterestModel interest : interestModelList) {
            if (interest.isSelected()) {
                count++;
            }
        }
        return count;
    }
}
