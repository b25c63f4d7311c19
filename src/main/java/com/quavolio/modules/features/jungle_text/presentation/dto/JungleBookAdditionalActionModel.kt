package com.quavolio.modules.features.jungle_text.presentation.dto

import com.quavolio.modules.features.jungle.domain.dto.JungleContentMetaInfoDomain
import com.quavolio.modules.features.jungle.domain.dto.MetaTagsDomain

/**
 * What the reader's additional action dialog shows for a material: the user's vote and favourite
 * mark, its tags and whether its text can be downloaded.
 */
data class JungleBookAdditionalActionModel(
    val metaInfo: JungleContentMetaInfoDomain,
    val tags: List<MetaTagsDomain>,
    val downloadState: DownloadState
) {
    enum class DownloadState {
        FULLY_DOWNLOADED,
        NOT_FULLY_DOWNLOADED,
        UNABLE_FOR_DOWNLOAD
    }
}
