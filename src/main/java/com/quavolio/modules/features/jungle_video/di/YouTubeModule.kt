/*
 * Says how the video feature's interactors and presenters are made from repositories and a guide
 * interactor supplied from outside this module. JungleVideoContentInteractor is the base. It feeds
 * the main presenter and the playback interactor, and it also goes, next to the playback
 * interactor, into both the Ted and YouTube presenters. No method here carries a scope, and each
 * one calls a constructor, so every request builds a new object.
 */
package com.quavolio.modules.features.jungle_video.di

import com.quavolio.modules.features.jungle.data.repository.IJungleContentLearningResultRepository
import com.quavolio.modules.features.jungle.data.repository.IJungleVideoWithSubtitleRepository
import com.quavolio.modules.features.jungle.domain.IJungleVideoContentInteractor
import com.quavolio.modules.features.jungle.domain.JungleVideoContentInteractor
import com.quavolio.modules.features.jungle_text.data.datasource.IJungleStudiedMaterialRepository
import com.quavolio.modules.features.jungle_translate_dialog.data.IJungleTranslateRepository
import com.quavolio.modules.features.jungle_video.domain.IJungleVideoPlaybackInteractor
import com.quavolio.modules.features.jungle_video.domain.JungleVideoPlaybackInteractor
import com.quavolio.modules.features.jungle_video.presentation.JungleVideoMainPresenter
import com.quavolio.modules.features.jungle_video.presentation.TedVideoPresenter
import com.quavolio.modules.features.jungle_video.presentation.YouTubePresenter
import com.quavolio.modules.features.leo_guide.domain.ILeoGuideInteractor
import dagger.Module
import dagger.Provides

@Module
class YouTubeModule {
    /**
     * Combines the subtitle-video, learning-result and studied-material repositories into one
     * content interactor, which every other provider here depends on directly or indirectly.
     */
    @Provides
    fun provideVideoContentInteractor(
        videoWithSubtitleRepository: IJungleVideoWithSubtitleRepository,
        learningResultRepository: IJungleContentLearningResultRepository,
        studiedMaterialRepository: IJungleStudiedMaterialRepository
    ): IJungleVideoContentInteractor =
        JungleVideoContentInteractor(videoWithSubtitleRepository, learningResultRepository, studiedMaterialRepository)

    /**
     * The main presenter needs only content access and the guide interactor, not playback or
     * translation.
     */
    @Provides
    fun provideJungleMainPresenter(
        videoContentInteractor: IJungleVideoContentInteractor,
        leoGuideInteractor: ILeoGuideInteractor
    ): JungleVideoMainPresenter = JungleVideoMainPresenter(videoContentInteractor, leoGuideInteractor)

    /**
     * The playback interactor wraps a content interactor together with the translate repository.
     * Translation is reachable only through this object, not through the presenters' own inputs.
     */
    @Provides
    fun providePlaybackInteractor(
        videoContentInteractor: IJungleVideoContentInteractor,
        translateRepository: IJungleTranslateRepository
    ): IJungleVideoPlaybackInteractor = JungleVideoPlaybackInteractor(videoContentInteractor, translateRepository)

    /**
     * The presenter takes both a playback interactor and a content interactor. Since nothing is
     * shared, these are usually separate content interactor instances.
     */
    @Provides
    fun provideTedVideoPresenter(
        playbackInteractor: IJungleVideoPlaybackInteractor,
        videoContentInteractor: IJungleVideoContentInteractor
    ): TedVideoPresenter = TedVideoPresenter(playbackInteractor, videoContentInteractor)

    /**
     * Takes the same two inputs as the Ted presenter, so both players build on the same interactor
     * types.
     */
    @Provides
    fun provideYouTubePresenter(
        playbackInteractor: IJungleVideoPlaybackInteractor,
        videoContentInteractor: IJungleVideoContentInteractor
    ): YouTubePresenter = YouTubePresenter(playbackInteractor, videoContentInteractor)
}
