package com.quavolio.modules.features.jungle_video.presentation

import com.arellomobile.mvp.InjectViewState
import com.quavolio.modules.features.jungle.domain.IJungleVideoContentInteractor
import com.quavolio.modules.features.jungle_video.domain.IJungleVideoPlaybackInteractor

/** A YouTube video, played by its id. */
@InjectViewState
class YouTubePresenter(
    playbackInteractor: IJungleVideoPlaybackInteractor,
    videoContentInteractor: IJungleVideoContentInteractor
) : JungleVideoPlayerPresenter(playbackInteractor, videoContentInteractor)
