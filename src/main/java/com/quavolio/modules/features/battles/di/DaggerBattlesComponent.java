/*
 * Builds the BattlesComponent. The Builder collects an optional BattlesModule and the required
 * LeoSprintMechanicComponent, and build() hands both to the private implementation. Each
 * getFinishPresenter() call asks the sprint component for its interactor and repository and passes
 * them to the factory's static method, so every call yields a new presenter.
 */
package com.quavolio.modules.features.battles.di;

import com.quavolio.modules.features.leosprint.di.LeoSprintMechanicComponent;
import com.quavolio.modules.features.battles.presentation.presenter.BattleFinishPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerBattlesComponent {
	private DaggerBattlesComponent() {
	}

	public static Builder builder() {
		return new Builder();
	}

	private static final class BattlesComponentImpl implements BattlesComponent {

		private final BattlesComponentImpl battlesComponentImpl = this;

		private final BattlesModule battlesModule;

		private final LeoSprintMechanicComponent leoSprintMechanicComponent;

		private BattlesComponentImpl(BattlesModule battlesModuleParam, LeoSprintMechanicComponent leoSprintMechanicComponentParam) {
			this.battlesModule = battlesModuleParam;
			this.leoSprintMechanicComponent = leoSprintMechanicComponentParam;

		}

		@Override
		public BattleFinishPresenter getFinishPresenter() {
			// Both dependencies are null-checked as they leave the sprint component, so a null
			// there throws before any presenter is made.
			return BattlesModule_ProvideFinishPresenterFactory.provideFinishPresenter(battlesModule, Preconditions.checkNotNullFromComponent(leoSprintMechanicComponent.leoSprintMechanicInteractor()), Preconditions.checkNotNullFromComponent(leoSprintMechanicComponent.battlesRepository()));
		}
	}

	public static final class Builder {
		private BattlesModule battlesModule;

		private LeoSprintMechanicComponent leoSprintMechanicComponent;

		private Builder() {}

		public Builder battlesModule(BattlesModule battlesModuleParam) {
			// A null module is rejected here, at the setter, rather than later in build().
			this.battlesModule = Preconditions.checkNotNull(battlesModuleParam);
			return this;
		}

		public Builder leoSprintMechanicComponent(LeoSprintMechanicComponent leoSprintMechanicComponentParam) {
			this.leoSprintMechanicComponent = Preconditions.checkNotNull(leoSprintMechanicComponentParam);
			return this;
		}

		public BattlesComponent build() {
			// BattlesModule takes no arguments, so when the caller set none a new one is created
			// here.
			if (battlesModule == null) {
				this.battlesModule = new BattlesModule();
			}
			// The sprint component has no default, and build() throws if it was never set.
			Preconditions.checkBuilderRequirement(leoSprintMechanicComponent, LeoSprintMechanicComponent.class);
			return new BattlesComponentImpl(battlesModule, leoSprintMechanicComponent);
		}
	}
}
