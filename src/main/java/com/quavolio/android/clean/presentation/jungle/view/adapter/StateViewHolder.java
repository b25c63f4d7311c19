package com.quavolio.android.clean.presentation.jungle.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavolio.android.R;

/**
 * The last row of {@link InnerJungleAdapter}: a spinner while more items load, a retry button
 * (asking the load-more listener again) after an error, nothing otherwise.
 */
class StateViewHolder extends RecyclerView.ViewHolder {

    private final View progress;
    private final View retryButton;

    StateViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inner_jungle_state, parent, false));
        progress = itemView.findViewById(R.id.progress);
        retryButton = itemView.findViewById(R.id.retry_button);
    }

    void bind(final InnerJungleAdapter.LoadMoreListener listener, InnerJungleAdapter.LoadState state) {
        progress.setVisibility(state == InnerJungleAdapter.LoadState.PROGRESS ? View.VISIBLE : View.GONE);
        retryButton.setVisibility(state == InnerJungleAdapter.LoadState.ERROR ? View.VISIBLE : View.GONE);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLoadMore();
            }
        });
    }
}
