/*
 * Supplies the grammar info screen with the selected translated sentence, the selected rule's
 * title, word translations and the sentence's sound file. getSelectedSentence zips the two
 * selections, so a failure in either fails the result, and getSoundFileForSelectedSentence reuses
 * a file the selected sentence already holds before fetching one. None of these methods applies
 * schedulers itself, so threading is left to the caller.
 */
package com.quavolio.android.clean.domain.interactors.impl

import com.quavolio.android.clean.data.network.response.WordTranslateResponse
import com.quavolio.android.clean.domain.interactors.IGrammarInfoInteractor
import com.quavolio.android.clean.models.GetFileResult
import com.quavolio.android.clean.models.grammar_training.GrammarTrainingTranslatedSentenceModel
import com.quavolio.android.clean.repositories.IFileRepository
import com.quavolio.android.clean.repositories.IGrammarRulesRepository
import com.quavolio.android.clean.repositories.IGrammarTrainingTranslatedSentenceRepository
import com.quavolio.android.clean.repositories.ITranslateRepository
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.io.File
import kotlin.Pair

class GrammarInfoInteractor(
        val translateRepository: ITranslateRepository,
        val rulesRepository: IGrammarRulesRepository,
        val fileRepository: IFileRepository,
        val trainingRepository: IGrammarTrainingTranslatedSentenceRepository
) : IGrammarInfoInteractor {
    override fun getSelectedSentence(): Single<Pair<GrammarTrainingTranslatedSentenceModel, String>> {

        val selectedSentence = trainingRepository
                .selectedTranslatedSentence


        // Fails if no rule is selected for learning
        val selectedRule = rulesRepository
                .getSelectedForLearn()
                .switchIfEmpty(Single.error(RuntimeException("Rule not selected")))
                .map { it.title }

        // zip waits for both values and pairs them, and fails as soon as either source fails.
        return Single.zip(selectedSentence, selectedRule,
                BiFunction { sentence: GrammarTrainingTranslatedSentenceModel, rule: String -> Pair(sentence, rule) })
    }

    override fun getTranslate(word: String): Single<WordTranslateResponse> = translateRepository.getTranslate(word)

    override fun getSoundFileForSelectedSentence(): Single<File>
            = trainingRepository.selectedTranslatedSentence
            .flatMap {
                // A Success result already carries the file, so only other results trigger a fetch
                // by the sentence's soundUrl.
                if (it.soundFile is GetFileResult.Success) {
                    Single.just(it.soundFile.file)
                } else {
                    fileRepository.getFileAsyncOrError(it.currentSentence.soundUrl)
                }
            }
}
