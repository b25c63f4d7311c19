/*
 * Lists the calls JungleTranslateDialogPresenter makes. Each returns a Single, so one call yields
 * one state, or one LearningMaterialStatus for the save. The presenter follows each of the two
 * MarkedAsLoading calls with getWordTranslate or getPhraseTranslate for the same id and position.
 */
package com.quavolio.modules.features.jungle_translate_dialog.domain

import com.quavolio.modules.features.jungle.presentation.dto.LearningMaterialStatus
import com.quavolio.modules.features.jungle_translate_dialog.presentation.dto.JungleTranslateState
import io.reactivex.Single

/**
 * Translation of the tapped word, phrase or sentence and adding it to the dictionary.
 */
interface IJungleTranslateInteractor {
    fun getCurrentSelectedPhraseOrSingleWordTranslate(): Single<JungleTranslateState>
    fun getCurrentPhraseOrSentenceSelectionAndTranslationWithMarkedWordAsLoading(wordId: Long, wordPositionInSentence: Int): Single<JungleTranslateState>
    fun getCurrentSentenceSelectionAndTranslationWithMarkedPhraseAsLoading(phraseId: Long, firstWordPositionInSentence: Int): Single<JungleTranslateState>
    /**
     * Returns the narrower Sentence type; the presenter widens it with map to fit its
     * JungleTranslateState pipeline.
     */
    fun getFullSentenceTranslateState(): Single<JungleTranslateState.Sentence>
    fun getWordTranslate(wordId: Long, wordPositionInSentence: Int): Single<JungleTranslateState>
    fun getPhraseTranslate(phraseId: Long, firstWordPositionInSentence: Int): Single<JungleTranslateState.Phrase>
    fun saveSelectedTranslateToJungle(translatedType: TranslatedTextPartType, contentId: Long): Single<LearningMaterialStatus>
    fun updateSelectedTranslate(selectedItemId: Long?, translatedType: TranslatedTextPartType): Single<JungleTranslateState>
    fun updateUserTranslateValue(userTranslateValue: String, translatedType: TranslatedTextPartType): Single<JungleTranslateState>
    fun clearUserTranslate(): Single<JungleTranslateState>
}

