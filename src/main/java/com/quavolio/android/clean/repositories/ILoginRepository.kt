package com.quavolio.android.clean.repositories

import com.quavolio.android.clean.data.network.response.MobileAuthResponse
import com.quavolio.android.clean.models.NeoAuthModel
import com.quavolio.android.content.model.LoginModel
import io.reactivex.Observable
import io.reactivex.Single

/** The sign-in / sign-up data of the current session. */
interface ILoginRepository {
    fun loginModel(): NeoAuthModel
    /** Signs in with the model's e-mail and password. */
    fun loginUser(partnerKey: String?): Observable<MobileAuthResponse>
    /** Registers the model's e-mail and password (with its locale and country). */
    fun createAccount(invCode: String?): Observable<MobileAuthResponse>
    fun getLoginModel(): Single<NeoAuthModel>
    fun updateModelEmail(email: String?)
    fun updateModelPassword(password: String?)
    fun updateModelAccessToken(token: String?)
    fun updateModelLocale(locale: String?)
    fun updateModelCountry(country: String?)
    fun clearLoginData()
    fun saveLoginModelPreferences(loginModel: LoginModel)
    /** Keeps the model across restarts while the registration is unfinished. */
    fun saveTempLoginModelPreferences()
    fun clearTempLoginModelPreferences()
}
