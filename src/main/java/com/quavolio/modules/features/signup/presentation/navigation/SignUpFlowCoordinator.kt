package com.quavolio.modules.features.signup.presentation.navigation

import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.modules.base.navigation.IFlowNavigator
import com.quavolio.next.core.model.user_next.NavigationVersion
import com.quavolio.next.data.repository.user_next.UserNextProfileRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Drives the sign-up flow: decides the next screen after each step, keeps the step reached in the
 * preferences (so the splash screen resumes an unfinished sign-up) and hands the end of the flow to
 * the activity's callbacks.
 *
 * [isNewAppRegistration] answers whether the remote registration config sends new users to the
 * Next sign-up flow; [quizFlowName] names the onboarding quiz to show after the target language,
 * or null when there is none; [userNextRepository] makes the next profile and settings of a
 * Next sign-up's temporary user. [isTemporaryUser] answers whether the user is the temporary one of
 * a new sign-up; [sendSurveyLevel] sends the level survey's result, true once the server took it.
 */
class SignUpFlowCoordinator(
    private val appPreferencesRepository: IAppPreferencesRepository,
    private val isNewAppRegistration: suspend () -> Boolean,
    private val quizFlowName: () -> String?,
    private val userNextRepository: UserNextProfileRepository,
    private val isTemporaryUser: () -> Boolean,
    private val sendSurveyLevel: suspend (levelCode: Int) -> Boolean,
) {

    /** The steps a sign-up can be resumed from. */
    enum class State { DEFAULT, NATIVE_LANGUAGE, TARGET_LANGUAGE, LANGUAGE_LEVEL, USER_NAME, PLAN_LOADING, CREATE_ACCOUNT }

    var navigator: IFlowNavigator<SignUpFlowScreen>? = null
    var delayedRegFlow: Boolean = false
    var onFlowComplete: ((withPayWall: Boolean, isNextApp: Boolean, navigationVersion: NavigationVersion?, exp: Int) -> Unit)? = null
    var onSignInFlowStart: ((email: String?) -> Unit)? = null
    var onNextSignUpFlowStart: (() -> Unit)? = null

    var currentScreen: SignUpFlowScreen? = null
        private set

    /** True once an account was created in this flow; the dashboard then opens with the paywall. */
    private var accountCreated = false
    /** True when the registration config sends this sign-up to the Next sign-up flow. */
    private var nextApp = false
    private var scope: CoroutineScope = MainScope()

    /** Without a state in the intent (the splash screen resuming a sign-up) the step kept in the preferences is taken. */
    fun onStart(state: State?) {
        when (state ?: appPreferencesRepository.getSignUpFlowState() ?: State.DEFAULT) {
            State.DEFAULT -> startDefault()
            State.NATIVE_LANGUAGE -> navigate(SignUpFlowScreen.NativeLanguage, State.NATIVE_LANGUAGE)
            State.TARGET_LANGUAGE -> navigate(SignUpFlowScreen.TargetLanguage, State.TARGET_LANGUAGE)
            State.LANGUAGE_LEVEL -> navigate(SignUpFlowScreen.LanguageLevel(PROGRESS_LANGUAGE_LEVEL), State.LANGUAGE_LEVEL)
            State.USER_NAME -> navigate(SignUpFlowScreen.UserName(PROGRESS_USER_NAME), State.USER_NAME)
            State.PLAN_LOADING -> navigate(SignUpFlowScreen.PlanLoading, State.PLAN_LOADING)
            State.CREATE_ACCOUNT -> navigate(SignUpFlowScreen.CreateAccount, State.CREATE_ACCOUNT)
        }
    }

    private fun startDefault() {
        if (delayedRegFlow) {
            navigate(SignUpFlowScreen.DelayedRegistration)
            return
        }
        scope.launch {
            nextApp = runCatching { isNewAppRegistration() }.getOrDefault(false)
            // The steps of either sign-up send their choices for a user: a temporary one is made
            // first, and the account step later binds an e-mail to it.
            navigate(SignUpFlowScreen.DelayedRegistration)
        }
    }

    /** The interface locale was chosen. */
    fun onLocaleSelected(@Suppress("UNUSED_PARAMETER") langId: String) {
        navigate(SignUpFlowScreen.TargetLanguage, State.TARGET_LANGUAGE)
    }

    /** The language to learn was chosen: the quiz comes next when one is available, else the level. */
    fun onTargetLanguageSelected() {
        val flowName = quizFlowName()
        if (flowName != null) {
            navigate(SignUpFlowScreen.Quiz(flowName))
        } else {
            navigate(SignUpFlowScreen.LanguageLevel(PROGRESS_LANGUAGE_LEVEL), State.LANGUAGE_LEVEL)
        }
    }

    fun onQuizOpen(flowName: String) {
        navigate(SignUpFlowScreen.Quiz(flowName))
    }

    /** Any return from the quiz goes on to the level. */
    fun onQuizFinished() {
        navigate(SignUpFlowScreen.LanguageLevel(PROGRESS_LANGUAGE_LEVEL), State.LANGUAGE_LEVEL)
    }

    /**
     * The temporary user of a new sign-up goes on to the name. A signed-in user, sent here by the
     * sign-in because its level survey is not passed, has the level sent and goes to the dashboard.
     */
    fun onLanguageLevelSelected(levelCode: Int) {
        if (isTemporaryUser()) {
            navigate(SignUpFlowScreen.UserName(PROGRESS_USER_NAME), State.USER_NAME)
            return
        }
        scope.launch {
            if (runCatching { sendSurveyLevel(levelCode) }.getOrDefault(false)) completeFlow()
        }
    }

    fun onUserNameEntered() {
        navigate(SignUpFlowScreen.PlanLoading, State.PLAN_LOADING)
    }

    fun onPlanLoaded() {
        navigate(SignUpFlowScreen.CreateAccount, State.CREATE_ACCOUNT)
    }

    /** Back from the account step leads to the plain sign-up screen. */
    fun onCreateAccountBack() {
        navigate(SignUpFlowScreen.Registration)
    }

    fun onSignInClicked(email: String?) {
        onSignInFlowStart?.invoke(email)
    }

    /**
     * A temporary user was made: the onboarding starts with the languages, or the Next sign-up
     * once the user's next profile and settings are made (its steps change them).
     */
    fun onTemporaryUserCreated() {
        if (!nextApp) {
            navigate(SignUpFlowScreen.NativeLanguage, State.NATIVE_LANGUAGE)
            return
        }
        scope.launch {
            userNextRepository.createUserProfile("", "", true)
            userNextRepository.createUserSettings(null)
            appPreferencesRepository.isLeoNext = true
            onNextSignUpFlowStart?.invoke()
        }
    }

    fun onRegistrationStarted() {
        navigate(SignUpFlowScreen.SelectLangAndCreateAccount)
    }

    fun onConfirmEmail() {
        navigate(SignUpFlowScreen.ConfirmEmail)
    }

    fun onBindAccount() {
        navigate(SignUpFlowScreen.BindAccount)
    }

    fun onResetPassword(email: String) {
        navigate(SignUpFlowScreen.ResetPassword(email))
    }

    fun onAccountCreated() {
        accountCreated = true
        appPreferencesRepository.clearSignUpFlowState()
        navigate(SignUpFlowScreen.Success)
    }

    /** The success dialog was closed: a gift of premium is shown first, if the user got one. */
    fun onSuccessDialogDismissed() {
        if (appPreferencesRepository.isPremiumGift() == true) {
            navigate(SignUpFlowScreen.PremiumGift)
        } else {
            completeFlow()
        }
    }

    fun completeFlow(isNextApp: Boolean = false) {
        appPreferencesRepository.clearSignUpFlowState()
        val version = appPreferencesRepository.getUserNextNavigationVersion()
            ?.let { name -> NavigationVersion.values().firstOrNull { it.name == name } }
        onFlowComplete?.invoke(accountCreated, isNextApp, version, if (accountCreated) 1 else 0)
    }

    /** Drops the activity's callbacks and any pending start; the coordinator can be set up again. */
    fun clean() {
        scope.cancel()
        scope = MainScope()
        navigator = null
        onFlowComplete = null
        onSignInFlowStart = null
        onNextSignUpFlowStart = null
    }

    private fun navigate(screen: SignUpFlowScreen, state: State? = null) {
        state?.let { appPreferencesRepository.setSignUpFlowState(it) }
        currentScreen = screen
        navigator?.navigateTo(screen)
    }

    private companion object {
        const val PROGRESS_LANGUAGE_LEVEL = 50
        const val PROGRESS_USER_NAME = 75
    }
}
