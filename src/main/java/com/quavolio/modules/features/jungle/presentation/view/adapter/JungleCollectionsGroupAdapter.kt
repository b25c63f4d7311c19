/*
 * Flattens category groups into a single list of title strings and cards, and shows each entry
 * either as a plain TextView or as an inflated collection card. setItems is the only way data
 * enters: it rebuilds the whole list and redraws everything. A tapped card goes to the callback
 * given at construction.
 */
package com.quavolio.modules.features.jungle.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.databinding.ViewNeoJungleCollectionCardBinding
import com.quavolio.modules.core.core_ui.components.adapter.MainItemCard
import com.quavolio.modules.features.jungle.presentation.dto.JungleCategoryCollectionItem
import com.quavolio.modules.utils.ImageLoader

/** Rows of jungle collection cards, each row under the title of its category. */
class JungleCollectionsGroupAdapter(
    private val onCardClick: (MainItemCard) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_CARD = 1
    }

    /**
     * Holds only Strings (titles) and MainItemCard values. The view type and the casts in
     * onBindViewHolder rely on that.
     */
    private var rows: List<Any> = emptyList()

    fun setItems(groups: List<JungleCategoryCollectionItem>) {
        // Each group becomes its title followed by its cards. Groups A with two cards and B with
        // one give [A, card, card, B, card], five rows.
        rows = groups.flatMap { listOf<Any>(it.title) + it.items }
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    /**
     * Anything that is not a card is treated as a title.
     */
    override fun getItemViewType(position: Int) = if (rows[position] is MainItemCard) TYPE_CARD else TYPE_TITLE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_CARD) {
            CardHolder(ViewNeoJungleCollectionCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            TitleHolder(TextView(parent.context))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TitleHolder -> holder.text.text = rows[position] as String
            is CardHolder -> with(holder.binding) {
                val card = rows[position] as MainItemCard
                txtCardViewItemTitle.text = card.title
                txtCardViewItemCount.text = card.contentCount.toString()
                ImageLoader.downloadImageIfAvailable(card.imgUrl, imgBackground, 0)
                // Set on every bind so a recycled holder reports the card it shows now.
                root.setOnClickListener { onCardClick(card) }
            }
        }
    }

    class TitleHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    class CardHolder(val binding: ViewNeoJungleCollectionCardBinding) : RecyclerView.ViewHolder(binding.root)
}
