package com.quavolio.modules.features.jungle_text.data.mappers

import com.quavolio.android.clean.data.network.response.UpdateContentResponse
import com.quavolio.modules.features.jungle.domain.dto.JungleContentLearningResultDomain
import com.quavolio.modules.features.jungle.domain.dto.ReadPageResult

/**
 * The server has taken the page update, so the result is always LearnAndSynced.
 */
fun UpdateContentResponse.mapUpdateContentResponseToReadPageResultDomain(): ReadPageResult =
    ReadPageResult.LearnAndSynced(
        data.allPagesLearned,
        JungleContentLearningResultDomain(data.pagesLearned, data.wordsAdded, data.vocabularyIncreased, data.hungry)
    )

/** Page number and learned flag of every page the server reported. */
fun UpdateContentResponse.mapUpdateContentResponseToListOfPagesAndLearningStatuses(): List<Pair<Int, Boolean>> =
    data.pages.map { it.pageId to it.isLearned }
