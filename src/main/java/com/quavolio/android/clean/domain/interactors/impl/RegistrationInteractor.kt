/*
 * Runs email/password and social-network login and turns server responses and failures into a
 * single LoginResults value for the caller. loginUser and the social path (authExternal, then
 * loginUserExternal) follow the same chain: authenticate, store the login model and token through
 * LoginManager, try profile routing, check the level survey, and start FCM sync. Each later stage
 * acts only on a SUCCESSFUL value and passes any other result through unchanged. The loginUserVia*
 * methods only seed the external repository with a provider string, token and email, so
 * loginUserViaExternalAccount must be called afterwards to contact the server. The remaining
 * methods validate input and read or write small cached values.
 */
package com.quavolio.android.clean.domain.interactors.impl

import android.os.Build
import android.text.TextUtils
import android.util.Patterns
import com.quavolio.android.BuildConfig
import com.quavolio.android.app.LeoApp
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.app.service.UserDictService
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.data.network.CookieStore
import com.quavolio.android.clean.data.network.exceptions.BaseServerException
import com.quavolio.android.clean.data.network.exceptions.mapToBaseResponse
import com.quavolio.android.clean.data.network.exceptions.mapToErrorResponse
import com.quavolio.android.clean.data.network.response.GetAuthResponse
import com.quavolio.android.clean.data.network.response.GetExternalLoginResponse
import com.quavolio.android.clean.data.network.response.GetLoginResponse
import com.quavolio.android.clean.data.network.response.MobileAuthResponse
import com.quavolio.android.clean.data.network.response.SurveyLevelResponse
import com.quavolio.android.clean.domain.LoginResults
import com.quavolio.android.clean.domain.interactors.IRegistrationInteractor
import com.quavolio.android.clean.models.WelcomeChatLevelModel
import com.quavolio.android.clean.models.stringTypeFromToken
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.IChatWelcomeLevelRepository
import com.quavolio.android.clean.repositories.ICrashlyticsRepository
import com.quavolio.android.clean.repositories.ILoginExternalRepository
import com.quavolio.android.clean.repositories.ILoginRepository
import com.quavolio.android.clean.repositories.IWelcomeChainConfigRepository
import com.quavolio.android.clean.repositories.mappers.ErrorMapper
import com.quavolio.android.clean.repositories.mappers.ErrorMessageMapper
import com.quavolio.android.content.model.LoginModel
import com.quavolio.android.neo.constants.NeoAnalyticsConst
import com.quavolio.modules.core.corerepository.ICoreLocaleRepository
import com.quavolio.modules.core.corerepository.IUserStorageRepository
import com.quavolio.modules.core.corerepository.dto.LoginButtonConfig
import com.quavolio.modules.features.config.data.IConfigRepository
import com.quavolio.modules.features.config.domain.mapperConfig
import com.quavolio.modules.features.language.data.repository.ILanguageRepository
import com.quavolio.modules.features.language.domain.dto.LanguageEnum
import com.quavolio.android.utils.NetworkUtils
import com.quavolio.modules.utils.StatisticsUtils
import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.errors.AccountNotFoundException
import com.quavolio.next.core.model.errors.CityRoutingBlockedException
import com.quavolio.next.data.repository.user_next.UserNextProfileRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle
import retrofit2.HttpException

/**
 * Holds no state of its own; the login model being built lives in the repositories, so
 * updateLoginModelEmail and updateLoginModelPassword write the same model that isInputDataValid
 * reads.
 */
class RegistrationInteractor(
    private val repository: ILoginRepository,
    private val repositoryExternal: ILoginExternalRepository,
    private val userProfileRepository: UserNextProfileRepository,
    private val repositoryPrefs: IAppPreferencesRepository,
    private val surveyLevelRepository: IChatWelcomeLevelRepository,
    private val configRepository: IConfigRepository,
    private val coreLocaleRepository: ICoreLocaleRepository,
    private val userStorageRepository: IUserStorageRepository,
    private val welcomeChainConfigRepository: IWelcomeChainConfigRepository,
    private val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
    private val crashlyticsRepository: ICrashlyticsRepository,
    private val languageLeveRepository: ILanguageRepository
) : IRegistrationInteractor {

    /**
     * Example: a response with isInvalidCredentials maps to INVALID_CREDENTIALS, and every later
     * flatMap forwards it untouched, so no routing, survey or sync runs.
     */
    override fun loginUser(): Observable<LoginResults> {
        return repository.loginUser(repositoryPrefs.partnerKey)
            .map { response: MobileAuthResponse ->
                val token = response.accessToken
                // The token and temp model are saved before the result is chosen; the temp model
                // is cleared only in the success branch, so it stays stored for
                // INVALID_CREDENTIALS, INVALID_COUNTRY and NEED_LANGUAGE.
                repositoryExternal.createEmptyLoginData()
                repository.updateModelAccessToken(token)
                repository.saveTempLoginModelPreferences()
                // Branch order matters: invalid credentials and invalid country are tested before
                // the generic hasError, so those responses become specific results instead of a
                // thrown BaseServerException.
                return@map when {
                     response.isInvalidCredentials -> LoginResults.INVALID_CREDENTIALS
                     response.isErrorInvalidCountry -> LoginResults.INVALID_COUNTRY
                     // Throwing inside map sends the exception to onErrorResumeNext below, where
                     // handleError maps it to a LoginResults.
                     response.hasError() -> throw BaseServerException(ErrorMapper.mapServerError(response))
                     response.mapUser() == null -> LoginResults.NEED_LANGUAGE
                     else -> {
                         // This branch is reached only when mapUser is non-null, which the !! in
                         // mapLoginData for MobileAuthResponse depends on.
                         repository.clearTempLoginModelPreferences()
                         handleLoginData(response)
                         LoginManager.getInstance().updateUserToken(token)
                         StatisticsUtils.logEventForExternalCampaigns(
                             NeoAnalyticsConst.ExternalAnalyticsEvents.getLoginEvent(),
                             StatisticsUtils.addAnalyticsBaseParams(false))
                         // A null or empty token yields FAILED; the login data and token were
                         // already stored by the calls above.
                         if (token?.isNotEmpty() == true) {
                             LoginResults.SUCCESSFUL
                         } else {
                             LoginResults.FAILED
                         }
                     }
                }
            }
            .flatMap { loginResults: LoginResults ->
                if (LoginResults.SUCCESSFUL == loginResults) {
                    // May turn SUCCESSFUL into SUCCESSFUL_NEXT; the next two stages compare
                    // against SUCCESSFUL, so SUCCESSFUL_NEXT skips the survey and FCM sync, and
                    // only the last stage acts on it.
                    return@flatMap handleLoginLeoNext(loginResults)
                } else {
                    return@flatMap Observable.just(loginResults)
                }
            }
            .flatMap { loginResults: LoginResults ->
                if (LoginResults.SUCCESSFUL == loginResults) {
                    // The survey check may change SUCCESSFUL into NEED_PASS_LEVEL_SURVEY or
                    // FAILED.
                    return@flatMap this.handleSurveyLevel()
                } else {
                    return@flatMap Observable.just(loginResults)
                }
            }
            .onErrorResumeNext { e: Throwable ->
                when (e) {
                    is BaseServerException -> {
                        // Catches errors from every stage above, including the routing and survey
                        // requests; errors from the FCM sync and profile sync further down are not
                        // caught here and reach the subscriber.
                        handleError(e)
                    }
                    is HttpException -> {
                        // Only an error body flagged as incorrect authorization data becomes
                        // INVALID_CREDENTIALS; any other HTTP failure becomes FAILED.
                        handleHttpException(e)
                    }
                    else -> {
                        when {
                            // Connectivity failures become INET_ERROR; any other throwable is
                            // logged under the "login_error" key and becomes FAILED.
                            NetworkUtils.isNetworkError(e) -> handleNetworkError(e)
                            else -> {
                                crashlyticsRepository.logCrashlyticsNonFatal("login_error", Exception(e))
                                Observable.just(LoginResults.FAILED)
                            }
                        }
                    }
                }
            }
            .flatMap { loginResults: LoginResults ->
                if (LoginResults.SUCCESSFUL == loginResults) {
                    return@flatMap userStorageRepository.startFcmSync()
                        .andThen(Observable.just(loginResults))
                } else {
                    return@flatMap Observable.just(loginResults)
                }
            }
            .flatMap {
                return@flatMap when (it) {
                    LoginResults.SUCCESSFUL_NEXT -> {
                        // rxCompletable bridges the suspend sync into Rx; the SUCCESSFUL_NEXT
                        // result is emitted only after the profile sync completes.
                        rxCompletable { userProfileRepository.sync() }
                            .andThen(Observable.just(it))
                    }
                    else -> Observable.just(it)
                }
            }

    }

    private fun handleLoginLeoNext(loginResults: LoginResults): Observable<LoginResults> {
        // rxSingle on Dispatchers.IO runs the suspend routing off the main thread and emits one
        // value; toObservable lets it fit in the flatMap chain.
        return rxSingle(Dispatchers.IO) { loginNext(loginResults) }.toObservable()
    }

    // Routes the user to Leo Next; newer Android versions switch to it, older ones keep English as target language.
    private suspend fun loginNext(loginResults: LoginResults): LoginResults {
        return when (val result = userProfileRepository.routeToCity()) {
            is Result.Success -> {
                // P is API 28, so only API 29 and above switch to SUCCESSFUL_NEXT; on API 28
                // English is set as the target language and the incoming result is returned
                // unchanged.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    repositoryPrefs.isLeoNext = true
                    return LoginResults.SUCCESSFUL_NEXT
                } else {
                    languageLeveRepository.setTargetLanguage(LanguageEnum.ENGLISH.id)
                }
                loginResults
            }

            is Result.Error -> {
                // These two errors keep the incoming result, so login continues on the normal
                // path; any other routing error turns the login into FAILED.
                if (result.exception is AccountNotFoundException || result.exception is CityRoutingBlockedException) {
                    loginResults
                } else {
                    LoginResults.FAILED
                }
            }
        }
    }

    private fun handleError(error: BaseServerException): ObservableSource<LoginResults> {
        // Logs the server message as a non-fatal, then lets ErrorMessageMapper choose the result
        // from the same error object.
        crashlyticsRepository.logCrashlyticsNonFatal(Exception(error.error.errorMessage))
        return Observable.just(ErrorMessageMapper.mapLoginError(error.error))
    }

    private fun handleHttpException(httpException: HttpException): ObservableSource<LoginResults> {
        // mapToErrorResponse parses the HTTP error body; this flag is the only thing that
        // separates bad credentials from other HTTP failures.
        return if (httpException.mapToErrorResponse().isErrorIncorrectAuthorizationData) {
            Observable.just(LoginResults.INVALID_CREDENTIALS)
        } else {
            Observable.just(LoginResults.FAILED)
        }
    }

    private fun handleNetworkError(throwable: Throwable): ObservableSource<LoginResults> {
        crashlyticsRepository.logCrashlyticsNonFatal(Exception(throwable))
        return Observable.just(LoginResults.INET_ERROR)
    }

    override fun isInputDataValid(): Single<Boolean> {
        // Both checks must pass; the model is read at subscription time, so it reflects the latest
        // email and password updates.
        return repository.getLoginModel().map { model -> isEmailValid(model.email) && isPasswordValid(model.password) }
    }

    private fun isEmailValid(email: String?): Boolean {
        // matches() requires the whole string to fit Patterns.EMAIL_ADDRESS, not just a substring
        // of it.
        return email != null && !email.isBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun isPasswordValid(password: String?): Boolean {
        // Length counts characters including spaces: "abc" fails (3 < 4), "abcd" passes, and an
        // all-space string fails whatever its length.
        return password != null && !password.isBlank() && password.length >= PASSWORD_LENGTH
    }

    /**
     * Makes no network call; it only stores the provider, token and email that authExternal later
     * sends.
     */
    override fun loginUserViaFacebook(token: String, email: String) {
        repositoryExternal.createEmptyLoginDataAndSetAuthTypeSocialTokenAndEmail("facebook",
            token, email)
    }

    override fun loginUserViaGooglePlus(token: String, email: String) {
        repositoryExternal.createEmptyLoginDataAndSetAuthTypeSocialTokenAndEmail("google",
            token, email)
    }

    override fun loginUserViaVk(token: String, email: String) {
        repositoryExternal.createEmptyLoginDataAndSetAuthTypeSocialTokenAndEmail("vk-mobile",
            token, email)
    }

    override fun loginUserViaExternalAccount(): Observable<LoginResults> {
        return authExternal()
    }

    override fun updateLoginModelEmail(email: String) {
        repository.updateModelEmail(email)
    }

    override fun updateLoginModelPassword(password: String) {
        repository.updateModelPassword(password)
    }

    override fun saveCurrentExternalRegistrationInfoToDisk(): Completable {
        return repositoryExternal.saveCurrentLoginModelToDisk()
    }

    override fun checkLocalizationValue(): Single<LoginButtonConfig> {
        return coreLocaleRepository.getLocalizationConfigForLogin()
    }

    override fun loginUserViaHuawei(idToken: String, email: String) {
        // China builds use a different provider string; the token and email are stored the same
        // way as for the other providers.
        repositoryExternal.createEmptyLoginDataAndSetAuthTypeSocialTokenAndEmail(
            if (BuildConfig.isChinaBuild) "huawei-appGaleryChina" else "huawei",
            idToken,
            (if (TextUtils.isEmpty(email)) "" else email))
    }

    override fun saveNameMethodRegistrationAndLogin(nameMethod: String): Completable {
        // Writes to a fixed cache key on the io scheduler and completes on the main thread.
        return memoryWithDiskCacheSource.put(
            "NAME_METHOD_REGISTRATION_AND_LOGIN",
            nameMethod,
            stringTypeFromToken,
            null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getNameMethodRegistrationAndLogin(): Single<String> {
        // When nothing is stored under the key, switchIfEmpty makes the Single emit an empty
        // string instead of finishing without a value.
        return memoryWithDiskCacheSource.get<String>("NAME_METHOD_REGISTRATION_AND_LOGIN", stringTypeFromToken, null)
            .switchIfEmpty(Single.just(""))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun isNewWelcomeChainUi(): Single<Boolean> {
        return welcomeChainConfigRepository.isNewRegistrationFlowFromCache()
    }


    private fun authExternal(): Observable<LoginResults> {
        // Clears the email/password login data and copies a non-empty email into the external
        // model; onErrorResumeNext then turns any failure, including one from loginUserExternal,
        // into FAILED, so this Observable does not emit an error.
        return repositoryExternal.authExternal()
            .flatMap { response: GetExternalLoginResponse ->
                repository.clearLoginData()
                if (!TextUtils.isEmpty(response.email)) {
                    repositoryExternal.updateModelEmail(response.email)
                }
                when {
                    // Decision order: a bound account logs in fully; a known email that is already
                    // taken needs binding; anything else, such as no email or a free email, needs
                    // email confirmation.
                    response.isAccountBound -> return@flatMap loginUserExternal()
                    !TextUtils.isEmpty(response.email) && !response.isEmailFree -> return@flatMap Observable.just(LoginResults.NEED_ACCOUNT_BIND)
                    else -> return@flatMap Observable.just(LoginResults.NEED_EMAIL_CONFIRMED)
                }
            }
            .onErrorResumeNext { _: Throwable -> Observable.just(LoginResults.FAILED) }
    }

    private fun loginUserExternal(): Observable<LoginResults> {
        return repositoryExternal.loginExternal()
            .flatMap { response: GetLoginResponse ->
                handleExternalLoginData(response)
                // Reads the "remember" cookie left by the loginExternal response; if it is
                // missing, the !! throws, doOnError logs it, and authExternal reports FAILED.
                val rememberCookie = CookieStore(LeoApp.context).getCookie("remember")
                StatisticsUtils.logEventForExternalCampaigns(
                    NeoAnalyticsConst.ExternalAnalyticsEvents.getSocialAuthEvent(),
                    StatisticsUtils.addAnalyticsBaseParams(false))
                // The follow-up auth request is subscribed on the io scheduler.
                repositoryExternal.authUserExternal(rememberCookie!!.value)
                    .subscribeOn(Schedulers.io())
            }
            .map { response: GetAuthResponse ->
                val token = response.token
                // The token is stored before it is checked, so an empty or null token is still
                // passed to LoginManager even though the result is FAILED.
                LoginManager.getInstance().updateUserToken(token)
                if (!TextUtils.isEmpty(token)) {
                    LoginResults.SUCCESSFUL
                } else {
                    LoginResults.FAILED
                }
            }
            .flatMap { loginResults: LoginResults ->
                if (LoginResults.SUCCESSFUL == loginResults) {
                    // Same stages as loginUser except for the final profile sync, so
                    // SUCCESSFUL_NEXT is returned here without userProfileRepository.sync.
                    return@flatMap handleLoginLeoNext(loginResults)
                } else {
                    return@flatMap Observable.just(loginResults)
                }
            }
            .flatMap { loginResults: LoginResults ->
                if (LoginResults.SUCCESSFUL == loginResults) {
                    return@flatMap handleSurveyLevel()
                } else {
                    return@flatMap Observable.just(loginResults)
                }
            }
            .flatMap { loginResults: LoginResults ->
                if (LoginResults.SUCCESSFUL == loginResults) {
                    return@flatMap userStorageRepository.startFcmSync()
                        .andThen(Observable.just(loginResults))
                } else {
                    return@flatMap Observable.just(loginResults)
                }
            }
            .doOnError { throwable -> this.logNonFatalException(throwable) }
    }

    /**
     * Used from doOnError, so it only logs; the error keeps flowing to authExternal's fallback.
     */
    private fun logNonFatalException(throwable: Throwable) {
        when (throwable) {
            is BaseServerException -> {
                val serverError = throwable.error
                crashlyticsRepository.logCrashlyticsNonFatal(
                    Exception(serverError.errorMessage, throwable))
            }
            is HttpException -> {
                // The HTTP error body is turned into a base response and then into a server error,
                // so the log carries the server's message.
                val httpError = ErrorMapper.mapServerError(throwable.mapToBaseResponse())
                crashlyticsRepository.logCrashlyticsNonFatal(
                    Exception(httpError.errorMessage, throwable))
            }
            else -> crashlyticsRepository.logCrashlyticsNonFatal(Exception(throwable))
        }
    }

    private fun handleSurveyLevel(): Observable<LoginResults> {
        // A response with an error returns FAILED before touching preferences; otherwise userLevel
        // gets the survey level if the survey was passed, or the NONE code if not.
        return surveyLevelRepository.surveyState
            .map { response: SurveyLevelResponse ->
                if (response.hasError()) {
                    return@map LoginResults.FAILED
                }
                repositoryPrefs.userLevel = if (response.isSurveyPassed)
                    response.level
                else
                    WelcomeChatLevelModel.UserLevel.NONE.code
                if (response.isSurveyPassed) {
                    return@map LoginResults.SUCCESSFUL
                } else {
                    return@map LoginResults.NEED_PASS_LEVEL_SURVEY
                }
            }
    }

    private fun handleLoginData(result: MobileAuthResponse) {
        val loginModel = mapLoginData(result)
        repository.saveLoginModelPreferences(loginModel)
        // Runs after the model is saved, so the started service sees the new login state.
        UserDictService.start(LeoApp.context, true)
    }

    private fun handleExternalLoginData(result: GetLoginResponse) {
        val loginModel = mapLoginData(result)
        repositoryExternal.saveLoginModelPreferences(loginModel)
        UserDictService.start(LeoApp.context, true)
    }

    private fun mapLoginData(result: GetLoginResponse): LoginModel {
        val manager = LoginManager.getInstance()
        // LoginManager.login stores the user first, so manager.loginModel returned below reflects
        // this response; saveConfig is subscribed without being awaited.
        manager.login(result.mapUser(), false)
        val config = result.mapUser().configResponse
        configRepository.saveConfig(mapperConfig(config))
            .subscribe()
        return manager.loginModel
    }

    private fun mapLoginData(result: MobileAuthResponse): LoginModel {
        val manager = LoginManager.getInstance()
        manager.login(result.mapUser(), false)
        // The !! relies on loginUser calling this only after checking that mapUser is non-null.
        val config = result.mapUser()!!.configResponse
        configRepository.saveConfig(mapperConfig(config))
            .subscribe()
        return manager.loginModel
    }

    companion object {
        /**
         * Minimum password length checked by isPasswordValid.
         */
        private const val PASSWORD_LENGTH = 4
    }

}
