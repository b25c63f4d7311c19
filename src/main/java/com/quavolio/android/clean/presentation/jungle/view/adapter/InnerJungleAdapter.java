/*
 * RecyclerView adapter that shows jungle content items as one header row, the content rows and a
 * trailing state row for progress or error. setItems rebuilds that row list, diffs it against the
 * current one with DiffUtil and then resets the state to none. The state setters redraw only the
 * last row, after a post to the attached RecyclerView. While rows are bound near the end of the
 * list, the adapter fires the load-more listener once after each change in row count.
 */
package com.quavolio.android.clean.presentation.jungle.view.adapter;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.quavolio.android.clean.models.JungleModel;
import com.quavolio.android.view.cards_recycler.CardsRecycler;

import java.util.ArrayList;
import java.util.List;

public class InnerJungleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private View.OnClickListener allItemClickListener;
    private CardsRecycler.CardClickListener cardClickListener;
    private RecyclerView recyclerView;
    /**
     * Number of rows from the end at which binding triggers loading, e.g. with 20 rows, binding
     * position 13 or later (20 - 13 <= 7) fires it.
     */
    private final int prefetchThreshold = 7;
    private List<RecyclerItem> items = new ArrayList<>();
    /**
     * Defaults to a no-op so onBindViewHolder can call it before any listener is set.
     */
    private LoadMoreListener loadMoreListener = new LoadMoreListener();
    /**
     * False means a load-more call is due: setItems clears it when the row count changes, and
     * onBindViewHolder fires the listener once and sets it back to true.
     */
    private boolean canLoadMore = true;

    enum LoadState {
        NONE, PROGRESS, ERROR
    }

    /**
     * The initializer block below calls setItems, which goes through hideState, so the adapter
     * actually starts in NONE.
     */
    private LoadState loadState = LoadState.PROGRESS;

    {
        // Field initializers above run first, so items and the listener already exist here. The
        // empty list keeps the row count at zero, and with no RecyclerView attached no redraw is
        // posted.
        setItems(new ArrayList<JungleModel.ContentItem.Item>());
    }

    public void setItems(List<JungleModel.ContentItem.Item> items) {
        List<RecyclerItem> newItems = new ArrayList<>();
        // Empty input yields no rows at all, not even the header or state row.
        if (items.size() < 1) {
            newItems = new ArrayList<>();
        } else {
            newItems = addHeaderItem(new ArrayList<RecyclerItem>());
            newItems = addContentItems(items, newItems);
            newItems = addStateItem(newItems);
        }
        // E.g. going from 0 rows to 5 items gives 7 rows (header, 5 items, state), so the next
        // bind near the end requests more.
        if (newItems.size() != this.items.size()) {
            canLoadMore = false;
        }
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new RecyclerItemDiffCallback(newItems, this.items));
        this.items = newItems;
        diffResult.dispatchUpdatesTo(this);
        // Every new list clears any progress or error shown before it.
        hideState();
    }

    public void setCardClickListener(CardsRecycler.CardClickListener itemClickListener) {
        this.cardClickListener = itemClickListener;
    }

    public void setAllItemClickListener(View.OnClickListener onAllItemClickListener) {
        this.allItemClickListener = onAllItemClickListener;
    }

    public void setLoadMoreListener(LoadMoreListener requestUpdateListener) {
        this.loadMoreListener = requestUpdateListener;
    }

    public void setError(Throwable e) {
        loadState = LoadState.ERROR;
        notifyStateChanged();
    }

    private void notifyStateChanged() {
        if (recyclerView != null) {
            // Posting defers the change until after the current layout pass; when detached, only
            // the field changes and the next bind shows it.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    notifyItemChanged(getLastPosition());
                }
            });
        }
    }

    public void showProgress() {
        loadState = LoadState.PROGRESS;
        notifyStateChanged();
    }

    public void hideState() {
        loadState = LoadState.NONE;
        notifyStateChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // fromValue throws for an unknown value, so every view type from getItemViewType maps to a
        // holder.
        switch (RecyclerItem.ViewType.fromValue(viewType)) {
            case ITEM:
                viewHolder = new ItemViewHolder(parent);
                break;

            case STATE:
                viewHolder = new StateViewHolder(parent);
                break;

            case HEADER:
                viewHolder = new HeaderViewHolder(parent);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(getItem(position), cardClickListener, position);
        }
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind(allItemClickListener);
        }
        if (holder instanceof StateViewHolder) {
            ((StateViewHolder) holder).bind(loadMoreListener, loadState);
        }

        // Checked for every row type, so binding the header or state row inside the threshold can
        // also trigger loading.
        if (!canLoadMore && items.size() - position <= prefetchThreshold) {
            loadMoreListener.onLoadMore();
            canLoadMore = true;
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private JungleModel.ContentItem.Item getItem(int position) {
        return items.get(position).getItem();
    }

    private List<RecyclerItem> addHeaderItem(List<RecyclerItem> items) {
        items.add(new RecyclerItem(RecyclerItem.ViewType.HEADER, null));
        return items;
    }

    private List<RecyclerItem> addStateItem(List<RecyclerItem> items) {
        items.add(new RecyclerItem(RecyclerItem.ViewType.STATE, null));
        return items;
    }

    private List<RecyclerItem> addContentItems(List<JungleModel.ContentItem.Item> contentItems, List<RecyclerItem> items) {
        for (JungleModel.ContentItem.Item item : contentItems) {
            items.add(new RecyclerItem(RecyclerItem.ViewType.ITEM, item));
        }
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType().getValue();
    }


    public static class LoadMoreListener {
        public void onLoadMore() {
        }
    }

    /**
     * Position of the state row whenever the list is not empty.
     */
    private int getLastPosition() {
        return items.size() - 1;
    }
}
