/*
 * Binds an external sign-in to an account with an email and password, then logs the user in. The
 * email and password are held in memory from the update calls, checked by isInputDataValid and
 * sent by bindAccounts. That Observable chains the server bind, local login, token exchange,
 * routing and survey check. Each later step runs only after SUCCESSFUL.
 */
package com.quavolio.android.clean.domain.interactors.impl

import android.os.Build
import android.util.Patterns
import com.quavolio.android.app.LeoApp
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.network.CookieStore
import com.quavolio.android.clean.data.network.exceptions.ServerError
import com.quavolio.android.clean.data.network.response.GetLoginResponse
import com.quavolio.android.clean.domain.LoginResults
import com.quavolio.android.clean.domain.interactors.IBindAccountInteractor
import com.quavolio.android.clean.models.WelcomeChatLevelModel
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.IChatWelcomeLevelRepository
import com.quavolio.android.clean.repositories.IInterestsRepository
import com.quavolio.android.clean.repositories.ILoginExternalRepository
import com.quavolio.android.clean.repositories.IWelcomeChainConfigRepository
import com.quavolio.android.clean.repositories.IWelcomeChatRepository
import com.quavolio.android.clean.repositories.mappers.ErrorMessageMapper
import com.quavolio.android.utils.NetworkUtils
import com.quavolio.modules.features.language.data.repository.ILanguageRepository
import com.quavolio.modules.features.language.domain.dto.LanguageEnum
import com.quavolio.next.common.domain.Result
import com.quavolio.next.data.repository.user_next.UserNextProfileRepository
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

/**
 * Besides the injected repositories, bindAccounts uses the LoginManager singleton and
 * LeoApp.context, so it changes global login state.
 */
class BindAccountInteractor(
    private val repositoryExternal: ILoginExternalRepository,
    private val appPreferencesRepository: IAppPreferencesRepository,
    private val welcomeRepository: IWelcomeChatRepository,
    private val welcomeChatLevelRepository: IChatWelcomeLevelRepository,
    private val interestRepository: IInterestsRepository,
    private val welcomeChainConfigRepository: IWelcomeChainConfigRepository,
    private val userNextRepository: UserNextProfileRepository,
    private val languageRepository: ILanguageRepository
) : IBindAccountInteractor {

    /**
     * Held only by this instance, so updateEmail and updatePassword must reach the same instance
     * before bindAccounts; the empty start values fail isInputDataValid.
     */
    private var email: String = ""
    private var password: String = ""

    /**
     * Reads the stored login model on each call, not the email set through updateEmail.
     */
    override fun getEmail(): Single<String> = repositoryExternal.getLoginModel().map { it.emailSafe }

    /**
     * A null network type becomes an empty string rather than an error.
     */
    override fun getSocialNetworkType(): Single<String> =
        repositoryExternal.getLoginModel().map { it.socialNetworktype ?: "" }

    override fun updateEmail(email: String) {
        this.email = email
    }

    override fun updatePassword(password: String) {
        this.password = password
    }

    /**
     * Synchronous check of the in-memory fields: the email must match the platform email pattern
     * and the password must be non-blank with at least LoginInteractor.PASSWORD_LENGTH characters.
     */
    override fun isInputDataValid(): Boolean =
        email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches() &&
            password.isNotBlank() && password.length >= LoginInteractor.PASSWORD_LENGTH

    /**
     * Binds the accounts and logs the user in with the bound account: the server's answer logs in,
     * the "remember" cookie is exchanged for a token, then the level survey and the Leo Next
     * routing decide where the user goes. Server errors and connection failures become results.
     */
    override fun bindAccounts(): Observable<LoginResults> =
        repositoryExternal.bindAccount(email, password)
            .flatMap { response ->
                if (response.hasError()) return@flatMap Observable.just(ErrorMessageMapper.mapLoginError(ServerError(response.errorCode, response.message ?: "")))
                // A bind error has already returned above, so the local login and save only happen
                // for a response without an error.
                login(response)
                // Without a remember cookie the stream ends as FAILED, although the local login
                // above has already run.
                val cookie = CookieStore(LeoApp.context).getCookie("remember")
                    ?: return@flatMap Observable.just(LoginResults.FAILED)
                // The cookie's value is exchanged for a token, which is passed to updateUserToken
                // even when null or empty.
                repositoryExternal.authUserExternal(cookie.value).map { auth ->
                    LoginManager.getInstance().updateUserToken(auth.token)
                    // Only SUCCESSFUL moves on: routeToNextApp runs next, then checkSurveyLevel.
                    // SUCCESSFUL_NEXT skips the survey step because that step tests for SUCCESSFUL
                    // alone. Any error in the chain becomes INET_ERROR for network errors, else
                    // FAILED.
                    if (auth.token.isNullOrEmpty()) LoginResults.FAILED else LoginResults.SUCCESSFUL
                }
            }
            .flatMap { result -> if (result == LoginResults.SUCCESSFUL) routeToNextApp() else Observable.just(result) }
            .flatMap { result -> if (result == LoginResults.SUCCESSFUL) checkSurveyLevel() else Observable.just(result) }
            .onErrorReturn { if (NetworkUtils.isNetworkError(it)) LoginResults.INET_ERROR else LoginResults.FAILED }

    /**
     * Logs in with the user mapped from the bind response, passing false through to
     * LoginManager.login.
     */
    private fun login(response: GetLoginResponse) {
        val loginManager = LoginManager.getInstance()
        loginManager.login(response.mapUser(), false)
        // The model is read back from LoginManager after login, so the saved preferences hold the
        // just-logged-in user.
        repositoryExternal.saveLoginModelPreferences(loginManager.loginModel)
    }

    /** Same rule as the login: a user routed to a city goes to Leo Next on Android 10 and later. */
    private fun routeToNextApp(): Observable<LoginResults> = rxSingle(Dispatchers.IO) {
        // runs on the IO dispatcher; a non-Success result keeps SUCCESSFUL, while an exception
        // becomes an error that bindAccounts maps to INET_ERROR or FAILED.
        when (userNextRepository.routeToCity()) {
            is Result.Success -> if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                // Because bindAccounts continues only on SUCCESSFUL, this path skips
                // checkSurveyLevel and stores no user level.
                appPreferencesRepository.isLeoNext = true
                LoginResults.SUCCESSFUL_NEXT
            } else {
                // On API 28 or lower a Success resets the target language to English and still
                // continues to the survey check.
                languageRepository.setTargetLanguage(LanguageEnum.ENGLISH.id)
                LoginResults.SUCCESSFUL
            }
            else -> LoginResults.SUCCESSFUL
        }
    }.toObservable()

    /**
     * Runs only after SUCCESSFUL routing; a survey state with an error returns FAILED before
     * anything is stored.
     */
    private fun checkSurveyLevel(): Observable<LoginResults> =
        welcomeChatLevelRepository.getSurveyState().map { survey ->
            if (survey.hasError()) return@map LoginResults.FAILED
            // Example: a passed survey with level 3 stores 3 and returns SUCCESSFUL, while an
            // unpassed one stores NONE's code and returns NEED_PASS_LEVEL_SURVEY.
            appPreferencesRepository.setUserLevel(if (survey.isSurveyPassed) survey.level else WelcomeChatLevelModel.UserLevel.NONE.code)
            if (survey.isSurveyPassed) LoginResults.SUCCESSFUL else LoginResults.NEED_PASS_LEVEL_SURVEY
        }
}
