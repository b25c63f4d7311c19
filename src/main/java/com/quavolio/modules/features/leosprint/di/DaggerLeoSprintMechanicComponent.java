/*
 * Builds the LeoSprintMechanicComponent from an AppComponent. The Builder needs the AppComponent
 * and makes a LeoSprintMechanicModule if none is set. On each leoSprintMechanicInteractor() call,
 * the implementation pulls five dependencies from the AppComponent and has the module build an
 * interactor from them. Because the module constructs a new LeoSprintMechanicInteractor each time,
 * two calls never return the same object.
 */
package com.quavolio.modules.features.leosprint.di;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.core.corerepository.IBattlesRepository;
import com.quavolio.modules.features.leosprint.domain.ILeoSprintMechanicInteractor;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerLeoSprintMechanicComponent {
	private DaggerLeoSprintMechanicComponent() {
	}

	public static Builder builder() {
		return new Builder();
	}

	private static final class LeoSprintMechanicComponentImpl implements LeoSprintMechanicComponent {

		private final LeoSprintMechanicComponentImpl leoSprintMechanicComponentImpl = this;

		private final LeoSprintMechanicModule leoSprintMechanicModule;

		private final AppComponent appComponent;

		private LeoSprintMechanicComponentImpl(LeoSprintMechanicModule leoSprintMechanicModuleParam, AppComponent appComponentParam) {
			this.leoSprintMechanicModule = leoSprintMechanicModuleParam;
			this.appComponent = appComponentParam;

		}

		@Override
		public ILeoSprintMechanicInteractor leoSprintMechanicInteractor() {
			// Arguments follow provideInteractor's order: the user model, sprint, battles and
			// preferences repositories, then the guide interactor. Any of them coming back null
			// from the AppComponent throws NullPointerException.
			return LeoSprintMechanicModule_ProvideInteractorFactory.provideInteractor(leoSprintMechanicModule, Preconditions.checkNotNullFromComponent(appComponent.userModelRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideLeoSprintRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideBattlesRepository()), Preconditions.checkNotNullFromComponent(appComponent.appPreferencesRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideLeoGuideInteractor()));
		}

		@Override
		public IBattlesRepository battlesRepository() {
			// Hands out the AppComponent's battles repository as it is, after the same null check.
			return Preconditions.checkNotNullFromComponent(appComponent.provideBattlesRepository());
		}
	}

	public static final class Builder {
		private LeoSprintMechanicModule leoSprintMechanicModule;

		private AppComponent appComponent;

		private Builder() {}

		public Builder leoSprintMechanicModule(LeoSprintMechanicModule leoSprintMechanicModuleParam) {
			this.leoSprintMechanicModule = Preconditions.checkNotNull(leoSprintMechanicModuleParam);
			return this;
		}

		public Builder appComponent(AppComponent appComponentParam) {
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

		public LeoSprintMechanicComponent build() {
			// A module set explicitly is kept. Otherwise a new one is made, which is enough
			// because the module has no fields.
			if (leoSprintMechanicModule == null) {
				this.leoSprintMechanicModule = new LeoSprintMechanicModule();
			}
			// Throws IllegalStateException if appComponent() was not called, since every
			// dependency comes from it.
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new LeoSprintMechanicComponentImpl(leoSprintMechanicModule, appComponent);
		}
	}
}
