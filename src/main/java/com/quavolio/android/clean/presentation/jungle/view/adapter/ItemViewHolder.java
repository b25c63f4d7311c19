/*
 * Inflates a card through view binding and fills it from one content item on each bind: the title,
 * the five-point rating, the page count and a background picture loaded by Picasso. A click on the
 * card reports the item and its adapter position to an optional listener.
 */
package com.quavolio.android.clean.presentation.jungle.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavolio.android.clean.models.JungleModel;
import com.quavolio.android.databinding.VJungleInnerCardItemBinding;
import com.quavolio.android.view.cards_recycler.CardsRecycler;
import com.squareup.picasso.Picasso;

/** A material card of {@link InnerJungleAdapter}: name, rating, page count and picture. */
class ItemViewHolder extends RecyclerView.ViewHolder {

    private final VJungleInnerCardItemBinding binding;

    ItemViewHolder(ViewGroup parent) {
        this(VJungleInnerCardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private ItemViewHolder(VJungleInnerCardItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    void bind(final JungleModel.ContentItem.Item item, final CardsRecycler.CardClickListener listener, final int position) {
        binding.title.setText(item.viewName);
        binding.stars.setRate(item.get5scaleRate());
        binding.pageCount.setText(String.valueOf(item.pageCount));
        // With no image URL, any pending Picasso load for this recycled view is cancelled and the
        // drawable is cleared. This keeps a picture from an item bound earlier from landing or
        // staying on this card.
        if (!TextUtils.isEmpty(item.viewImageUrl)) {
            Picasso.get().load(item.viewImageUrl).into(binding.background);
        } else {
            Picasso.get().cancelRequest(binding.background);
            binding.background.setImageDrawable(null);
        }
        // The item and the position captured at this bind are the ones reported. A null listener
        // makes the click do nothing.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(item, position);
                }
            }
        });
    }
}
