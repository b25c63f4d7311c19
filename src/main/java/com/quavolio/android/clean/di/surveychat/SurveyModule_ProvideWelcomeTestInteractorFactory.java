/*
 * Dagger factory for the welcome test interactor. It holds the SurveyModule and eight providers,
 * one for each parameter of SurveyModule.provideWelcomeTestInteractor. get() takes one value from
 * each provider in parameter order and hands them to the static provideWelcomeTestInteractor,
 * which calls the module and checks the result for null. create() is the static way to build the
 * factory. The static method also serves callers that already hold the values, as
 * DaggerSurveyComponents does.
 */
package com.quavolio.android.clean.di.surveychat;

import android.content.Context;
import com.quavolio.android.clean.data.RxReceiversWrapper;
import com.quavolio.android.clean.domain.interactors.IWelcomeTestInteractor;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.IChatWelcomeLevelRepository;
import com.quavolio.android.clean.repositories.IWelcomeTestAnsweredQuestionRepository;
import com.quavolio.android.clean.repositories.IWelcomeTestItemsRepository;
import com.quavolio.android.clean.repositories.IWelcomeTestStateRepository;
import com.quavolio.modules.features.payment.domain.IPrepareDashboardInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SurveyModule_ProvideWelcomeTestInteractorFactory implements Factory<IWelcomeTestInteractor> {
  /**
   * The module whose provideWelcomeTestInteractor does the actual building.
   */
  private final SurveyModule module;

  /**
   * Supplies the context; the module also takes the Resources from this same value.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RxReceiversWrapper> receiversWrapperProvider;

  private final Provider<IPrepareDashboardInteractor> prepareDashboardInteractorProvider;

  private final Provider<IAppPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<IWelcomeTestStateRepository> welcomeTestStateRepositoryProvider;

  private final Provider<IWelcomeTestItemsRepository> welcomeTestItemsRepositoryProvider;

  private final Provider<IWelcomeTestAnsweredQuestionRepository> welcomeTestAnsweredQuestionRepositoryProvider;

  /**
   * Supplies the chat level repository, named chatWelcome here to match the module parameter.
   */
  private final Provider<IChatWelcomeLevelRepository> chatWelcomeRepositoryProvider;

  /**
   * Only stores the providers; no dependency is fetched until get() runs.
   */
  public SurveyModule_ProvideWelcomeTestInteractorFactory(SurveyModule module, Provider<Context> contextProvider, Provider<RxReceiversWrapper> receiversWrapperProvider, Provider<IPrepareDashboardInteractor> prepareDashboardInteractorProvider, Provider<IAppPreferencesRepository> preferencesRepositoryProvider, Provider<IWelcomeTestStateRepository> welcomeTestStateRepositoryProvider, Provider<IWelcomeTestItemsRepository> welcomeTestItemsRepositoryProvider, Provider<IWelcomeTestAnsweredQuestionRepository> welcomeTestAnsweredQuestionRepositoryProvider, Provider<IChatWelcomeLevelRepository> chatWelcomeRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.receiversWrapperProvider = receiversWrapperProvider;
    this.prepareDashboardInteractorProvider = prepareDashboardInteractorProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.welcomeTestStateRepositoryProvider = welcomeTestStateRepositoryProvider;
    this.welcomeTestItemsRepositoryProvider = welcomeTestItemsRepositoryProvider;
    this.welcomeTestAnsweredQuestionRepositoryProvider = welcomeTestAnsweredQuestionRepositoryProvider;
    this.chatWelcomeRepositoryProvider = chatWelcomeRepositoryProvider;
  }

  @Override
  public IWelcomeTestInteractor get() {
    // Calls each provider once per get(), in parameter order. Every get() therefore yields a new
    // interactor built from whatever the providers return at that moment, and an unscoped provider
    // also hands out fresh dependencies.
    return provideWelcomeTestInteractor(module, contextProvider.get(), receiversWrapperProvider.get(), prepareDashboardInteractorProvider.get(), preferencesRepositoryProvider.get(), welcomeTestStateRepositoryProvider.get(), welcomeTestItemsRepositoryProvider.get(), welcomeTestAnsweredQuestionRepositoryProvider.get(), chatWelcomeRepositoryProvider.get());
  }

  /**
   * Same as the constructor; this is the static entry point for building the factory.
   */
  public static SurveyModule_ProvideWelcomeTestInteractorFactory create(SurveyModule module, Provider<Context> contextProvider, Provider<RxReceiversWrapper> receiversWrapperProvider, Provider<IPrepareDashboardInteractor> prepareDashboardInteractorProvider, Provider<IAppPreferencesRepository> preferencesRepositoryProvider, Provider<IWelcomeTestStateRepository> welcomeTestStateRepositoryProvider, Provider<IWelcomeTestItemsRepository> welcomeTestItemsRepositoryProvider, Provider<IWelcomeTestAnsweredQuestionRepository> welcomeTestAnsweredQuestionRepositoryProvider, Provider<IChatWelcomeLevelRepository> chatWelcomeRepositoryProvider) {
    return new SurveyModule_ProvideWelcomeTestInteractorFactory(module, contextProvider, receiversWrapperProvider, prepareDashboardInteractorProvider, preferencesRepositoryProvider, welcomeTestStateRepositoryProvider, welcomeTestItemsRepositoryProvider, welcomeTestAnsweredQuestionRepositoryProvider, chatWelcomeRepositoryProvider);
  }

  public static IWelcomeTestInteractor provideWelcomeTestInteractor(SurveyModule instance, Context context, RxReceiversWrapper receiversWrapper, IPrepareDashboardInteractor prepareDashboardInteractor, IAppPreferencesRepository preferencesRepository, IWelcomeTestStateRepository welcomeTestStateRepository, IWelcomeTestItemsRepository welcomeTestItemsRepository, IWelcomeTestAnsweredQuestionRepository welcomeTestAnsweredQuestionRepository, IChatWelcomeLevelRepository chatWelcomeRepository) {
    // Throws NullPointerException when the module returns null. The arguments are not checked
    // here; a null argument is caught by Kotlin's non-null parameter checks inside the module
    // instead.
    return Preconditions.checkNotNullFromProvides(instance.provideWelcomeTestInteractor(context, receiversWrapper, prepareDashboardInteractor, preferencesRepository, welcomeTestStateRepository, welcomeTestItemsRepository, welcomeTestAnsweredQuestionRepository, chatWelcomeRepository));
  }
}
