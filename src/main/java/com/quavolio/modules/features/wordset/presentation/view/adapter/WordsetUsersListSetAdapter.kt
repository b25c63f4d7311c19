package com.quavolio.modules.features.wordset.presentation.view.adapter

import com.quavolio.android.R
import com.quavolio.android.databinding.ItemUserWordSetBinding
import com.quavolio.commonui.adapter.BaseListAdapter
import com.quavolio.modules.features.wordset.presentation.dto.WordSet
import com.quavolio.modules.features.wordset.presentation.dto.getItemCountString
import com.quavolio.modules.features.wordset.presentation.view.WordsetClickListener
import com.quavolio.modules.utils.ImageLoader

/** Word sets as list rows; a tap on a row goes to [clickListener] with its position. */
class WordsetUsersListSetAdapter(
    clickListener: WordsetClickListener
) : BaseListAdapter<WordSet>(
    R.layout.item_user_word_set,
    bind = { item, holder, position ->
        val binding = ItemUserWordSetBinding.bind(holder.itemView)
        binding.wordSetTitle.text = item.name
        binding.wordSetWordCount.text = item.getItemCountString(holder.itemView.context)
        ImageLoader.downloadImageIfAvailable(
            url = item.imageUrl,
            imageView = binding.wordSetImage,
            defaultResId = item.getImagePlaceholder()
        )
        binding.root.setOnClickListener { clickListener.onSelectedCardClick(item, position) }
    }
)
