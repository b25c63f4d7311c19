/*
 * Pairs one adapter row with its view type and, for content rows, the jungle item it shows.
 * ViewType maps each type to the int RecyclerView uses for view types and back, and
 * areItemsTheSame gives DiffUtil its identity rule: header and state rows match by type alone,
 * content rows by item id.
 */
package com.quavolio.android.clean.presentation.jungle.view.adapter;

import com.quavolio.android.clean.models.JungleModel;
import com.quavolio.android.clean.presentation.jungle.view.InnerJungleActivity;

public class RecyclerItem {

   public enum ViewType {
        HEADER(0), STATE(1), ITEM(2);
        int value;

        ViewType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Linear search over the three constants; any other value throws, naming
         * InnerJungleActivity in the message.
         */
        public static ViewType fromValue(int value) {
            for (ViewType viewType : ViewType.values()) {
                if (viewType.getValue() == value) {
                    return viewType;
                }
            }
            throw new IllegalStateException("Unknown " + InnerJungleActivity.class.getSimpleName() + " viewType : " + value);
        }
    }

    ViewType viewType;
    /**
     * Null for header and state rows.
     */
    JungleModel.ContentItem.Item item;

    public RecyclerItem(ViewType viewType, JungleModel.ContentItem.Item item) {
        this.item = item;
        this.viewType = viewType;
    }

    public JungleModel.ContentItem.Item getItem() {
        return item;
    }

    public ViewType getViewType() {
        return viewType;
    }


    public static boolean areItemsTheSame(RecyclerItem oldItem, RecyclerItem newItem) {
        // Short-circuit means getItem() is dereferenced only for ITEM rows, so the null items of
        // header and state rows are never touched.
        return oldItem.viewType.equals(newItem.viewType) &&
        ( (oldItem.viewType == ViewType.HEADER ||
                oldItem.viewType == ViewType.STATE ||
        oldItem.getItem().getId() == newItem.getItem().getId()) );
        }
}
