/*
 * Dagger members injector for LeoApp. It holds one Provider per injected field, and each
 * injectMembers call asks every provider for a value and assigns it straight into the matching
 * field of the given LeoApp. The instance path and the static per-field setters both write the
 * fields directly, so those LeoApp fields must be visible from this package.
 */
package com.quavolio.android.app;

import com.quavolio.android.clean.data.WorkerFactoriesDelegate;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.IPromoRepository;
import com.quavolio.modules.core.third_party.IThirdPartyServiceInitializer;
import com.quavolio.modules.features.deeplinks.data.domain.IDeepLinkInteractor;
import com.quavolio.next.data.repository.user.UserProfileRepository;
import com.quavolio.next.domain.preferences.SetAutoShowingStoriesFlagUseCase;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import javax.inject.Named;

public final class LeoApp_MembersInjector implements MembersInjector<LeoApp> {
  /**
   * Providers are kept rather than values, and each injectMembers call asks them again. Whether
   * two calls get the same object therefore depends on each binding's scope.
   */
  private final Provider<WorkerFactoriesDelegate> workerFactoriesDelegateProvider;
  private final Provider<IDeepLinkInteractor> deepLinksProvider;
  private final Provider<IThirdPartyServiceInitializer> hmsServicesInitializerProvider;
  private final Provider<SetAutoShowingStoriesFlagUseCase> setAutoShowingStoriesFlagProvider;
  private final Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider;
  private final Provider<UserProfileRepository> userProfileRepositoryProvider;
  private final Provider<IPromoRepository> promoRepositoryProvider;

  /**
   * The constructor only stores the providers; no provider is asked for a value until
   * injectMembers runs.
   */
  public LeoApp_MembersInjector(Provider<WorkerFactoriesDelegate> workerFactoriesDelegateProvider, Provider<IDeepLinkInteractor> deepLinksProvider, Provider<IThirdPartyServiceInitializer> hmsServicesInitializerProvider, Provider<SetAutoShowingStoriesFlagUseCase> setAutoShowingStoriesFlagProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<IPromoRepository> promoRepositoryProvider) {
    this.workerFactoriesDelegateProvider = workerFactoriesDelegateProvider;
    this.deepLinksProvider = deepLinksProvider;
    this.hmsServicesInitializerProvider = hmsServicesInitializerProvider;
    this.setAutoShowingStoriesFlagProvider = setAutoShowingStoriesFlagProvider;
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.promoRepositoryProvider = promoRepositoryProvider;
  }

  /**
   * Static factory that takes the same seven providers, in the same order, as the constructor.
   */
  public static MembersInjector<LeoApp> create(Provider<WorkerFactoriesDelegate> workerFactoriesDelegateProvider, Provider<IDeepLinkInteractor> deepLinksProvider, Provider<IThirdPartyServiceInitializer> hmsServicesInitializerProvider, Provider<SetAutoShowingStoriesFlagUseCase> setAutoShowingStoriesFlagProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<IPromoRepository> promoRepositoryProvider) {
    return new LeoApp_MembersInjector(workerFactoriesDelegateProvider, deepLinksProvider, hmsServicesInitializerProvider, setAutoShowingStoriesFlagProvider, appPreferencesRepositoryProvider, userProfileRepositoryProvider, promoRepositoryProvider);
  }

  @Override
  public void injectMembers(LeoApp instance) {
    // Fields are filled in a fixed order with one get() per provider. If a provider throws, the
    // fields after it stay unset.
    injectWorkerFactoriesDelegate(instance, workerFactoriesDelegateProvider.get());
    injectDeepLinks(instance, deepLinksProvider.get());
    injectHmsServicesInitializer(instance, hmsServicesInitializerProvider.get());
    injectSetAutoShowingStoriesFlag(instance, setAutoShowingStoriesFlagProvider.get());
    injectAppPreferencesRepository(instance, appPreferencesRepositoryProvider.get());
    injectUserProfileRepository(instance, userProfileRepositoryProvider.get());
    injectPromoRepository(instance, promoRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.android.app.LeoApp.workerFactoriesDelegate")
  public static void injectWorkerFactoriesDelegate(LeoApp instance, WorkerFactoriesDelegate workerFactoriesDelegate) {
    // This is a direct field write, so the field must not be private and its type must accept a
    // WorkerFactoriesDelegate.
    instance.workerFactoriesDelegate = workerFactoriesDelegate;
  }

  @InjectedFieldSignature("com.quavolio.android.app.LeoApp.deepLinks")
  public static void injectDeepLinks(LeoApp instance, IDeepLinkInteractor deepLinks) {
    // The same plain assignment: the value is whatever the deep-link provider returned, set
    // without a null check.
    instance.deepLinks = deepLinks;
  }

  @InjectedFieldSignature("com.quavolio.android.app.LeoApp.hmsServicesInitializer")
  @Named("hms services initializer")
  public static void injectHmsServicesInitializer(LeoApp instance, IThirdPartyServiceInitializer hmsServicesInitializer) {
    instance.hmsServicesInitializer = hmsServicesInitializer;
  }

  @InjectedFieldSignature("com.quavolio.android.app.LeoApp.setAutoShowingStoriesFlag")
  public static void injectSetAutoShowingStoriesFlag(LeoApp instance, SetAutoShowingStoriesFlagUseCase setAutoShowingStoriesFlag) {
    // The use case object is only stored here; nothing in this injector invokes it.
    instance.setAutoShowingStoriesFlag = setAutoShowingStoriesFlag;
  }

  @InjectedFieldSignature("com.quavolio.android.app.LeoApp.appPreferencesRepository")
  public static void injectAppPreferencesRepository(LeoApp instance, IAppPreferencesRepository appPreferencesRepository) {
    instance.appPreferencesRepository = appPreferencesRepository;
  }

  @InjectedFieldSignature("com.quavolio.android.app.LeoApp.userProfileRepository")
  public static void injectUserProfileRepository(LeoApp instance, UserProfileRepository userProfileRepository) {
    instance.userProfileRepository = userProfileRepository;
  }

  @InjectedFieldSignature("com.quavolio.android.app.LeoApp.promoRepository")
  public static void injectPromoRepository(LeoApp instance, IPromoRepository promoRepository) {
    // This is the last setter in the order injectMembers uses, so once it has run, all seven
    // fields are set.
    instance.promoRepository = promoRepository;
  }
}
