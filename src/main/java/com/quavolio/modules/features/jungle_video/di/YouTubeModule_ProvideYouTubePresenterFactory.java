/*
 * Builds the YouTube player presenter for Dagger: get() pulls a playback interactor and a content
 * interactor from their providers and hands them, with the module, to the module's
 * provideYouTubePresenter. The static create and provideYouTubePresenter let the component build
 * the factory or call the module method directly.
 */
package com.quavolio.modules.features.jungle_video.di;

import com.quavolio.modules.features.jungle.domain.IJungleVideoContentInteractor;
import com.quavolio.modules.features.jungle_video.domain.IJungleVideoPlaybackInteractor;
import com.quavolio.modules.features.jungle_video.presentation.YouTubePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class YouTubeModule_ProvideYouTubePresenterFactory implements Factory<YouTubePresenter> {
    private final YouTubeModule module;
    private final Provider<IJungleVideoPlaybackInteractor> playbackInteractorProvider;
    private final Provider<IJungleVideoContentInteractor> videoContentInteractorProvider;

    public YouTubeModule_ProvideYouTubePresenterFactory(YouTubeModule module, Provider<IJungleVideoPlaybackInteractor> playbackInteractorProvider, Provider<IJungleVideoContentInteractor> videoContentInteractorProvider) {
        this.module = module;
        this.playbackInteractorProvider = playbackInteractorProvider;
        this.videoContentInteractorProvider = videoContentInteractorProvider;
    }

    @Override
    public YouTubePresenter get() {
        // Both providers are asked on every call, so each get() passes whatever they yield at that
        // moment; no presenter is kept here.
        return provideYouTubePresenter(module, playbackInteractorProvider.get(), videoContentInteractorProvider.get());
    }

    public static YouTubeModule_ProvideYouTubePresenterFactory create(YouTubeModule module, Provider<IJungleVideoPlaybackInteractor> playbackInteractorProvider, Provider<IJungleVideoContentInteractor> videoContentInteractorProvider) {
        return new YouTubeModule_ProvideYouTubePresenterFactory(module, playbackInteractorProvider, videoContentInteractorProvider);
    }

    public static YouTubePresenter provideYouTubePresenter(YouTubeModule instance, IJungleVideoPlaybackInteractor playbackInteractor, IJungleVideoContentInteractor videoContentInteractor) {
        // A null from the module method is rejected here with a NullPointerException instead of
        // reaching the component.
        return Preconditions.checkNotNullFromProvides(instance.provideYouTubePresenter(playbackInteractor, videoContentInteractor));
    }
}
