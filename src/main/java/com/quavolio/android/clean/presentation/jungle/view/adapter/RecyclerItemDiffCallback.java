package com.quavolio.android.clean.presentation.jungle.view.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Diffs two row lists of InnerJungleAdapter: rows are the same by RecyclerItem.areItemsTheSame,
 * and an item row's content is unchanged while it holds the same item.
 */
public class RecyclerItemDiffCallback extends DiffUtil.Callback {

    private final List<RecyclerItem> newItems;
    private final List<RecyclerItem> oldItems;

    public RecyclerItemDiffCallback(List<RecyclerItem> newItems, List<RecyclerItem> oldItems) {
        this.newItems = newItems;
        this.oldItems = oldItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return RecyclerItem.areItemsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).getItem() == newItems.get(newItemPosition).getItem();
    }
}
