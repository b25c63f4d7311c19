package com.quavolio.android.clean.repositories

import com.quavolio.android.clean.data.network.response.GetAuthResponse
import com.quavolio.android.clean.data.network.response.GetExternalLoginResponse
import com.quavolio.android.clean.data.network.response.GetLoginResponse
import com.quavolio.android.clean.models.NeoAuthExternalModel
import com.quavolio.android.content.model.LoginModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/** Sign-in and sign-up through a social network account. */
interface ILoginExternalRepository {
    fun createEmptyLoginData()
    fun createEmptyLoginDataAndSetAuthTypeSocialTokenAndEmail(type: String, token: String, email: String)
    fun updateModelEmail(email: String?)
    fun updateModelLocale(locale: String?)
    fun updateModelCountry(country: String?)
    fun getLoginModel(): Single<NeoAuthExternalModel>
    /** Keeps the model across restarts (e.g. while the user confirms the e-mail). */
    fun saveCurrentLoginModelToDisk(): Completable
    fun saveLoginModelPreferences(loginModel: LoginModel)
    /** Asks what the server knows of the model's social account. */
    fun authExternal(): Observable<GetExternalLoginResponse>
    fun loginExternal(): Observable<GetLoginResponse>
    /** Exchanges the "remember" cookie for an access token. */
    fun authUserExternal(rememberCookie: String): Observable<GetAuthResponse>
    fun createAccount(invCode: String?): Observable<GetLoginResponse>
    /** Binds the model's social account to the existing account with this e-mail and password. */
    fun bindAccount(email: String, password: String): Observable<GetLoginResponse>
}
