package com.quavolio.modules.features.training.data

import com.quavolio.modules.features.training.domain.dto.BaseRecreateStoryPartDomain
import com.quavolio.modules.features.training.domain.dto.RecreateStoryTextPartsCheckedGroupDomain
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * State of a running recreate-story training: the text parts in the user's order, the checked
 * groups, the widest drawn text line and the number of mistakes. Kept in memory; the save*ToDisk
 * calls copy it to disk so a restarted screen can continue.
 */
interface IRecreateStoryTrainingRepository {
    fun selectTextParts(parts: List<BaseRecreateStoryPartDomain>): Completable
    fun getSelectedTextParts(): Maybe<List<BaseRecreateStoryPartDomain>>
    fun clearSelectedTextParts(): Completable
    fun selectCheckedGroupedTextParts(groups: List<RecreateStoryTextPartsCheckedGroupDomain>): Completable
    fun getCheckedGroupedTextParts(): Maybe<List<RecreateStoryTextPartsCheckedGroupDomain>>
    fun clearCheckedGroupedTextParts(): Completable
    fun selectMaxDrawnTextLineWidth(width: Int): Completable
    fun getMaxDrawnTextLineWidth(): Maybe<Int>
    fun selectNumMistake(numMistake: Int): Completable
    fun saveCurrentSelectedPartsToDisk(): Completable
    fun saveCurrentGroupedCheckedTextPartsToDisk(): Completable
    fun saveNumMistakeToDisk(): Completable
}
