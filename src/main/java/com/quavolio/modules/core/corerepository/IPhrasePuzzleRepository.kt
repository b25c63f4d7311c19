/*
 * Phrase puzzle contract holding three selected things: training phrases, trained phrases with XP
 * info, and training state. Each is set, read as a Maybe, and cleared, and phrases and state also
 * have a save-to-disk call.
 */
package com.quavolio.modules.core.corerepository

import com.quavolio.modules.features.phrazepuzzle.domain.dto.PhrasePuzzlePhraseDomain
import com.quavolio.modules.features.phrazepuzzle.domain.dto.PhrasePuzzleTrainedPhrasesWithXpInfoDomain
import com.quavolio.modules.features.phrazepuzzle.domain.dto.PhrasePuzzleTrainingStateDomain
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface IPhrasePuzzleRepository {
    fun getNewTrainingPhrases(): Single<List<PhrasePuzzlePhraseDomain>>
    /**
     * Maybe allows an empty result when no phrases are selected.
     */
    fun getSelectedTrainingPhrases(): Maybe<List<PhrasePuzzlePhraseDomain>>
    /**
     * The boolean picks which phrases to return.
     */
    fun getSelectedTrainingPhrasesByLearnedCorrectParam(isLearnedCorrect: Boolean): Maybe<List<PhrasePuzzlePhraseDomain>>
    fun saveSelectedTrainingPhrasesToDisk(): Completable
    fun clearSelectedPhrases(): Completable
    fun setTrainingPhrasesAsSelected(phrases: List<PhrasePuzzlePhraseDomain>): Completable
    /**
     * The only call here that returns a Single. It yields the trained phrases with XP info.
     */
    fun saveCurrentTrainingPhrasesWithUpdateSelectedWithXpInfo(): Single<PhrasePuzzleTrainedPhrasesWithXpInfoDomain>
    fun saveCurrentTrainingPhrasesLater(): Completable
    fun getSelectedTrainedPhrasesWithXpInfo(): Maybe<PhrasePuzzleTrainedPhrasesWithXpInfoDomain>
    fun setSelectedTrainedPhrasesWithXpInfo(phrasesWithXpInfo: PhrasePuzzleTrainedPhrasesWithXpInfoDomain): Completable
    fun clearSelectedTrainedPhrasesWithXpInfo(): Completable
    fun setTrainingStateAsSelected(state: PhrasePuzzleTrainingStateDomain): Completable
    /**
     * Maybe allows completing with no state when none is selected.
     */
    fun getSelectedTrainingState(): Maybe<PhrasePuzzleTrainingStateDomain>
    fun saveSelectedTrainingStateToDisk(): Completable
    fun clearSelectedTrainingState(): Completable
}
