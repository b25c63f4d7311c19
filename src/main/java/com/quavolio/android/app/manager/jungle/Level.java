/*
 * Content difficulty levels, each tied to its menu item id. Filter sends their ordinals, SHOW_ALL
 * 0 through LEVEL_HARD 3, so reordering the constants changes request values.
 */
package com.quavolio.android.app.manager.jungle;

import com.quavolio.android.R;

public enum Level {
    SHOW_ALL(R.id.menu_item_jungle_right_all),
    LEVEL_EASY(R.id.menu_item_jungle_right_newbie),
    LEVEL_MEDIUM(R.id.menu_item_jungle_right_advanced),
    LEVEL_HARD(R.id.menu_item_jungle_right_expert);

    private int viewId;

    Level(final int id) {
        viewId = id;
    }

    public int getViewId() {return viewId;}

    /**
     * Reverse of getViewId; an id that matches no constant throws IllegalArgumentException instead
     * of returning null.
     */
    public static Level findByIdViewId(final int id) {
        Level result = null;
        switch (id) {
            case R.id.menu_item_jungle_right_all:
                result = SHOW_ALL;
                break;
            case R.id.menu_item_jungle_right_newbie:
                result = LEVEL_EASY;
                break;
            case R.id.menu_item_jungle_right_advanced:
                result = LEVEL_MEDIUM;
                break;
            case R.id.menu_item_jungle_right_expert:
                result = LEVEL_HARD;
                break;
            default:
                throw new IllegalArgumentException("No enum value for view id: " + id);
        }
        return result;
    }
}
