/*
 * Wraps YouTubeModule.providePlaybackInteractor so a playback interactor can be made from a
 * content-interactor provider and a translate-repository provider, or directly from instances.
 * DaggerYoutubeComponent uses the static method with a content interactor it has just built. The
 * instance form defers all work to get, which reads both providers each time.
 */
package com.quavolio.modules.features.jungle_video.di;

import com.quavolio.modules.features.jungle.domain.IJungleVideoContentInteractor;
import com.quavolio.modules.features.jungle_translate_dialog.data.IJungleTranslateRepository;
import com.quavolio.modules.features.jungle_video.domain.IJungleVideoPlaybackInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class YouTubeModule_ProvidePlaybackInteractorFactory implements Factory<IJungleVideoPlaybackInteractor> {
    private final YouTubeModule module;
    private final Provider<IJungleVideoContentInteractor> videoContentInteractorProvider;
    private final Provider<IJungleTranslateRepository> translateRepositoryProvider;

    public YouTubeModule_ProvidePlaybackInteractorFactory(YouTubeModule module, Provider<IJungleVideoContentInteractor> videoContentInteractorProvider, Provider<IJungleTranslateRepository> translateRepositoryProvider) {
        this.module = module;
        this.videoContentInteractorProvider = videoContentInteractorProvider;
        this.translateRepositoryProvider = translateRepositoryProvider;
    }

    @Override
    public IJungleVideoPlaybackInteractor get() {
        // Each call asks both providers anew. Whether the content interactor or the repository is
        // shared depends on those providers, not on this class.
        return providePlaybackInteractor(module, videoContentInteractorProvider.get(), translateRepositoryProvider.get());
    }

    /**
     * Building a factory this way reads no provider, so it can be set up before its dependencies
     * can supply values.
     */
    public static YouTubeModule_ProvidePlaybackInteractorFactory create(YouTubeModule module, Provider<IJungleVideoContentInteractor> videoContentInteractorProvider, Provider<IJungleTranslateRepository> translateRepositoryProvider) {
        return new YouTubeModule_ProvidePlaybackInteractorFactory(module, videoContentInteractorProvider, translateRepositoryProvider);
    }

    /**
     * The module's result is passed through checkNotNullFromProvides, so a null return fails right
     * here instead of later in a presenter.
     */
    public static IJungleVideoPlaybackInteractor providePlaybackInteractor(YouTubeModule instance, IJungleVideoContentInteractor videoContentInteractor, IJungleTranslateRepository translateRepository) {
        return Preconditions.checkNotNullFromProvides(instance.providePlaybackInteractor(videoContentInteractor, translateRepository));
    }
}
