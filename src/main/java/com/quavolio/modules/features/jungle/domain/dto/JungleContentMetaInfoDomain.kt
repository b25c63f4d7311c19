/*
 * Holds a content item's favorite flag and the user's vote state, defaulting to not voted and zero
 * votes; the companion supplies a Gson Type.
 */
package com.quavolio.modules.features.jungle.domain.dto

import com.google.gson.reflect.TypeToken

data class JungleContentMetaInfoDomain(
        var contentId: Long,
        var isFavorite: Boolean,
        var userVoteStatus: ContentUserVoteStatus = ContentUserVoteStatus.CONTENT_USER_NOT_VOTED,
        var userVotesCount: Int = 0
) {
    companion object {
        val typeToken = object : TypeToken<JungleContentMetaInfoDomain>() {}.type
    }
}
