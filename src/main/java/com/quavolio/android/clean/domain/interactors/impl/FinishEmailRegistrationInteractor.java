/*
 * Finishes a new user's registration and resolves the outcome to one of three RegistrationResult
 * values. The choice of path depends on whether the main login model is initialised. If it is, the
 * account is created directly and the token comes from that response. If not, the external path
 * creates the account, reads the "remember" cookie and exchanges its value for a token. Both paths
 * then send the welcome survey, start FCM sync and map the outcome. Errors are logged to
 * Crashlytics and turned into a result rather than passed on. The same initialisation test also
 * decides which model receives the country, the locale and the email. Login state is shared
 * through the LoginManager singleton and the repository models.
 */
package com.quavolio.android.clean.domain.interactors.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import com.quavolio.android.app.LeoApp;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.app.service.UserDictService;
import com.quavolio.android.clean.data.network.CookieStore;
import com.quavolio.android.clean.data.network.exceptions.AlreadyExistsException;
import com.quavolio.android.clean.data.network.exceptions.BaseServerException;
import com.quavolio.android.clean.data.network.exceptions.ErrorMappersKt;
import com.quavolio.android.clean.data.network.exceptions.ServerError;
import com.quavolio.android.clean.data.network.response.GetAuthResponse;
import com.quavolio.android.clean.data.network.response.GetLoginResponse;
import com.quavolio.android.clean.data.network.response.MobileAuthResponse;
import com.quavolio.android.clean.data.network.response.NeoBaseResponse;
import com.quavolio.android.clean.domain.interactors.IFinishRegistrationEmailInteractor;
import com.quavolio.android.clean.models.NeoAuthExternalModel;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.ICrashlyticsRepository;
import com.quavolio.android.clean.repositories.ILoginExternalRepository;
import com.quavolio.android.clean.repositories.ILoginRepository;
import com.quavolio.android.clean.repositories.IWelcomeChatRepository;
import com.quavolio.android.clean.repositories.mappers.ErrorMapper;
import com.quavolio.android.neo.constants.NeoAnalyticsConst;
import com.quavolio.modules.core.corerepository.IUserStorageRepository;
import com.quavolio.modules.features.language.data.repository.INativeLangRepository;
import com.quavolio.modules.features.language.domain.dto.LanguageNativeDomain;
import com.quavolio.modules.utils.StatisticsUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Cookie;

import retrofit2.HttpException;

public class FinishEmailRegistrationInteractor implements IFinishRegistrationEmailInteractor {

    private final ILoginRepository repository;
    private final IAppPreferencesRepository repositoryPrefs;
    private final ILoginExternalRepository repositoryExternal;

    private final IWelcomeChatRepository welcomeChatRepository;
    private final INativeLangRepository nativeLangRepository;
    private final IUserStorageRepository userStorageRepository;
    private final ICrashlyticsRepository crashlyticsRepository;
    private final Context context;

    /**
     * ACCOUNT_EXISTS is produced for any HTTP error, not only a duplicate account. On the external
     * path it is also produced for the server's email-exists flag.
     */
    public enum RegistrationResult {
        REGISTER_SUCCESSFULL,
        ACCOUNT_EXISTS,
        SOME_ERROR_OCCURED

    }

    public FinishEmailRegistrationInteractor(Context context, ILoginRepository repository,
                                             ILoginExternalRepository repositoryExternal,
                                             IAppPreferencesRepository repositoryPrefs,
                                             IWelcomeChatRepository welcomeChatRepository,
                                             INativeLangRepository nativeLangRepository,
                                             IUserStorageRepository userStorageRepository,
                                             ICrashlyticsRepository crashlyticsRepository) {
        this.context = context;
        this.repository = repository;
        this.repositoryExternal = repositoryExternal;
        this.repositoryPrefs = repositoryPrefs;
        this.welcomeChatRepository = welcomeChatRepository;
        this.nativeLangRepository = nativeLangRepository;
        this.userStorageRepository = userStorageRepository;
        this.crashlyticsRepository = crashlyticsRepository;

        // Runs during construction, so the device country is already in the active login model
        // before any account creation reads it.
        saveDefaultCountryLocale();
    }

    @Override
    public void updateEmail(String email) {
        repositoryExternal.updateModelEmail(email);
    }

    @Override
    public Single<LanguageNativeDomain> getSelectedLanguage() {
        // zip waits for both the language list and the selected ISO code. It returns the entry
        // whose id equals the code, or the first entry in the list when none matches.
        return Single.zip(nativeLangRepository.getNativeList(), nativeLangRepository.getSelectedLanguageIsoOrDefault(),
                (domains, s) -> {
                    for (LanguageNativeDomain l : domains) {
                        if (l.getId().equals(s)) {
                            return l;
                        }
                    }
                    return domains.get(0);
                })
                .map(languageNativeDomain -> {
                    // This is a side effect on every subscription: the chosen id is written as the
                    // locale of whichever login model is active.
                    saveNativeLanguage(languageNativeDomain.getId());
                    return languageNativeDomain;
                });
    }

    @Override
    public Single<LanguageNativeDomain> updateSelectedLanguage() {
        return null;
    }

    @Override
    public Observable<RegistrationResult> createNewAccount() {
        // This is the same test as isRepositoryInit, so the account is created through the same
        // repository that received the country and locale.
        if (repository.loginModel().isModelInit()) {
            return createAccount();
        } else {
            return createAccountExternal();
        }
    }

    @Override
    public Single<Boolean> checkEmail() {
        // Produces false for an empty email or one that fails Android's email pattern.
        return repositoryExternal.getLoginModel().map(loginModel -> isEmailValid(loginModel.getEmail()));
    }

    @Override
    public Single<String> getEmail() {
        return repositoryExternal.getLoginModel().map(NeoAuthExternalModel::getEmailSafe);
    }

    @Override
    public Completable saveCurrentExternalRegistrationInfoToDisk() {
        return repositoryExternal.saveCurrentLoginModelToDisk();
    }

    private void saveNativeLanguage(String isoCode) {
        // Routes the locale by the same initialisation test that createNewAccount uses.
        if (isRepositoryInit()) {
            repository.updateModelLocale(isoCode);
        } else {
            repositoryExternal.updateModelLocale(isoCode);
        }
    }

    private Observable<RegistrationResult> createAccount() {
        // The stored partner key is sent as the invitation code on both paths.
        String invCode = repositoryPrefs.getPartnerKey();

        return repository.createAccount(invCode)
                .map(loginResult -> {
                    if (loginResult.hasError())
                        throw new BaseServerException(ErrorMapper.mapServerError(loginResult));
                    // A response without a user returns false, so the chain skips the survey and
                    // FCM sync and yields SOME_ERROR_OCCURED.
                    if (loginResult.mapUser() == null) return false;
                    handleLoginData(loginResult);
                    String token = loginResult.getAccessToken();
                    // The token is stored and the registration event is logged even when the token
                    // is empty. In that case the empty token makes the step return false and the
                    // result becomes SOME_ERROR_OCCURED.
                    LoginManager.getInstance().updateUserToken(token);
                    StatisticsUtils.logEventForExternalCampaigns(NeoAnalyticsConst.ExternalAnalyticsEvents.getRegistrationEvent(),
                            StatisticsUtils.addAnalyticsBaseParams(true));
                    return !TextUtils.isEmpty(token);
                })
                .flatMap(authSuccess -> {
                    if (authSuccess) return handleSurveyInfo();
                    else return Observable.just(false);
                })
                .flatMap(surveyHandled -> {
                    // Emits true only after the FCM sync Completable finishes. If the sync fails,
                    // the error reaches the error handlers below.
                    if (surveyHandled) return userStorageRepository.startFcmSync().andThen(Observable.just(true));
                    else return Observable.just(false);
                })
                .map(surveyHandled -> {
                    if (surveyHandled) return RegistrationResult.REGISTER_SUCCESSFULL;
                    else return RegistrationResult.SOME_ERROR_OCCURED;
                })
                .doOnError(this::logNonFatalException)
                .onErrorResumeNext(e -> {
                    // Both retrofit2.HttpException and the RxJava2 adapter's HttpException class
                    // are checked here. Every HTTP status is treated as an existing account.
                    if (e instanceof HttpException || e instanceof retrofit2.adapter.rxjava2.HttpException) {
                        return Observable.just(RegistrationResult.ACCOUNT_EXISTS);
                    } else return Observable.just(RegistrationResult.SOME_ERROR_OCCURED);
                })
                ;
    }

    /**
     * For server and HTTP errors the logged exception carries the server's error message, and for
     * HttpException that message is parsed from the response through mapToBaseResponse. The
     * original throwable is kept as the cause.
     */
    private void logNonFatalException(final Throwable throwable) {
        if (throwable instanceof BaseServerException) {
            final ServerError error = ((BaseServerException) throwable).getError();
            crashlyticsRepository.logCrashlyticsNonFatal(new Exception(error.getErrorMessage(), throwable));
        } else if (throwable instanceof HttpException) {
            final NeoBaseResponse baseResponse = ErrorMappersKt.mapToBaseResponse((HttpException) throwable);
            final ServerError error = ErrorMapper.mapServerError(baseResponse);
            crashlyticsRepository.logCrashlyticsNonFatal(new Exception(error.getErrorMessage(), throwable));
        } else {
            crashlyticsRepository.logCrashlyticsNonFatal(new Exception(throwable));
        }
    }

    private Observable<RegistrationResult> createAccountExternal() {
        String invCode = repositoryPrefs.getPartnerKey();

        return repositoryExternal.createAccount(invCode)
                //При успешной регистрации вытаскиваем куку
                .flatMap(getLoginResponse -> {
                    if (getLoginResponse.hasError()) {
                        // Only the email-exists flag becomes AlreadyExistsException, which maps to
                        // ACCOUNT_EXISTS. Any other server error maps to SOME_ERROR_OCCURED.
                        if (getLoginResponse.isEmailAlreadyExists()) throw new AlreadyExistsException();
                        else throw new BaseServerException(ErrorMapper.mapServerError(getLoginResponse));
                    }
                    else {
                        // This must run before the cookie lookup, because it logs the user in and
                        // saves the login model first.
                        handleExternalLoginData(getLoginResponse);

                        Cookie rememberCookie = new CookieStore(LeoApp.Companion.getContext()).getCookie("remember");
                        // A missing cookie throws a plain Exception, which is logged and yields
                        // SOME_ERROR_OCCURED.
                        if (rememberCookie == null) throw new Exception();

                        return repositoryExternal.authUserExternal(rememberCookie.value())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                    }
                })
                .map(this::handleExternalAuthData)
                .flatMap(authSuccess -> {
                    if (authSuccess) return handleSurveyInfo();
                    else return Observable.just(false);
                })
                .flatMap(surveyHandled -> {
                    if (surveyHandled) return userStorageRepository.startFcmSync().andThen(Observable.just(true));
                    else return Observable.just(false);
                })
                .map(surveyHandled -> {
                    if (surveyHandled) return RegistrationResult.REGISTER_SUCCESSFULL;
                    else return RegistrationResult.SOME_ERROR_OCCURED;
                })
                .doOnError(this::logNonFatalException)
                .onErrorResumeNext(e -> {
                    if (e instanceof AlreadyExistsException || e instanceof HttpException || e instanceof retrofit2.adapter.rxjava2.HttpException) {
                        return Observable.just(RegistrationResult.ACCOUNT_EXISTS);
                    } else return Observable.just(RegistrationResult.SOME_ERROR_OCCURED);
                })
                .flatMap(result -> {
                    // The success analytics run after error handling, so a failure in that
                    // Completable is not converted to a RegistrationResult and reaches the
                    // subscriber as an error.
                    if (result == RegistrationResult.REGISTER_SUCCESSFULL) {
                        return sendRegistrationExternalSuccessAnalytics()
                                .andThen(Observable.just(result));
                    } else return Observable.just(result);
                })
                ;
    }

    private Completable sendRegistrationExternalSuccessAnalytics() {
        return repositoryExternal.getLoginModel()
                .doOnSuccess(loginModel -> {
                    // The social network type is looked up in the event map. A type with no entry
                    // gives null, and then neither the event nor the user property is sent.
                    final String signUpShortString = NeoAnalyticsConst.WelcomeChainOnboarding
                            .registrationSuccessEventsByNetworkName
                            .get(loginModel.getSocialNetworktype());
                    if (signUpShortString != null) {
                        final Map<String, Object> params = new HashMap<>();
                        params.put("sign_up_source", signUpShortString);
                        StatisticsUtils.logEvent(context,
                                "welcome_sign_up_source_request_success", params);
                        StatisticsUtils.setUserProperty("survey",
                                NeoAnalyticsConst.UserProperty.PropertyValue.NO.getValue());
                    }
                })
                .ignoreElement();
    }

    private Observable<Boolean> handleSurveyInfo() {
        return welcomeChatRepository.sendSurveyInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> {
                    // The survey model is read into preferences before it is cleared. Reversing
                    // these two steps would save the cleared model.
                    if (!response.hasError()) {
                        repositoryPrefs.setChatSurvey(welcomeChatRepository.getModel());
                        welcomeChatRepository.clearModel();
                        return true;
                    } else return false;
                });
    }

    private boolean isRepositoryInit() {
        return repository.loginModel().isModelInit();
    }

    private void saveDefaultCountryLocale() {
        final String country = Locale.getDefault().getCountry();
        if (isRepositoryInit()) {
            repository.updateModelCountry(country);
        } else {
            repositoryExternal.updateModelCountry(country);
        }
    }

    private void handleLoginData(MobileAuthResponse loginResult) {
        LoginManager loginManager = LoginManager.getInstance();
        loginManager.login(loginResult.mapUser(), false);
        // The preferences are taken from LoginManager after login, so they hold the model that
        // login just produced. The user dictionary service is started afterwards.
        repository.saveLoginModelPreferences(loginManager.getLoginModel());
        Context applicationContext = LeoApp.Companion.getContext();
        UserDictService.start(applicationContext, true);
    }

    private void handleExternalLoginData(final GetLoginResponse loginResult) {
        final LoginManager loginManager = LoginManager.getInstance();
        loginManager.login(loginResult.mapUser(), false);

        // This is the external counterpart of handleLoginData and saves through the external
        // repository.
        repositoryExternal.saveLoginModelPreferences(loginManager.getLoginModel());
        final Context applicationContext = LeoApp.Companion.getContext();
        UserDictService.start(applicationContext, true);
    }

    private boolean handleExternalAuthData(final GetAuthResponse authResponse) {
        String token = authResponse.getToken();
        LoginManager.getInstance().updateUserToken(token);
        // The token goes to both LoginManager and the main repository model, and temporary
        // preferences are saved, even when the token is empty. Only the returned flag reflects
        // emptiness.
        repository.updateModelAccessToken(token);
        repository.saveTempLoginModelPreferences();
        return !TextUtils.isEmpty(token);
    }

    private boolean isEmailValid(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
