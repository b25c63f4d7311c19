/*
 * Builds the Dagger component for the demo reading stage. builder() returns a Builder, which takes
 * an optional module and a required AppComponent, and build() passes both to a private
 * implementation. That implementation hands out presenters through the module's factory, so
 * getPresenter() returns whatever the module's provider creates on that call.
 */
package com.quavolio.modules.features.recreate_story.di;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.features.recreate_story.presentation.presenter.RecreateStoryDemoReadingPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerRecreateStoryDemoReadingComponent {
	private DaggerRecreateStoryDemoReadingComponent() {
	}

	public static Builder builder() {
		return new Builder();
	}

	private static final class RecreateStoryDemoReadingComponentImpl implements RecreateStoryDemoReadingComponent {

		private final RecreateStoryDemoReadingComponentImpl recreateStoryDemoReadingComponentImpl = this;

		private final RecreateStoryDemoReadingModule recreateStoryDemoReadingModule;

		private RecreateStoryDemoReadingComponentImpl(RecreateStoryDemoReadingModule recreateStoryDemoReadingModuleParam, AppComponent appComponentParam) {
			this.recreateStoryDemoReadingModule = recreateStoryDemoReadingModuleParam;

		}

		@Override
		public RecreateStoryDemoReadingPresenter getPresenter() {
			// Delegates straight to the module on each call with no scoping, so two calls give two
			// separate presenter instances.
			return RecreateStoryDemoReadingModule_ProvidePresenterFactory.providePresenter(recreateStoryDemoReadingModule);
		}
	}

	public static final class Builder {
		private RecreateStoryDemoReadingModule recreateStoryDemoReadingModule;

		private AppComponent appComponent;

		private Builder() {}

		public Builder recreateStoryDemoReadingModule(RecreateStoryDemoReadingModule recreateStoryDemoReadingModuleParam) {
			// Passing null fails here at once with a NullPointerException, not later at build().
			this.recreateStoryDemoReadingModule = Preconditions.checkNotNull(recreateStoryDemoReadingModuleParam);
			return this;
		}

		public Builder appComponent(AppComponent appComponentParam) {
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

		public RecreateStoryDemoReadingComponent build() {
			// The module is optional: when none was given, its no-argument constructor supplies a
			// default.
			if (recreateStoryDemoReadingModule == null) {
				this.recreateStoryDemoReadingModule = new RecreateStoryDemoReadingModule();
			}
			// AppComponent has no default, so build() throws IllegalStateException if
			// appComponent() was never called.
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new RecreateStoryDemoReadingComponentImpl(recreateStoryDemoReadingModule, appComponent);
		}
	}
}
