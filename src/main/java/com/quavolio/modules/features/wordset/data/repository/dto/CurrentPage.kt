/*
 * Counts pages from 1 toward a limit that stays unbounded until setTotalPage is called.
 */
package com.quavolio.modules.features.wordset.data.repository.dto

/**
 * Paging state of the user's word sets list.
 */
class CurrentPage {
    var currentPage: Int = FIRST_PAGE
        private set
    private var totalPage: Int = Int.MAX_VALUE

    fun setTotalPage(totalPages: Int) {
        totalPage = totalPages
    }

    fun incrementPage() {
        // The check uses the old value, so with totalPage 3 a page of 3 still becomes 4, and it
        // stops there.
        if (currentPage <= totalPage) currentPage++
    }

    fun clearPage() {
        currentPage = FIRST_PAGE
        totalPage = Int.MAX_VALUE
    }

    private companion object {
        const val FIRST_PAGE = 1
    }
}
