/*
 * Implements BindAccountComponent. The Builder collects the sign-up flow component and an optional
 * BindAccountModule, and build() yields a private implementation that injects BindAccountFragment.
 * Injection reads the coordinator and the IBindAccountInteractor from the flow component at the
 * moment inject() is called, so the fragment gets whatever that component returns then. Between
 * calls, only the module and the flow component are held.
 */
package com.quavolio.modules.features.signup.di.bindaccount;

import com.quavolio.modules.features.signup.di.SignUpFlowComponent;
import com.quavolio.modules.features.signup.presentation.bindaccount.BindAccountFragment;
import com.quavolio.modules.features.signup.presentation.bindaccount.BindAccountFragment_MembersInjector;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerBindAccountComponent {
	private DaggerBindAccountComponent() {
	}

	public static Builder builder() {
		return new Builder();
	}

	private static final class BindAccountComponentImpl implements BindAccountComponent {

		private final BindAccountComponentImpl bindAccountComponentImpl = this;

		private final BindAccountModule bindAccountModule;

		private final SignUpFlowComponent signUpFlowComponent;

		private BindAccountComponentImpl(BindAccountModule bindAccountModuleParam, SignUpFlowComponent signUpFlowComponentParam) {
			this.bindAccountModule = bindAccountModuleParam;
			this.signUpFlowComponent = signUpFlowComponentParam;

		}

		@Override
		public void inject(BindAccountFragment fragment) {
			injectBindAccountFragment(fragment);
		}

		/**
		 * Sets the coordinator first, then a ViewModel factory built freshly from the flow's
		 * interactor. A null from either getter throws a NullPointerException; if only the
		 * interactor is null, the coordinator has already been set.
		 */
		private BindAccountFragment injectBindAccountFragment(BindAccountFragment instance) {
			BindAccountFragment_MembersInjector.injectCoordinator(instance, Preconditions.checkNotNullFromComponent(signUpFlowComponent.getCoordinator()));
			BindAccountFragment_MembersInjector.injectFactory(instance, BindAccountModule_ProvideViewModelFactoryFactory.provideViewModelFactory(bindAccountModule, Preconditions.checkNotNullFromComponent(signUpFlowComponent.getBindInteractor())));
			return instance;
		}
	}

	public static final class Builder {
		private BindAccountModule bindAccountModule;

		private SignUpFlowComponent signUpFlowComponent;

		private Builder() {}

		public Builder bindAccountModule(BindAccountModule bindAccountModuleParam) {
			this.bindAccountModule = Preconditions.checkNotNull(bindAccountModuleParam);
			return this;
		}

		public Builder signUpFlowComponent(SignUpFlowComponent signUpFlowComponentParam) {
			this.signUpFlowComponent = Preconditions.checkNotNull(signUpFlowComponentParam);
			return this;
		}

		/**
		 * The module is optional and defaults to a new instance, whereas a missing flow component
		 * makes checkBuilderRequirement throw an IllegalStateException.
		 */
		public BindAccountComponent build() {
			if (bindAccountModule == null) {
				this.bindAccountModule = new BindAccountModule();
			}
			Preconditions.checkBuilderRequirement(signUpFlowComponent, SignUpFlowComponent.class);
			return new BindAccountComponentImpl(bindAccountModule, signUpFlowComponent);
		}
	}
}
