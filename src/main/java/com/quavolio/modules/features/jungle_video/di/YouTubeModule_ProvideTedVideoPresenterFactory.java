/*
 * Wraps YouTubeModule.provideTedVideoPresenter so a TedVideoPresenter can be built from a
 * playback-interactor provider and a content-interactor provider, or from ready instances.
 * DaggerYoutubeComponent uses the static method and passes it two separately built interactors.
 * The instance form keeps only the module and the providers, and does its work in get.
 */
package com.quavolio.modules.features.jungle_video.di;

import com.quavolio.modules.features.jungle.domain.IJungleVideoContentInteractor;
import com.quavolio.modules.features.jungle_video.domain.IJungleVideoPlaybackInteractor;
import com.quavolio.modules.features.jungle_video.presentation.TedVideoPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class YouTubeModule_ProvideTedVideoPresenterFactory implements Factory<TedVideoPresenter> {
    private final YouTubeModule module;
    private final Provider<IJungleVideoPlaybackInteractor> playbackInteractorProvider;
    private final Provider<IJungleVideoContentInteractor> videoContentInteractorProvider;

    public YouTubeModule_ProvideTedVideoPresenterFactory(YouTubeModule module, Provider<IJungleVideoPlaybackInteractor> playbackInteractorProvider, Provider<IJungleVideoContentInteractor> videoContentInteractorProvider) {
        this.module = module;
        this.playbackInteractorProvider = playbackInteractorProvider;
        this.videoContentInteractorProvider = videoContentInteractorProvider;
    }

    @Override
    public TedVideoPresenter get() {
        // Reads the playback provider first and then the content provider, every call, and builds
        // a new presenter from them.
        return provideTedVideoPresenter(module, playbackInteractorProvider.get(), videoContentInteractorProvider.get());
    }

    /**
     * Only stores its arguments, and nothing is built or checked until get.
     */
    public static YouTubeModule_ProvideTedVideoPresenterFactory create(YouTubeModule module, Provider<IJungleVideoPlaybackInteractor> playbackInteractorProvider, Provider<IJungleVideoContentInteractor> videoContentInteractorProvider) {
        return new YouTubeModule_ProvideTedVideoPresenterFactory(module, playbackInteractorProvider, videoContentInteractorProvider);
    }

    /**
     * Throws a NullPointerException through checkNotNullFromProvides if the module returns null. A
     * non-null presenter comes back as is.
     */
    public static TedVideoPresenter provideTedVideoPresenter(YouTubeModule instance, IJungleVideoPlaybackInteractor playbackInteractor, IJungleVideoContentInteractor videoContentInteractor) {
        return Preconditions.checkNotNullFromProvides(instance.provideTedVideoPresenter(playbackInteractor, videoContentInteractor));
    }
}
