package com.quavolio.android.content.model.goals;

import com.google.gson.annotations.SerializedName;

/**
 * A row of the goals lists (a goal group or a goal): its title, its icon in two styles, and
 * whether it is the preselected choice.
 */
public abstract class GoalItemViewModel {

    /** An icon picture. */
    public static class Icon {
        @SerializedName("png")
        private String png;

        public String getPng() {
            return png;
        }
    }

    @SerializedName("title")
    private String title;

    @SerializedName("icon")
    private Icon icon;

    @SerializedName("light_icon")
    private Icon lightIcon;

    private transient boolean defaultSelected;

    protected GoalItemViewModel() {
    }

    protected GoalItemViewModel(GoalItemViewModel other) {
        title = other.title;
        icon = other.icon;
        lightIcon = other.lightIcon;
        defaultSelected = other.defaultSelected;
    }

    public String getTitle() {
        return title;
    }

    public Icon getIcon() {
        return icon;
    }

    public Icon getLightIcon() {
        return lightIcon;
    }

    public boolean isDefaultSelected() {
        return defaultSelected;
    }

    void setDefaultSelected(boolean defaultSelected) {
        this.defaultSelected = defaultSelected;
    }
}
