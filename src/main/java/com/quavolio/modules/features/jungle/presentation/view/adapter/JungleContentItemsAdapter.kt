/*
 * Holds one ContentItem whose items back the cards. Every card is inflated from the same layout
 * and bound by CardsRecyclerViewHolder with the shared click, image-drawn and action callbacks.
 * updateModel and clearItems replace or drop the whole model and redraw everything.
 * loadAdditionalItems appends a page to the model and updatedItemLearningStatus swaps a single
 * item, and these two notify only the rows they touch.
 */
package com.quavolio.modules.features.jungle.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.clean.models.JungleModel
import com.quavolio.android.view.cards_recycler.CardsRecycler
import com.quavolio.android.view.cards_recycler.CardsRecyclerViewHolder
import com.quavolio.modules.features.jungle.presentation.dto.LearningMaterialStatus

/**
 * Cards of the materials found by a jungle search, one per row (or grid cell), each with the
 * button of [action]. Pages are appended as they load.
 */
class JungleContentItemsAdapter(
    private val cardClickListener: CardsRecycler.CardClickListener,
    private val onCardImageDrawnListener: CardsRecycler.CardImageDrawnListener,
    private val action: CardAction
) : RecyclerView.Adapter<CardsRecyclerViewHolder>() {

    /**
     * Null until the first updateModel and after clearItems; while null the adapter reports zero
     * rows and binds nothing.
     */
    private var content: JungleModel.ContentItem? = null

    fun updateModel(items: JungleModel.ContentItem) {
        content = JungleModel.ContentItem.fromItems(items.contentType, items.items)
        notifyDataSetChanged()
    }

    fun loadAdditionalItems(items: JungleModel.ContentItem) {
        // With no model yet, the page becomes the whole model.
        val current = content ?: return updateModel(items)
        // With 20 cards shown and a page of 10, start is 20 and rows 20 to 29 are reported as
        // inserted.
        val start = current.items.size
        current.items.addAll(items.items)
        notifyItemRangeInserted(start, items.items.size)
    }

    fun clearItems() {
        content = null
        notifyDataSetChanged()
    }

    /** The card of [itemId] is redrawn with [learningStatus]; other cards stay. */
    fun updatedItemLearningStatus(itemId: Long, learningStatus: LearningMaterialStatus) {
        val items = content?.items ?: return
        // Takes the first item whose id, widened to Long, equals itemId. Nothing happens if there
        // is no model or no match.
        val position = items.indexOfFirst { it.id.toLong() == itemId }
        if (position < 0) return
        val old = items[position]
        // Every field but the learning status is carried over from the old item.
        items[position] = JungleModel.ContentItem.Item(
            old.id, old.viewName, old.viewImageUrl, old.creationDate, old.format,
            old.rate, old.pageCount, old.itemsCount, learningStatus.value
        )
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = content?.items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardsRecyclerViewHolder =
        CardsRecyclerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.v_jungle_card_item, parent, false))

    override fun onBindViewHolder(holder: CardsRecyclerViewHolder, position: Int) {
        val current = content ?: return
        holder.bind(
            current, position, cardClickListener, action,
            ConstraintSet.MATCH_CONSTRAINT, ConstraintSet.WRAP_CONTENT, onCardImageDrawnListener
        )
    }
}
