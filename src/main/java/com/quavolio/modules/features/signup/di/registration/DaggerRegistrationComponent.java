/*
 * Implements RegistrationComponent. The Builder takes the sign-up flow component and an optional
 * RegistrationModule, and build() returns a private implementation whose inject() fills
 * RegistrationFragment. Each injection draws four things from the flow component: the login and
 * registration interactors, which feed a fresh ViewModel factory, plus the Google API client
 * container and the coordinator.
 */
package com.quavolio.modules.features.signup.di.registration;

import com.quavolio.modules.features.signup.di.SignUpFlowComponent;
import com.quavolio.modules.features.signup.presentation.registration.RegistrationFragment;
import com.quavolio.modules.features.signup.presentation.registration.RegistrationFragment_MembersInjector;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerRegistrationComponent {
	private DaggerRegistrationComponent() {
	}

	public static Builder builder() {
		return new Builder();
	}

	private static final class RegistrationComponentImpl implements RegistrationComponent {

		private final RegistrationComponentImpl registrationComponentImpl = this;

		private final RegistrationModule registrationModule;

		private final SignUpFlowComponent signUpFlowComponent;

		private RegistrationComponentImpl(RegistrationModule registrationModuleParam, SignUpFlowComponent signUpFlowComponentParam) {
			this.registrationModule = registrationModuleParam;
			this.signUpFlowComponent = signUpFlowComponentParam;

		}

		@Override
		public void inject(RegistrationFragment fragment) {
			injectRegistrationFragment(fragment);
		}

		/**
		 * Sets the ViewModel factory, then the client container, then the coordinator, with the
		 * login interactor fetched before the registration interactor. Each getter is
		 * null-checked, so a null from a later one throws after the earlier members are already
		 * set.
		 */
		private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
			RegistrationFragment_MembersInjector.injectFactory(instance, RegistrationModule_ProvideViewModelFactoryFactory.provideViewModelFactory(registrationModule, Preconditions.checkNotNullFromComponent(signUpFlowComponent.getLoginInteractor()), Preconditions.checkNotNullFromComponent(signUpFlowComponent.getRegistrationInteractor())));
			RegistrationFragment_MembersInjector.injectGoogleApiClientContainer(instance, Preconditions.checkNotNullFromComponent(signUpFlowComponent.getGoogleApiClientContainer()));
			RegistrationFragment_MembersInjector.injectSignUpFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(signUpFlowComponent.getCoordinator()));
			return instance;
		}
	}

	public static final class Builder {
		private RegistrationModule registrationModule;

		private SignUpFlowComponent signUpFlowComponent;

		private Builder() {}

		public Builder registrationModule(RegistrationModule registrationModuleParam) {
			this.registrationModule = Preconditions.checkNotNull(registrationModuleParam);
			return this;
		}

		/**
		 * Throws a NullPointerException at once on null.
		 */
		public Builder signUpFlowComponent(SignUpFlowComponent signUpFlowComponentParam) {
			this.signUpFlowComponent = Preconditions.checkNotNull(signUpFlowComponentParam);
			return this;
		}

		/**
		 * A default RegistrationModule is created when none was given, but a missing flow
		 * component stops build() with an IllegalStateException.
		 */
		public RegistrationComponent build() {
			if (registrationModule == null) {
				this.registrationModule = new RegistrationModule();
			}
			Preconditions.checkBuilderRequirement(signUpFlowComponent, SignUpFlowComponent.class);
			return new RegistrationComponentImpl(registrationModule, signUpFlowComponent);
		}
	}
}
