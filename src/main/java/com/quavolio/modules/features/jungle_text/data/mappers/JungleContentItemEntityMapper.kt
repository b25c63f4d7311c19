/*
 * Copies a listed content item into the row stored for it. viewName fills both contentName and
 * title, viewImageUrl fills both picUrl and categoryImageUrl, and rate is widened to Double.
 */
package com.quavolio.modules.features.jungle_text.data.mappers

import com.quavolio.android.clean.models.JungleModel
import com.quavolio.modules.features.jungle_text.data.datasource.JungleContentItemEntity

/**
 * Builds the row stored for a downloaded content item; the level comes from the parsed content.
 */
class JungleContentItemEntityMapper {

    /**
     * Level, user id and target language are taken from the caller as given; a null target
     * language stays null.
     */
    fun mapToEntity(
        item: JungleModel.ContentItem.Item,
        level: Int,
        userId: Int,
        targetLanguage: String?
    ): JungleContentItemEntity = JungleContentItemEntity(
        contentName = item.viewName,
        picUrl = item.viewImageUrl,
        learningStatus = item.learningStatus,
        networkId = item.id,
        title = item.viewName,
        categoryImageUrl = item.viewImageUrl,
        creationDate = item.creationDate,
        format = item.format,
        rate = item.rate.toDouble(),
        pageCount = item.pageCount,
        itemsCount = item.itemsCount,
        level = level,
        userCreatedId = userId,
        targetLanguage = targetLanguage
    )
}
