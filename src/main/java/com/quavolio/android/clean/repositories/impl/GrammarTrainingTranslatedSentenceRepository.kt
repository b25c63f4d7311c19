/*
 * Keeps the sentences translated in a grammar training as an ordered list in a local source, plus
 * one selected sentence. Every change reads the whole list and writes back a new one.
 */
package com.quavolio.android.clean.repositories.impl

import com.quavolio.android.clean.data.memory.IGrammarTrainingTranslatedSentenceLocalSource
import com.quavolio.android.clean.models.grammar_training.GrammarTrainingTranslatedSentenceModel
import com.quavolio.android.clean.repositories.IGrammarTrainingTranslatedSentenceRepository
import io.reactivex.Completable
import io.reactivex.Single

class GrammarTrainingTranslatedSentenceRepository(
        private val sentenceLocalSource: IGrammarTrainingTranslatedSentenceLocalSource
) : IGrammarTrainingTranslatedSentenceRepository {

    /**
     * The getter builds a new Single on each access.
     */
    override val allTranslatedSentences: Single<List<GrammarTrainingTranslatedSentenceModel>>
        get() = sentenceLocalSource.getSentences()

    /**
     * An unset selection becomes a NoSuchElementException error, since a Single cannot complete
     * empty.
     */
    override val selectedTranslatedSentence: Single<GrammarTrainingTranslatedSentenceModel>
        get() = sentenceLocalSource.getSelectedSentence()
                .switchIfEmpty(Single.error(NoSuchElementException("No translated sentence selected")))

    override fun addLastTranslatedSentence(sentence: GrammarTrainingTranslatedSentenceModel): Completable =
            sentenceLocalSource.getSentences().flatMapCompletable { sentenceLocalSource.putSentences(it + sentence) }

    /**
     * Only the last entry is compared, by sentence id. Example: [A(1), B(2)] plus a sentence with
     * id 2 gives [A, new], and with id 3 gives [A, B, new]. An empty list gives [new].
     */
    override fun replaceLastOrAddTranslatedSentence(sentence: GrammarTrainingTranslatedSentenceModel): Completable =
            sentenceLocalSource.getSentences().flatMapCompletable { sentences ->
                val last = sentences.lastOrNull()
                sentenceLocalSource.putSentences(
                        if (last != null && last.currentSentence.id == sentence.currentSentence.id) sentences.dropLast(1) + sentence
                        else sentences + sentence)
            }

    /**
     * Clears the list by writing an empty one.
     */
    override fun removeAllTranslatedSentences(): Completable = sentenceLocalSource.putSentences(emptyList())

    override fun selectTranslatedSentence(sentence: GrammarTrainingTranslatedSentenceModel): Completable =
            sentenceLocalSource.selectSentence(sentence)
}
