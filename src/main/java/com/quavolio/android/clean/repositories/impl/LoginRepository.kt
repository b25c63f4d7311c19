/*
 * Holds the e-mail and password sign-in data in one NeoAuthModel and uses it for the login and
 * registration requests. The model is created on first use through loginModel(), which can restore
 * a copy from a private preferences file. All setters and requests go through loginModel(), and
 * the requests read it only when subscribed.
 */
package com.quavolio.android.clean.repositories.impl

import android.content.Context
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.quavolio.android.app.LeoApp
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.network.api.AuthApi
import com.quavolio.android.clean.data.network.api.LoginApi
import com.quavolio.android.clean.data.network.api.RegistrationApi
import com.quavolio.android.clean.data.network.response.MobileAuthResponse
import com.quavolio.android.clean.models.NeoAuthModel
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.ICrashlyticsRepository
import com.quavolio.android.clean.repositories.ILoginRepository
import com.quavolio.android.content.model.LoginModel
import io.reactivex.Observable
import io.reactivex.Single

/** A model saved by [saveTempLoginModelPreferences] is restored at start, marked as in registration. */
class LoginRepository(
    private val api: LoginApi,
    private val apiAuth: AuthApi,
    private val registrationApi: RegistrationApi,
    private val pref: IAppPreferencesRepository,
    private val crashlyticsRepository: ICrashlyticsRepository
) : ILoginRepository {

    /**
     * Lazy, so the preferences file is opened on first use, not at construction.
     */
    private val tempPrefs by lazy { LeoApp.context.getSharedPreferences(PREFS_TEMP, Context.MODE_PRIVATE) }

    /**
     * Reads and replacements of this field happen under the object's lock. The setters change the
     * returned model outside that lock.
     */
    private var model: NeoAuthModel? = null

    @Synchronized
    override fun loginModel(): NeoAuthModel {
        model?.let { return it }
        // A stored string that Gson cannot parse is logged and treated as absent, so the result is
        // a fresh empty model instead of a crash.
        val restored = try {
            tempPrefs.getString(KEY_MODEL, null)?.let { Gson().fromJson(it, NeoAuthModel::class.java) }
        } catch (e: Exception) {
            crashlyticsRepository.logCrashlyticsNonFatal("LoginRepository: stored model unreadable", e)
            null
        }
        // Example: a stored model with an e-mail and isInRegistrationFlow false comes back with
        // the same e-mail and the flag true. With no stored string, an empty model is created.
        return (restored?.copy(isInRegistrationFlow = true) ?: NeoAuthModel()).also { model = it }
    }

    /**
     * The model is read at subscription, so an e-mail and password set after this call are still
     * sent.
     */
    override fun loginUser(partnerKey: String?): Observable<MobileAuthResponse> = Observable.defer {
        val model = loginModel()
        api.login(model.email, model.password, partnerKey)
    }

    /**
     * Registration reads the model at subscription and also sends its locale and country; invCode
     * may be null.
     */
    override fun createAccount(invCode: String?): Observable<MobileAuthResponse> = Observable.defer {
        val model = loginModel()
        registrationApi.register(model.email, model.password, model.locale, model.country, invCode)
    }

    override fun getLoginModel(): Single<NeoAuthModel> = Single.fromCallable { loginModel() }

    override fun updateModelEmail(email: String?) { loginModel().email = email }

    override fun updateModelPassword(password: String?) { loginModel().password = password }

    override fun updateModelAccessToken(token: String?) { loginModel().accessToken = token }

    override fun updateModelLocale(locale: String?) { loginModel().locale = locale }

    override fun updateModelCountry(country: String?) { loginModel().country = country }

    /**
     * Once the model is non-null, the saved copy is not restored again while this instance lives.
     */
    @Synchronized
    override fun clearLoginData() {
        model = NeoAuthModel()
    }

    /**
     * LoginManager is updated first, and then the e-mail and id go to the default preferences.
     */
    override fun saveLoginModelPreferences(loginModel: LoginModel) {
        LoginManager.getInstance().commitChanges(loginModel)
        // The signed-in e-mail and id, which settings, support mail, logout and the grammar result read from the preferences.
        PreferenceManager.getDefaultSharedPreferences(LeoApp.context).edit()
            .putString("com.quavolio.android.preferences.EMAIL", loginModel.email)
            .putInt("com.quavolio.android.preferences.ID", loginModel.userId).apply()
    }

    /**
     * The copy is saved with the flag false, and loginModel() sets it true on restore. The
     * in-memory model is not changed.
     */
    override fun saveTempLoginModelPreferences() {
        tempPrefs.edit().putString(KEY_MODEL, Gson().toJson(loginModel().copy(isInRegistrationFlow = false))).apply()
    }

    /**
     * With apply, the in-memory preferences change at once. So if no model is loaded yet, the next
     * line finds nothing to restore and creates an empty model.
     */
    override fun clearTempLoginModelPreferences() {
        tempPrefs.edit().remove(KEY_MODEL).apply()
        loginModel().isInRegistrationFlow = false
    }

    companion object {
        /**
         * PREFS_TEMP names the private preferences file, and KEY_MODEL is the key of the JSON
         * model stored in it.
         */
        const val PREFS_TEMP = "neo_auth_temp"
        const val KEY_MODEL = "model"
    }
}
