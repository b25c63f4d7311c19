/*
 * Dagger module that builds the welcome test interactor. Its inputs are the context, the receivers
 * wrapper, the dashboard preparing interactor, the preferences repository and four repositories
 * for the welcome test state, items, answered questions and chat level.
 */
package com.quavolio.android.clean.di.surveychat

import android.content.Context
import com.quavolio.android.clean.data.RxReceiversWrapper
import com.quavolio.modules.features.payment.domain.IPrepareDashboardInteractor
import com.quavolio.android.clean.domain.interactors.IWelcomeTestInteractor
import com.quavolio.android.clean.domain.interactors.impl.WelcomeTestInteractor
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.IChatWelcomeLevelRepository
import com.quavolio.android.clean.repositories.IWelcomeTestAnsweredQuestionRepository
import com.quavolio.android.clean.repositories.IWelcomeTestItemsRepository
import com.quavolio.android.clean.repositories.IWelcomeTestStateRepository
import dagger.Module
import dagger.Provides

@Module
class SurveyModule {
    /**
     * Passes the context twice, once whole and once as context.resources, so the interactor gets
     * the Resources of the same context it was given. Each call builds a new interactor.
     */
    @Provides
    fun provideWelcomeTestInteractor(
        context: Context,
        receiversWrapper: RxReceiversWrapper,
        prepareDashboardInteractor: IPrepareDashboardInteractor,
        preferencesRepository: IAppPreferencesRepository,
        welcomeTestStateRepository: IWelcomeTestStateRepository,
        welcomeTestItemsRepository: IWelcomeTestItemsRepository,
        welcomeTestAnsweredQuestionRepository: IWelcomeTestAnsweredQuestionRepository,
        chatWelcomeRepository: IChatWelcomeLevelRepository
    ): IWelcomeTestInteractor = WelcomeTestInteractor(
        context,
        context.resources,
        receiversWrapper,
        prepareDashboardInteractor,
        preferencesRepository,
        welcomeTestStateRepository,
        welcomeTestItemsRepository,
        welcomeTestAnsweredQuestionRepository,
        chatWelcomeRepository
    )
}
