/*
 * Holds one collection item for the domain layer, with rating, learning status, format and
 * bookmark state taking defaults when omitted, and maps a network type string to a JUNGLE_TYPE by
 * linear scan.
 */
package com.quavolio.modules.features.jungle.domain.dto

import com.quavolio.modules.features.jungle.presentation.dto.LearningMaterialStatus

data class JungleCollectionsItemDomain(
    var id: Long,
    var dateCreated: Long?,
    var title: String,
    var pagesCount: Int,
    var imageUrl: String?,
    var raiting: Int = 0,
    var learningStatus: LearningMaterialStatus? = null,
    var format: JungleMaterialFormat? = null,
    var bookmarkStatus: BookMarkStatus = BookMarkStatus.JUNGLE_BOOK_MARK_STATUS_NEW
)

fun getTypeByNetworkId(networkType: String): JUNGLE_TYPE {
    for (type in JUNGLE_TYPE.values()) {
        if (type.networkId == networkType) {
            return type
        }
    }
    /**
     * Any string that no type's networkId matches falls back to the collection type.
     */
    return JUNGLE_TYPE.JUNGLE_COLLECTION_TYPE
}
