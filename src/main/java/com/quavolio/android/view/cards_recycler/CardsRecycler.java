package com.quavolio.android.view.cards_recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.quavolio.android.clean.models.JungleModel;

/**
 * The list of Jungle material cards. Its holders (CardsRecyclerViewHolder) report card clicks and
 * drawn card images through the listeners declared here.
 */
public class CardsRecycler extends RecyclerView {

    public interface CardClickListener {
        void onClick(JungleModel.ContentItem.Item item, int position);
    }

    public interface CardImageDrawnListener {
        void onImageDrawn(JungleModel.ContentItem.Item item, int position);
    }

    public CardsRecycler(Context context) {
        super(context);
    }

    public CardsRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardsRecycler(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
