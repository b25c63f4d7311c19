/*
 * Signs users in with a password or a social account and turns each outcome into a LoginResults
 * value. loginUser runs one Rx chain: it sorts the mobile auth response into a result, stores the
 * user and token, tries to route the account to the Next backend on a coroutine, then fetches the
 * survey level, turns errors into results, and starts FCM or profile sync depending on the
 * outcome. A social login takes two calls: a loginUserVia* method first stores the provider name,
 * token and email, and loginUserViaExternalAccount then authenticates with that stored data. State
 * shared between steps is kept in the LoginManager singleton and the injected repositories, not in
 * fields of this class.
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
import com.quavolio.android.clean.data.network.response.GetAuthResponse
import com.quavolio.android.clean.data.network.response.GetExternalLoginResponse
import com.quavolio.android.clean.data.network.response.GetLoginResponse
import com.quavolio.android.clean.data.network.response.MobileAuthResponse
import com.quavolio.android.clean.data.network.response.SurveyInfoResponse
import com.quavolio.android.clean.data.network.response.SurveyLevelResponse
import com.quavolio.android.clean.domain.LoginResults
import com.quavolio.android.clean.domain.LoginResults.*
import com.quavolio.android.clean.domain.interactors.ILoginInteractor
import com.quavolio.android.clean.models.NeoAuthModel
import com.quavolio.android.clean.models.WelcomeChatLevelModel
import com.quavolio.android.clean.models.stringTypeFromToken
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.IChatWelcomeLevelRepository
import com.quavolio.android.clean.repositories.ICrashlyticsRepository
import com.quavolio.android.clean.repositories.ILoginExternalRepository
import com.quavolio.android.clean.repositories.ILoginRepository
import com.quavolio.android.clean.repositories.IWelcomeChatRepository
import com.quavolio.android.clean.repositories.mappers.ErrorMapper
import com.quavolio.android.clean.repositories.mappers.ErrorMessageMapper
import com.quavolio.android.clean.repositories.mappers.WelcomeChatMapper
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
import com.quavolio.next.data.repository.auth.AuthRepository
import com.quavolio.next.data.repository.user_next.UserNextProfileRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle
import retrofit2.HttpException

/**
 * Every dependency is passed into the constructor, and the class holds no mutable fields, so each
 * call reads its state from these repositories and from LoginManager.
 */
class LoginInteractor(
        private val repository: ILoginRepository,
        private val authNextRepository: AuthRepository,
        private val userProfileRepository: UserNextProfileRepository,
        private val repositoryExternal: ILoginExternalRepository,
        private val repositoryPrefs: IAppPreferencesRepository,
        private val welcomeChatRepository: IWelcomeChatRepository,
        private val surveyLevelRepository: IChatWelcomeLevelRepository,
        private val configRepository: IConfigRepository,
        private val coreLocaleRepository: ICoreLocaleRepository,
        private val userStorageRepository: IUserStorageRepository,
        private val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
        private val crashlyticsRepository: ICrashlyticsRepository,
        private val languageLeveRepository: ILanguageRepository
) : ILoginInteractor {

    companion object {
        /**
         * Smallest password length isPasswordValid accepts: "abcd" passes and "abc" fails.
         */
        const val PASSWORD_LENGTH = 4
    }

    override fun loginUser(): Observable<LoginResults> {
        val partnerKey = repositoryPrefs.getPartnerKey()
        // The partner key stored in preferences is sent with the password login request.
        return repository.loginUser(partnerKey)
                .map { mobileAuthResponse: MobileAuthResponse ->
                    repositoryExternal.createEmptyLoginData()
                    val token = mobileAuthResponse.getAccessToken()
                    // The token is stored before the error checks, so even an error response
                    // overwrites the model's token, possibly with null.
                    repository.updateModelAccessToken(token)
                    // The checks run in this order: invalid credentials, invalid country, any
                    // other server error, a missing user, then the token. The first one that
                    // matches decides the result.
                    if (mobileAuthResponse.isInvalidCredentials()) return@map INVALID_CREDENTIALS
                    if (mobileAuthResponse.isErrorInvalidCountry()) return@map INVALID_COUNTRY
                    // Throwing here sends the stream to onErrorResumeNext below, where handleError
                    // maps the BaseServerException to a result through ErrorMessageMapper.
                    if (mobileAuthResponse.hasError()) throw BaseServerException(ErrorMapper.mapServerError(mobileAuthResponse))
                    val user = mobileAuthResponse.mapUser()
                    if (user == null) return@map NEED_LANGUAGE
                    // A blank token such as "  " gives FAILED even when a user was mapped.
                    if (token != null && token.isNotBlank()) {
                        handleLoginData(mobileAuthResponse)
                        LoginManager.getInstance().updateUserToken(token)
                        StatisticsUtils.logEventForExternalCampaigns(
                                NeoAnalyticsConst.ExternalAnalyticsEvents.getLoginEvent(),
                                StatisticsUtils.addAnalyticsBaseParams(false)
                        )
                        return@map SUCCESSFUL
                    }
                    return@map FAILED
                }.flatMap { loginResults: LoginResults ->
                    if (SUCCESSFUL == loginResults) {
                        // Only a plain SUCCESSFUL is routed to Next. loginNext may turn it into
                        // SUCCESSFUL_NEXT or FAILED, or leave it as it is.
                        handleLoginLeoNext(loginResults)
                    } else {
                        Observable.just(loginResults)
                    }
                }.flatMap { loginResults: LoginResults ->
                    if (SUCCESSFUL == loginResults) {
                        // SUCCESSFUL_NEXT does not equal SUCCESSFUL, so Next users skip the
                        // survey-level request and the FCM step below, and reach only the profile
                        // sync.
                        handleSurveyLevel()
                    } else {
                        Observable.just(loginResults)
                    }
                }.onErrorResumeNext { throwable: Throwable ->
                    handleError(
                            throwable
                    )
                }.flatMap { loginResults: LoginResults ->
                    if (SUCCESSFUL == loginResults) {
                        // The error handler sits above this step. Errors from FCM sync or profile
                        // sync are therefore not turned into results and reach the subscriber as
                        // errors, while errors from the earlier steps have already become values
                        // such as FAILED or INET_ERROR.
                        userStorageRepository.startFcmSync()
                                .andThen(Observable.just(loginResults))
                    } else {
                        Observable.just(loginResults)
                    }
                }.flatMap{ loginResults: LoginResults ->
                    when(loginResults){
                        SUCCESSFUL_NEXT -> {
                            rxCompletable {
                                // The suspend sync runs inside rxCompletable. SUCCESSFUL_NEXT is
                                // emitted only after the sync completes.
                                userProfileRepository.sync()
                            }.andThen(Observable.just(loginResults))
                        }
                        else -> {
                            Observable.just(loginResults)
                        }
                    }
                }
    }

    private fun handleLoginLeoNext(loginResults: LoginResults): Observable<LoginResults> {
        // Bridges the suspend call into the Rx chain on the IO dispatcher. It emits exactly one
        // value, or an error.
        return rxSingle(Dispatchers.IO) { loginNext(loginResults) }.toObservable()
    }

    private suspend fun loginNext(loginResults: LoginResults): LoginResults {
        // On success, SDK 29 or above marks the user as Leo Next and returns SUCCESSFUL_NEXT. SDK
        // 28 or below sets English as the target language and keeps the incoming result.
        val result = userProfileRepository.routeToCity()
        return if (result is Result.Success) {
            // Devices above Android 9 switch to Leo Next, older ones stay on English
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                repositoryPrefs.isLeoNext = true
                SUCCESSFUL_NEXT
            } else {
                // The English id is passed as a String, since setTargetLanguage takes the id and
                // not the enum.
                val targetLanguageId: String = LanguageEnum.ENGLISH.id
                languageLeveRepository.setTargetLanguage(targetLanguageId)
                loginResults
            }
        } else if (result is Result.Error) {
            // These two errors keep the incoming SUCCESSFUL, so the user continues on the regular
            // flow without Next routing.
            if (result.exception is AccountNotFoundException || result.exception is CityRoutingBlockedException) {
                return loginResults
            } else {
                // Clears the token that loginUser set a few steps earlier, so a FAILED result does
                // not leave a stored token behind.
                LoginManager.getInstance().updateUserToken(null)
                return FAILED
            }
        } else {
            // Any Result that is neither Success nor Error is handled like an unexpected error.
            LoginManager.getInstance().updateUserToken(null)
            return FAILED
        }
    }


    /**
     * Every branch logs a non-fatal report, except HttpException, which handleHttpException logs
     * itself. Connection failures that NetworkUtils recognises become INET_ERROR, and any other
     * unknown throwable becomes FAILED.
     */
    private fun handleError(throwable: Throwable): Observable<LoginResults> {
        return when (throwable) {
            is BaseServerException -> {
                crashlyticsRepository.logCrashlyticsNonFatal(Exception(throwable.error.errorMessage))
                // The server error is turned into a specific result by ErrorMessageMapper instead
                // of a generic FAILED.
                Observable.just(ErrorMessageMapper.mapLoginError(throwable.error))
            }
            is HttpException -> {
                handleHttpException(throwable)
            }
            else -> {
                if (NetworkUtils.isNetworkError(throwable)) {
                    handleNetworkError(throwable)
                } else {
                    crashlyticsRepository.logCrashlyticsNonFatal(Exception(throwable))
                    Observable.just(FAILED)
                }
            }
        }
    }


    private fun handleHttpException(httpException: HttpException): Observable<LoginResults> {
        // The HTTP error body is parsed into a response, then checked with the same credential and
        // country tests the success path uses.
        val error = httpException.mapToBaseResponse()
        crashlyticsRepository.logCrashlyticsNonFatal(Exception("${error.errorCode} ${error.message}"))
        return if (error.isInvalidCredentials()) {
            Observable.just(INVALID_CREDENTIALS)
        } else if (error.isErrorInvalidCountry()) {
            Observable.just(INVALID_COUNTRY)
        } else {
            Observable.just(FAILED)
        }
    }

    private fun handleNetworkError(throwable: Throwable): Observable<LoginResults> {
        crashlyticsRepository.logCrashlyticsNonFatal(Exception(throwable))
        return Observable.just(INET_ERROR)
    }

    /**
     * Stores the provider name, token and email for a later loginUserViaExternalAccount. No
     * request is made here, and an empty email is passed on as an empty string.
     */
    override fun loginUserViaFacebook(token: String, email: String) {
        repositoryExternal.createEmptyLoginDataAndSetAuthTypeSocialTokenAndEmail(
                "facebook",
                token, if (TextUtils.isEmpty(email)) "" else email
        )
    }

    override fun loginUserViaGooglePlus(token: String, email: String) {
        repositoryExternal.createEmptyLoginDataAndSetAuthTypeSocialTokenAndEmail(
                "google",
                token, if (TextUtils.isEmpty(email)) "" else email
        )
    }

    /**
     * Each provider sends its own fixed auth-type string, and the repository forwards it
     * unchanged.
     */
    override fun loginUserViaVk(token: String, email: String) {
        repositoryExternal.createEmptyLoginDataAndSetAuthTypeSocialTokenAndEmail(
                "vk-mobile",
                token, if (TextUtils.isEmpty(email)) "" else email
        )
    }

    /**
     * Same step as the other providers, with "wechat-mobile" as the auth type.
     */
    override fun loginUserViaWeChat(token: String, email: String) {
        repositoryExternal.createEmptyLoginDataAndSetAuthTypeSocialTokenAndEmail(
                "wechat-mobile", token, if (TextUtils.isEmpty(email))
            ""
        else
            email
        )
    }

    override fun loginUserViaExternalAccount(): Observable<LoginResults> {
        return authExternal()
    }

    /**
     * Any error in this chain, including one from loginUserExternal, becomes FAILED.
     * loginUserExternal's doOnError logs it before it arrives here.
     */
    private fun authExternal(): Observable<LoginResults> {
        return repositoryExternal.authExternal().flatMap { response: GetExternalLoginResponse ->
            repository.clearLoginData()
            // A non-empty email from the server replaces the model's email before the
            // bound-account check.
            if (!TextUtils.isEmpty(response.getEmail()))
                repositoryExternal.updateModelEmail(response.getEmail())
            // Only a bound account goes on to a full login. Unbound accounts stop at
            // NEED_ACCOUNT_BIND or NEED_EMAIL_CONFIRMED.
            if (response.isAccountBound()) {
                return@flatMap loginUserExternal()
            }
            // For example, a non-empty email that is not free gives NEED_ACCOUNT_BIND. An empty
            // email, or a free one, gives NEED_EMAIL_CONFIRMED.
            return@flatMap if (!TextUtils.isEmpty(response.getEmail()) && !response.isEmailFree()
            )
                Observable.just(NEED_ACCOUNT_BIND)
            else
                Observable.just(NEED_EMAIL_CONFIRMED)
        }.onErrorResumeNext { _: Throwable -> Observable.just(FAILED) }
    }

    private fun loginUserExternal(): Observable<LoginResults> {
        // The steps run in order: external login, save the login model, read the "remember"
        // cookie, authenticate with its value on the IO scheduler, store the token, then fetch the
        // survey level and start FCM sync.
        return repositoryExternal.loginExternal().flatMap { loginResponse: GetLoginResponse ->
            handleExternalLoginData(loginResponse)
            // The cookie is read from the app's cookie store after the login call. If no
            // "remember" cookie is present, the !! throws, and that error ends as FAILED in
            // authExternal.
            val cookie = CookieStore(LeoApp.context)
                    .getCookie("remember")
            StatisticsUtils.logEventForExternalCampaigns(
                    NeoAnalyticsConst.ExternalAnalyticsEvents.getSocialAuthEvent(),
                    StatisticsUtils.addAnalyticsBaseParams(false)
            )
            repositoryExternal.authUserExternal(cookie!!.value).
            subscribeOn(Schedulers.io())
        }.map { authUserExternalResponse: GetAuthResponse ->
            val token = authUserExternalResponse.token
            // The token is stored even when it is empty, and the result is FAILED in that case.
            LoginManager.getInstance().updateUserToken(token)
            if (!TextUtils.isEmpty(token)) {
                SUCCESSFUL
            } else {
                FAILED
            }
        }.flatMap { loginResults: LoginResults ->
            if (SUCCESSFUL == loginResults) {
                // Same survey-level step as the password path. It returns SUCCESSFUL,
                // NEED_PASS_LEVEL_SURVEY or FAILED.
                handleSurveyLevel()
            } else {
                Observable.just(loginResults)
            }
        }.flatMap { loginResults: LoginResults ->
            if (SUCCESSFUL == loginResults) {
                userStorageRepository.startFcmSync()
                        .andThen(Observable.just(loginResults))
            } else {
                Observable.just(loginResults)
            }
        }.flatMap{ loginResults: LoginResults ->
            when(loginResults){
                SUCCESSFUL_NEXT -> {
                    rxCompletable {
                        userProfileRepository.sync()
                    }.andThen(Observable.just(loginResults))
                }
                else -> {
                    Observable.just(loginResults)
                }
            }
        }.doOnError { throwable: Throwable ->
            logNonFatalException(throwable)
        }
    }

    /**
     * Reports each error as non-fatal. Server and HTTP errors use the mapped server message and
     * keep the original throwable as the cause.
     */
    private fun logNonFatalException(throwable: Throwable) {
        when (throwable) {
            is BaseServerException -> {
                val error = throwable.error
                crashlyticsRepository.logCrashlyticsNonFatal(Exception(error.errorMessage, throwable))
            }
            is HttpException -> {
                // The HTTP error body is mapped to a server error first, so the report carries the
                // server's message rather than only the HTTP status.
                val error = ErrorMapper.mapServerError(throwable.mapToBaseResponse())
                crashlyticsRepository.logCrashlyticsNonFatal(Exception(error.errorMessage, throwable))
            }
            else -> {
                crashlyticsRepository.logCrashlyticsNonFatal(Exception(throwable))
            }
        }
    }

    override fun isInputDataValid(): Single<Boolean> {
        return repository.getLoginModel()
                .map { loginModel: NeoAuthModel ->
                    isEmailValid(loginModel.email) &&
                            isPasswordValid(loginModel.password)
                }
    }

    @Deprecated("")
    private fun handleSurveyChatInfo(): Observable<LoginResults> {
        return welcomeChatRepository.getSurveyInfo()
                .map { neoBaseResponse: SurveyInfoResponse ->
                    if (neoBaseResponse.hasError()) {
                        return@map FAILED
                    }
                    val model = WelcomeChatMapper.convertResponseToModel(neoBaseResponse)
                    repositoryPrefs.setChatSurvey(model)
                    if (model.isServeyFinished) {
                        return@map SUCCESSFUL
                    } else {
                        return@map NEED_PASS_CHAT_SURVEY
                    }
                }
    }


    /**
     * A response with an error returns FAILED before any preference is written. Otherwise the
     * level is saved, or NONE's code when the survey is not passed.
     */
    private fun handleSurveyLevel(): Observable<LoginResults> {
        return surveyLevelRepository.getSurveyState()
                .map { surveyLevelResponse: SurveyLevelResponse ->
                    if (surveyLevelResponse.hasError()) {
                        return@map FAILED
                    }

                    // Runs on every successful survey-level response, in both the password and the
                    // social login flows.
                    repositoryPrefs.incrementYandex()
                    repositoryPrefs.setUserLevel(if (surveyLevelResponse.isSurveyPassed) surveyLevelResponse.level else WelcomeChatLevelModel.UserLevel.NONE.code)

                    if (surveyLevelResponse.isSurveyPassed) {
                        return@map LoginResults.SUCCESSFUL
                    } else {
                        return@map NEED_PASS_LEVEL_SURVEY
                    }
                }
    }


    override fun updateLoginModelEmail(email: String) {
        repository.updateModelEmail(email)
    }

    override fun updateLoginModelPassword(password: String) {
        repository.updateModelPassword(password)
    }

    override fun saveCurrentExternalLoginInfoToDisk(): Completable {
        return repositoryExternal.saveCurrentLoginModelToDisk()
    }

    override fun checkLocalizationValue(): Single<LoginButtonConfig> {
        return coreLocaleRepository.localizationConfigForLogin
    }

    /**
     * The Huawei auth type depends on the build flag: "huawei-appGaleryChina" for China builds,
     * otherwise "huawei".
     */
    override fun loginUserViaHuawei(idToken: String, email: String) {
        repositoryExternal.createEmptyLoginDataAndSetAuthTypeSocialTokenAndEmail(
                if (BuildConfig.isChinaBuild) "huawei-appGaleryChina"
                else "huawei", idToken, if (TextUtils.isEmpty(email)) "" else email
        )
    }

    override fun saveNameMethodRegistrationAndLogin(nameMethod: String): Completable {
        // The same key is used by getNameMethodRegistrationAndLogin. Work runs on the IO scheduler
        // and results are delivered on the main thread.
        return memoryWithDiskCacheSource.put(
                "NAME_METHOD_REGISTRATION_AND_LOGIN", nameMethod, stringTypeFromToken, null)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getNameMethodRegistrationAndLogin(): Single<String> {
        // If nothing is stored under the key, an empty string is emitted instead of completing
        // empty.
        return memoryWithDiskCacheSource.get<String>(
                "NAME_METHOD_REGISTRATION_AND_LOGIN", stringTypeFromToken, null)
                .switchIfEmpty(Single.just(""))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    private fun isEmailValid(email: String?): Boolean {
        // Null and blank strings are rejected before the Android email pattern is applied.
        return email != null && !email.isBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun isPasswordValid(password: String?): Boolean {
        // Null and blank strings are rejected, then the length must be at least PASSWORD_LENGTH.
        // Spaces count toward the length once the string is not blank.
        return password != null && !password.isBlank() && password.length >= PASSWORD_LENGTH
    }

    /**
     * Signs the mapped user into LoginManager, saves its login model, and starts the user
     * dictionary service. The config save is subscribed without waiting, so the login chain does
     * not wait for it.
     */
    private fun handleLoginData(result: MobileAuthResponse) {
        val loginManager = LoginManager.getInstance()
        loginManager.login(result.mapUser(), false)
        // Saves LoginManager's model, which login() has just updated, not the raw response.
        repository.saveLoginModelPreferences(loginManager.loginModel)
        val configResponse = loginManager.getLoginModel().getConfigResponse()
        configRepository.saveConfig(configResponse.mapperConfig()).subscribe()
        UserDictService.start(LeoApp.context, true)
    }

    private fun handleExternalLoginData(result: GetLoginResponse) {
        val model = mapLoginData(result)
        // The social path saves its login model through the external repository, unlike
        // handleLoginData, which uses the main login repository.
        repositoryExternal.saveLoginModelPreferences(model)
        UserDictService.start(LeoApp.context, true)
    }

    /**
     * Calls mapUser twice: once to sign in, once to read the config. It returns LoginManager's
     * model, which login() has just updated.
     */
    private fun mapLoginData(result: GetLoginResponse): LoginModel {
        val loginManager = LoginManager.getInstance()
        loginManager.login(result.mapUser(), false)
        val configResponse = result.mapUser().configResponse
        configRepository.saveConfig(configResponse.mapperConfig()).subscribe()
        return loginManager.getLoginModel()
    }
}
