/*
 * Lists voice-over choices and marks which one is selected. Items come in through the
 * ListAdapter's submitList and are diffed by id. A tap on a row only reports the item to the
 * caller's onClick callback. The caller then confirms the choice through setUpdateSelection, which
 * moves the mark.
 */
package com.quavolio.modules.features.user_profile.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.databinding.ItemVoiceSettingsBinding
import com.quavolio.modules.features.user_profile.presentation.view.dto.VoiceOverModel

/** The voice-over accents; the selected one is marked. A tap goes to [onClick]. */
class VoiceSettingsAdapter(
    private val onClick: (VoiceOverModel) -> Unit
) : ListAdapter<VoiceOverModel, VoiceSettingsAdapter.ViewHolder>(DIFF) {

    /** Marks [selected] (by id) as the only selected voice. */
    fun setUpdateSelection(selected: VoiceOverModel) {
        // Each item's flag is rewritten in place: with ids 1, 2 and 3 and a selected id of 2, only
        // item 2 ends up true. If the selected id is not in the list, every flag becomes false.
        currentList.forEach { it.isSelected = it.id == selected.id }
        // The list objects are changed in place rather than replaced, so no diff could see the
        // change. A full rebind is what redraws every check mark.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemVoiceSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.textVoiceOverName.setText(item.nameRes)
        holder.binding.imageVoiceSelected.isVisible = item.isSelected
        holder.binding.root.setOnClickListener { onClick(item) }
    }

    class ViewHolder(val binding: ItemVoiceSettingsBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<VoiceOverModel>() {
            // Rows are matched by id, so an item keeps its row across submitList calls even when
            // its other fields change.
            override fun areItemsTheSame(oldItem: VoiceOverModel, newItem: VoiceOverModel) = oldItem.id == newItem.id
            // Relies on the model's equals to decide whether a matched row must be rebound.
            override fun areContentsTheSame(oldItem: VoiceOverModel, newItem: VoiceOverModel) = oldItem == newItem
        }
    }
}
