/*
 * Wraps YouTubeModule.provideVideoContentInteractor so a content interactor can be built from
 * providers of the subtitle-video, learning-result and studied-material repositories, or from
 * those repositories directly. This interactor is the base object of the video feature:
 * DaggerYoutubeComponent calls the static method each time a presenter or the playback interactor
 * needs one. So within one presenter request, the static method runs twice for the Ted and YouTube
 * presenters and once for the main presenter. The instance form reads its three providers only
 * inside get.
 */
package com.quavolio.modules.features.jungle_video.di;

import com.quavolio.modules.features.jungle.data.repository.IJungleContentLearningResultRepository;
import com.quavolio.modules.features.jungle.data.repository.IJungleVideoWithSubtitleRepository;
import com.quavolio.modules.features.jungle.domain.IJungleVideoContentInteractor;
import com.quavolio.modules.features.jungle_text.data.datasource.IJungleStudiedMaterialRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class YouTubeModule_ProvideVideoContentInteractorFactory implements Factory<IJungleVideoContentInteractor> {
    private final YouTubeModule module;
    private final Provider<IJungleVideoWithSubtitleRepository> videoWithSubtitleRepositoryProvider;
    private final Provider<IJungleContentLearningResultRepository> learningResultRepositoryProvider;
    private final Provider<IJungleStudiedMaterialRepository> studiedMaterialRepositoryProvider;

    public YouTubeModule_ProvideVideoContentInteractorFactory(YouTubeModule module, Provider<IJungleVideoWithSubtitleRepository> videoWithSubtitleRepositoryProvider, Provider<IJungleContentLearningResultRepository> learningResultRepositoryProvider, Provider<IJungleStudiedMaterialRepository> studiedMaterialRepositoryProvider) {
        this.module = module;
        this.videoWithSubtitleRepositoryProvider = videoWithSubtitleRepositoryProvider;
        this.learningResultRepositoryProvider = learningResultRepositoryProvider;
        this.studiedMaterialRepositoryProvider = studiedMaterialRepositoryProvider;
    }

    @Override
    public IJungleVideoContentInteractor get() {
        // The three providers are read in argument order on every call, with no caching. Two calls
        // therefore give two interactors, even when the providers hand back the same repositories.
        return provideVideoContentInteractor(module, videoWithSubtitleRepositoryProvider.get(), learningResultRepositoryProvider.get(), studiedMaterialRepositoryProvider.get());
    }

    /**
     * Only stores the module and providers, so no repository is requested until get runs.
     */
    public static YouTubeModule_ProvideVideoContentInteractorFactory create(YouTubeModule module, Provider<IJungleVideoWithSubtitleRepository> videoWithSubtitleRepositoryProvider, Provider<IJungleContentLearningResultRepository> learningResultRepositoryProvider, Provider<IJungleStudiedMaterialRepository> studiedMaterialRepositoryProvider) {
        return new YouTubeModule_ProvideVideoContentInteractorFactory(module, videoWithSubtitleRepositoryProvider, learningResultRepositoryProvider, studiedMaterialRepositoryProvider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module returns null. Otherwise
     * the new interactor is returned as the module built it.
     */
    public static IJungleVideoContentInteractor provideVideoContentInteractor(YouTubeModule instance, IJungleVideoWithSubtitleRepository videoWithSubtitleRepository, IJungleContentLearningResultRepository learningResultRepository, IJungleStudiedMaterialRepository studiedMaterialRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideVideoContentInteractor(videoWithSubtitleRepository, learningResultRepository, studiedMaterialRepository));
    }
}
