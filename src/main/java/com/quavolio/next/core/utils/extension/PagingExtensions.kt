package com.quavolio.next.core.utils.extension

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * One LoadStates for the local source and the remote mediator: loading or failed while either is,
 * not loading only when both are done.
 */
fun Flow<CombinedLoadStates>.asMergedLoadStates(): Flow<LoadStates> = map { states ->
    val mediator = states.mediator ?: return@map states.source
    LoadStates(
        refresh = merge(states.source.refresh, mediator.refresh),
        prepend = merge(states.source.prepend, mediator.prepend),
        append = merge(states.source.append, mediator.append),
    )
}

private fun merge(source: LoadState, remote: LoadState): LoadState = when {
    remote is LoadState.Error -> remote
    source is LoadState.Error -> source
    remote is LoadState.Loading || source is LoadState.Loading -> LoadState.Loading
    else -> LoadState.NotLoading(source.endOfPaginationReached && remote.endOfPaginationReached)
}
