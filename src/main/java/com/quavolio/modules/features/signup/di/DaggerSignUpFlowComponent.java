/*
 * Assembles the objects the sign-up flow needs and hands them out through the SignUpFlowComponent
 * accessors. A Builder collects an optional SignUpFlowModule and a required AppComponent, then
 * creates SignUpFlowComponentImpl, whose constructor wires every provider once in initialize.
 * App-wide objects arrive through small adapter providers that ask the AppComponent again on every
 * get() and reject null. Objects the module builds (the coordinator, the interactors, the Google
 * API client container) are wrapped in DoubleCheck, so each is created at most once per component
 * and then shared. The navigation accessors and the activity injector all read the same
 * coordinator provider, so every callback they return drives one shared SignUpFlowCoordinator.
 */
package com.quavolio.modules.features.signup.di;

import android.content.Context;

import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource;
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.android.clean.data.network.api.AuthApi;
import com.quavolio.android.clean.data.network.api.LoginApi;
import com.quavolio.android.clean.data.network.api.RegistrationApi;
import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.android.clean.domain.interactors.IBindAccountInteractor;
import com.quavolio.android.clean.domain.interactors.IFinishRegistrationEmailInteractor;
import com.quavolio.android.clean.domain.interactors.IFinishRegistrationInteractor;
import com.quavolio.android.clean.domain.interactors.ILoginInteractor;
import com.quavolio.android.clean.domain.interactors.IRegistrationInteractor;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.IChatWelcomeLevelRepository;
import com.quavolio.android.clean.repositories.ICrashlyticsRepository;
import com.quavolio.android.clean.repositories.IInterestsRepository;
import com.quavolio.android.clean.repositories.ILoginExternalRepository;
import com.quavolio.android.clean.repositories.ILoginRepository;
import com.quavolio.android.clean.repositories.IWelcomeChainConfigRepository;
import com.quavolio.android.clean.repositories.IWelcomeChatRepository;
import com.quavolio.modules.core.corerepository.ICoreLocaleRepository;
import com.quavolio.modules.core.corerepository.IUserStorageRepository;
import com.quavolio.modules.core.network.GoogleApiClientContainer;
import com.quavolio.modules.features.config.data.IConfigRepository;
import com.quavolio.modules.features.language.data.repository.ILanguageRepository;
import com.quavolio.modules.features.language.data.repository.INativeLangRepository;
import com.quavolio.modules.features.language_level.presentation.navigation.LanguageLevelNavigation;
import com.quavolio.modules.features.language_locale.presentation.navigation.LanguageLocaleNavigation;
import com.quavolio.modules.features.language_target.presentation.navigation.LanguageTargetNavigation;
import com.quavolio.modules.features.personalplan.presentation.navigation.INavigationCallback;
import com.quavolio.modules.features.quiz.domain.usecase.GetAvailableJungleQuizFlowNameUseCase;
import com.quavolio.modules.features.quiz.domain.usecase.GetAvailableJungleQuizFlowNameUseCase_Factory;
import com.quavolio.modules.features.quiz.domain.usecase.GetEnabledJungleQuizFlowNameUseCase;
import com.quavolio.modules.features.quiz.domain.usecase.GetEnabledJungleQuizFlowNameUseCase_Factory;
import com.quavolio.modules.features.signup.data.IPremiumGiftRepository;
import com.quavolio.modules.features.signup.domain.IDelayedRegistrationInteractor;
import com.quavolio.modules.features.signup.presentation.SignUpFlowActivity;
import com.quavolio.modules.features.signup.presentation.SignUpFlowActivity_MembersInjector;
import com.quavolio.modules.features.signup.presentation.createaccount.CreateAccountSuccessDialog;
import com.quavolio.modules.features.signup.presentation.delayedregistration.CreateTemporaryUserNavigation;
import com.quavolio.modules.features.signup.presentation.navigation.SignUpFlowCoordinator;
import com.quavolio.next.data.repository.auth.AuthRepository;
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository;
import com.quavolio.next.data.repository.user_next.UserNextProfileRepository;
import com.quavolio.next.ui.city.CityAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The outer class holds no state and cannot be instantiated; components are obtained only through
 * builder(), and every built component owns its own set of single-instance providers.
 */
@SuppressWarnings("unchecked")
public final class DaggerSignUpFlowComponent {
	private  DaggerSignUpFlowComponent() {
	}

	/**
	 * Each call returns a new, empty Builder; two components built from separate builders share
	 * nothing created by the module, such as the coordinator or the interactors.
	 */
	public static  Builder builder() {
		return new Builder();
	}

	/**
	 * The component instance; its provider fields are filled once by initialize during
	 * construction and are not reassigned afterwards, so every accessor sees the same wiring for
	 * the component's lifetime.
	 */
	private static final class SignUpFlowComponentImpl implements SignUpFlowComponent {

		private final SignUpFlowComponentImpl signUpFlowComponentImpl = this;

		/**
		 * A single external login repository for this component, passed into the login,
		 * registration, bind and both finish-registration interactors so they all work against the
		 * same instance.
		 */
		private Provider<ILoginExternalRepository> providesRepositoryExternalProvider;

		private Provider<IInterestsRepository> interestRepositoryProvider;

		private Provider<RemoteConfigDataSource> frcDataSourceProvider;

		private Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider;

		private Provider<RemoteConfigRepository> provideRemoteConfigRepositoryProvider;

		private Provider<UserNextProfileRepository> provideUserNextRepositoryProvider;

		/**
		 * Unscoped: each get() builds a new use case, which is acceptable because the only
		 * consumer is the available-flow use case factory.
		 */
		private Provider<GetEnabledJungleQuizFlowNameUseCase> getEnabledJungleQuizFlowNameUseCaseProvider;

		private Provider<LoginManager> loginManagerProvider;

		private Provider<GetAvailableJungleQuizFlowNameUseCase> getAvailableJungleQuizFlowNameUseCaseProvider;

		/**
		 * Single coordinator shared by every navigation accessor, getCoordinator and the activity
		 * injection; it is not created until one of them first calls get().
		 */
		private Provider<SignUpFlowCoordinator> provideCoordinatorProvider;

		private Provider<ILoginRepository> provideLoginRepositoryProvider;

		private Provider<AuthRepository> provideAuthRepositoryProvider;

		private Provider<LoginApi> loginApiProvider;

		private Provider<RegistrationApi> registrationApiProvider;

		private Provider<AuthApi> authApiProvider;

		/**
		 * Adapter providers like this one do not cache; every get() asks the AppComponent again,
		 * so any reuse depends on how the AppComponent itself scopes the object.
		 */
		private Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;

		private Provider<ICrashlyticsRepository> crashlyticsRepositoryProvider;

		private Provider<IWelcomeChatRepository> welcomeRepositoryProvider;

		private Provider<IChatWelcomeLevelRepository> welcomeChatLevelRepositoryProvider;

		private Provider<IConfigRepository> provideConfigRepositoryProvider;

		private Provider<ICoreLocaleRepository> provideCoreLocaleRepositoryProvider;

		private Provider<IUserStorageRepository> provideUserStorageRepositoryProvider;

		private Provider<ILanguageRepository> provideLanguageRepositoryProvider;

		private Provider<ILoginInteractor> provideLoginInteractorProvider;

		private Provider<IWelcomeChainConfigRepository> provideWelcomeChainConfigRepositoryProvider;

		private Provider<IRegistrationInteractor> provideRegisterInteractorProvider;

		private Provider<IBindAccountInteractor> provideBindAccountInteractorProvider;

		private Provider<Context> contextProvider;

		private Provider<INativeLangRepository> provideNativeLangRepositoryProvider;

		private Provider<IFinishRegistrationEmailInteractor> provideFinishEmailRegistrationInteractorProvider;

		private Provider<IFinishRegistrationInteractor> provideFinishRegistrationInteractorProvider;

		private Provider<GoogleApiClientContainer> provideApiClientHolderProvider;

		/**
		 * Kept for accessors that call the AppComponent directly instead of going through one of
		 * the adapter providers.
		 */
		private final AppComponent appComponent;

		/**
		 * Passed to the static module factory methods used by the unscoped accessors, so those
		 * accessors produce a new object on each call.
		 */
		private final SignUpFlowModule signUpFlowModule;

		/**
		 * Both arguments have already been checked non-null by the Builder; the fields are stored
		 * before initialize runs, although initialize itself reads only its parameters.
		 */
		private SignUpFlowComponentImpl(SignUpFlowModule signUpFlowModuleParam, AppComponent appComponentParam) {
			this.signUpFlowModule = signUpFlowModuleParam;
			this.appComponent = appComponentParam;
			initialize(signUpFlowModuleParam, appComponentParam);

		}

		/**
		 * Assignment order matters: each provider must be set before it is passed to a factory
		 * that depends on it, otherwise the factory would capture null and fail on first get().
		 */
		@SuppressWarnings("unchecked")
		private void initialize(final SignUpFlowModule signUpFlowModuleParam, final AppComponent appComponentParam) {

			// Set first because the enabled-flow use case factory and the coordinator factory both
			// take it.
			this.frcDataSourceProvider = new FrcDataSourceProvider(appComponentParam);

			this.appPreferencesRepositoryProvider = new AppPreferencesRepositoryProvider(appComponentParam);

			this.provideRemoteConfigRepositoryProvider = new ProvideRemoteConfigRepositoryProvider(appComponentParam);

			this.provideUserNextRepositoryProvider = new ProvideUserNextRepositoryProvider(appComponentParam);

			// Wraps the remote config source only; the resulting provider is consumed by the
			// available-flow use case on the next step but one.
			this.getEnabledJungleQuizFlowNameUseCaseProvider = GetEnabledJungleQuizFlowNameUseCase_Factory.create(frcDataSourceProvider);

			this.loginManagerProvider = new LoginManagerProvider(appComponentParam);

			// Needs both the enabled-flow use case provider and the login manager provider, which
			// is why those two are assigned just above.
			this.getAvailableJungleQuizFlowNameUseCaseProvider = GetAvailableJungleQuizFlowNameUseCase_Factory.create(getEnabledJungleQuizFlowNameUseCaseProvider, loginManagerProvider);

			// Assigned before the coordinator because the coordinator factory takes it as its last
			// dependency.
			this.welcomeChatLevelRepositoryProvider = new WelcomeChatLevelRepositoryProvider(appComponentParam);

			// DoubleCheck defers the factory call until the first get() and then returns that same
			// instance; for example, calling getLanguageLevelNavigation and then inject on the
			// activity gives both the same coordinator.
			this.provideCoordinatorProvider = DoubleCheck.provider(SignUpFlowModule_ProvideCoordinatorFactory.create(signUpFlowModuleParam, frcDataSourceProvider, appPreferencesRepositoryProvider, provideRemoteConfigRepositoryProvider, provideUserNextRepositoryProvider, getAvailableJungleQuizFlowNameUseCaseProvider, loginManagerProvider, welcomeChatLevelRepositoryProvider));

			// The login repository, auth repository and the three network API providers below feed
			// the login, registration and external repository bindings.
			this.provideLoginRepositoryProvider = new ProvideLoginRepositoryProvider(appComponentParam);

			this.provideAuthRepositoryProvider = new ProvideAuthRepositoryProvider(appComponentParam);

			this.loginApiProvider = new LoginApiProvider(appComponentParam);

			this.registrationApiProvider = new RegistrationApiProvider(appComponentParam);

			this.authApiProvider = new AuthApiProvider(appComponentParam);

			this.memoryWithDiskCacheSourceProvider = new MemoryWithDiskCacheSourceProvider(appComponentParam);

			this.crashlyticsRepositoryProvider = new CrashlyticsRepositoryProvider(appComponentParam);

			// Must be assigned before the login, registration, bind and finish-registration
			// interactors, all of which receive this provider rather than an instance.
			this.providesRepositoryExternalProvider = DoubleCheck.provider(SignUpFlowModule_ProvidesRepositoryExternalFactory.create(signUpFlowModuleParam, loginApiProvider, registrationApiProvider, authApiProvider, appPreferencesRepositoryProvider, memoryWithDiskCacheSourceProvider, crashlyticsRepositoryProvider));

			this.welcomeRepositoryProvider = new WelcomeRepositoryProvider(appComponentParam);

			this.provideConfigRepositoryProvider = new ProvideConfigRepositoryProvider(appComponentParam);

			this.provideCoreLocaleRepositoryProvider = new ProvideCoreLocaleRepositoryProvider(appComponentParam);

			this.provideUserStorageRepositoryProvider = new ProvideUserStorageRepositoryProvider(appComponentParam);

			this.provideLanguageRepositoryProvider = new ProvideLanguageRepositoryProvider(appComponentParam);

			// Receives providers, not objects, so none of the AppComponent lookups for these
			// dependencies happens until the login interactor is first requested.
			this.provideLoginInteractorProvider = DoubleCheck.provider(SignUpFlowModule_ProvideLoginInteractorFactory.create(signUpFlowModuleParam, provideLoginRepositoryProvider, provideAuthRepositoryProvider, provideUserNextRepositoryProvider, providesRepositoryExternalProvider, appPreferencesRepositoryProvider, welcomeRepositoryProvider, welcomeChatLevelRepositoryProvider, provideConfigRepositoryProvider, provideCoreLocaleRepositoryProvider, provideUserStorageRepositoryProvider, memoryWithDiskCacheSourceProvider, crashlyticsRepositoryProvider, provideLanguageRepositoryProvider));

			// Only the registration and bind interactors take this provider, so it sits just
			// before the first of them.
			this.provideWelcomeChainConfigRepositoryProvider = new ProvideWelcomeChainConfigRepositoryProvider(appComponentParam);

			// Same lookups as the login interactor plus the welcome chain config; like the others
			// it is built once on first request and reused.
			this.provideRegisterInteractorProvider = DoubleCheck.provider(SignUpFlowModule_ProvideRegisterInteractorFactory.create(signUpFlowModuleParam, provideLoginRepositoryProvider, providesRepositoryExternalProvider, provideAuthRepositoryProvider, provideUserNextRepositoryProvider, welcomeChatLevelRepositoryProvider, appPreferencesRepositoryProvider, provideConfigRepositoryProvider, provideCoreLocaleRepositoryProvider, provideUserStorageRepositoryProvider, provideWelcomeChainConfigRepositoryProvider, memoryWithDiskCacheSourceProvider, crashlyticsRepositoryProvider, provideLanguageRepositoryProvider));

			// Needed only by the bind-account interactor, which is why it is assigned just before
			// that one.
			this.interestRepositoryProvider = new InterestRepositoryProvider(appComponentParam);

			// The bind interactor shares the external repository instance with the login and
			// registration interactors through the scoped provider above.
			this.provideBindAccountInteractorProvider = DoubleCheck.provider(SignUpFlowModule_ProvideBindAccountInteractorFactory.create(signUpFlowModuleParam, providesRepositoryExternalProvider, appPreferencesRepositoryProvider, welcomeRepositoryProvider, welcomeChatLevelRepositoryProvider, interestRepositoryProvider, provideWelcomeChainConfigRepositoryProvider, provideUserNextRepositoryProvider, provideLanguageRepositoryProvider));

			// Among the module bindings wired here, only the email finish-registration interactor
			// takes the context provider.
			this.contextProvider = new ContextProvider(appComponentParam);

			this.provideNativeLangRepositoryProvider = new ProvideNativeLangRepositoryProvider(appComponentParam);

			// Built once and then shared; its context and native-language lookups are deferred
			// until the first get().
			this.provideFinishEmailRegistrationInteractorProvider = DoubleCheck.provider(SignUpFlowModule_ProvideFinishEmailRegistrationInteractorFactory.create(signUpFlowModuleParam, contextProvider, provideLoginRepositoryProvider, providesRepositoryExternalProvider, welcomeRepositoryProvider, appPreferencesRepositoryProvider, provideNativeLangRepositoryProvider, provideUserStorageRepositoryProvider, crashlyticsRepositoryProvider));

			// Unlike the email variant it needs the config repository but no context or welcome
			// repository.
			this.provideFinishRegistrationInteractorProvider = DoubleCheck.provider(SignUpFlowModule_ProvideFinishRegistrationInteractorFactory.create(signUpFlowModuleParam, provideLoginRepositoryProvider, providesRepositoryExternalProvider, appPreferencesRepositoryProvider, provideConfigRepositoryProvider, provideNativeLangRepositoryProvider, provideUserStorageRepositoryProvider, crashlyticsRepositoryProvider));

			// Depends on the module alone, so creating it never touches the AppComponent.
			this.provideApiClientHolderProvider = DoubleCheck.provider(SignUpFlowModule_ProvideApiClientHolderFactory.create(signUpFlowModuleParam));

		}

		 /**
		  * Returns a new navigation object on every call, but each one wraps the single scoped
		  * coordinator, so navigation state stays shared.
		  */
		 @Override
		public LanguageLevelNavigation getLanguageLevelNavigation() {
			return SignUpFlowModule_ProvideNavigationCallbackFactory.provideNavigationCallback(signUpFlowModule, provideCoordinatorProvider.get());
		 }

		 /**
		  * Same pattern as the other navigation accessors: a fresh callback around the shared
		  * coordinator.
		  */
		 @Override
		public INavigationCallback getPlanLoaderNavigation() {
			return SignUpFlowModule_ProvidePlanLoadingNavigationCallbackFactory.providePlanLoadingNavigationCallback(signUpFlowModule, provideCoordinatorProvider.get());
		 }

		 @Override
		public LanguageLocaleNavigation getLanguageLocaleNavigation() {
			return SignUpFlowModule_ProvideLanguageLocaleNavigationCallbackFactory.provideLanguageLocaleNavigationCallback(signUpFlowModule, provideCoordinatorProvider.get());
		 }

		 @Override
		public LanguageTargetNavigation getLanguageTargetNavigation() {
			return SignUpFlowModule_ProvideLanguageTargetNavigationCallbackFactory.provideLanguageTargetNavigationCallback(signUpFlowModule, provideCoordinatorProvider.get());
		 }

		 /**
		  * Delegates to injectSignUpFlowActivity and drops its return value.
		  */
		 @Override
		public void inject(SignUpFlowActivity signUpFlowActivity) {
			injectSignUpFlowActivity(signUpFlowActivity);
		 }

		 /**
		  * A fresh delayed-registration navigation callback per call, again built around the
		  * shared coordinator.
		  */
		 @Override
		public CreateTemporaryUserNavigation getCreateTemporaryUserNavigation() {
			return SignUpFlowModule_ProvideDelayedRegistrationNavigationCallbackFactory.provideDelayedRegistrationNavigationCallback(signUpFlowModule, provideCoordinatorProvider.get());
		 }

		 /**
		  * Gives direct access to the same coordinator instance that the navigation callbacks
		  * wrap.
		  */
		 @Override
		public SignUpFlowCoordinator getCoordinator() {
			return provideCoordinatorProvider.get();
		 }

		 /**
		  * Goes straight to the AppComponent on each call; a null result throws a
		  * NullPointerException instead of being returned.
		  */
		 @Override
		public IWelcomeChatRepository getWelcomeChatRepository() {
			return Preconditions.checkNotNullFromComponent(appComponent.welcomeRepository());
		 }

		 @Override
		public IConfigRepository getConfigRepository() {
			return Preconditions.checkNotNullFromComponent(appComponent.provideConfigRepository());
		 }

		 @Override
		public IUserStorageRepository getUserStorageRepository() {
			return Preconditions.checkNotNullFromComponent(appComponent.provideUserStorageRepository());
		 }

		 @Override
		public IAppPreferencesRepository getPreferencesRepository() {
			return Preconditions.checkNotNullFromComponent(appComponent.appPreferencesRepository());
		 }

		 /**
		  * Returns the same source the coordinator and the quiz use case receive through the
		  * adapter provider, fetched again from the AppComponent.
		  */
		 @Override
		public RemoteConfigDataSource getRemoteConfigDataSource() {
			return Preconditions.checkNotNullFromComponent(appComponent.frcDataSource());
		 }

		 @Override
		public Context getContext() {
			return Preconditions.checkNotNullFromComponent(appComponent.context());
		 }

		 @Override
		public LoginApi getLoginApi() {
			return Preconditions.checkNotNullFromComponent(appComponent.loginApi());
		 }

		 /**
		  * Unscoped: each call performs four AppComponent lookups and builds a new interactor; if
		  * any lookup returns null, the call throws before the module method runs.
		  */
		 @Override
		public IDelayedRegistrationInteractor getDelayedRegistrationInteractor() {
			return SignUpFlowModule_ProvideDelayedRegistrationInteractorFactory.provideDelayedRegistrationInteractor(signUpFlowModule, Preconditions.checkNotNullFromComponent(appComponent.provideConfigRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideUserStorageRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideDelayedRegRepository()), Preconditions.checkNotNullFromComponent(appComponent.appPreferencesRepository()));
		 }

		 /**
		  * The dismiss listener for the success dialog is another fresh wrapper around the shared
		  * coordinator.
		  */
		 @Override
		public CreateAccountSuccessDialog.OnDismissListener getAccountCreatedNavigation() {
			return SignUpFlowModule_ProvideSuccessDialogNavigationFactory.provideSuccessDialogNavigation(signUpFlowModule, provideCoordinatorProvider.get());
		 }

		 @Override
		public IPremiumGiftRepository getPremiumGiftRepository() {
			return Preconditions.checkNotNullFromComponent(appComponent.providesPremiumGiftRepository());
		 }

		 /**
		  * The login, registration, bind and finish-registration accessors return the same
		  * instance on every call, because their providers are DoubleCheck-wrapped.
		  */
		 @Override
		public ILoginInteractor getLoginInteractor() {
			return provideLoginInteractorProvider.get();
		 }

		 @Override
		public IRegistrationInteractor getRegistrationInteractor() {
			return provideRegisterInteractorProvider.get();
		 }

		 @Override
		public IBindAccountInteractor getBindInteractor() {
			return provideBindAccountInteractorProvider.get();
		 }

		 @Override
		public IFinishRegistrationEmailInteractor getFinishRegistrationEmailInteractor() {
			return provideFinishEmailRegistrationInteractorProvider.get();
		 }

		 @Override
		public IFinishRegistrationInteractor getFinishRegistrationInteractor() {
			return provideFinishRegistrationInteractorProvider.get();
		 }

		 /**
		  * Single container per component; repeated calls return the same object.
		  */
		 @Override
		public GoogleApiClientContainer getGoogleApiClientContainer() {
			return provideApiClientHolderProvider.get();
		 }

		 /**
		  * Builds a new CityAnalytics on every call around the tracker fetched from the
		  * AppComponent, so callers should not rely on identity between calls.
		  */
		 @Override
		public CityAnalytics getAnalytics() {
			return new CityAnalytics(Preconditions.checkNotNullFromComponent(appComponent.provideCompoundAnalyticsTracker()));
		 }

		/**
		 * Sets the coordinator, feature navigator and analytics memory cache on the activity in
		 * that order; a null navigator or cache from the AppComponent aborts injection with a
		 * NullPointerException partway through.
		 */
		private SignUpFlowActivity injectSignUpFlowActivity(SignUpFlowActivity instance) {
			// Forces the coordinator to be created if nothing has requested it yet.
			SignUpFlowActivity_MembersInjector.injectCoordinator(instance, provideCoordinatorProvider.get());
			SignUpFlowActivity_MembersInjector.injectFeatureNavigator(instance, Preconditions.checkNotNullFromComponent(appComponent.provideFeatureNavigator()));
			SignUpFlowActivity_MembersInjector.injectMemoryCache(instance, Preconditions.checkNotNullFromComponent(appComponent.provideAnalyticsMemoryCache()));
			return instance;
		 }

		 /**
		  * One of several identical adapters that turn a single AppComponent getter into a
		  * Provider so that it can be handed to factories.
		  */
		 private static final class AppPreferencesRepositoryProvider implements Provider<IAppPreferencesRepository> {

			private final AppComponent appComponent;

			AppPreferencesRepositoryProvider(AppComponent appComponentParam) {
				this.appComponent = appComponentParam;

			}

			/**
			 * No caching: each call reaches the AppComponent and throws if it returns null.
			 */
			@Override
			 public IAppPreferencesRepository get() {
				return Preconditions.checkNotNullFromComponent(appComponent.appPreferencesRepository());
			 }
		 }

		 /**
		  * Feeds the external repository factory together with the registration and auth API
		  * providers.
		  */
		 private static final class LoginApiProvider implements Provider<LoginApi> {

			private final AppComponent appComponent;

			LoginApiProvider(AppComponent appComponentParam) {
				this.appComponent = appComponentParam;

			}

			@Override
			 public LoginApi get() {
				return Preconditions.checkNotNullFromComponent(appComponent.loginApi());
			 }
		 }

		 /**
		  * Consumed only by the registration and bind-account interactor factories.
		  */
		 private static final class ProvideWelcomeChainConfigRepositoryProvider implements Provider<IWelcomeChainConfigRepository> {

			private final AppComponent appComponent;

			ProvideWelcomeChainConfigRepositoryProvider(AppComponent appComponentParam) {
				this.appComponent = appComponentParam;

			}

			@Override
			 public IWelcomeChainConfigRepository get() {
				return Preconditions.checkNotNullFromComponent(appComponent.provideWelcomeChainConfigRepository());
			 }
		 }

		 /**
		  * Shared by the external repository, login and registration bindings, though each get()
		  * fetches it again.
		  */
		 private static final class MemoryWithDiskCacheSourceProvider implements Provider<IMemoryWithDiskCacheSource> {

			private final AppComponent appComponent;

			MemoryWithDiskCacheSourceProvider(AppComponent appComponentParam) {
				this.appComponent = appComponentParam;

			}

			@Override
			 public IMemoryWithDiskCacheSource get() {
				return Preconditions.checkNotNullFromComponent(appComponent.memoryWithDiskCacheSource());
			 }
		 }

		 /**
		  * Used only by the external repository factory.
		  */
		 private static final class RegistrationApiProvider implements Provider<RegistrationApi> {

			private final AppComponent appComponent;

			RegistrationApiProvider(AppComponent appComponentParam) {
				this.appComponent = appComponentParam;

			}

			@Override
			 public RegistrationApi get() {
				return Preconditions.checkNotNullFromComponent(appComponent.registrationApi());
			 }
		 }

		 /**
		  * Consumed by the login and registration interactor factories.
		  */
		 private static final class ProvideAuthRepositoryProvider implements Provider<AuthRepository> {

			private final AppComponent appComponent;

			ProvideAuthRepositoryProvider(AppComponent appComponentParam) {
				this.appComponent = appComponentParam;

			}

			@Override
			 public AuthRepository get() {
				return Preconditions.checkNotNullFromComponent(appComponent.provideAuthRepository());
			 }
		 }

		 /**
		  * Lets the email finish-registration interactor obtain the context lazily.
		  */
		 private static final class ContextProvider implements Provider<Context> {

			private final AppComponent appComponent;

			ContextProvider(AppComponent appComponentParam) {
				this.appComponent = appComponentParam;

			}

			@Override
			 public Context get() {
				return Preconditions.checkNotNullFromComponent(appComponent.context());
			 }
		 }

		 /**
		  * Passed to every interactor and to the external repository, so each of them looks it up
		  * on its own first creation.
		  */
		 private static final class CrashlyticsRepositoryProvider implements Provider<ICrashlyticsRepository> {

			private final AppComponent appComponent;

			CrashlyticsRepositoryProvider(AppComponent appComponentParam) {
				this.appComponent = appComponentParam;

			}

			@Override
			 public ICrashlyticsRepository get() {
				return Preconditions.checkNotNullFromComponent(appComponent.crashlyticsRepository());
			 }
		 }

		 /**
		  * Consumed only by the coordinator factory.
		  */
		 private static final class ProvideRemoteConfigRepositoryProvider implements Provider<RemoteConfigRepository> {

			private final AppComponent appComponent;

			ProvideRemoteConfigRepositoryProvider(AppComponent appComponentParam) {
				this.appComponent = appComponentParam;

			}

			@Override
			 public RemoteConfigRepository get() {
				return Preconditions.checkNotNullFromComponent(appComponent.provideRemoteConfigRepository());
			 }
		 }

		 /**
		  * Used by the login, registration and both finish-registration interactors.
		  */
		 private static final class ProvideUserStorageRepositoryProvider implements Provider<IUserStorageRepository> {

			private final AppComponent appComponent;

			ProvideUserStorageRepositoryProvider(AppComponent appComponentParam) {
				this.appComponent = appComponentParam;

			}

			@Override
			 public IUserStorageRepository get() {
				return Preconditions.checkNotNullFromComponent(appComponent.provideUserStorageRepository());
			 }
		 }

		 /**
		  * Shared input for the login, registration and both finish-registration interactors.
		  */
		 private static final class ProvideLoginRepositoryProvider implements Provider<ILoginRepository> {

			private final AppComponent appComponent;

			ProvideLoginRepositoryProvider(AppComponent appComponentParam) {
				this.appComponent = appComponentParam;

			}

			@Override
			 public ILoginRepository get() {
				return Preconditions.checkNotNullFromComponent(appComponent.provideLoginRepository());
			 }
		 }

		 /**
		  * Feeds only the external repository factory.
		  */
		 private static final class AuthApiProvider implements Provider<AuthApi> {

			private final AppComponent appComponent;

			AuthApiProvider(AppComponent appComponentParam) {
				this.appComponent = appComponentParam;

			}

			@Override
			 public AuthApi get() {
				return Preconditions.checkNotNullFromComponent(appComponent.authApi());
			 }
		 }

		 /**
		  * Consumed by the coordinator and by the login, registration and bind interactors.
		  */
		 private static final class WelcomeChatLevelRepositoryProvider implements Provider<IChatWelcomeLevelRepository> {

			private final AppComponent appComponent;

			WelcomeChatLevelRepositoryProvider(AppComponent appComponentParam) {
				this.appComponent = appComponentParam;

			}

			@Override
			 public IChatWelcomeLevelRepository get() {
				return Preconditions.checkNotNullFromComponent(appComponent.welcomeChatLevelRepository());
			 }
		 }

		 /**
		  * Consumed by the login, bind and email finish-registration interactors;
		  * getWelcomeChatRepository calls the AppComponent directly instead.
		  */
		 private static final class WelcomeRepositoryProvider implements Provider<IWelcomeChatRepository> {

			private final AppComponent appComponent;

			WelcomeRepositoryProvider(AppComponent appComponentParam) {
				this.appComponent = appComponentParam;

			}

			@Override
			 public IWelcomeChatRepository get() {
				return Preconditions.checkNotNullFromComponent(appComponent.welcomeRepository());
			 }
		 }

		 /**
		  * Backs both the coordinator and the enabled-flow use case.
		  */
		 private static final class FrcDataSourceProvider implements Provider<RemoteConfigDataSource> {

			private final AppComponent appComponent;

			FrcDataSourceProvider(AppComponent appComponentParam) {
				this.appComponent = appComponentParam;

			}

			@Override
			 public RemoteConfigDataSource get() {
				return Preconditions.checkNotNullFromComponent(appComponent.frcDataSource());
			 }
		 }

		 /**
		  * Used by the login, registration and plain finish-registration interactors.
		  */
		 private static final class ProvideConfigRepositoryProvider implements Provider<IConfigRepository> {

			private final AppComponent appComponent;

			ProvideConfigRepositoryProvider(AppComponent appComponentParam) {
				this.appComponent = appComponentParam;

			}

			@Override
			 public IConfigRepository get() {
				return Preconditions.checkNotNullFromComponent(appComponent.provideConfigRepository());
			 }
		 }

		 /**
		  * Consumed by the coordinator and the login, registration and bind interactors.
		  */
		 private static final class ProvideUserNextRepositoryProvider implements Provider<UserNextProfileRepository> {

			private final AppComponent appComponent;

			ProvideUserNextRepositoryProvider(AppComponent appComponentParam) {
				this.appComponent = appComponentParam;

			}

			@Override
			 public UserNextProfileRepository get() {
				return Preconditions.checkNotNullFromComponent(appComponent.provideUserNextRepository());
			 }
		 }

		 /**
		  * Only the bind-account interactor uses this adapter.
		  */
		 private static final class InterestRepositoryProvider implements Provider<IInterestsRepository> {

			private final AppComponent appComponent;

			InterestRepositoryProvider(AppComponent appComponentParam) {
				this.appComponent = appComponentParam;

			}

			@Override
			 public IInterestsRepository get() {
				return Preconditions.checkNotNullFromComponent(appComponent.interestRepository());
			 }
		 }

		 /**
		  * Shared by the available-flow use case and the coordinator.
		  */
		 private static final class LoginManagerProvider implements Provider<LoginManager> {

			private final AppComponent appComponent;

			LoginManagerProvider(AppComponent appComponentParam) {
				this.appComponent = appComponentParam;

			}

			@Override
			 public LoginManager get() {
				return Preconditions.checkNotNullFromComponent(appComponent.loginManager());
			 }
		 }

		 /**
		  * Used by both finish-registration interactors.
		  */
		 private static final class ProvideNativeLangRepositoryProvider implements Provider<INativeLangRepository> {

			private final AppComponent appComponent;

			ProvideNativeLangRepositoryProvider(AppComponent appComponentParam) {
				this.appComponent = appComponentParam;

			}

			@Override
			 public INativeLangRepository get() {
				return Preconditions.checkNotNullFromComponent(appComponent.provideNativeLangRepository());
			 }
		 }

		 /**
		  * Consumed by the login and registration interactors.
		  */
		 private static final class ProvideCoreLocaleRepositoryProvider implements Provider<ICoreLocaleRepository> {

			private final AppComponent appComponent;

			ProvideCoreLocaleRepositoryProvider(AppComponent appComponentParam) {
				this.appComponent = appComponentParam;

			}

			@Override
			 public ICoreLocaleRepository get() {
				return Preconditions.checkNotNullFromComponent(appComponent.provideCoreLocaleRepository());
			 }
		 }

		 /**
		  * Used by the login, registration and bind interactors.
		  */
		 private static final class ProvideLanguageRepositoryProvider implements Provider<ILanguageRepository> {

			private final AppComponent appComponent;

			ProvideLanguageRepositoryProvider(AppComponent appComponentParam) {
				this.appComponent = appComponentParam;

			}

			@Override
			 public ILanguageRepository get() {
				return Preconditions.checkNotNullFromComponent(appComponent.provideLanguageRepository());
			 }
		 }
	 }

	/**
	 * Collects the two inputs before construction; the module is optional and the AppComponent is
	 * mandatory.
	 */
	public static final class Builder {
		private SignUpFlowModule signUpFlowModule;

		private AppComponent appComponent;

		private Builder() {}

		/**
		 * Rejects null at once with a NullPointerException, so a null argument never falls back to
		 * the default module.
		 */
		public  Builder signUpFlowModule(SignUpFlowModule signUpFlowModuleParam) {
			this.signUpFlowModule = Preconditions.checkNotNull(signUpFlowModuleParam);
			return this;
		}

		/**
		 * Null is rejected here as well; omitting the call entirely is caught later in build().
		 */
		public  Builder appComponent(AppComponent appComponentParam) {
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

		/**
		 * For example, builder().appComponent(app).build() creates a default SignUpFlowModule,
		 * while omitting appComponent makes build() throw an IllegalStateException naming
		 * AppComponent.
		 */
		public  SignUpFlowComponent build() {
			// The default module is created only when none was set, and it is stored back into the
			// builder, so a second build() reuses that same module object.
			if(signUpFlowModule == null) {
				this.signUpFlowModule = new SignUpFlowModule();
			}
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			// Each build() creates a separate component, so scoped objects such as the coordinator
			// are not shared between two components built from the same builder.
			return new SignUpFlowComponentImpl(signUpFlowModule, appComponent);
		}
	}
}
