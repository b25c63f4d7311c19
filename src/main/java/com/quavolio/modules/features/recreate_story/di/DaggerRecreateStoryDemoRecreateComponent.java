/*
 * Builds the Dagger component for the demo recreate stage. Its Builder accepts an optional module
 * and a required AppComponent, and build() passes them to a private implementation. That
 * implementation answers getPresenter() through the module's factory, so it returns whatever the
 * module's provider creates on that call.
 */
package com.quavolio.modules.features.recreate_story.di;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.features.recreate_story.presentation.presenter.RecreateStoryDemoRecreatePresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerRecreateStoryDemoRecreateComponent {
	private DaggerRecreateStoryDemoRecreateComponent() {
	}

	public static Builder builder() {
		return new Builder();
	}

	private static final class RecreateStoryDemoRecreateComponentImpl implements RecreateStoryDemoRecreateComponent {

		private final RecreateStoryDemoRecreateComponentImpl recreateStoryDemoRecreateComponentImpl = this;

		private final RecreateStoryDemoRecreateModule recreateStoryDemoRecreateModule;

		private RecreateStoryDemoRecreateComponentImpl(RecreateStoryDemoRecreateModule recreateStoryDemoRecreateModuleParam, AppComponent appComponentParam) {
			this.recreateStoryDemoRecreateModule = recreateStoryDemoRecreateModuleParam;

		}

		@Override
		public RecreateStoryDemoRecreatePresenter getPresenter() {
			// No instance is cached, so every call gets a fresh presenter, with its sequence
			// starting mixed, because the module constructs one per call.
			return RecreateStoryDemoRecreateModule_ProvidePresenterFactory.providePresenter(recreateStoryDemoRecreateModule);
		}
	}

	public static final class Builder {
		private RecreateStoryDemoRecreateModule recreateStoryDemoRecreateModule;

		private AppComponent appComponent;

		private Builder() {}

		public Builder recreateStoryDemoRecreateModule(RecreateStoryDemoRecreateModule recreateStoryDemoRecreateModuleParam) {
			// A null module is rejected here with a NullPointerException instead of silently
			// falling back to the default.
			this.recreateStoryDemoRecreateModule = Preconditions.checkNotNull(recreateStoryDemoRecreateModuleParam);
			return this;
		}

		public Builder appComponent(AppComponent appComponentParam) {
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

		public RecreateStoryDemoRecreateComponent build() {
			// Leaving the module unset is allowed, because build() makes one with its no-argument
			// constructor.
			if (recreateStoryDemoRecreateModule == null) {
				this.recreateStoryDemoRecreateModule = new RecreateStoryDemoRecreateModule();
			}
			// Omitting appComponent() makes build() throw IllegalStateException, since this
			// dependency cannot be created here.
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new RecreateStoryDemoRecreateComponentImpl(recreateStoryDemoRecreateModule, appComponent);
		}
	}
}
