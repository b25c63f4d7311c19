/*
 * Moves the current subtitle of a cached video-with-subtitles model and tells observers about it.
 * Each operation reads the model from the content interactor, changes it (by player timestamp, or
 * one step back or forward), and writes it back to the cache. Some paths then emit the saved model
 * on a PublishSubject. Word and phrase selection first clear all translate selections, then select
 * the containing sentence, then the word or phrase, and emit true once the repository calls
 * complete.
 */
package com.quavolio.modules.features.jungle_video.domain

import com.quavolio.modules.features.jungle.domain.IJungleVideoContentInteractor
import com.quavolio.modules.features.jungle.domain.dto.JungleVideoWithSubtitleDomain
import com.quavolio.modules.features.jungle_text.domain.dto.JungleBookPageDomain.TextPart
import com.quavolio.modules.features.jungle_text.domain.dto.JungleBookPageDomain.TextPart.Sentence.Part.TextItem
import com.quavolio.modules.features.jungle_translate_dialog.data.IJungleTranslateRepository
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class JungleVideoPlaybackInteractor(var jungleInteractor: IJungleVideoContentInteractor,
                                    var translateRepository: IJungleTranslateRepository
) : IJungleVideoPlaybackInteractor {
    /**
     * Being a PublishSubject, it replays nothing, so a subscriber gets only models emitted after
     * it subscribed; every emission goes through onSubtitleShouldUpdated.
     */
    var source : PublishSubject<JungleVideoWithSubtitleDomain> = PublishSubject.create()

    override fun getSubjectJungleModelUpdate(): PublishSubject<JungleVideoWithSubtitleDomain> {
        return source
    }

    override fun getSubtitleByTimeLine(timeStamp: Long): Single<JungleVideoWithSubtitleDomain> {
        // Saves the subtitle for this timestamp back to the cache but does not emit on source, so
        // observers are not told of the change.
        return jungleInteractor.getCacheVideoWithSubtitle().map { it.setSubtitleByTimeStamp(timeStamp); it } .flatMap { jungleInteractor.updateCacheVideoWithSubtitle(it) }
    }

    override fun updateBackliteSubtitle(): Single<JungleVideoWithSubtitleDomain> {
        // Writes the unchanged cached model back and emits it, letting observers redraw the
        // highlight without moving the subtitle.
        return getJungleSubtitleContent().flatMap { updateSubtitleAndPublishNew(it) }
    }

    override fun saveCurrentTimeLine(timeLine: Long): Single<JungleVideoWithSubtitleDomain> {
        return jungleInteractor.getCacheVideoWithSubtitle().map { it.setSubtitleByTimeStamp(timeLine); it } .flatMap { jungleInteractor.updateCacheVideoWithSubtitle(it) }
    }

    override fun getJungleSubtitleContent(): Single<JungleVideoWithSubtitleDomain> {
        return jungleInteractor.getCacheVideoWithSubtitle()
    }

    // Republishes when the player time leaves the current subtitle (or on the first subtitle).
    override fun checkAndGetNextSubtitle(currentPlayerTiming: Long): Single<JungleVideoWithSubtitleDomain> {
        return jungleInteractor.getCacheVideoWithSubtitle().flatMap { jungleVideoModelDomain ->
            jungleVideoModelDomain.getCurrentSubtitle()?.let {
                // While on the first subtitle, every call whose timing is inside it publishes
                // again; for a subtitle spanning 1000 to 3000, a timing of 2000 at index 0
                // publishes, while the same timing at index 2 falls through to the final branch.
                if (jungleVideoModelDomain.currentSubtitleIndex == 0
                        && currentPlayerTiming >= it.timeStart
                        && currentPlayerTiming < it.timeEnd) {
                    updateModelAndPublishNew(jungleVideoModelDomain, currentPlayerTiming)
                } else if (currentPlayerTiming < it.timeStart
                        || currentPlayerTiming >= it.timeEnd) {
                    updateModelAndPublishNew(jungleVideoModelDomain, currentPlayerTiming)
                } else {
                    Single.just(jungleVideoModelDomain)
                }
            }!!
        }
    }

    private fun updateModelAndPublishNew(jungleVideoModelDomain: JungleVideoWithSubtitleDomain, currentPlayerTiming: Long): Single<JungleVideoWithSubtitleDomain> {
        // The cache write finishes before the emission, so a subscriber that rereads the cache
        // sees the new subtitle.
        return jungleInteractor.updateCacheVideoWithSubtitle(jungleVideoModelDomain.setSubtitleByTimeStamp(currentPlayerTiming)).map { onSubtitleShouldUpdated(it) }
    }

    private fun updateSubtitleAndPublishNew(jungleVideoModelDomain: JungleVideoWithSubtitleDomain): Single<JungleVideoWithSubtitleDomain> {
        return jungleInteractor.updateCacheVideoWithSubtitle(jungleVideoModelDomain).map { onSubtitleShouldUpdated(it) }
    }

    private fun onSubtitleShouldUpdated(jungleModel: JungleVideoWithSubtitleDomain): JungleVideoWithSubtitleDomain {
        source.onNext(jungleModel)
        return jungleModel
    }

    override fun selectPhrase(isTitle: Boolean, sentenceId: Long, phraseId: Long, firstWordPositionInSentence: Int): Single<Boolean> {
        // andThen makes the clearing complete before the cache is read, so earlier selections are
        // gone before new ones are made.
        return translateRepository.clearAllSelections()
                .andThen(jungleInteractor.getCacheVideoWithSubtitle()).flatMap { jungleModel ->
                    findAndSelectSentenceForTranslate(isTitle, jungleModel, sentenceId).map {
                        // A throw from findPhraseItem here turns the Single into an error, so
                        // selectPhraseForTranslate is not called.
                        findPhraseItem(it, phraseId, firstWordPositionInSentence, sentenceId)
                    }
                        .flatMap { translateRepository.selectPhraseForTranslate(it).andThen(Single.just<Boolean>(true)) }
                }
    }

    private fun findAndSelectSentenceForTranslate(
            isTitle: Boolean,
            jungleModel: JungleVideoWithSubtitleDomain,
            sentenceId: Long
    ): Single<TextPart.Sentence> {
        // fromCallable defers the lookup, so a missing sentence fails this Single instead of
        // throwing while the chain is built.
        val sentence = Single.fromCallable { findSentenceWithId(jungleModel.listPhrases, sentenceId) }
        return sentence.flatMap {
            // The sentence is selected in the repository before the caller goes on to select the
            // word or phrase inside it.
            translateRepository.selectSentenceForTranslate(it).andThen(Single.just(it))
        }
    }

    private fun findSentenceWithId(textParts: List<TextPart>, sentenceId: Long): TextPart.Sentence {
        // find returns null when no sentence has this id, and the cast to the non-null type then
        // throws.
        return textParts.find {
            it is TextPart.Sentence && it.sentenceId == sentenceId
        } as TextPart.Sentence
    }

    override fun selectWord(isTitle: Boolean, sentenceId: Long, wordId: Long, wordPositionInSentence: Int): Single<Boolean> {
        return translateRepository.clearAllSelections()
                .andThen(jungleInteractor.getCacheVideoWithSubtitle()).flatMap { jungleModel ->
                    findAndSelectSentenceForTranslate(isTitle, jungleModel, sentenceId).map {
                        findWordItem(it, wordId, wordPositionInSentence, sentenceId)
                    }
                        .flatMap { translateRepository.selectWordForTranslate(it).andThen(Single.just<Boolean>(true))
                        }
                }
    }

    private fun findWordItem(sentence: TextPart.Sentence, wordId: Long, wordPositionInSentence: Int, sentenceId: Long): TextItem.Word {
        val sentenceItem = sentence.items.find {
            // Both id and position must match, so the same word appearing twice in a sentence is
            // told apart by its position.
            it is TextItem.Word && it.wordId == wordId && it.positionInsideSentence == wordPositionInSentence
        } as TextItem.Word?
        if (sentenceItem == null) throw RuntimeException("Incorrect word for selection: wordId=$wordId, sentnceId=$sentenceId")
        return sentenceItem
    }

    private fun findPhraseItem(sentence: TextPart.Sentence, phraseId: Long, firstWordPositionInSentence: Int, sentenceId: Long): TextPart.Sentence.Part.Phrase {
        val sentenceItem = sentence.items.find {
            // A phrase is identified by its id together with the position of its first word in the
            // sentence.
            it is TextPart.Sentence.Part.Phrase && it.phraseId == phraseId && it.positionInsideSentence == firstWordPositionInSentence
        } as TextPart.Sentence.Part.Phrase?
        if (sentenceItem == null) throw RuntimeException("Incorrect phrase for selection: phraseid=$phraseId, sentnceId=$sentenceId")
        return sentenceItem
    }

    override fun getPreviousSubtitle(): Single<JungleVideoWithSubtitleDomain> {
        return jungleInteractor.getCacheVideoWithSubtitle()
                .map { it.setPreviousSubtitle(); it }
                .flatMap { updateSubtitleAndPublishNew(it) }
    }

    override fun getNextSubtitle(): Single<JungleVideoWithSubtitleDomain> {
        return jungleInteractor.getCacheVideoWithSubtitle()
                .map { it.setNextSubtitle(); it }
                .flatMap { updateSubtitleAndPublishNew(it) }
    }

}
