/*
 * Declares the login screen's calls. Credentials are set synchronously, validity and button config
 * come as Singles, and logins emit LoginResults over an Observable. The sign-in method name and
 * external login info are saved through Completables.
 */
package com.quavolio.android.clean.domain.interactors

import com.quavolio.android.clean.domain.LoginResults
import com.quavolio.modules.core.corerepository.dto.LoginButtonConfig
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ILoginInteractor {
    fun loginUser(): Observable<LoginResults>
    /**
     * The token-based social logins return nothing; loginUser and loginUserViaExternalAccount are
     * the calls here that hand back a result stream.
     */
    fun loginUserViaFacebook(token: String, email: String)
    fun loginUserViaGooglePlus(token: String, email: String)
    fun loginUserViaVk(token: String, email: String)
    fun loginUserViaWeChat(token: String, email: String)
    fun loginUserViaExternalAccount(): Observable<LoginResults>
    fun isInputDataValid(): Single<Boolean>
    fun updateLoginModelEmail(email: String)
    fun updateLoginModelPassword(password: String)
    fun saveCurrentExternalLoginInfoToDisk(): Completable
    fun checkLocalizationValue(): Single<LoginButtonConfig>
    fun loginUserViaHuawei(idToken: String, email: String)
    fun saveNameMethodRegistrationAndLogin(nameMethod: String): Completable
    fun getNameMethodRegistrationAndLogin(): Single<String>
}
