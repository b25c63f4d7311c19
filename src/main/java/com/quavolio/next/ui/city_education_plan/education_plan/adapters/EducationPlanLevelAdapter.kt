/*
 * Lists education plan levels with a ListAdapter. COMPARATOR lets list updates rebind only the
 * levels whose data changed. Each row shows the level's name, whether it is selected, and its
 * completed tasks out of its total, and a tap on the check or on the row is passed to
 * onLevelClick.
 */
package com.quavolio.next.ui.city_education_plan.education_plan.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.databinding.ItemEducationLevelSelectBinding
import com.quavolio.next.core.model.education_plan.EducationPlanLevel

/** The levels of an education plan with their progress; a tap on a level hands it to [onLevelClick]. */
class EducationPlanLevelAdapter(
    private val onLevelClick: (EducationPlanLevel) -> Unit,
) : ListAdapter<EducationPlanLevel, EducationPlanLevelAdapter.ViewHolder>(COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemEducationLevelSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(
        private val binding: ItemEducationLevelSelectBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        // this.level is the binding's text view, while the bare level is the parameter that
        // shadows it inside with(binding). Listeners are set again on every bind, so a recycled
        // row reports the level it shows now.
        fun bind(level: EducationPlanLevel) = with(binding) {
            this.level.text = level.name
            levelSelected.isChecked = level.isSelected
            // For example, 12 tasks with 3 done fill a quarter of the bar.
            progressLoader.max = level.tasksAmount
            progressLoader.progress = level.tasksCompleted
            levelSelected.setOnClickListener { onLevelClick(level) }
            root.setOnClickListener { onLevelClick(level) }
        }
    }

    private companion object {
        /**
         * Rows match by id, and a row is redrawn when equals tells the old and new level apart.
         */
        val COMPARATOR = object : DiffUtil.ItemCallback<EducationPlanLevel>() {
            override fun areItemsTheSame(oldItem: EducationPlanLevel, newItem: EducationPlanLevel) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: EducationPlanLevel, newItem: EducationPlanLevel) =
                oldItem == newItem
        }
    }
}
