/*
 * Sets the ten injected fields of an existing SplashScreenActivity from providers. A constructor
 * or create call takes one provider per field and keeps them. Each injectMembers call asks every
 * provider for a value and hands it to that field's static inject method, which only assigns it.
 * The static methods also work one at a time, setting a single field without the others.
 */
package com.quavolio.android.neo.app.activity;

import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.ILoginRepository;
import com.quavolio.android.clean.repositories.IWelcomeChainConfigRepository;
import com.quavolio.modules.core.third_party.IThirdPartyAppUpdateChecker;
import com.quavolio.modules.features.webview_page.data.IWebViewPageRepository;
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository;
import com.quavolio.next.data.repository.user_next.UserNextProfileRepository;
import com.quavolio.next.domain.redirect.use_case.SaveDataFromPushUseCase;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import javax.inject.Named;

/**
 * As a MembersInjector it fills an instance built elsewhere, which suits an activity: the system
 * constructs activities, so injection has to happen afterwards.
 */
public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  /**
   * Providers, not values, are kept, and each injectMembers call pulls again. Whether two splash
   * screens share a LoginManager therefore depends on how that binding is scoped, not on this
   * class.
   */
  private final Provider<LoginManager> loginManagerProvider;
  private final Provider<ILoginRepository> loginRepositoryProvider;
  private final Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider;
  private final Provider<IWebViewPageRepository> webViewPageRepositoryProvider;
  private final Provider<IWelcomeChainConfigRepository> welcomeChainConfigRepositoryProvider;
  private final Provider<UserNextProfileRepository> userNextProfileRepositoryProvider;
  /**
   * This provider is for the IThirdPartyAppUpdateChecker binding qualified as "hms update
   * checker", the qualifier on injectHmsAppUpdateChecker.
   */
  private final Provider<IThirdPartyAppUpdateChecker> hmsAppUpdateCheckerProvider;
  private final Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider;
  private final Provider<RemoteConfigRepository> configRepositoryProvider;
  private final Provider<SaveDataFromPushUseCase> saveDataFromPushProvider;

  /**
   * Nothing is checked here; a null provider only fails when injectMembers calls its get.
   */
  public SplashScreenActivity_MembersInjector(Provider<LoginManager> loginManagerProvider, Provider<ILoginRepository> loginRepositoryProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<IWebViewPageRepository> webViewPageRepositoryProvider, Provider<IWelcomeChainConfigRepository> welcomeChainConfigRepositoryProvider, Provider<UserNextProfileRepository> userNextProfileRepositoryProvider, Provider<IThirdPartyAppUpdateChecker> hmsAppUpdateCheckerProvider, Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider, Provider<RemoteConfigRepository> configRepositoryProvider, Provider<SaveDataFromPushUseCase> saveDataFromPushProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
    this.webViewPageRepositoryProvider = webViewPageRepositoryProvider;
    this.welcomeChainConfigRepositoryProvider = welcomeChainConfigRepositoryProvider;
    this.userNextProfileRepositoryProvider = userNextProfileRepositoryProvider;
    this.hmsAppUpdateCheckerProvider = hmsAppUpdateCheckerProvider;
    this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.saveDataFromPushProvider = saveDataFromPushProvider;
  }

  /**
   * Same parameters, same order as the constructor. All ten provider types differ, so a swapped
   * pair of arguments does not compile.
   */
  public static MembersInjector<SplashScreenActivity> create(Provider<LoginManager> loginManagerProvider, Provider<ILoginRepository> loginRepositoryProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<IWebViewPageRepository> webViewPageRepositoryProvider, Provider<IWelcomeChainConfigRepository> welcomeChainConfigRepositoryProvider, Provider<UserNextProfileRepository> userNextProfileRepositoryProvider, Provider<IThirdPartyAppUpdateChecker> hmsAppUpdateCheckerProvider, Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider, Provider<RemoteConfigRepository> configRepositoryProvider, Provider<SaveDataFromPushUseCase> saveDataFromPushProvider) {
    return new SplashScreenActivity_MembersInjector(loginManagerProvider, loginRepositoryProvider, appPreferencesRepositoryProvider, webViewPageRepositoryProvider, welcomeChainConfigRepositoryProvider, userNextProfileRepositoryProvider, hmsAppUpdateCheckerProvider, remoteConfigDataSourceProvider, configRepositoryProvider, saveDataFromPushProvider);
  }

  /**
   * Each field is fetched and assigned in turn, in this order. If a get throws, the fields before
   * it are already set and the later ones are left as they were.
   */
  @Override
  public void injectMembers(SplashScreenActivity instance) {
    injectLoginManager(instance, loginManagerProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectAppPreferencesRepository(instance, appPreferencesRepositoryProvider.get());
    injectWebViewPageRepository(instance, webViewPageRepositoryProvider.get());
    injectWelcomeChainConfigRepository(instance, welcomeChainConfigRepositoryProvider.get());
    injectUserNextProfileRepository(instance, userNextProfileRepositoryProvider.get());
    injectHmsAppUpdateChecker(instance, hmsAppUpdateCheckerProvider.get());
    injectRemoteConfigDataSource(instance, remoteConfigDataSourceProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectSaveDataFromPush(instance, saveDataFromPushProvider.get());
  }

  /**
   * The annotation records the fully qualified field that each inject method writes, one method
   * per field.
   */
  @InjectedFieldSignature("com.quavolio.android.neo.app.activity.SplashScreenActivity.loginManager")
  public static void injectLoginManager(SplashScreenActivity instance, LoginManager loginManager) {
    // This is a direct write from another class, so the field can be neither private nor final;
    // sharing the package lets package-private fields work.
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.quavolio.android.neo.app.activity.SplashScreenActivity.loginRepository")
  public static void injectLoginRepository(SplashScreenActivity instance, ILoginRepository loginRepository) {
    // Like every inject method here, the value is stored as given, null included.
    instance.loginRepository = loginRepository;
  }

  @InjectedFieldSignature("com.quavolio.android.neo.app.activity.SplashScreenActivity.appPreferencesRepository")
  public static void injectAppPreferencesRepository(SplashScreenActivity instance, IAppPreferencesRepository appPreferencesRepository) {
    instance.appPreferencesRepository = appPreferencesRepository;
  }

  @InjectedFieldSignature("com.quavolio.android.neo.app.activity.SplashScreenActivity.webViewPageRepository")
  public static void injectWebViewPageRepository(SplashScreenActivity instance, IWebViewPageRepository webViewPageRepository) {
    // Each inject method is public and static, so code can set this one field alone without an
    // injector instance.
    instance.webViewPageRepository = webViewPageRepository;
  }

  @InjectedFieldSignature("com.quavolio.android.neo.app.activity.SplashScreenActivity.welcomeChainConfigRepository")
  public static void injectWelcomeChainConfigRepository(SplashScreenActivity instance, IWelcomeChainConfigRepository welcomeChainConfigRepository) {
    instance.welcomeChainConfigRepository = welcomeChainConfigRepository;
  }

  @InjectedFieldSignature("com.quavolio.android.neo.app.activity.SplashScreenActivity.userNextProfileRepository")
  public static void injectUserNextProfileRepository(SplashScreenActivity instance, UserNextProfileRepository userNextProfileRepository) {
    instance.userNextProfileRepository = userNextProfileRepository;
  }

  @InjectedFieldSignature("com.quavolio.android.neo.app.activity.SplashScreenActivity.hmsAppUpdateChecker")
  @Named("hms update checker")
  public static void injectHmsAppUpdateChecker(SplashScreenActivity instance, IThirdPartyAppUpdateChecker hmsAppUpdateChecker) {
    // Only a field assignment: the activity sees the checker as hmsAppUpdateChecker, whatever
    // implementation the qualified binding supplies.
    instance.hmsAppUpdateChecker = hmsAppUpdateChecker;
  }

  @InjectedFieldSignature("com.quavolio.android.neo.app.activity.SplashScreenActivity.remoteConfigDataSource")
  public static void injectRemoteConfigDataSource(SplashScreenActivity instance, RemoteConfigDataSource remoteConfigDataSource) {
    instance.remoteConfigDataSource = remoteConfigDataSource;
  }

  @InjectedFieldSignature("com.quavolio.android.neo.app.activity.SplashScreenActivity.configRepository")
  public static void injectConfigRepository(SplashScreenActivity instance, RemoteConfigRepository configRepository) {
    // configRepository holds the RemoteConfigRepository, while remoteConfigDataSource above holds
    // a separate RemoteConfigDataSource; both reach the activity.
    instance.configRepository = configRepository;
  }

  @InjectedFieldSignature("com.quavolio.android.neo.app.activity.SplashScreenActivity.saveDataFromPush")
  public static void injectSaveDataFromPush(SplashScreenActivity instance, SaveDataFromPushUseCase saveDataFromPush) {
    // This is the last field set, so injectMembers writes the push-data use case only after every
    // other field has been assigned.
    instance.saveDataFromPush = saveDataFromPush;
  }
}
