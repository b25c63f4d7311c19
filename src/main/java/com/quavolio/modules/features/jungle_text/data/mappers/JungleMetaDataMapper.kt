/*
 * Converts jungle feature network responses and local database entities into domain objects, and
 * domain objects into card models for list screens. Data moves in stages: a response or entity
 * becomes a domain DTO such as JungleGroupContentDomain or JungleTypeCategoryDomain, and those
 * become JungleCategoryCollectionItem rows that hold MainItemCard lists. The functions are
 * top-level and keep no state; they share only CATEGORY_BEST_MATERIAL and private helpers for
 * group mapping, card id choice and card type choice. Missing optional fields become fixed
 * defaults such as empty strings, zero counts, TEXT_TYPE format, NEW learning status or
 * CONTENT_USER_NOT_VOTED.
 */
package com.quavolio.modules.features.jungle_text.data.mappers

import android.content.Context

import com.quavolio.android.clean.data.network.JungleEnums
import com.quavolio.android.clean.models.JungleModel
import com.quavolio.modules.core.core_ui.components.adapter.CardType
import com.quavolio.modules.core.core_ui.components.adapter.LoadingCardMenu
import com.quavolio.modules.core.core_ui.components.adapter.MainCardMenu
import com.quavolio.modules.core.core_ui.components.adapter.MainItemCard
import com.quavolio.modules.core.core_ui.components.adapter.main_view.MainCardView
import com.quavolio.modules.features.jungle.data.response.JungleCategoryContentItemResponse
import com.quavolio.modules.features.jungle.data.response.JungleCategoryTypeResponse
import com.quavolio.modules.features.jungle.data.response.JungleCollectionResponse
import com.quavolio.modules.features.jungle.data.response.JungleCollectionsResponse
import com.quavolio.modules.features.jungle.data.response.JungleCommonMaterialItemResponse
import com.quavolio.modules.features.jungle.data.response.JungleContentCategoryResponse
import com.quavolio.modules.features.jungle.data.response.JungleGroupItemResponse
import com.quavolio.modules.features.jungle.data.response.JungleSearchTitleList
import com.quavolio.modules.features.jungle.data.response.JungleTypeItemResponse
import com.quavolio.modules.features.jungle.domain.dto.ContentUserVoteStatus
import com.quavolio.modules.features.jungle.domain.dto.JUNGLE_TYPE
import com.quavolio.modules.features.jungle.domain.dto.JungleCollectionItemDomain
import com.quavolio.modules.features.jungle.domain.dto.JungleCollectionUserMenuItem
import com.quavolio.modules.features.jungle.domain.dto.JungleCollectionsDomainWithOffset
import com.quavolio.modules.features.jungle.domain.dto.JungleCollectionsItemCategoryDomain
import com.quavolio.modules.features.jungle.domain.dto.JungleCollectionsItemDomain
import com.quavolio.modules.features.jungle.domain.dto.JungleContentMetaInfoDomain
import com.quavolio.modules.features.jungle.domain.dto.JungleGroupContentDomain
import com.quavolio.modules.features.jungle.domain.dto.JungleGroupItemDomain
import com.quavolio.modules.features.jungle.domain.dto.JungleMaterialFormat
import com.quavolio.modules.features.jungle.domain.dto.JungleMaterialFormat.TEXT_TYPE
import com.quavolio.modules.features.jungle.domain.dto.JungleTypeCategoryDomain
import com.quavolio.modules.features.jungle.domain.dto.JungleUserMenuItemDomain
import com.quavolio.modules.features.jungle.domain.dto.JungleUserMenuWithLoadedCountDomain
import com.quavolio.modules.features.jungle.domain.dto.MetaTagsDomain
import com.quavolio.modules.features.jungle.domain.dto.getTypeByNetworkId
import com.quavolio.modules.features.jungle.presentation.dto.JungleCategory
import com.quavolio.modules.features.jungle.presentation.dto.JungleCategoryCollectionItem
import com.quavolio.modules.features.jungle.presentation.dto.JungleMenuCategoryNetwork
import com.quavolio.modules.features.jungle.presentation.dto.LearningMaterialStatus
import com.quavolio.modules.features.jungle.presentation.dto.getLearningStatusById
import com.quavolio.modules.features.jungle_text.data.datasource.JungleBookMetaDataEntity
import com.quavolio.modules.features.jungle_text.data.datasource.JungleContentItemEntity
import com.quavolio.modules.features.jungle_text.data.datasource.JungleContentTagEntity
import com.quavolio.modules.features.jungle_text.data.response.GetParsedTextContentResponse
import com.quavolio.modules.utils.UrlUtils

/**
 * Category id that mapJungleRecommendedCollectionsItem keeps; groups with any other categoryId are
 * dropped there.
 */
const val CATEGORY_BEST_MATERIAL = 1L

/**
 * Only an isFavorite of exactly 1 counts as favorite, so 0 or any other number gives false. The
 * vote status is the enum entry whose id equals userVote, and an id with no matching entry falls
 * back to CONTENT_USER_NOT_VOTED.
 */
fun mapToJungleContentMetaInfoDomain(entity: JungleBookMetaDataEntity) = JungleContentMetaInfoDomain(
    entity.contentId,
    entity.isFavorite == 1,
    ContentUserVoteStatus.values().find { it.id == entity.userVote }
        ?: ContentUserVoteStatus.CONTENT_USER_NOT_VOTED,
    entity.usersVoteCount
)

/**
 * Same rules as the entity version, but contentId comes from the caller because the response data
 * does not supply it, and a null usersVoteCount becomes 0.
 */
fun mapResponseToJungleContentMetaInfoDomain(response: GetParsedTextContentResponse, contentId: Long) = JungleContentMetaInfoDomain(
    contentId,
    response.data.isFavorite == 1,
    ContentUserVoteStatus.values().find { it.id == response.data.userVote }
        ?: ContentUserVoteStatus.CONTENT_USER_NOT_VOTED,
    response.data.usersVoteCount ?: 0
)

/**
 * A null tag list gives an empty list, so callers never receive null.
 */
fun mapResponseToJungleContentMetaTags(response: GetParsedTextContentResponse): List<MetaTagsDomain> {
    return response.data.listTags?.map {
        MetaTagsDomain(it.tagId, it.title)
    } ?: emptyList()
}

/**
 * Entity tags carry their id in networkId and their text in tagTitle, so the result matches the
 * response-based tag mapping.
 */
fun mapJungleContentTags(listTags: List<JungleContentTagEntity>): List<MetaTagsDomain> {
    return listTags.map {
        MetaTagsDomain(it.networkId, it.tagTitle)
    }
}

/**
 * The format is the JungleMaterialFormat whose idType equals the response format, with TEXT_TYPE
 * for unknown ids. A null title becomes an empty string. The result is a mutable list returned as
 * a read-only List.
 */
fun mapJungleAllCollectionsItem(response: JungleCollectionResponse): List<JungleCollectionsItemDomain> {
    return response.data.map {
        JungleCollectionsItemDomain(it.id, it.dateCreation, it.title ?: "", it.pagesCount,
        it.picUrl, it.raiting, getLearningStatusById(it.learningStatus),
        JungleMaterialFormat.values().find { format ->  format.idType == it.format } ?: JungleMaterialFormat.TEXT_TYPE)
    }.toMutableList()
}

/**
 * Unlike mapJungleAllCollectionsItem, the creation date is always 0L here. The response offsetId
 * is passed through with the items so the next page can be requested.
 */
fun mapJungleCollectionsItem(response: JungleCollectionResponse): JungleCollectionsDomainWithOffset {
    val items: MutableList<JungleCollectionsItemDomain> = mutableListOf()
    // map is used only for its loop; its result is thrown away and items is filled through add.
    response.data.map {
        items.add(
            JungleCollectionsItemDomain(
                it.id,
                0L,
                it.title ?: "",
                it.pagesCount,
                it.picUrl,
                it.raiting,
                getLearningStatusById(it.learningStatus),
                JungleMaterialFormat.values().find { format ->
                    format.idType == it.format
                } ?: TEXT_TYPE)
        )
    }
    return JungleCollectionsDomainWithOffset(response.offsetId, items)
}

/**
 * Rebuilds a page from cached entities. The offset is the last entity's networkId as text, which
 * mirrors the offsetId that a network page carries.
 */
fun mapJungleContentEntities(jungleContentItemEntities: List<JungleContentItemEntity>): JungleCollectionsDomainWithOffset {
    val lastItem = jungleContentItemEntities.lastOrNull()
    return JungleCollectionsDomainWithOffset(
        lastItem?.networkId.toString(),
        jungleContentItemEntities.map {
            // The Int networkId is widened to Long, and rate is cut to an Int with toInt.
            JungleCollectionsItemDomain(
                it.networkId.toLong(),
                0L,
                it.title ?: "",
                it.pageCount,
                it.picUrl,
                it.rate.toInt(),
                getLearningStatusById(it.learningStatus),
                JungleMaterialFormat.values().find { format -> format.idType == it.format }
                    ?: TEXT_TYPE)
        }.toMutableList()
    )

}

/**
 * One title per entity in the same order; a null title becomes an empty string, so the list size
 * always equals the input size.
 */
fun mapJungleContentEntitiesToTitles(jungleContentItemEntities: List<JungleContentItemEntity>): List<String> {
    return jungleContentItemEntities.map {
        it.title ?: ""
    }
}

/**
 * Wraps domain items into one COLLECTION content item. The Long id is narrowed with toInt and the
 * date is passed as text, for example 1700 becomes "1700". A null format sends TEXT_TYPE.idType,
 * and a null learning status sends NEW.value.
 */
fun mapJungleMaterialListItem(items: List<JungleCollectionsItemDomain>): JungleModel.ContentItem {
    return JungleModel.ContentItem.fromItems(
        JungleEnums.Type.COLLECTION,
        items.map {
            it.let {
                JungleModel.ContentItem.Item(
                    it.id.toInt(), it.title, it.imageUrl ?: "",
                    it.dateCreated.toString(), (it.format
                        ?: JungleMaterialFormat.TEXT_TYPE).idType, it.raiting,
                    it.pagesCount, it.pagesCount, (it.learningStatus
                        ?: LearningMaterialStatus.NEW).value
                )
            }

        })
}

/**
 * Entity fields already have the types Item expects, so only a null title and a null picture URL
 * need empty-string defaults.
 */
fun mapJungleContentItemEntity(
    entity: JungleContentItemEntity
): JungleModel.ContentItem.Item {
    return entity.let {
        JungleModel.ContentItem.Item(
            it.networkId, it.title ?: "", it.picUrl ?: "",
            it.creationDate, it.format,
            it.rate.toInt(), it.pageCount, it.itemsCount, it.learningStatus
        )
    }
}

/**
 * Builds one Item from a single-material response. The id comes from the caller and is narrowed to
 * Int.
 */
fun mapJungleCommonMaterialItemResponse(
    itemId: Long,
    response: JungleCommonMaterialItemResponse
): JungleModel.ContentItem.Item {
    val networkId = itemId.toInt()
    val title = response.data.title
    // The image URL is cleaned by UrlUtils.removeCdnUrlDuplicates before use, and a missing URL
    // becomes an empty string.
    val imageUrl = response.data.imgUrl?.let { UrlUtils.removeCdnUrlDuplicates(it) } ?: ""
    val createdDate = response.data.createdDate.toString()
    // A missing format falls back to the TEXT_TYPE id.
    val formatType = response.data.format ?: TEXT_TYPE.idType
    val raiting = response.data.raiting
    val pagesCount = response.data.pagesCount
    val itemsCount = response.data.pagesCount
    val learningStatus = response.data.learningStatus

    return JungleModel.ContentItem.Item(
        networkId, title, imageUrl, createdDate, formatType, raiting, pagesCount, itemsCount, learningStatus
    )
}


/**
 * Reads only the first response item and keeps its groups whose categoryId equals
 * CATEGORY_BEST_MATERIAL. An empty response or a null group list gives an empty result.
 */
fun mapJungleRecommendedCollectionsItem(response: JungleCollectionsResponse): List<JungleGroupItemDomain> {
    val collections: MutableList<JungleGroupItemDomain> = mutableListOf()
    val bestItem = response.data.items.firstOrNull()

    bestItem?.categoryContentGroup?.forEach {
        if (it.categoryId == CATEGORY_BEST_MATERIAL) {
            collections.add(
                JungleGroupItemDomain(
                    it.categoryId,
                    it.channelId,
                    "",
                    it.title,
                    it.countItem ?: it.collections?.size ?: 0,
                    it.picUrl,
                    getTypeByNetworkId(it.type),
                    mapToCollectionsToDomain(it),
                    it.id
                )
            )
        }
    }

    return collections
}

/**
 * Gives one JungleGroupContentDomain per response item, titled with its categoryName and holding
 * every group mapped by mapGroupItemsList.
 */
fun mapFullJungleCollections(response: JungleCollectionsResponse): List<JungleGroupContentDomain> {
    val items: MutableList<JungleGroupContentDomain> = mutableListOf()
    response.data.items.forEach {
        items.add(
            JungleGroupContentDomain(
                it.categoryName,
                mapGroupItemsList(it)
            )
        )
    }

    return items
}

/**
 * Flattens the collections of every group of every item into one list with no filtering. Groups
 * whose collections are null add nothing, and nested content is always empty.
 */
fun mapCategoryCollectionToItemDomain(
    response: JungleCollectionsResponse, networkCategoryType: JungleCategory.Network
): List<JungleCollectionsItemCategoryDomain> {
    val collections: MutableList<JungleCollectionsItemCategoryDomain> = mutableListOf()

    response.data.items.forEach {
        it.categoryContentGroup.forEach {
            it.collections?.forEach {
                collections.add(
                    JungleCollectionsItemCategoryDomain(
                        it.id,
                        it.categoryId,
                        it.title ?: "",
                        it.materialCount,
                        it.imgUrl ?: "",
                        emptyList()
                    )
                )
            }
        }
    }

    return collections
}

/**
 * Same flattening as mapCategoryCollectionToItemDomain, but only groups whose channelId equals the
 * channelId of the requested category contribute.
 */
fun mapCategoryCollectionToSetDomain(
    response: JungleCollectionsResponse, networkCategoryType: JungleCategory.Network
): List<JungleCollectionsItemCategoryDomain> {
    val collections: MutableList<JungleCollectionsItemCategoryDomain> = mutableListOf()

    response.data.items.forEach {
        it.categoryContentGroup.forEach {
            if (it.channelId == networkCategoryType.channelId) {
                it.collections?.forEach {
                    collections.add(
                        JungleCollectionsItemCategoryDomain(
                            it.id,
                            it.categoryId,
                            it.title ?: "",
                            it.materialCount,
                            it.imgUrl ?: "",
                            emptyList()
                        )
                    )
                }
            }
        }
    }

    return collections
}

/**
 * Keeps the groups whose categoryId equals the requested category's channelId. Nested collections
 * are not mapped here, so the count comes only from countItem, with 0 when it is missing, and
 * every group is tagged as a collections category.
 */
fun mapCollectionToSelectedCategoryDomain(
    response: JungleCollectionsResponse,
    networkCategoryType: JungleCategory.Network
): List<JungleGroupItemDomain> {
    val collections: MutableList<JungleGroupItemDomain> = mutableListOf()

    response.data.items.forEach {
        it.categoryContentGroup.forEach {
            if (it.categoryId == networkCategoryType.channelId) {
                collections.add(
                    JungleGroupItemDomain(
                        it.categoryId,
                        it.channelId,
                        "",
                        it.title,
                        it.countItem ?: 0,
                        it.picUrl,
                        getTypeByNetworkId(it.type),
                        emptyList(),
                        it.id,
                        categoryType = JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_COLLECTIONS
                    )
                )
            }
        }
    }

    return collections
}

/**
 * Maps every group of one category with no filtering. The count falls back as in the recommended
 * mapper, and the nested collections come from mapToCollectionsToDomain.
 */
private fun mapGroupItemsList(categoryContent: JungleCategoryContentItemResponse): List<JungleGroupItemDomain> {
    val collections: MutableList<JungleGroupItemDomain> = mutableListOf()
    categoryContent.categoryContentGroup.forEach {
        collections.add(
            JungleGroupItemDomain(
                it.categoryId,
                it.channelId,
                "",
                it.title,
                it.countItem ?: it.collections?.size ?: 0,
                it.picUrl,
                getTypeByNetworkId(it.type),
                mapToCollectionsToDomain(it),
                it.id,
                categoryType = JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_COLLECTIONS
            )
        )
    }

    return collections
}

/**
 * A group with null collections gives an empty list, not null.
 */
private fun mapToCollectionsToDomain(group: JungleGroupItemResponse): List<JungleCollectionItemDomain> {
    return group.collections?.map {
        JungleCollectionItemDomain(
            it.id,
            it.title,
            it.categoryId,
            it.imgUrl
        )
    } ?: emptyList()
}

/**
 * Turns each non-empty group list into one titled row. The row id is the categoryId of the first
 * group. first() cannot throw here because empty lists are filtered out before it runs.
 */
fun mapFullJungleCollectionsItems(
    contentDomain: List<JungleGroupContentDomain>,
    mode: JungleMenuCategoryNetwork
): List<JungleCategoryCollectionItem> {
    val items: MutableList<JungleCategoryCollectionItem> = mutableListOf()

    contentDomain.filter { it.categoryContent.isNotEmpty() }.forEach {
        items.add(
            JungleCategoryCollectionItem(
                it.categoryContent.first().categoryId,
                mode,
                it.title,
                mapToBaseMainCardItem(it.categoryContent, mode)
            )
        )
    }

    return items
}

/**
 * Every row gets the same title, the string resource mode.title read through context, so a Context
 * with resources is required. One row is produced per response entry, in order.
 */
fun mapJungleAllSelectedTypeCategory(
    response: List<JungleCategoryTypeResponse>,
    mode: JungleMenuCategoryNetwork,
    context: Context
): List<JungleTypeCategoryDomain> {
    val items: MutableList<JungleTypeCategoryDomain> = mutableListOf()

    response.forEach {
        items.add(
            JungleTypeCategoryDomain(
                context.resources.getString(mode.title),
                mapTypeGroupItemsList(it.data, mode)
            )
        )
    }

    return items
}

/**
 * The categoryId is always 0 because type responses carry none. The item key and the given mode
 * are kept so the card can later be opened by key and category type.
 */
fun mapTypeGroupItemsList(
    categoryContent: List<JungleTypeItemResponse>,
    mode: JungleMenuCategoryNetwork
): MutableList<JungleCollectionsItemCategoryDomain> {
    return categoryContent.map {
        JungleCollectionsItemCategoryDomain(
            it.id,
            0,
            it.title,
            it.countItems,
            it.urlPicture,
            emptyList(),
            key = it.key,
            categoryType = mode
        )
    }.toMutableList()
}

/**
 * The card id comes from setItemIdByType. A group with no categoryType is shown as a collections
 * category, and the card type depends only on the mode argument.
 */
fun mapToBaseMainCardItem(
    group: List<JungleGroupItemDomain>, mode: JungleMenuCategoryNetwork
): List<MainItemCard> {
    return group.map {
        MainItemCard(
            it.setItemIdByType(),
            setTypeCardByMode(mode),
            it.title,
            it.categoryType ?: JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_COLLECTIONS,
            it.contentCount,
            it.imgUrl,
            type = it.type
        )
    }
}

// Channels are identified by their channel id, other items by their own id when present.
private fun JungleGroupItemDomain.setItemIdByType(): Long {
    // For example, a group with itemId 7 and chanelId 3 yields 3 if it is a channel and 7
    // otherwise. A non-channel group with no itemId yields 3.
    return if (type == JUNGLE_TYPE.JUNGLE_CHANNEL_TYPE) {
        chanelId
    } else if (itemId != null) {
        itemId
    } else {
        chanelId
    }
}

/**
 * Like mapFullJungleCollectionsItems, but the row mode is the first item's categoryType, with
 * VIDEO_FILMS when it is null. The cards use the overload without a mode, so each card picks its
 * own type.
 */
fun mapJungleAllTypeCategoryItems(contentDomain: List<JungleTypeCategoryDomain>): List<JungleCategoryCollectionItem> {
    val items: MutableList<JungleCategoryCollectionItem> = mutableListOf()

    contentDomain.filter { it.categoryContent.isNotEmpty() }.forEach {
        items.add(
            JungleCategoryCollectionItem(
                it.categoryContent.first().categoryId,
                it.categoryContent.first().categoryType ?: JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_VIDEO_FILMS,
                it.title,
                mapCollectionTypeToBaseMainCardItem(it.categoryContent)
            )
        )
    }

    return items
}

/**
 * Every card gets the card type of the given mode. The key is passed through so the card can be
 * opened by key.
 */
fun mapCollectionTypeToBaseMainCardItem(
    group: List<JungleCollectionsItemCategoryDomain>, mode: JungleMenuCategoryNetwork
): List<MainItemCard> {
    return group.map {
        MainItemCard(
            it.id,
            setTypeCardByMode(mode),
            it.title,
            it.categoryType ?: JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_COLLECTIONS,
            it.contentCount,
            it.imageUrl,
            key = it.key
        )
    }
}

/**
 * The card type is derived per item from its categoryType, with VIDEO_FILMS as the default, which
 * maps to CARD_CATEGORY_ITEM. The category stored on the card defaults to COLLECTIONS instead, so
 * a null categoryType gives a category-item card that carries the collections category.
 */
fun mapCollectionTypeToBaseMainCardItem(
    group: List<JungleCollectionsItemCategoryDomain>
): List<MainItemCard> {
    return group.map {
        MainItemCard(
            it.id,
            setTypeCardByMode(
                it.categoryType ?: JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_VIDEO_FILMS
            ),
            it.title,
            it.categoryType ?: JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_COLLECTIONS,
            it.contentCount,
            it.imageUrl,
            key = it.key
        )
    }
}

/**
 * Only the collections mode gives CARD_COLLECTION; every other mode, listed or not, gives
 * CARD_CATEGORY_ITEM.
 */
private fun setTypeCardByMode(mode: JungleMenuCategoryNetwork): CardType = when (mode) {
    is JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_COLLECTIONS ->
        CardType.CARD_COLLECTION

    is JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_ALL_MATERIAL ->
        CardType.CARD_CATEGORY_ITEM

    is JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_USER ->
        CardType.CARD_CATEGORY_ITEM

    else -> CardType.CARD_CATEGORY_ITEM
}

/**
 * Each menu entry's title and icon come from the JungleCollectionUserMenuItem whose networkId
 * equals the entry key. An unknown key falls back to the learning entry's title and gets a null
 * icon. The count is converted with toInt, and loadedCount is passed through unchanged.
 */
fun mapJungleUserAllCollectionsWithLoadedItem(
    response: JungleContentCategoryResponse, loadedCount: Int
): JungleUserMenuWithLoadedCountDomain {
    return JungleUserMenuWithLoadedCountDomain(
        response.data.map {
            JungleUserMenuItemDomain(
                it.id,
                it.key,
                JungleCollectionUserMenuItem.values().find { item ->
                    item.networkId == it.key
                }?.title ?: JungleCollectionUserMenuItem.JUNGLE_USER_MENU_LEARNING.title,
                JungleCollectionUserMenuItem.values()
                    .find { item ->
                        item.networkId == it.key
                    }?.image,
                it.count.toInt(),
                it.language
            )
        }.toMutableList(), loadedCount
    )
}

/**
 * Gives a menu with no entries that only reports loadedCount; mapperToBaseCollectionMenuItem turns
 * it into a single loading card.
 */
fun mapJungleUserLoadedCountToLoadedItem(
    loadedCount: Int
): JungleUserMenuWithLoadedCountDomain {
    return JungleUserMenuWithLoadedCountDomain(
        emptyList(),
        loadedCount
    )
}

/**
 * Produces one MainCardMenu per entry and then always appends a LoadingCardMenu holding
 * loadedCount. For example, 3 entries give 4 cards, with the loading card last.
 */
fun mapperToBaseCollectionMenuItem(itemsWithLoadedCount: JungleUserMenuWithLoadedCountDomain): List<MainCardView> =
    itemsWithLoadedCount.items.map {
        MainCardMenu(
            it.id,
            CardType.CARD_MENU_CATEGORY_ITEM,
            it.title,
            it.count,
            it.imageIcon,
            it.networkId,
            it.language
        )
    }.toMutableList<MainCardView>().apply {
        add(
            LoadingCardMenu(
                itemsWithLoadedCount.loadedCount, CardType.CARD_MENU_CATEGORY_ITEM
            )
        )
    }


/**
 * Keeps only wordValue from each search title, in response order.
 */
fun mapperJungleTitle(data: List<JungleSearchTitleList>): List<String> {
    return data.map { it.wordValue }.toList()
}
