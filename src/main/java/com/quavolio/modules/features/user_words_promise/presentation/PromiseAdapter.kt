/*
 * Shows one button per daily word count and reports a tapped count to onPromiseClick. Counts
 * arrive through submitList, and each row's label is a plural string formatted with its count.
 */
package com.quavolio.modules.features.user_words_promise.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.databinding.ItemPromiseBinding

/** One button per daily word count; a tap hands the count to [onPromiseClick]. */
class PromiseAdapter(
    private val onPromiseClick: (Int) -> Unit
) : ListAdapter<Int, PromiseAdapter.PromiseViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PromiseViewHolder(
        ItemPromiseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: PromiseViewHolder, position: Int) = holder.bind(getItem(position))

    /**
     * An inner class so that bind can reach the adapter's onPromiseClick.
     */
    inner class PromiseViewHolder(private val binding: ItemPromiseBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(promise: Int) {
            // The count both selects the plural form and fills the format argument, so the count 5
            // gives the form the locale uses for 5 with 5 inserted.
            binding.promiseText.text = binding.root.resources.getQuantityString(R.plurals.neo_words_plurals, promise, promise)
            binding.promiseText.setOnClickListener { onPromiseClick(promise) }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Int>() {
            // A plain Int has no separate identity, so two equal counts count as the same item.
            override fun areItemsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
            override fun areContentsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
        }
    }
}
