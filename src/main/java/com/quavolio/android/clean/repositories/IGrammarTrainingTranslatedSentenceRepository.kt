package com.quavolio.android.clean.repositories

import com.quavolio.android.clean.models.grammar_training.GrammarTrainingTranslatedSentenceModel
import io.reactivex.Completable
import io.reactivex.Single

interface IGrammarTrainingTranslatedSentenceRepository {
    /** The answered sentences in answer order. */
    val allTranslatedSentences: Single<List<GrammarTrainingTranslatedSentenceModel>>
    /** Fails when no sentence is selected. */
    val selectedTranslatedSentence: Single<GrammarTrainingTranslatedSentenceModel>
    fun addLastTranslatedSentence(sentence: GrammarTrainingTranslatedSentenceModel): Completable
    /** Replaces the last answer when it is for the same sentence, else adds the answer. */
    fun replaceLastOrAddTranslatedSentence(sentence: GrammarTrainingTranslatedSentenceModel): Completable
    fun removeAllTranslatedSentences(): Completable
    fun selectTranslatedSentence(sentence: GrammarTrainingTranslatedSentenceModel): Completable
}
