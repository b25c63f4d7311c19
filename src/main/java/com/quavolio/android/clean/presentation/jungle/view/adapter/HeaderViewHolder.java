/*
 * Inflates the header row layout and connects its all-materials button to a click listener that is
 * passed in on each bind. The holder keeps no other state.
 */
package com.quavolio.android.clean.presentation.jungle.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavolio.android.R;

/** The first row of {@link InnerJungleAdapter}: a button that opens all materials. */
class HeaderViewHolder extends RecyclerView.ViewHolder {

    private final View allButton;

    HeaderViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inner_jungle_header, parent, false));
        allButton = itemView.findViewById(R.id.button_all);
    }

    /**
     * Rebinding replaces the earlier listener, so a recycled holder fires only the latest one.
     */
    void bind(View.OnClickListener allItemClickListener) {
        allButton.setOnClickListener(allItemClickListener);
    }
}
