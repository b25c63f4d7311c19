/*
 * Implements BrainstormTrainingFinishComponent. The Builder collects the module and the app
 * component, and build creates the implementation that injects the finish fragment. During
 * injection, the app component is asked for the brainstorm repository and the module wraps it in a
 * view-model factory. That factory is then written into the fragment. Nothing is kept between
 * injections, so each inject call builds a new factory and asks for the repository again.
 */
package com.quavolio.modules.features.brainstorm.di.finish;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.features.brainstorm.presentation.finish.BrainstormTrainingFinishFragment;
import com.quavolio.modules.features.brainstorm.presentation.finish.BrainstormTrainingFinishFragment_MembersInjector;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerBrainstormTrainingFinishComponent {
	private DaggerBrainstormTrainingFinishComponent() {
	}

	public static Builder builder() {
		return new Builder();
	}

	private static final class BrainstormTrainingFinishComponentImpl implements BrainstormTrainingFinishComponent {

		private final BrainstormTrainingFinishComponentImpl brainstormTrainingFinishComponentImpl = this;

		private final BrainstormTrainingFinishModule brainstormTrainingFinishModule;

		private final AppComponent appComponent;

		private BrainstormTrainingFinishComponentImpl(BrainstormTrainingFinishModule brainstormTrainingFinishModuleParam, AppComponent appComponentParam) {
			this.brainstormTrainingFinishModule = brainstormTrainingFinishModuleParam;
			this.appComponent = appComponentParam;

		}

		@Override
		public void inject(BrainstormTrainingFinishFragment fragment) {
			injectBrainstormTrainingFinishFragment(fragment);
		}

		private BrainstormTrainingFinishFragment injectBrainstormTrainingFinishFragment(BrainstormTrainingFinishFragment instance) {
			// The repository is checked for null before it reaches the module, so a null from the
			// app component fails here rather than inside the view model.
			BrainstormTrainingFinishFragment_MembersInjector.injectFactory(instance, BrainstormTrainingFinishModule_ProvideViewModelFactoryFactory.provideViewModelFactory(brainstormTrainingFinishModule, Preconditions.checkNotNullFromComponent(appComponent.provideBrainstormRepository())));
			return instance;
		}
	}

	public static final class Builder {
		private BrainstormTrainingFinishModule brainstormTrainingFinishModule;

		private AppComponent appComponent;

		private Builder() {}

		public Builder brainstormTrainingFinishModule(BrainstormTrainingFinishModule brainstormTrainingFinishModuleParam) {
			// A null module is rejected at once instead of at build time.
			this.brainstormTrainingFinishModule = Preconditions.checkNotNull(brainstormTrainingFinishModuleParam);
			return this;
		}

		public Builder appComponent(AppComponent appComponentParam) {
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

		public BrainstormTrainingFinishComponent build() {
			// The module takes no arguments, so build creates one when the caller did not pass
			// any.
			if (brainstormTrainingFinishModule == null) {
				this.brainstormTrainingFinishModule = new BrainstormTrainingFinishModule();
			}
			// The app component is required: build throws IllegalStateException if appComponent
			// was never called on this builder.
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new BrainstormTrainingFinishComponentImpl(brainstormTrainingFinishModule, appComponent);
		}
	}
}
