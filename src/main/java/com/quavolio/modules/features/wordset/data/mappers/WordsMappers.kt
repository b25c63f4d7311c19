/*
 * Converts word-search and word-state network responses into domain objects, and turns search
 * domain objects into presentation values. The three search overloads build the same translation
 * list and pass it to filterTranslateResultsIfTooMany, which shrinks the list in place to at most
 * three entries. The overload taking a GetFileResult only chooses the sound URL, then delegates to
 * one of the other two. mapperTranslatedWordsDomainTo turns a domain result into a display value:
 * it can append one empty user-translation slot, computes vote percentages against the total and
 * sorts by votes. The remaining functions map add-translate and change-state responses item by
 * item.
 */
package com.quavolio.modules.features.wordset.data.mappers

import com.quavolio.android.clean.data.network.response.WordTranslateResponse
import com.quavolio.android.clean.models.GetFileResult
import com.quavolio.modules.core.mapper.filterContextEmptyValue
import com.quavolio.modules.core.mapper.filterStubImageUrl
import com.quavolio.modules.features.wordset.data.NewWords
import com.quavolio.modules.features.wordset.data.WordAddTranslateStateResponse
import com.quavolio.modules.features.wordset.data.WordChangeStateResponse
import com.quavolio.modules.features.wordset.data.WordSearchTranslateResponse
import com.quavolio.modules.features.wordset.domain.dto.AddedWordDomain
import com.quavolio.modules.features.wordset.domain.dto.UpdateWordItemDomain
import com.quavolio.modules.features.wordset.domain.dto.WordAddedTranslateDomain
import com.quavolio.modules.features.wordset.domain.dto.WordsChangeStateDomain
import com.quavolio.modules.features.wordset.domain.dto.WordsSearchResultDomain
import com.quavolio.modules.features.wordset.domain.dto.WordsTranslateValueDomain
import com.quavolio.modules.features.wordset.presentation.dto.WordsSearchResultValue
import com.quavolio.modules.features.wordset.presentation.dto.WordsTranslateValue

/**
 * Here the sound URL comes from the response. previouslySelected counts as added only when it
 * equals 1; any other value maps to false.
 */
fun mapperTranslatedWordsFromWordsTranslateItemToDomain(responseSearch: WordSearchTranslateResponse): WordsSearchResultDomain {
  val mappedListTranslate =
    if (responseSearch.translateValueList.isNotEmpty()) responseSearch.translateValueList.map { translateValue ->
      WordsTranslateValueDomain(
        translateValue.id,
        translateValue.isUserTranslate,
        translateValue.picture,
        translateValue.value,
        translateValue.votes,
        translatePreviouslyAdded = translateValue.previouslySelected == 1,
        wordContext = translateValue.wordContext,
        wordContextTranslate = translateValue.wordContextTranslate
      )
    }.toMutableList()
    else mutableListOf()

  // This must run on the mutable copy before the result is built, because it removes elements in
  // place.
  filterTranslateResultsIfTooMany(mappedListTranslate)

  return WordsSearchResultDomain(
    id = responseSearch.id,
    invertTranslate = responseSearch.invertTranslate,
    soundUrl = responseSearch.soundUrl,
    listTranslateValue = mappedListTranslate
  )
}

/**
 * The downloaded file's absolute path becomes the sound URL only on Success. Any other result
 * falls back to the response's own soundUrl.
 */
fun mapperTranslatedWordsFromWordsTranslateItemToDomain(
  responseSearch: WordSearchTranslateResponse,
  soundFile: GetFileResult
): WordsSearchResultDomain {
  return if (soundFile is GetFileResult.Success) {
    mapperTranslatedWordsFromWordsTranslateItemToDomain(
      responseSearch,
      soundFile.file.absolutePath
    )
  } else {
    mapperTranslatedWordsFromWordsTranslateItemToDomain(responseSearch)
  }
}

/**
 * The mapping matches the one-argument overload, except that the given soundUrl replaces the
 * response's URL.
 */
fun mapperTranslatedWordsFromWordsTranslateItemToDomain(
  responseSearch: WordSearchTranslateResponse,
  soundUrl: String
): WordsSearchResultDomain {
  val mappedListTranslate =
    if (responseSearch.translateValueList.isNotEmpty()) responseSearch.translateValueList.map { translateValue ->
      WordsTranslateValueDomain(
        translateValue.id,
        translateValue.isUserTranslate,
        translateValue.picture,
        translateValue.value,
        translateValue.votes,
        translatePreviouslyAdded = translateValue.previouslySelected == 1,
        wordContext = translateValue.wordContext,
        wordContextTranslate = translateValue.wordContextTranslate
      )
    }.toMutableList()
    else mutableListOf()

  filterTranslateResultsIfTooMany(mappedListTranslate)
  return WordsSearchResultDomain(
    id = responseSearch.id,
    invertTranslate = responseSearch.invertTranslate,
    soundUrl = soundUrl,
    listTranslateValue = mappedListTranslate
  )
}

/**
 * A null translate leaves the list null, so the !! below throws NullPointerException. A missing
 * userSelectedTranslate becomes 0 and a null value becomes an empty string.
 */
fun mapperTranslatedWordsFromWordsTranslateResponseToDomain(wordTranslateResponse: WordTranslateResponse): WordsSearchResultDomain {
  val listTranslateValuesDomain = wordTranslateResponse.translate
    ?.map { item ->
      WordsTranslateValueDomain(
        id = item.id,
        isUserTranslate = item.userSelectedTranslate ?: 0,
        picture = item.picUrl,
        translateValue = item.value.orEmpty(),
        votes = item.votes
      )
    }
    ?.toMutableList()
    ?.also { filterTranslateResultsIfTooMany(it) }

  return WordsSearchResultDomain(
    id = wordTranslateResponse.wordId.toLong(),
    listTranslateValue = listTranslateValuesDomain!!
  )
}

fun mapperTranslatedWordsDomainTo(
  wordTranslateListDomain: WordsSearchResultDomain,
  wordsValue: String,
  addNewUserTranslate: Boolean = false
): WordsSearchResultValue {
  val resultList: MutableList<WordsTranslateValue> = mutableListOf()
  // Total of all domain votes. For example, votes 6, 3 and 1 give 10. The optional empty slot
  // added later has 0 votes, so it never changes this total.
  val countVotes = wordTranslateListDomain.listTranslateValue.map { wordTranslateValueDomain ->
    wordTranslateValueDomain.votes
  }.sum()

  val listValueTranslate =
    wordTranslateListDomain.listTranslateValue.map { wordTranslateValueDomain ->
      WordsTranslateValue(
        id = wordTranslateValueDomain.id,
        isUserTranslate = wordTranslateValueDomain.isUserTranslate,
        newUserAddedTranslate = wordTranslateValueDomain.newUserAddedTranslate,
        picture = wordTranslateValueDomain.picture.filterStubImageUrl(),
        translateValue = wordTranslateValueDomain.translateValue,
        isSelected = wordTranslateValueDomain.isSelected,
        votes = wordTranslateValueDomain.votes,
        userVotes = wordTranslateValueDomain.votes,
        translatePreviouslyAdded = wordTranslateValueDomain.translatePreviouslyAdded,
        wordContext = wordTranslateValueDomain.wordContext.filterContextEmptyValue(),
        wordContextTranslate = wordTranslateValueDomain.wordContextTranslate.filterContextEmptyValue()
      )
    }
  resultList.addAll(listValueTranslate)

  // The empty slot is appended only when addNewUserTranslate is true and no domain item already
  // has newUserAddedTranslate == true. So this step adds at most one such slot.
  if (addNewUserTranslate) {
    val selectAddNewUserTranslateItem =
      wordTranslateListDomain.listTranslateValue.firstOrNull { wordTranslateValueDomain ->
        wordTranslateValueDomain.newUserAddedTranslate == true
      }

    if (selectAddNewUserTranslateItem == null) {
      resultList.add(
        WordsTranslateValue(
          id = null,
          isUserTranslate = 1,
          newUserAddedTranslate = true,
          picture = null,
          translateValue = null,
          isSelected = false,
          votes = 0
        )
      )
    }
  }

  // Every item, the empty slot included, gets its percentage from the same total before sorting.
  resultList.forEach { wordTranslateValue ->
    wordTranslateValue.countVotesPercent(countVotes)
  }

  // sortedByDescending is stable, so items with equal votes keep their mapped order. The zero-vote
  // slot lands after every item with positive votes.
  return WordsSearchResultValue(
    id = wordTranslateListDomain.id,
    invertTranslate = wordTranslateListDomain.invertTranslate,
    soundUrl = wordTranslateListDomain.soundUrl,
    value = wordsValue,
    listTranslateValue = resultList.sortedByDescending { it.votes },
    countVotes = countVotes
  )
}

fun mapWordAddTranslateStateResponseToDomain(response: WordAddTranslateStateResponse): WordAddedTranslateDomain {
  // An empty data list yields a domain object holding a new empty mutable list.
  return if (response.data.isNotEmpty()) {
    val list = response.data.map { word -> mapToAddedWord(word.addedWord) }
    WordAddedTranslateDomain(list)
  } else {
    WordAddedTranslateDomain(mutableListOf())
  }
}

/**
 * A null combinedTranslation or transcription becomes an empty string. pronunciation and
 * learningStatus pass through unchanged.
 */
fun mapToAddedWord(word: NewWords): AddedWordDomain {
  return AddedWordDomain(
    wordId = word.wordId,
    value = word.value,
    translate = word.combinedTranslation.orEmpty(),
    transcription = word.transcription.orEmpty(),
    pronunciation = word.pronunciation,
    learningState = word.learningStatus
  )
}

/**
 * Only wordId and word are kept from each item, in response order.
 */
fun mapResponseToWordsChangeStateDomain(response: WordChangeStateResponse) =
  WordsChangeStateDomain(
    response.data
      .map { item ->
        UpdateWordItemDomain(
          wordId = item.wordId,
          word = item.word
        )
      })

/**
 * This limit is shared by all three search overloads and by the WordTranslateResponse mapper.
 */
private const val MAX_TRANSLATES_COUNT_FOR_SEARCH_RESULT = 3

// Drops the last translations that are neither previously added nor user ones, then trims from the start
private fun filterTranslateResultsIfTooMany(translates: MutableList<WordsTranslateValueDomain>) {
  // Lists of three or fewer entries, empty ones included, are left untouched.
  if (translates.size <= MAX_TRANSLATES_COUNT_FOR_SEARCH_RESULT) {
    return
  }

  // Each pass removes the last ordinary entry until the size reaches 3 or no ordinary entry
  // remains. Example: in five entries where only the first is a user translation, the passes
  // remove index 4, then index 3, leaving three entries.
  do {
    val indexToDrop = translates.indexOfLast {
      !it.translatePreviouslyAdded && it.isUserTranslate != 1
    }

    indexToDrop
      .takeIf { it != -1 }
      ?.let(translates::removeAt)
  } while (indexToDrop != -1 && translates.size > MAX_TRANSLATES_COUNT_FOR_SEARCH_RESULT)

  // This loop only does work when protected entries alone exceed the limit. Removing from index 0
  // keeps the last three. Example: with five user translations, the do-while removes nothing, and
  // this loop drops the first two.
  while (translates.size > MAX_TRANSLATES_COUNT_FOR_SEARCH_RESULT) {
    translates.removeAt(0)
  }
}
