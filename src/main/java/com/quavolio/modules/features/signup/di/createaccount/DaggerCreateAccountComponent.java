/*
 * Implements CreateAccountComponent. The Builder takes the sign-up flow component and an optional
 * CreateAccountModule, and build() returns a private implementation whose inject() fills
 * CreateAccountFragment. Each inject() call reads the coordinator and
 * IFinishRegistrationEmailInteractor from the flow component and builds a new ViewModel factory
 * from that interactor. Between calls it holds only the module and the flow component.
 */
package com.quavolio.modules.features.signup.di.createaccount;

import com.quavolio.modules.features.signup.di.SignUpFlowComponent;
import com.quavolio.modules.features.signup.presentation.createaccount.CreateAccountFragment;
import com.quavolio.modules.features.signup.presentation.createaccount.CreateAccountFragment_MembersInjector;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerCreateAccountComponent {
	private DaggerCreateAccountComponent() {
	}

	public static Builder builder() {
		return new Builder();
	}

	private static final class CreateAccountComponentImpl implements CreateAccountComponent {

		private final CreateAccountComponentImpl createAccountComponentImpl = this;

		private final CreateAccountModule createAccountModule;

		private final SignUpFlowComponent signUpFlowComponent;

		private CreateAccountComponentImpl(CreateAccountModule createAccountModuleParam, SignUpFlowComponent signUpFlowComponentParam) {
			this.createAccountModule = createAccountModuleParam;
			this.signUpFlowComponent = signUpFlowComponentParam;

		}

		@Override
		public void inject(CreateAccountFragment fragment) {
			injectCreateAccountFragment(fragment);
		}

		/**
		 * Sets the coordinator first, then the ViewModel factory. A null from either getter throws
		 * a NullPointerException; when only the interactor is null, the coordinator is already in
		 * place.
		 */
		private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment instance) {
			CreateAccountFragment_MembersInjector.injectCoordinator(instance, Preconditions.checkNotNullFromComponent(signUpFlowComponent.getCoordinator()));
			CreateAccountFragment_MembersInjector.injectFactory(instance, CreateAccountModule_ProvideViewModelFactoryFactory.provideViewModelFactory(createAccountModule, Preconditions.checkNotNullFromComponent(signUpFlowComponent.getFinishRegistrationEmailInteractor())));
			return instance;
		}
	}

	public static final class Builder {
		private CreateAccountModule createAccountModule;

		private SignUpFlowComponent signUpFlowComponent;

		private Builder() {}

		/**
		 * Optional: if this is never called, build() creates a default CreateAccountModule.
		 */
		public Builder createAccountModule(CreateAccountModule createAccountModuleParam) {
			this.createAccountModule = Preconditions.checkNotNull(createAccountModuleParam);
			return this;
		}

		public Builder signUpFlowComponent(SignUpFlowComponent signUpFlowComponentParam) {
			this.signUpFlowComponent = Preconditions.checkNotNull(signUpFlowComponentParam);
			return this;
		}

		/**
		 * The flow component is required, and leaving it unset makes checkBuilderRequirement throw
		 * an IllegalStateException.
		 */
		public CreateAccountComponent build() {
			if (createAccountModule == null) {
				this.createAccountModule = new CreateAccountModule();
			}
			Preconditions.checkBuilderRequirement(signUpFlowComponent, SignUpFlowComponent.class);
			return new CreateAccountComponentImpl(createAccountModule, signUpFlowComponent);
		}
	}
}
