/*
 * Collects the data of a social-network sign-in (network type, token, e-mail, locale, country) in
 * one mutable model. That model feeds the external auth, login, registration and account-binding
 * requests. The setters change the current model, which is created empty on first use. The
 * requests read it only when subscribed, so updates made before subscribing are sent. Successful
 * sign-ins are committed to LoginManager and the default preferences.
 */
package com.quavolio.android.clean.repositories.impl

import android.preference.PreferenceManager
import com.google.gson.reflect.TypeToken
import com.quavolio.android.app.LeoApp
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.data.network.api.AuthApi
import com.quavolio.android.clean.data.network.api.LoginApi
import com.quavolio.android.clean.data.network.api.RegistrationApi
import com.quavolio.android.clean.data.network.response.GetAuthResponse
import com.quavolio.android.clean.data.network.response.GetExternalLoginResponse
import com.quavolio.android.clean.data.network.response.GetLoginResponse
import com.quavolio.android.clean.models.NeoAuthExternalModel
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.ICrashlyticsRepository
import com.quavolio.android.clean.repositories.ILoginExternalRepository
import com.quavolio.android.content.model.LoginModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/** The model lives in memory; one saved to disk (saveCurrentLoginModelToDisk) is read back when none is set. */
class LoginExternalRepository(
    private val loginApi: LoginApi,
    private val registrationApi: RegistrationApi,
    private val authApi: AuthApi,
    private val appPreferencesRepository: IAppPreferencesRepository,
    private val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
    private val crashlyticsRepository: ICrashlyticsRepository
) : ILoginExternalRepository {

    /**
     * Volatile, so a model assigned on one thread is seen by calls on another.
     */
    @Volatile
    private var model: NeoAuthExternalModel? = null

    /**
     * Creates an empty model when none is set, so setters and requests never see null. It does not
     * read the disk copy, so a setter called before getLoginModel starts from an empty model.
     */
    private fun current(): NeoAuthExternalModel = model ?: NeoAuthExternalModel().also { model = it }

    /**
     * Replaces the in-memory model and leaves the cached copy alone. While this model is set,
     * getLoginModel will not read that copy.
     */
    override fun createEmptyLoginData() {
        model = NeoAuthExternalModel()
    }

    override fun createEmptyLoginDataAndSetAuthTypeSocialTokenAndEmail(type: String, token: String, email: String) {
        model = NeoAuthExternalModel(socialNetworktype = type, token = token, email = email)
    }

    override fun updateModelEmail(email: String?) { current().email = email }

    override fun updateModelLocale(locale: String?) { current().locale = locale }

    override fun updateModelCountry(country: String?) { current().country = country }

    /**
     * Example: after a restart the model is null, so the copy under KEY_MODEL is read and kept.
     * With nothing cached, an empty model is created and returned. Defer makes this check at
     * subscription time.
     */
    override fun getLoginModel(): Single<NeoAuthExternalModel> =
        Single.defer {
            model?.let { Single.just(it) }
                ?: memoryWithDiskCacheSource.get<NeoAuthExternalModel>(KEY_MODEL, modelType)
                    .doOnSuccess { model = it }
                    .switchIfEmpty(Single.fromCallable { current() })
        }

    /**
     * The model is taken at subscription, put into the cache, and only then stored to disk under
     * KEY_MODEL.
     */
    override fun saveCurrentLoginModelToDisk(): Completable =
        Completable.defer {
            memoryWithDiskCacheSource.put(KEY_MODEL, current(), modelType)
                .andThen(memoryWithDiskCacheSource.storeToDisk(KEY_MODEL))
        }

    /**
     * LoginManager is updated first, and then the default preferences are written asynchronously
     * with apply.
     */
    override fun saveLoginModelPreferences(loginModel: LoginModel) {
        LoginManager.getInstance().commitChanges(loginModel)
        // The signed-in e-mail and id, which settings, support mail, logout and the grammar result read from the preferences.
        PreferenceManager.getDefaultSharedPreferences(LeoApp.context).edit()
            .putString("com.quavolio.android.preferences.EMAIL", loginModel.email)
            .putInt("com.quavolio.android.preferences.ID", loginModel.userId).apply()
    }

    /**
     * The model is read at subscription, so the type, token and e-mail set after this call are
     * still sent.
     */
    override fun authExternal(): Observable<GetExternalLoginResponse> = Observable.defer {
        val m = current()
        authApi.authExternal(m.socialNetworktype, m.token, m.email)
    }

    /**
     * Like authExternal, this reads the model at subscription but sends only the network type and
     * token.
     */
    override fun loginExternal(): Observable<GetLoginResponse> = Observable.defer {
        val m = current()
        loginApi.loginExternal(m.socialNetworktype, m.token)
    }

    /**
     * This is the only request that does not use the model; it authenticates by the remember
     * cookie alone.
     */
    override fun authUserExternal(rememberCookie: String): Observable<GetAuthResponse> =
        authApi.authByRememberCookie(rememberCookie)

    /**
     * Registration also sends the model's locale and country, and invCode may be null.
     */
    override fun createAccount(invCode: String?): Observable<GetLoginResponse> = Observable.defer {
        val m = current()
        registrationApi.registerExternal(m.socialNetworktype, m.token, m.email, m.locale, m.country, invCode)
    }

    /**
     * The account is bound with the e-mail and password passed in, not the model's e-mail.
     */
    override fun bindAccount(email: String, password: String): Observable<GetLoginResponse> = Observable.defer {
        val m = current()
        loginApi.bindExternal(m.socialNetworktype, m.token, email, password)
    }

    companion object {
        const val KEY_MODEL = "LOGIN_EXTERNAL_MODEL"
        /**
         * The TypeToken gives the cache the model's type for reading and writing it.
         */
        private val modelType = object : TypeToken<NeoAuthExternalModel>() {}.type
    }
}
