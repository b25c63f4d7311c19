package com.quavolio.modules.core.core_ui.components.recyclers

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Receives the requests for the next page of an endless list. */
interface EndlessLoadingInterface {
    fun onLoadMore(page: Int, totalItemsCount: Int)
}

/**
 * Asks [loader] for the next page when the user scrolls down to within [visibleThreshold] items of
 * the end of a list with a LinearLayoutManager; once per new item count.
 */
class EndlessScrollListener(
    private val loader: EndlessLoadingInterface,
    private val visibleThreshold: Int = 5
) : RecyclerView.OnScrollListener() {

    private var currentPage = 0
    private var previousTotalItemCount = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val totalItemCount = layoutManager.itemCount
        if (totalItemCount < previousTotalItemCount) {
            // The list was cleared: start counting pages again.
            currentPage = 0
            previousTotalItemCount = 0
        }
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (totalItemCount > previousTotalItemCount && lastVisible + visibleThreshold >= totalItemCount) {
            previousTotalItemCount = totalItemCount
            currentPage++
            loader.onLoadMore(currentPage, totalItemCount)
        }
    }
}
