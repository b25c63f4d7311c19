package com.quavolio.modules.features.wordset.presentation.catalog

import com.quavolio.android.R
import com.quavolio.android.databinding.ItemWordSetCatalogCardViewBinding
import com.quavolio.commonui.adapter.BaseListAdapter
import com.quavolio.modules.features.wordset.presentation.dto.WordSet
import com.quavolio.modules.features.wordset.presentation.dto.getItemCountString
import com.quavolio.modules.utils.ImageLoader

/** Word sets as catalog cards of [itemHeight] pixels; a tap on a card hands its set on. */
class WordSetCardAdapter(
    itemHeight: Int,
    onSelectedCardClick: (WordSet) -> Unit
) : BaseListAdapter<WordSet>(
    R.layout.item_word_set_catalog_card_view,
    bind = { item, holder, _ ->
        val binding = ItemWordSetCatalogCardViewBinding.bind(holder.itemView)
        binding.card.layoutParams = binding.card.layoutParams.apply { height = itemHeight }
        binding.title.text = item.name
        binding.wordCount.text = item.getItemCountString(holder.itemView.context)
        ImageLoader.downloadImageIfAvailable(
            url = item.imageUrl,
            imageView = binding.imageCardViewItem,
            defaultResId = item.getImagePlaceholder()
        )
        binding.root.setOnClickListener { onSelectedCardClick(item) }
    }
)
