/*
 * Implements ConfirmEmailComponent. The Builder takes the sign-up flow component and an optional
 * ConfirmEmailModule, and build() returns a private implementation whose inject() fills
 * ConfirmEmailFragment. The coordinator and IFinishRegistrationEmailInteractor are read from the
 * flow component on each inject() call, and a fresh ViewModel factory is built each time. Only the
 * module and the flow component are held between calls.
 */
package com.quavolio.modules.features.signup.di.confirmemail;

import com.quavolio.modules.features.signup.di.SignUpFlowComponent;
import com.quavolio.modules.features.signup.presentation.confirmemail.ConfirmEmailFragment;
import com.quavolio.modules.features.signup.presentation.confirmemail.ConfirmEmailFragment_MembersInjector;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerConfirmEmailComponent {
	private DaggerConfirmEmailComponent() {
	}

	public static Builder builder() {
		return new Builder();
	}

	private static final class ConfirmEmailComponentImpl implements ConfirmEmailComponent {

		private final ConfirmEmailComponentImpl confirmEmailComponentImpl = this;

		private final ConfirmEmailModule confirmEmailModule;

		private final SignUpFlowComponent signUpFlowComponent;

		private ConfirmEmailComponentImpl(ConfirmEmailModule confirmEmailModuleParam, SignUpFlowComponent signUpFlowComponentParam) {
			this.confirmEmailModule = confirmEmailModuleParam;
			this.signUpFlowComponent = signUpFlowComponentParam;

		}

		@Override
		public void inject(ConfirmEmailFragment fragment) {
			injectConfirmEmailFragment(fragment);
		}

		/**
		 * Sets the coordinator first, then the ViewModel factory. A null from either
		 * flow-component getter throws a NullPointerException; if only the interactor is null, the
		 * coordinator has already been set.
		 */
		private ConfirmEmailFragment injectConfirmEmailFragment(ConfirmEmailFragment instance) {
			ConfirmEmailFragment_MembersInjector.injectCoordinator(instance, Preconditions.checkNotNullFromComponent(signUpFlowComponent.getCoordinator()));
			ConfirmEmailFragment_MembersInjector.injectFactory(instance, ConfirmEmailModule_ProvideViewModelFactoryFactory.provideViewModelFactory(confirmEmailModule, Preconditions.checkNotNullFromComponent(signUpFlowComponent.getFinishRegistrationEmailInteractor())));
			return instance;
		}
	}

	public static final class Builder {
		private ConfirmEmailModule confirmEmailModule;

		private SignUpFlowComponent signUpFlowComponent;

		private Builder() {}

		public Builder confirmEmailModule(ConfirmEmailModule confirmEmailModuleParam) {
			this.confirmEmailModule = Preconditions.checkNotNull(confirmEmailModuleParam);
			return this;
		}

		/**
		 * Rejects null at once with a NullPointerException, rather than waiting for build().
		 */
		public Builder signUpFlowComponent(SignUpFlowComponent signUpFlowComponentParam) {
			this.signUpFlowComponent = Preconditions.checkNotNull(signUpFlowComponentParam);
			return this;
		}

		/**
		 * Without an explicit module a new ConfirmEmailModule is used, while an unset flow
		 * component makes checkBuilderRequirement throw an IllegalStateException.
		 */
		public ConfirmEmailComponent build() {
			if (confirmEmailModule == null) {
				this.confirmEmailModule = new ConfirmEmailModule();
			}
			Preconditions.checkBuilderRequirement(signUpFlowComponent, SignUpFlowComponent.class);
			return new ConfirmEmailComponentImpl(confirmEmailModule, signUpFlowComponent);
		}
	}
}
