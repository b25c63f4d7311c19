/*
 * Paging footer that switches between two layouts by load state. getStateViewType maps an Error to
 * one view type and every other state to the other, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder fills in the error text. The retry click listener is set once when
 * the error holder is created, not on each bind.
 */
package com.quavolio.next.common.ui.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.quavolio.android.databinding.ItemPagingErrorLoadStateBinding
import com.quavolio.android.databinding.ItemPagingLoadingLoadStateBinding
import com.quavolio.next.core.utils.asActionErrorMessageRes

/**
 * Footer of a paged list: a loader while the next page loads, the error with a retry button when
 * it failed ([retry] loads it again), nothing once it is loaded.
 */
class DefaultLoadStateAdapter(
    private val retry: () -> Unit,
) : LoadStateAdapter<DefaultLoadStateAdapter.ViewHolder>() {

    /**
     * The binding is held as the common ViewBinding type so one holder class serves both layouts;
     * the bind step checks its concrete type.
     */
    class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * LoadStateAdapter shows an item only for Loading and Error by default, so the loading type in
     * practice stands for Loading.
     */
    override fun getStateViewType(loadState: LoadState): Int =
        if (loadState is LoadState.Error) TYPE_ERROR else TYPE_LOADING

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (loadState is LoadState.Error) {
            ViewHolder(ItemPagingErrorLoadStateBinding.inflate(inflater, parent, false).apply {
                retryButton.setOnClickListener { retry() }
            })
        } else {
            ViewHolder(ItemPagingLoadingLoadStateBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
        val binding = holder.binding
        // Both checks are needed: the binding must be the error layout to have errorMessage, and
        // the state must be an Error to read its throwable.
        if (binding is ItemPagingErrorLoadStateBinding && loadState is LoadState.Error) {
            binding.errorMessage.setText(loadState.error.asActionErrorMessageRes())
        }
    }

    /**
     * Only the difference between the values matters; it keeps loader and error holders in
     * separate recycling pools.
     */
    private companion object {
        const val TYPE_LOADING = 0
        const val TYPE_ERROR = 1
    }
}
