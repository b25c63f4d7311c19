/*
 * getJungleContent shows a progress bar and loads the video with subtitles on an io thread. Back
 * on the main thread it hides the bar and opens the view matching the video's type, while a failed
 * load shows an error and finishes. onVideoScreenRotate asks the guide interactor whether the
 * tap-to-word step is still due and picks between the guide and the normal orientation calls.
 * Every subscription goes into one CompositeDisposable, which onDestroy disposes.
 */
package com.quavolio.modules.features.jungle_video.presentation

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.modules.features.jungle.data.response.JungleVideoType
import com.quavolio.modules.features.jungle.domain.IJungleVideoContentInteractor
import com.quavolio.modules.features.jungle_video.presentation.view.JungleVideoMainVIew
import com.quavolio.modules.features.leo_guide.domain.ILeoGuideInteractor
import com.quavolio.modules.features.leo_guide.domain.LeoGuideStep
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Loads the video material and opens the player of its kind (YouTube or TED). While Leo's guide
 * for video still has to be shown, the video screen stays in portrait.
 */
@InjectViewState
class JungleVideoMainPresenter(
    private val videoContentInteractor: IJungleVideoContentInteractor,
    private val leoGuideInteractor: ILeoGuideInteractor
) : MvpPresenter<JungleVideoMainVIew>() {

    private val disposables = CompositeDisposable()

    fun getJungleContent(contentId: Long, isOpenLastViewedTime: Boolean) {
        viewState.setVisibilityProgressBar(true)
        disposables.add(
            videoContentInteractor.getVideoWithSubtitleFromNetwork(contentId, isOpenLastViewedTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ video ->
                    viewState.setVisibilityProgressBar(false)
                    // A video type other than these two opens no player, though the progress bar
                    // is already hidden.
                    when (video.videoType) {
                        JungleVideoType.JUNGLE_VIDEO_NETWORK_YOUTUBE_TYPE -> viewState.showYouTubeView()
                        JungleVideoType.JUNGLE_VIDEO_NETWORK_TED_TYPE -> viewState.showTedVideoFragment()
                    }
                }, { error ->
                    Logger.error(error.message)
                    // The bar is hidden before finishing so the error path leaves no spinner
                    // behind.
                    viewState.setVisibilityProgressBar(false)
                    viewState.showUnknownErrorAndFinish()
                })
        )
    }

    fun onVideoScreenRotate() {
        disposables.add(
            leoGuideInteractor.needShowLeoGuideStage(LeoGuideStep.JUNGLE_VIDEO_TAP_TO_WORD)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isGuideShowing ->
                    if (isGuideShowing) viewState.showLeoGuideVideoScreenOrientation()
                    else viewState.showVideoScreenOrientation()
                }, { error ->
                    Logger.error(error.message)
                    // A failed guide check still gives the screen the normal video orientation.
                    viewState.showVideoScreenOrientation()
                })
        )
    }

    /**
     * A disposed CompositeDisposable also disposes anything added later, so a call arriving after
     * destroy starts no request.
     */
    override fun onDestroy() {
        disposables.dispose()
    }
}
