/*
 * Replaces the stored profile's word-set statistics with a network response's list, converting
 * each entry through asDataStoreModel.
 */
package com.quavolio.next.data.repository.user

import com.quavolio.next.data.repository.user.mapper.asDataStoreModel
import com.quavolio.next.data.source.datastore.UserProfile
import com.quavolio.next.data.source.network.dto.user.WordSetStatisticDto
import com.quavolio.next.data.source.network.result.ApiResult

private fun applySetsStatisticsResult(
    profile: UserProfile,
    resp: ApiResult<List<WordSetStatisticDto>>,
): UserProfile {
    // Cleared first so the call replaces rather than appends; an empty response leaves no
    // statistics.
    val builder = profile.toBuilder().clearWordSetStatistic()
    val value = (resp as ApiResult.Success).value
    return builder.addAllWordSetStatistic(value.map { it.asDataStoreModel() }).build()
}
