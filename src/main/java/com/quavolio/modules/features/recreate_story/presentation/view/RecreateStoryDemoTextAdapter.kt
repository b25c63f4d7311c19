/*
 * Adapter that shows a list of integer part codes, each turned into a string resource when bound.
 * Assigning textParts diffs the new list against the old one with DiffUtil and dispatches the
 * result, so reordering animates as item moves rather than a full refresh.
 */
package com.quavolio.modules.features.recreate_story.presentation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.databinding.VRecreateStoryDemoTextPartItemBinding

class RecreateStoryDemoTextAdapter : RecyclerView.Adapter<RecreateStoryDemoTextAdapter.RecreateStoryDemoTextPartViewHolder>() {

    /**
     * Items are matched by code value, and contents always count as equal because the text depends
     * only on the code. For example, going from [0, 1, 2] to [1, 0, 2] is reported as a move, not
     * as changes. The field is assigned before dispatching, so binds triggered by the update read
     * the new list.
     */
    var textParts: List<Int> = listOf()
        set(value) {
            val old = field
            val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int {
                    return old.size
                }

                override fun getNewListSize(): Int {
                    return value.size
                }

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return old[oldItemPosition] == value[newItemPosition]
                }

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return true
                }
            })
            field = value
            diffResult.dispatchUpdatesTo(this)
        }

    class RecreateStoryDemoTextPartViewHolder(
        parent: ViewGroup,
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.v_recreate_story_demo_text_part_item, parent, false)
    ) {

        private val binding = VRecreateStoryDemoTextPartItemBinding.bind(itemView)

        /**
         * Takes a string resource id, not a part code; onBindViewHolder does the mapping.
         */
        fun bind(@StringRes part: Int) {
            binding.run {
                textPart.text = root.context.getString(part)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecreateStoryDemoTextPartViewHolder {
        return RecreateStoryDemoTextPartViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return textParts.size
    }

    /**
     * Maps codes 0 to 4 to fixed string resources; any other code throws when that position is
     * bound.
     */
    override fun onBindViewHolder(holder: RecreateStoryDemoTextPartViewHolder, position: Int) {
        holder.bind(
            when(textParts[position]) {
            0 -> R.string.neo_recreate_story_text_demo_item_restore
            1 -> R.string.neo_recreate_story_text_demo_item_readed
            2 -> R.string.neo_recreate_story_text_demo_item_text
            3 -> R.string.neo_recreate_story_text_demo_item_with_correct
            4 -> R.string.neo_recreate_story_text_demo_item_order
            else -> throw RuntimeException("item for part not found!")
        })
    }
}
