/*
 * Builds the level test's interactors by hand from the application component. It passes the
 * app-wide context, timer, preferences and test repositories into their constructors. Both methods
 * look up the component on each call and return new interactor objects. The questions interactor
 * builds its own test interactor, so the two never share one instance.
 */
package com.quavolio.android.clean.presentation.welcome_test

import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.di.surveychat.SurveyModule
import com.quavolio.android.clean.domain.interactors.IWelcomeTestInteractor
import com.quavolio.android.clean.domain.interactors.IWelcomeTestQuestionsInteractor
import com.quavolio.android.clean.domain.interactors.impl.WelcomeTestQuestionsInteractor

/** Builds the level test's interactors from the application graph (the timer and stores are app-wide). */
internal object WelcomeTestDependencies {

    /**
     * The eight arguments are passed by position, so their order must match the module method's
     * parameter list.
     */
    fun welcomeTestInteractor(): IWelcomeTestInteractor {
        val app = ComponentManager.getInstance().appComponent
        return SurveyModule().provideWelcomeTestInteractor(
            app.context(),
            app.provideRxReceiversWrapper(),
            app.providePrepareDashboardInteractor(),
            app.appPreferencesRepository(),
            app.welcomeTestStateRepository(),
            app.welcomeTestItemsRepository(),
            app.welcomeTestAnsweredQuestionRepository(),
            app.welcomeChatLevelRepository()
        )
    }

    /**
     * Calls welcomeTestInteractor() internally, so each questions interactor gets a separate test
     * interactor rather than one shared with the finish or manual screens.
     */
    fun welcomeTestQuestionsInteractor(): IWelcomeTestQuestionsInteractor {
        val app = ComponentManager.getInstance().appComponent
        return WelcomeTestQuestionsInteractor(
            app.welcomeTestItemsRepository(),
            app.welcomeTestStateRepository(),
            app.welcomeTestAnsweredQuestionRepository(),
            welcomeTestInteractor(),
            app.provideTimer(),
            app.appPreferencesRepository()
        )
    }
}
