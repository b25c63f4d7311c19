package com.quavolio.modules.features.phrazepuzzle.di;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.features.phrazepuzzle.presentation.presenter.PhrasePuzzleFinishPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerPhrasePuzzleFinishComponent {
	private DaggerPhrasePuzzleFinishComponent() {
	}

	public static Builder builder() {
		return new Builder();
	}

	private static final class PhrasePuzzleFinishComponentImpl implements PhrasePuzzleFinishComponent {

		private final PhrasePuzzleFinishComponentImpl phrasePuzzleFinishComponentImpl = this;

		private final PhrasePuzzleFinishModule phrasePuzzleFinishModule;

		private final AppComponent appComponent;

		private PhrasePuzzleFinishComponentImpl(PhrasePuzzleFinishModule phrasePuzzleFinishModuleParam, AppComponent appComponentParam) {
			this.phrasePuzzleFinishModule = phrasePuzzleFinishModuleParam;
			this.appComponent = appComponentParam;

		}

		@Override
		public PhrasePuzzleFinishPresenter getPresenter() {
			return PhrasePuzzleFinishModule_ProvidePresenterFactory.providePresenter(phrasePuzzleFinishModule, Preconditions.checkNotNullFromComponent(appComponent.providesPhrasePuzzleRepository()));
		}
	}

	public static final class Builder {
		private PhrasePuzzleFinishModule phrasePuzzleFinishModule;

		private AppComponent appComponent;

		private Builder() {}

		public Builder phrasePuzzleFinishModule(PhrasePuzzleFinishModule phrasePuzzleFinishModuleParam) {
			this.phrasePuzzleFinishModule = Preconditions.checkNotNull(phrasePuzzleFinishModuleParam);
			return this;
		}

		public Builder appComponent(AppComponent appComponentParam) {
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

		public PhrasePuzzleFinishComponent build() {
			if (phrasePuzzleFinishModule == null) {
				this.phrasePuzzleFinishModule = new PhrasePuzzleFinishModule();
			}
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new PhrasePuzzleFinishComponentImpl(phrasePuzzleFinishModule, appComponent);
		}
	}
}
