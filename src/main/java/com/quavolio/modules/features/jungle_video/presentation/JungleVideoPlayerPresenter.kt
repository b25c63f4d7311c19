package com.quavolio.modules.features.jungle_video.presentation

import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.modules.features.jungle.domain.IJungleVideoContentInteractor
import com.quavolio.modules.features.jungle.domain.dto.JungleVideoWithSubtitleDomain
import com.quavolio.modules.features.jungle_text.domain.dto.JungleBookPageDomain.TextPart
import com.quavolio.modules.features.jungle_video.domain.IJungleVideoPlaybackInteractor
import com.quavolio.modules.features.jungle_video.presentation.view.JungleVideoPlayerView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Plays the loaded video material from its last saved moment and keeps the subtitle line in step
 * with the player; the end of the video marks the material learned and opens the finish screen.
 */
open class JungleVideoPlayerPresenter(
    private val playbackInteractor: IJungleVideoPlaybackInteractor,
    private val videoContentInteractor: IJungleVideoContentInteractor
) : MvpPresenter<JungleVideoPlayerView>() {

    private val disposables = CompositeDisposable()

    /**
     * Arrows whose seek is still to come: a position polled meanwhile is the old line's, and would take the cached
     * model back before the arrow reads where its line starts (that read waits for the model's database write).
     */
    private var pendingSeeks = 0

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        disposables.add(
            playbackInteractor.getSubjectJungleModelUpdate()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showCurrentSubtitle(it) }, { Logger.error(it.message) })
        )
        subscribe(playbackInteractor.getJungleSubtitleContent()) { video ->
            viewState.startVideo(video)
            showCurrentSubtitle(video)
        }
    }

    /** The player's position, reported while it plays. */
    fun onPlayerPositionChanged(positionMillis: Long) {
        if (pendingSeeks > 0) return
        subscribe(playbackInteractor.checkAndGetNextSubtitle(positionMillis)) { }
    }

    fun onPreviousSubtitleClick() {
        pendingSeeks++
        subscribe(playbackInteractor.getPreviousSubtitle().map(::currentSubtitleStart)
            .observeOn(AndroidSchedulers.mainThread()).doOnError { pendingSeeks-- }) { pendingSeeks--; it.forEach(viewState::seekTo) }
    }

    fun onNextSubtitleClick() {
        pendingSeeks++
        subscribe(playbackInteractor.getNextSubtitle().map(::currentSubtitleStart)
            .observeOn(AndroidSchedulers.mainThread()).doOnError { pendingSeeks-- }) { pendingSeeks--; it.forEach(viewState::seekTo) }
    }

    /** The moment reached is kept, so the material opens there next time. */
    fun onPlayerPaused(positionMillis: Long) {
        subscribe(playbackInteractor.saveCurrentTimeLine(positionMillis)) { }
    }

    /** The word of the subtitle line is selected for the translate dialog, which then opens. */
    fun onWordClick(sentenceId: Long, wordId: Long, wordPositionInSentence: Int) {
        subscribe(playbackInteractor.selectWord(false, sentenceId, wordId, wordPositionInSentence)) { viewState.openTranslateDialog() }
    }

    /** The line is drawn again once a translation is closed, with a word just added shown as added. */
    fun onTranslateClosed() {
        subscribe(playbackInteractor.updateBackliteSubtitle()) { }
    }

    fun onVideoEnded() {
        subscribe(videoContentInteractor.setVideoLearnedIfUnlearned()) { viewState.showVideoFinish() }
    }

    /** Where the chosen subtitle starts, read before the main thread seeks. */
    private fun currentSubtitleStart(video: JungleVideoWithSubtitleDomain) = listOfNotNull(video.getCurrentSubtitle()?.timeStart)

    private fun showCurrentSubtitle(video: JungleVideoWithSubtitleDomain) {
        val subtitle = video.getCurrentSubtitle()
        val line = video.listPhrases.filterIsInstance<TextPart.Sentence>().firstOrNull { it.sentenceId == subtitle?.id }
        viewState.showSubtitle(subtitle?.text.orEmpty(), line, video.addedWords.toSet())
    }

    private fun <T : Any> subscribe(single: Single<T>, onSuccess: (T) -> Unit) {
        disposables.add(
            // One thread, so the position poll and the arrows change the cached model one after another (the rest of a
            // chain may go on on the database's thread, after its write).
            single.subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess) { error ->
                    Logger.error(error.message)
                    viewState.showUnknownError()
                }
        )
    }

    override fun onDestroy() {
        disposables.dispose()
    }
}
