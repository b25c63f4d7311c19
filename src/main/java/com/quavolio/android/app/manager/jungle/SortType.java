/*
 * Sort orders for the content list, pairing the string Filter sends as sortBy with the menu item
 * id that selects it.
 */
package com.quavolio.android.app.manager.jungle;

import com.quavolio.android.R;

public enum SortType {
    SORT_BY_RATING("best", R.id.menu_item_jungle_right_rating),
    SORT_BY_PAGES("pages", R.id.menu_item_jungle_right_value),
    SORT_BY_FRESH("fresh", R.id.menu_item_jungle_right_freshness);

    /**
     * Value written into the sortBy parameter, e.g. best for SORT_BY_RATING.
     */
    private String value;
    private int viewId;

    SortType(final String value, final int viewId) {
        this.value = value;
        this.viewId = viewId;
    }

    public int getViewId() {
        return viewId;
    }

    public String getValue() {
        return value;
    }

    /**
     * Maps a menu item id back to its sort order; the result is never null, since any other id
     * throws IllegalArgumentException.
     */
    public static SortType findByIdViewId(final int viewId) {
        SortType result = null;
        switch (viewId) {
            case R.id.menu_item_jungle_right_rating:
                result = SORT_BY_RATING;
                break;
            case R.id.menu_item_jungle_right_value:
                result = SORT_BY_PAGES;
                break;
            case R.id.menu_item_jungle_right_freshness:
                result = SORT_BY_FRESH;
                break;
            default:
                throw new IllegalArgumentException("No enum value for view id: " + viewId);
        }
        return result;
    }
}
