/*
 * Converts word-set and word data between three shapes: network response objects, database
 * entities and domain objects. Responses either go straight to domain objects or become entities
 * for storage, and stored entities are later turned into domain objects. Shared helpers such as
 * mapWordSetCardType, mapWordsetTypeCategory, mapWordProgress and mapWordWordsValueDomain keep
 * those conversions consistent. Every function is a pure top-level mapper with no shared state, so
 * they can be called in any order. Null text usually becomes an empty string, and unknown codes
 * fall back to a default enum value.
 */
package com.quavolio.modules.features.wordset.data.mappers

import com.quavolio.modules.core.global_constants.WordProgress
import com.quavolio.modules.features.wordset.data.TranslateItem
import com.quavolio.modules.features.wordset.data.WordDictionaryResponseValue
import com.quavolio.modules.features.wordset.data.WordGroupItem
import com.quavolio.modules.features.wordset.data.WordItem
import com.quavolio.modules.features.wordset.data.WordSetItem
import com.quavolio.modules.features.wordset.data.WordSetResponseValue
import com.quavolio.modules.features.wordset.data.WordSetSource
import com.quavolio.modules.features.wordset.data.WordSetStatus
import com.quavolio.modules.features.wordset.data.WordsetAllSetsResponse
import com.quavolio.modules.features.wordset.data.WordsetAllSetsUserResponse
import com.quavolio.modules.features.wordset.data.database.entity.WordEntity
import com.quavolio.modules.features.wordset.data.database.entity.WordGroupWithWordsEntity
import com.quavolio.modules.features.wordset.data.database.entity.WordSetGlobalEntity
import com.quavolio.modules.features.wordset.data.database.entity.WordSetUserEntity
import com.quavolio.modules.features.wordset.data.database.entity.WordSetWordEntity
import com.quavolio.modules.features.wordset.domain.dto.GroupedWordDomain
import com.quavolio.modules.features.wordset.domain.dto.TranslatedItemDomain
import com.quavolio.modules.features.wordset.domain.dto.WordDomain
import com.quavolio.modules.features.wordset.domain.dto.WordSetCardType
import com.quavolio.modules.features.wordset.domain.dto.WordSetCategory
import com.quavolio.modules.features.wordset.domain.dto.WordSetDomain
import com.quavolio.modules.features.wordset.domain.dto.WordSetType
import com.quavolio.modules.features.wordset.domain.dto.WordsetDetailDomain

fun mapWordSetResponseToDomain(
    response: WordSetResponseValue,
    isUser: Boolean = false
): List<WordSetDomain> {
    // An empty data list short-circuits to an empty result, so data[0] below is never read on an
    // empty list.
    return if (response.data.isEmpty()) {
        emptyList()
    } else {
        // Only the items of the first data entry are mapped and any later entries are ignored,
        // unlike mapWordSetResponseToUserEntity, which reads every entry.
        response.data[0].items.map { wordsetResponseItem ->
            mapWordSetItemToDomain(wordsetResponseItem, isUser)
        }
    }
}

/**
 * Fields not passed here, such as categoryItem, keep whatever defaults WordSetDomain declares,
 * while type is derived from the raw category through mapWordItemTypeToDomain.
 */
fun mapWordSetItemToDomain(item: WordSetItem, isUser: Boolean = false): WordSetDomain =
    WordSetDomain(
        id = item.id,
        name = item.name ?: "",
        wordCount = item.countWords,
        wordCountLearned = item.countWordsLearned,
        cardType = mapWordSetCardType(item.cardType),
        type = mapWordItemTypeToDomain(item),
        level = item.level,
        contentType = item.contentType,
        imageUrl = item.picture,
        wordSetId = if (isUser) item.id else item.wordSetId,
        areaId = item.areaId,
        areaName = item.areaName ?: "",
        backgroundColor = item.backgroundColor
    )

/**
 * Copies the summary fields of an already mapped WordSetDomain and attaches the mapped word list;
 * isUserWordset comes from the isWordSet argument, not from the domain object.
 */
fun mapWordSetResponseToDomainEntity(
    wordset: WordSetDomain,
    response: List<WordItem>?,
    isWordSet: Boolean
): WordsetDetailDomain = WordsetDetailDomain(
    id = wordset.id,
    name = wordset.name,
    wordCount = wordset.wordCount,
    wordCountLearned = wordset.wordCountLearned,
    userWordCount = wordset.userWordCount,
    userWordCountLearned = wordset.userWordCountLearned,
    imageUrl = wordset.imageUrl,
    listWords = mapWordResponseValueToDomain(response = response),
    isGlobalWordSet = wordset.isGlobalWordSet,
    isUserWordset = isWordSet,
    categoryItem = wordset.categoryItem,
    wordSetId = wordset.wordSetId,
    backgroundColor = wordset.backgroundColor
)

/**
 * A null response yields a null list rather than an empty one, so listWords in
 * mapWordSetResponseToDomainEntity can be null; progress, repeatable and groupDate are not filled
 * here and keep WordDomain defaults.
 */
fun mapWordResponseValueToDomain(response: List<WordItem>?): List<WordDomain>? {
    return response?.map { item ->
        return@map WordDomain(
            wordId = item.wordId,
            wordValue = item.wordValue ?: "",
            translation = item.combinedTranslation ?: "",
            isAdded = item.learningStatus,
            imageUrl = item.picture,
            example = item.context,
            translationExample = item.contextTranslation,
            transcription = item.transcription ?: "",
            pronunciation = item.pronunciation,
            translationId = item.translationId
        )
    }
}

/**
 * Flattens groups into one list in their original order, tagging each word with its group's name
 * through the groupDate field.
 */
fun mapWordResponseGroupedToDomain(response: List<WordGroupItem>): List<WordDomain> {
    val wordGroupedList = ArrayList<WordDomain>()
    if (response.isNotEmpty()) {
        response.forEach { wordGroupItem ->
            if (wordGroupItem.words != null && wordGroupItem.words.isNotEmpty()) {
                wordGroupedList.addAll(
                    mapWordWordsValueDomain(
                        wordGroupItem.words,
                        wordGroupItem.groupName
                    )
                )
            }
        }
    }
    return wordGroupedList
}

/**
 * Full word mapping that also fills learning progress, the repeatable flag and the group label;
 * both null and empty input give an empty list.
 */
fun mapWordWordsValueDomain(
    response: List<WordItem>?,
    groupDateName: String = ""
): List<WordDomain> {
    val wordGroupedList = ArrayList<WordDomain>()
    return response?.let { list ->
        if (list.isEmpty()) {
            // This return exits mapWordWordsValueDomain itself, not just the let block, because
            // the lambda is inlined.
            return arrayListOf()
        }
        list.forEach { item ->
            wordGroupedList.add(
                WordDomain(
                    wordId = item.wordId,
                    wordValue = item.wordValue ?: "",
                    translation = item.combinedTranslation ?: "",
                    isAdded = item.learningStatus,
                    imageUrl = item.picture,
                    example = item.context,
                    translationExample = item.contextTranslation,
                    transcription = item.transcription ?: "",
                    pronunciation = item.pronunciation,
                    groupDate = groupDateName,
                    learningProgress = mapWordProgress(item.progress),
                    repeatable = item.repeatable == 1,
                    translationId = item.translationId
                )
            )
        }
        // The filled list is the let result; the elvis below only applies when response is null.
        wordGroupedList
    } ?: arrayListOf()
}

/**
 * A null input list gives an empty result; each item's value, context and pics map to translation,
 * example and picture.
 */
fun mapTranslatedItemToTranslatedItemDomain(
    listTranslatedItems: ArrayList<TranslateItem>?
): List<TranslatedItemDomain> {
    val translatedDomainList = ArrayList<TranslatedItemDomain>()
    listTranslatedItems?.forEach { item ->
        translatedDomainList.add(
            TranslatedItemDomain(
                translation = item.value,
                example = item.context,
                picture = item.pics
            )
        )
    }
    return translatedDomainList
}

/**
 * Output order follows the Set's iteration order. Words are mapped without a group label, so their
 * groupDate stays an empty string, and groups with null words get an empty word list.
 */
fun mapDictionaryResponseValueToDomain(
    response: Set<WordGroupItem>
): List<GroupedWordDomain> {
    return if (response.isEmpty()) {
        emptyList()
    } else {
        response.map { item ->
            GroupedWordDomain(
                groupWordsCount = item.groupCount,
                groupName = item.groupName,
                words = item.words?.let { words -> mapWordWordsValueDomain(response = words) } ?: arrayListOf()
            )
        }
    }
}

/**
 * Prepares dictionary groups for storage, and each word entity repeats its group's name so it can
 * be regrouped when read back.
 */
fun mapDictionaryResponseValueToWordGroupsWithWordsEntities(
    response: WordDictionaryResponseValue
): List<WordGroupWithWordsEntity> {
    return response.data.map { item ->
        WordGroupWithWordsEntity(
            item.groupCount,
            item.groupName,
            mapWordItemsToEntities(
                groupName = item.groupName,
                items = item.words ?: arrayListOf()
            )
        )
    }
}

/**
 * Flattens every group's words into one list without group labels; groups with null or empty words
 * add nothing.
 */
fun mapDictionaryResponseValueToWordDomain(
    response: WordDictionaryResponseValue
): List<WordDomain> {
    val groupedWordsList = ArrayList<WordDomain>()
    return if (response.data.isEmpty()) {
        emptyList()
    } else {
        response.data.forEach { item ->
            groupedWordsList.addAll(
                mapWordWordsValueDomain(response = item.words)
            )
        }
        groupedWordsList
    }
}

/**
 * Variant for selection mode whose words carry the translations list, creation time and level
 * instead of the example, transcription and progress fields.
 */
fun mapDictionaryResponseValueToDomainSelectedMode(
    response: Set<WordGroupItem>,
): List<GroupedWordDomain>{
    return if (response.isEmpty()) {
        arrayListOf()
    } else {
        response.map { item ->
            GroupedWordDomain(
                groupWordsCount = item.groupCount,
                groupName = item.groupName,
                words = mapWordWordsValueDomainSelectedMode(response = item.words, groupName = item.groupName),
            )
        }
    }
}

/**
 * Both null and empty input return an empty list; the early return leaves the whole function, as
 * in mapWordWordsValueDomain.
 */
fun mapWordWordsValueDomainSelectedMode(
    response: List<WordItem>?,
    groupName: String
) : List<WordDomain> {
    val wordGroupedList = ArrayList<WordDomain>()
    return response?.let { list ->
        if (list.isEmpty()){
            return arrayListOf()
        }

        list.forEach { word ->
            wordGroupedList.add(
                WordDomain(
                    wordId = word.wordId,
                    wordValue = word.wordValue ?: "",
                    translation = word.combinedTranslation ?: "",
                    isAdded = word.learningStatus,
                    imageUrl = word.picture,
                    translationList = mapTranslatedItemToTranslatedItemDomain(word.translations),
                    translationExample = word.contextTranslation,
                    created = word.created,
                    level = word.level,
                    pronunciation = word.pronunciation,
                    groupDate = groupName,
                )
            )
        }
        wordGroupedList
    } ?: wordGroupedList
}

/**
 * Matching is exact and case-sensitive, so only "phrase" yields GLOSSARY and any other value,
 * including "Phrase", gives WORDSET.
 */
fun mapWordItemTypeToDomain(item: WordSetItem) =
    if (item.category == "phrase") {
        WordSetType.GLOSSARY
    } else {
        WordSetType.WORDSET
    }

/**
 * The lowercased constant equals "phrase", so this follows the same rule as
 * mapWordItemTypeToDomain but accepts a nullable stored category, with null giving WORDSET.
 */
fun mapEntityCategoryToDomainType(category: String?) =
    if (category == "PHRASE".lowercase()) {
        WordSetType.GLOSSARY
    } else {
        WordSetType.WORDSET
    }

/**
 * Unlike mapWordSetResponseToDomain, this walks every data entry and concatenates their items in
 * order, so items from all pages land in one list.
 */
fun mapWordsetAllListToDomain(responseItem: WordsetAllSetsResponse): List<WordSetDomain> {
    return if (responseItem.data.isEmpty()) {
        return arrayListOf()
    } else {
        val wordsetDomainlist =
            ArrayList<WordSetDomain>()
        responseItem.data.forEach { responseItemData ->
            responseItemData.items.forEach { item ->
                wordsetDomainlist.add(
                    WordSetDomain(
                        id = item.id,
                        name = item.name ?: "",
                        areaId = item.areaId,
                        areaName = item.areaName ?: "",
                        wordCount = item.countWords,
                        wordCountLearned = item.countWordsLearned,
                        level = item.level,
                        imageUrl = item.picture,
                        wordSetId = item.wordSetId,
                        contentType = item.contentType,
                        categoryItem = item.category?.let { category ->
                            mapWordsetTypeCategory(
                                category
                            )
                        } ?: WordSetCategory.WORD,
                        backgroundColor = item.backgroundColor,
                        cardType = mapWordSetCardType(item.cardType)
                    )
                )
            }
        }
        return wordsetDomainlist
    }
}

/**
 * User-list variant: the name is used as is, and wordSetId and contentType are not passed, so they
 * keep WordSetDomain defaults.
 */
fun mapWordsetAllListUserToDomain(
    responseItem: WordsetAllSetsUserResponse
): List<WordSetDomain> {
    return if (responseItem.data.isEmpty()) {
        return arrayListOf()
    } else {
        val wordsetDomainlist =
            ArrayList<WordSetDomain>()
        responseItem.data.forEach { responseItemData ->
            responseItemData.items.forEach { item ->
                wordsetDomainlist.add(
                    WordSetDomain(
                        id = item.id,
                        name = item.name,
                        areaId = item.areaId,
                        areaName = item.areaName ?: "",
                        wordCount = item.countWords,
                        wordCountLearned = item.countWordsLearned,
                        level = item.level,
                        imageUrl = item.picture,
                        categoryItem = item.category?.let { category ->
                            mapWordsetTypeCategory(
                                category
                            )
                        } ?: WordSetCategory.WORD,
                        backgroundColor = item.backgroundColor,
                        cardType = mapWordSetCardType(item.cardType)
                    )
                )
            }
        }
        return wordsetDomainlist
    }
}

/**
 * Matching is case-sensitive; null or any unrecognised string renders as RECTANGLE.
 */
fun mapWordSetCardType(cardType: String?): WordSetCardType {
    return when (cardType) {
        "smallSquare" -> {
            WordSetCardType.SQUARE_SMALL
        }
        "bigSquare" -> {
            WordSetCardType.SQUARE_BIG
        }
        else -> {
            WordSetCardType.RECTANGLE
        }
    }
}

/**
 * Only the exact string "phrase" maps to PHRASE and every other value maps to WORD.
 */
fun mapWordsetTypeCategory(itemCategory: String): WordSetCategory {
    return when (itemCategory) {
        "phrase" -> {
            WordSetCategory.PHRASE
        }
        else -> {
            WordSetCategory.WORD
        }
    }
}

/**
 * Builds cacheable global entities from every page. The card type and category are stored as raw
 * strings and only converted to enums when read back by mapGlobalEntityToDomain.
 */
fun mapWordsetAllListToGlobalEntity(
    responseItem: WordsetAllSetsResponse
): List<WordSetGlobalEntity> {
    return if (responseItem.data.isEmpty()) {
        return arrayListOf()
    } else {
        val wordsetEntityList =
            ArrayList<WordSetGlobalEntity>()
        responseItem.data.forEach { responseItemData ->
            responseItemData.items.forEach { item ->
                wordsetEntityList.add(
                    WordSetGlobalEntity(
                        networkId = item.id,
                        areaId = item.areaId,
                        areaName = item.areaName,
                        category = item.category,
                        countWords = item.countWords,
                        countWordsLearned = item.countWordsLearned,
                        level = item.level,
                        name = item.name ?: "",
                        picture = item.picture ?: "",
                        contentType = item.contentType,
                        wordSetIdUser = item.wordSetId,
                        backgroundColor = item.backgroundColor,
                        cardType = item.cardType
                    )
                )
            }
        }
        return wordsetEntityList
    }
}

/**
 * Like mapWordSetResponseToDomain, only the first data entry is converted and later entries are
 * dropped.
 */
fun mapWordSetResponseToGlobalEntity(response: WordSetResponseValue): List<WordSetGlobalEntity> {
    return if (response.data.isEmpty()) {
        return emptyList()
    } else {
        response.data[0].items.map { wordsetResponseItem ->
            WordSetGlobalEntity(
                networkId = wordsetResponseItem.id,
                areaId = wordsetResponseItem.areaId,
                areaName = wordsetResponseItem.areaName,
                category = wordsetResponseItem.category,
                countWords = wordsetResponseItem.countWords,
                countWordsLearned = wordsetResponseItem.countWordsLearned,
                level = wordsetResponseItem.level,
                name = wordsetResponseItem.name ?: "",
                picture = wordsetResponseItem.picture ?: "",
                contentType = wordsetResponseItem.contentType,
                wordSetIdUser = wordsetResponseItem.wordSetId,
                backgroundColor = wordsetResponseItem.backgroundColor,
                cardType = wordsetResponseItem.cardType
            )
        }
    }
}

/**
 * Builds one entity list per data entry, each stamped with that entry's chunk.current as its page
 * number, then concatenates them in order. For example, pages of 2 and 3 items give 5 entities,
 * the first 2 carrying the first chunk's page number.
 */
fun mapWordSetResponseToUserEntity(response: WordSetResponseValue): List<WordSetUserEntity> {
    return if (response.data.isEmpty()) {
        return emptyList()
    } else {
        response.data.map {
            it.items.map { item ->
                mapWordSetItemToUserEntity(item = item, pageNumber = it.chunk.current)
            }
        }.reduce { acc, list ->
            val mutableList = acc.toMutableList()
            mutableList.addAll(list)
            return@reduce mutableList
        }
    }
}

/**
 * The stored networkId is the item's wordSetId, not its id, and areaId is always stored as 0.
 */
fun mapWordSetItemToUserEntity(
    item: WordSetItem,
    pageNumber: Int = 0
): WordSetUserEntity {
    return WordSetUserEntity(
        networkId = item.wordSetId,
        areaId = 0L,
        areaName = item.areaName,
        category = item.category,
        countWords = item.countWords,
        countWordsLearned = item.countWordsLearned,
        name = item.name ?: "",
        picture = item.picture,
        source = item.source,
        status = item.status,
        contentType = item.contentType,
        pageNumber = pageNumber,
        backgroundColor = item.backgroundColor,
        cardType = item.cardType
    )
}

/**
 * Converts each stored global set one to one, in list order.
 */
fun mapGlobalEntitiesListToDomain(globalEntities: List<WordSetGlobalEntity>): List<WordSetDomain> {
    return globalEntities.map { globalEntity -> return@map mapGlobalEntityToDomain(globalEntity) }
}

/**
 * Converts each stored user set one to one, in list order.
 */
fun mapUserEntitiesListToDomain(userEntities: List<WordSetUserEntity>): List<WordSetDomain> {
    return userEntities.map { userEntity -> return@map mapUserEntityToDomain(userEntity) }
}

/**
 * The stored category feeds two fields: categoryItem through mapWordsetTypeCategory and type
 * through mapEntityCategoryToDomainType.
 */
fun mapGlobalEntityToDomain(globalEntity: WordSetGlobalEntity): WordSetDomain {
    return WordSetDomain(
        id = globalEntity.networkId,
        areaId = globalEntity.areaId,
        areaName = globalEntity.areaName ?: "",
        wordSetId = globalEntity.wordSetIdUser ?: 0,
        level = globalEntity.level,
        name = globalEntity.name,
        categoryItem = globalEntity.category?.let { category -> mapWordsetTypeCategory(category) }
            ?: WordSetCategory.WORD,
        wordCount = globalEntity.countWords,
        imageUrl = globalEntity.picture,
        type = mapEntityCategoryToDomainType(globalEntity.category),
        contentType = globalEntity.contentType,
        wordCountLearned = globalEntity.countWordsLearned,
        backgroundColor = globalEntity.backgroundColor,
        cardType = mapWordSetCardType(globalEntity.cardType)
    )
}

/**
 * The domain id prefers globalId and falls back to networkId, while wordSetId is always networkId.
 * So globalId 12 with networkId 40 gives id 12 and wordSetId 40, and a null globalId gives 40 for
 * both. Level is always reported as 0.
 */
fun mapUserEntityToDomain(userEntity: WordSetUserEntity): WordSetDomain {
    return WordSetDomain(
        id = userEntity.globalId ?: userEntity.networkId,
        areaId = userEntity.areaId,
        areaName = userEntity.areaName ?: "",
        wordSetId = userEntity.networkId,
        name = userEntity.name,
        categoryItem = userEntity.category?.let { category -> mapWordsetTypeCategory(category) }
            ?: WordSetCategory.WORD,
        wordCount = userEntity.countWords,
        imageUrl = userEntity.picture,
        wordCountLearned = userEntity.countWordsLearned,
        level = 0,
        type = mapEntityCategoryToDomainType(userEntity.category),
        backgroundColor = userEntity.backgroundColor,
        cardType = mapWordSetCardType(userEntity.cardType)
    )
}

/**
 * Creates the user-side row for a global set under the given user network id, marked as LEARNING
 * with source GLOBAL.
 */
fun mapGlobalToUserEntity(
    globalEntity: WordSetGlobalEntity,
    userNetworkId: Long,
    countWords: Int?,
    wordCountLearned: Int?
) =
    WordSetUserEntity(
        networkId = userNetworkId,
        areaId = globalEntity.areaId,
        areaName = globalEntity.areaName,
        name = globalEntity.name,
        countWords = countWords ?: globalEntity.countWords,
        countWordsLearned = wordCountLearned ?: globalEntity.countWordsLearned,
        picture = globalEntity.picture,
        category = globalEntity.category,
        status = WordSetStatus.LEARNING.value,
        source = WordSetSource.GLOBAL.value,
        contentType = globalEntity.contentType,
        backgroundColor = globalEntity.backgroundColor,
        cardType = globalEntity.cardType
    )

/**
 * Turns stored groups back into domain groups, copying each word list into a mutable list.
 */
fun mapWordGroupsWithWordsEntityToDomain(
    groupEntities: List<WordGroupWithWordsEntity>
): List<GroupedWordDomain> {
    return groupEntities.map { groupEntity ->
        GroupedWordDomain(
            groupWordsCount = groupEntity.wordGroupEntity.groupWordsCount,
            groupName = groupEntity.wordGroupEntity.groupName,
            words = mapWordEntitiesValueToDomain(response = groupEntity.listOfWords).toMutableList()
        )
    }
}

/**
 * Copies the word fields as they are, keeping nullable values, except wordValue, which becomes an
 * empty string when null; every entity carries the given group name.
 */
fun mapWordItemsToEntities(
    groupName: String,
    items: List<WordItem>
): List<WordEntity> {
    return items.map { item ->
        WordEntity(
            networkId = item.wordId,
            wordValue = item.wordValue ?: "",
            wordType = item.wordType,
            pronunciation = item.pronunciation,
            progress = item.progress,
            created = item.created,
            learningStatus = item.learningStatus,
            transcription = item.transcription,
            source = item.source,
            level = item.level,
            countWords = item.countWords,
            countWordsLearned = item.countWordsLearned,
            combinedTranslation = item.combinedTranslation,
            picture = item.picture,
            context = item.context,
            contextTranslation = item.contextTranslation,
            category = item.category,
            groupName = groupName,
            repeatable = item.repeatable,
            translationId = item.translationId
        )
    }
}

/**
 * The entity's learningStatus column is filled from item.progress, and
 * mapWordSetWordEntityToDomain reads that same value back as both isAdded and learningProgress.
 */
fun mapWordItemsToWordSetWordEntity(wordSetId: Long, item: WordItem): WordSetWordEntity {
    return WordSetWordEntity(
        networkId = item.wordId,
        wordSetId = wordSetId,
        wordValue = item.wordValue ?: "",
        transcription = item.transcription,
        translationId = item.translationId,
        translation =item.combinedTranslation,
        pronunciation = item.pronunciation,
        picture = item.picture,
        context = item.context,
        contextTranslation = item.contextTranslation,
        learningStatus = item.progress,
        repeatable = item.repeatable,
        level =item.level,
        createdAt = item.created
    )
}

/**
 * A null translation or transcription becomes an empty string, and repeatable is true only when
 * the stored value is exactly 1.
 */
fun mapWordSetWordEntityToDomain(
    entity: WordSetWordEntity
): WordDomain {
    return WordDomain(
        wordId = entity.networkId,
        wordValue = entity.wordValue,
        translation = entity.translation ?: "",
        isAdded = entity.learningStatus,
        imageUrl = entity.picture,
        example = entity.context,
        translationExample = entity.contextTranslation,
        transcription = entity.transcription ?: "",
        learningProgress = mapWordProgress(entity.learningStatus),
        repeatable = entity.repeatable == 1,
        translationId = entity.translationId,
        pronunciation = entity.pronunciation,
    )
}

/**
 * Restores words from stored dictionary entities, mapping the stored progress code through
 * mapWordProgress and treating repeatable as true only when it equals 1.
 */
fun mapWordEntitiesValueToDomain(response: List<WordEntity>): List<WordDomain> {
    return response.map { item ->
        WordDomain(
            wordId = item.networkId,
            wordValue = item.wordValue,
            translation = item.combinedTranslation ?: "",
            isAdded = item.learningStatus,
            imageUrl = item.picture,
            example = item.context,
            translationExample = item.contextTranslation,
            transcription = item.transcription ?: "",
            pronunciation = item.pronunciation,
            learningProgress = mapWordProgress(item.progress),
            repeatable = item.repeatable == 1,
            translationId = item.translationId,
        )
    }
}

/**
 * Checks the code against each enum value in turn and returns the first match. Any code that
 * matches none of the four, including an unexpected one, is treated as NOT_TRAINED.
 */
fun mapWordProgress(progress: Int): WordProgress {
    return when {
        progress == WordProgress.STARTED_TO_TRAIN.value -> WordProgress.STARTED_TO_TRAIN
        progress == WordProgress.HALF_TRAINED.value -> WordProgress.HALF_TRAINED
        progress == WordProgress.ALMOST_TRAINED.value -> WordProgress.ALMOST_TRAINED
        progress == WordProgress.FINISHED_TRAINING.value -> WordProgress.FINISHED_TRAINING
        else -> WordProgress.NOT_TRAINED
    }
}
