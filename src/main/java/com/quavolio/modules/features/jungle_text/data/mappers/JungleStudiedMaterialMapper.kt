/*
 * Builds a studied-material row from four values, passing each to the entity field of the same
 * meaning; nothing is computed or checked.
 */
package com.quavolio.modules.features.jungle_text.data.mappers

import com.quavolio.modules.features.jungle_text.data.datasource.JungleStudiedMaterialEntity

fun mapToJungleStudiedMaterialEntity(
    contentId: Long,
    materialType: Int,
    lastViewTime: Long,
    videoTimestamp: Long
): JungleStudiedMaterialEntity = JungleStudiedMaterialEntity(
    contentId = contentId,
    type = materialType,
    lastViewedTime = lastViewTime,
    currentVideoTimeStamp = videoTimestamp
)
