/*
 * Wraps YouTubeModule.provideJungleMainPresenter as a Dagger Factory. A JungleVideoMainPresenter
 * can then be built either from providers through get or from ready instances through the static
 * method, which DaggerYoutubeComponent calls directly. The instance form stores the module and two
 * providers, and builds nothing until get is called.
 */
package com.quavolio.modules.features.jungle_video.di;

import com.quavolio.modules.features.jungle.domain.IJungleVideoContentInteractor;
import com.quavolio.modules.features.jungle_video.presentation.JungleVideoMainPresenter;
import com.quavolio.modules.features.leo_guide.domain.ILeoGuideInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class YouTubeModule_ProvideJungleMainPresenterFactory implements Factory<JungleVideoMainPresenter> {
    private final YouTubeModule module;
    private final Provider<IJungleVideoContentInteractor> videoContentInteractorProvider;
    private final Provider<ILeoGuideInteractor> leoGuideInteractorProvider;

    public YouTubeModule_ProvideJungleMainPresenterFactory(YouTubeModule module, Provider<IJungleVideoContentInteractor> videoContentInteractorProvider, Provider<ILeoGuideInteractor> leoGuideInteractorProvider) {
        this.module = module;
        this.videoContentInteractorProvider = videoContentInteractorProvider;
        this.leoGuideInteractorProvider = leoGuideInteractorProvider;
    }

    @Override
    public JungleVideoMainPresenter get() {
        // Both providers are read on every call and not cached, so each get builds a new presenter
        // from whatever the providers return at that moment.
        return provideJungleMainPresenter(module, videoContentInteractorProvider.get(), leoGuideInteractorProvider.get());
    }

    /**
     * Only stores its arguments, and no provider is read yet.
     */
    public static YouTubeModule_ProvideJungleMainPresenterFactory create(YouTubeModule module, Provider<IJungleVideoContentInteractor> videoContentInteractorProvider, Provider<ILeoGuideInteractor> leoGuideInteractorProvider) {
        return new YouTubeModule_ProvideJungleMainPresenterFactory(module, videoContentInteractorProvider, leoGuideInteractorProvider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module method returns null.
     * Otherwise it passes the presenter through unchanged.
     */
    public static JungleVideoMainPresenter provideJungleMainPresenter(YouTubeModule instance, IJungleVideoContentInteractor videoContentInteractor, ILeoGuideInteractor leoGuideInteractor) {
        return Preconditions.checkNotNullFromProvides(instance.provideJungleMainPresenter(videoContentInteractor, leoGuideInteractor));
    }
}
