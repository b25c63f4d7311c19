/*
 * Shows LEVEL_COUNT rows of single-choice items, with names taken from the string array by
 * position. The chosen level is kept in selectedLevel, which a click updates and which the owner
 * reads back.
 */
package com.quavolio.android.clean.presentation.level_change.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R

/**
 * The language levels (R.array.language_levels) as a single-choice list. Levels are 1-based:
 * position 0 is level 1.
 */
class LevelAdapter(selectedLevel: Int) : RecyclerView.Adapter<LevelAdapter.LevelViewHolder>() {

    var selectedLevel: Int = selectedLevel
        private set

    class LevelViewHolder(val textView: CheckedTextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
        return LevelViewHolder(view)
    }

    override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
        val names = holder.textView.resources.getStringArray(R.array.language_levels)
        val level = position + 1
        holder.textView.text = names[position]
        holder.textView.isChecked = level == selectedLevel
        holder.textView.setOnClickListener {
            val previous = selectedLevel
            selectedLevel = level
            // Only the old row and the new row are rebound. A previous level outside the row
            // range, such as 0 when nothing was chosen, has no row to refresh. For example,
            // switching from level 2 to level 4 refreshes positions 1 and 3.
            if (previous in 1..itemCount) notifyItemChanged(previous - 1)
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int = LEVEL_COUNT

    companion object {
        const val LEVEL_COUNT = 5
    }
}
