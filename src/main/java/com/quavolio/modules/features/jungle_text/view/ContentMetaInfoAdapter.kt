/*
 * Binds a fixed list of material tags to a RecyclerView, inflating one tag layout per row and
 * setting its text to the tag's title. The list is taken once in the constructor, and the count
 * and positions come straight from it.
 */
package com.quavolio.modules.features.jungle_text.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.databinding.VRecyclerJungleItemTopicTagBinding
import com.quavolio.modules.features.jungle.domain.dto.MetaTagsDomain

/** The tags of a material, one title each. */
class ContentMetaInfoAdapter(
    private val items: List<MetaTagsDomain>
) : RecyclerView.Adapter<ContentMetaInfoAdapter.TagViewHolder>() {

    /**
     * Keeps the binding so onBindViewHolder can set the text without looking views up.
     */
    class TagViewHolder(val binding: VRecyclerJungleItemTopicTagBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder =
        TagViewHolder(VRecyclerJungleItemTopicTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.binding.txtJungleTag.text = items[position].title
    }

    override fun getItemCount(): Int = items.size
}
