/*
 * Builds the component for the screen that picks a language and creates the account. Builder
 * collects a module and the sign-up flow's parent component. build() makes a default module when
 * none was given and requires the parent. The resulting implementation injects a fragment with a
 * view model factory and a coordinator, both built from what the parent exposes. Each inject call
 * asks the module for a new factory around the parent's e-mail registration interactor, so no
 * factory is kept between fragments.
 */
package com.quavolio.modules.features.signup.di.selectlanguage;

import com.quavolio.modules.features.signup.di.SignUpFlowComponent;
import com.quavolio.modules.features.signup.presentation.selectlanguage.SelectLanguageCreateAccountFragment;
import com.quavolio.modules.features.signup.presentation.selectlanguage.SelectLanguageCreateAccountFragment_MembersInjector;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerSelectLanguageCreateAccountComponent {
	private DaggerSelectLanguageCreateAccountComponent() {
	}

	public static Builder builder() {
		return new Builder();
	}

	private static final class SelectLanguageCreateAccountComponentImpl implements SelectLanguageCreateAccountComponent {

		private final SelectLanguageCreateAccountComponentImpl selectLanguageCreateAccountComponentImpl = this;

		private final SelectLanguageCreateAccountModule selectLanguageCreateAccountModule;

		private final SignUpFlowComponent signUpFlowComponent;

		/**
		 * Holds the module and parent as given; build() has already made sure that neither is
		 * null.
		 */
		private SelectLanguageCreateAccountComponentImpl(SelectLanguageCreateAccountModule selectLanguageCreateAccountModuleParam, SignUpFlowComponent signUpFlowComponentParam) {
			this.selectLanguageCreateAccountModule = selectLanguageCreateAccountModuleParam;
			this.signUpFlowComponent = signUpFlowComponentParam;

		}

		@Override
		public void inject(SelectLanguageCreateAccountFragment fragment) {
			injectSelectLanguageCreateAccountFragment(fragment);
		}

		/**
		 * The factory is written before the coordinator, and the parent's getters are called again
		 * on every injection, so the parent alone decides whether two fragments share those
		 * objects.
		 */
		private SelectLanguageCreateAccountFragment injectSelectLanguageCreateAccountFragment(SelectLanguageCreateAccountFragment instance) {
			// The parent's interactor is null-checked before the module wraps it, so a parent
			// returning null fails here with a NullPointerException rather than later inside the
			// view model.
			SelectLanguageCreateAccountFragment_MembersInjector.injectFactory(instance, SelectLanguageCreateAccountModule_ProvideViewModelFactoryFactory.provideViewModelFactory(selectLanguageCreateAccountModule, Preconditions.checkNotNullFromComponent(signUpFlowComponent.getFinishRegistrationEmailInteractor())));
			SelectLanguageCreateAccountFragment_MembersInjector.injectCoordinator(instance, Preconditions.checkNotNullFromComponent(signUpFlowComponent.getCoordinator()));
			return instance;
		}
	}

	public static final class Builder {
		private SelectLanguageCreateAccountModule selectLanguageCreateAccountModule;

		private SignUpFlowComponent signUpFlowComponent;

		private Builder() {}

		public Builder selectLanguageCreateAccountModule(SelectLanguageCreateAccountModule selectLanguageCreateAccountModuleParam) {
			// A null module is refused at once; never calling this setter instead lets build()
			// make a default module.
			this.selectLanguageCreateAccountModule = Preconditions.checkNotNull(selectLanguageCreateAccountModuleParam);
			return this;
		}

		public Builder signUpFlowComponent(SignUpFlowComponent signUpFlowComponentParam) {
			this.signUpFlowComponent = Preconditions.checkNotNull(signUpFlowComponentParam);
			return this;
		}

		public SelectLanguageCreateAccountComponent build() {
			// The module takes no constructor arguments, so one is made when none was set;
			// SelectLanguageCreateAccountComponent.create() relies on this, as it sets only the
			// parent.
			if (selectLanguageCreateAccountModule == null) {
				this.selectLanguageCreateAccountModule = new SelectLanguageCreateAccountModule();
			}
			// Throws when signUpFlowComponent(...) was never called, since the parent has no
			// default.
			Preconditions.checkBuilderRequirement(signUpFlowComponent, SignUpFlowComponent.class);
			return new SelectLanguageCreateAccountComponentImpl(selectLanguageCreateAccountModule, signUpFlowComponent);
		}
	}
}
