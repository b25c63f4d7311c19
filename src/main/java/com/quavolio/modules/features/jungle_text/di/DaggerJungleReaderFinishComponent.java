/*
 * Builds the component that supplies the reader's finish-screen presenter. The Builder needs an
 * AppComponent and falls back to a new JungleFinishModule when no module is set. getPresenter
 * checks the app component's learning result repository for null and passes it straight to the
 * module's presenter provider, with no interactor in between. Nothing is kept between calls.
 */
package com.quavolio.modules.features.jungle_text.di;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleFinishPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerJungleReaderFinishComponent {
	private DaggerJungleReaderFinishComponent() {
	}

	public static Builder builder() {
		return new Builder();
	}

	private static final class JungleReaderFinishComponentImpl implements JungleReaderFinishComponent {

		private final JungleReaderFinishComponentImpl jungleReaderFinishComponentImpl = this;

		private final JungleFinishModule jungleFinishModule;

		private final AppComponent appComponent;

		private JungleReaderFinishComponentImpl(JungleFinishModule jungleFinishModuleParam, AppComponent appComponentParam) {
			this.jungleFinishModule = jungleFinishModuleParam;
			this.appComponent = appComponentParam;

		}

		@Override
		public JungleFinishPresenter getPresenter() {
			// checkNotNullFromComponent throws if the app component returns null for the
			// repository.
			return JungleFinishModule_ProvidePresenterFactory.providePresenter(jungleFinishModule, Preconditions.checkNotNullFromComponent(appComponent.provideJungleContentLearningResultRepository()));
		}
	}

	public static final class Builder {
		private JungleFinishModule jungleFinishModule;

		private AppComponent appComponent;

		private Builder() {}

		public Builder jungleFinishModule(JungleFinishModule jungleFinishModuleParam) {
			this.jungleFinishModule = Preconditions.checkNotNull(jungleFinishModuleParam);
			return this;
		}

		public Builder appComponent(AppComponent appComponentParam) {
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

		public JungleReaderFinishComponent build() {
			// Only the app component is required; checkBuilderRequirement throws
			// IllegalStateException when it was never set.
			if (jungleFinishModule == null) {
				this.jungleFinishModule = new JungleFinishModule();
			}
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new JungleReaderFinishComponentImpl(jungleFinishModule, appComponent);
		}
	}
}
