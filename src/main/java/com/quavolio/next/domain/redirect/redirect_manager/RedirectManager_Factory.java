/*
 * Builds RedirectManager for Dagger from six providers. create wraps the providers in a factory,
 * and each get call asks every provider for its value and passes the results to newInstance, which
 * calls the RedirectManager constructor. The providers are only held until get runs, so
 * dependencies such as NavController are resolved when a RedirectManager is requested, not when
 * the factory is made. Each get builds a new RedirectManager; newInstance also lets other Dagger
 * code build one from values it already holds.
 */
package com.quavolio.next.domain.redirect.redirect_manager;

import androidx.navigation.NavController;
import com.quavolio.next.data.source.memory.NextMemoryCache;
import com.quavolio.next.domain.paywall.GetPaywallTypeUseCase;
import com.quavolio.next.domain.remote_config.GetGrammarModuleConfigUseCase;
import com.quavolio.next.domain.training.use_case.GetRepetitionTrainingConfigUseCase;
import com.quavolio.next.domain.user.GetUserProfileUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RedirectManager_Factory implements Factory<RedirectManager> {
  /**
   * The six providers are stored in the constructor's parameter order, which is also the order get
   * reads them and newInstance takes them.
   */
  private final Provider<NextMemoryCache> memoryCacheProvider;
  private final Provider<NavController> navControllerProvider;
  private final Provider<GetPaywallTypeUseCase> getPaywallTypeProvider;
  private final Provider<GetUserProfileUseCase> getUserProfileProvider;
  private final Provider<GetRepetitionTrainingConfigUseCase> getRepetitionTrainingConfigProvider;
  private final Provider<GetGrammarModuleConfigUseCase> getGrammarModuleConfigProvider;

  public RedirectManager_Factory(Provider<NextMemoryCache> memoryCacheProvider, Provider<NavController> navControllerProvider, Provider<GetPaywallTypeUseCase> getPaywallTypeProvider, Provider<GetUserProfileUseCase> getUserProfileProvider, Provider<GetRepetitionTrainingConfigUseCase> getRepetitionTrainingConfigProvider, Provider<GetGrammarModuleConfigUseCase> getGrammarModuleConfigProvider) {
    this.memoryCacheProvider = memoryCacheProvider;
    this.navControllerProvider = navControllerProvider;
    this.getPaywallTypeProvider = getPaywallTypeProvider;
    this.getUserProfileProvider = getUserProfileProvider;
    this.getRepetitionTrainingConfigProvider = getRepetitionTrainingConfigProvider;
    this.getGrammarModuleConfigProvider = getGrammarModuleConfigProvider;
  }

  @Override
  public RedirectManager get() {
    // Providers are read left to right, memory cache first and grammar module config last; if one
    // throws, no RedirectManager is built and the later providers are not asked.
    return newInstance(memoryCacheProvider.get(), navControllerProvider.get(), getPaywallTypeProvider.get(), getUserProfileProvider.get(), getRepetitionTrainingConfigProvider.get(), getGrammarModuleConfigProvider.get());
  }

  public static RedirectManager_Factory create(Provider<NextMemoryCache> memoryCacheProvider, Provider<NavController> navControllerProvider, Provider<GetPaywallTypeUseCase> getPaywallTypeProvider, Provider<GetUserProfileUseCase> getUserProfileProvider, Provider<GetRepetitionTrainingConfigUseCase> getRepetitionTrainingConfigProvider, Provider<GetGrammarModuleConfigUseCase> getGrammarModuleConfigProvider) {
    return new RedirectManager_Factory(memoryCacheProvider, navControllerProvider, getPaywallTypeProvider, getUserProfileProvider, getRepetitionTrainingConfigProvider, getGrammarModuleConfigProvider);
  }

  /**
   * Passes its six arguments unchanged, in the same order, to the RedirectManager constructor.
   */
  public static RedirectManager newInstance(NextMemoryCache memoryCache, NavController navController, GetPaywallTypeUseCase getPaywallType, GetUserProfileUseCase getUserProfile, GetRepetitionTrainingConfigUseCase getRepetitionTrainingConfig, GetGrammarModuleConfigUseCase getGrammarModuleConfig) {
    return new RedirectManager(memoryCache, navController, getPaywallType, getUserProfile, getRepetitionTrainingConfig, getGrammarModuleConfig);
  }
}
