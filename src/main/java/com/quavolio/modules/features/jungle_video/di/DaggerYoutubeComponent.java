/*
 * Builds the objects behind the video screens: a component that hands out
 * JungleVideoMainPresenter, TedVideoPresenter and YouTubePresenter. It creates them through
 * YouTubeModule, using repositories and a guide interactor taken from AppComponent. Callers get a
 * Builder, must set an AppComponent, may set a YouTubeModule, and then call build. Nothing is
 * cached, so every getter call builds a new presenter and new interactors. The Ted and YouTube
 * presenters therefore each get two separate content interactors: one passed in directly and one
 * held inside the playback interactor.
 */
package com.quavolio.modules.features.jungle_video.di;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.features.jungle.domain.IJungleVideoContentInteractor;
import com.quavolio.modules.features.jungle_video.domain.IJungleVideoPlaybackInteractor;
import com.quavolio.modules.features.jungle_video.presentation.JungleVideoMainPresenter;
import com.quavolio.modules.features.jungle_video.presentation.TedVideoPresenter;
import com.quavolio.modules.features.jungle_video.presentation.YouTubePresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerYoutubeComponent {
	private DaggerYoutubeComponent() {
	}

	public static Builder builder() {
		return new Builder();
	}

	private static final class YoutubeComponentImpl implements YoutubeComponent {

		private final YoutubeComponentImpl youtubeComponentImpl = this;

		private final YouTubeModule youTubeModule;

		private final AppComponent appComponent;

		private YoutubeComponentImpl(YouTubeModule youTubeModuleParam, AppComponent appComponentParam) {
			this.youTubeModule = youTubeModuleParam;
			this.appComponent = appComponentParam;

		}

		/**
		 * Each call fetches the three repositories from appComponent and builds a new content
		 * interactor. checkNotNullFromComponent throws if AppComponent returns null for any of
		 * them.
		 */
		private IJungleVideoContentInteractor iJungleVideoContentInteractor() {
			return YouTubeModule_ProvideVideoContentInteractorFactory.provideVideoContentInteractor(youTubeModule, Preconditions.checkNotNullFromComponent(appComponent.provideJungleVideoContentRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideJungleContentLearningResultRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideJungleStudiedMaterialRepository()));
		}

		/**
		 * This calls iJungleVideoContentInteractor again, so the playback interactor wraps its own
		 * content interactor rather than one shared with the presenter.
		 */
		private IJungleVideoPlaybackInteractor iJungleVideoPlaybackInteractor() {
			return YouTubeModule_ProvidePlaybackInteractorFactory.providePlaybackInteractor(youTubeModule, iJungleVideoContentInteractor(), Preconditions.checkNotNullFromComponent(appComponent.provideJungleTranslateRepository()));
		}

		/**
		 * Returns a new presenter on every call, built from a new content interactor and the guide
		 * interactor from AppComponent.
		 */
		@Override
		public JungleVideoMainPresenter getJungleMainPresenter() {
			return YouTubeModule_ProvideJungleMainPresenterFactory.provideJungleMainPresenter(youTubeModule, iJungleVideoContentInteractor(), Preconditions.checkNotNullFromComponent(appComponent.provideLeoGuideInteractor()));
		}

		/**
		 * Both arguments build their own content interactor, so this presenter ends up with two
		 * distinct instances.
		 */
		@Override
		public TedVideoPresenter getTedVideoPresenter() {
			return YouTubeModule_ProvideTedVideoPresenterFactory.provideTedVideoPresenter(youTubeModule, iJungleVideoPlaybackInteractor(), iJungleVideoContentInteractor());
		}

		@Override
		public YouTubePresenter getYouTubePresenter() {
			return YouTubeModule_ProvideYouTubePresenterFactory.provideYouTubePresenter(youTubeModule, iJungleVideoPlaybackInteractor(), iJungleVideoContentInteractor());
		}
	}

	public static final class Builder {
		private YouTubeModule youTubeModule;

		private AppComponent appComponent;

		private Builder() {}

		public Builder youTubeModule(YouTubeModule youTubeModuleParam) {
			// Null is rejected here, at the setter, rather than later in build.
			this.youTubeModule = Preconditions.checkNotNull(youTubeModuleParam);
			return this;
		}

		public Builder appComponent(AppComponent appComponentParam) {
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

		public YoutubeComponent build() {
			// A missing module is replaced by a new YouTubeModule. It has no fields, so setting
			// one is optional.
			if (youTubeModule == null) {
				this.youTubeModule = new YouTubeModule();
			}
			// AppComponent has no default, so build throws IllegalStateException if it was never
			// set.
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new YoutubeComponentImpl(youTubeModule, appComponent);
		}
	}
}
