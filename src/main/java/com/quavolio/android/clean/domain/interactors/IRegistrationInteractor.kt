/*
 * Declares the registration screen's calls, closely matching ILoginInteractor. Credentials and
 * social tokens are passed in synchronously, and logins emit LoginResults over an Observable.
 * Validity, button config and the sign-up method name come as Singles.
 */
package com.quavolio.android.clean.domain.interactors

import com.quavolio.android.clean.domain.LoginResults
import com.quavolio.modules.core.corerepository.dto.LoginButtonConfig
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface IRegistrationInteractor {
    fun loginUser(): Observable<LoginResults>
    fun isInputDataValid(): Single<Boolean>
    fun loginUserViaFacebook(token: String, email: String)
    fun loginUserViaGooglePlus(token: String, email: String)
    fun loginUserViaVk(token: String, email: String)
    fun loginUserViaExternalAccount(): Observable<LoginResults>
    fun updateLoginModelEmail(email: String)
    fun updateLoginModelPassword(password: String)
    fun saveCurrentExternalRegistrationInfoToDisk(): Completable
    fun checkLocalizationValue(): Single<LoginButtonConfig>
    fun loginUserViaHuawei(idToken: String, email: String)
    fun saveNameMethodRegistrationAndLogin(nameMethod: String): Completable
    fun getNameMethodRegistrationAndLogin(): Single<String>
    /**
     * This call has no counterpart in ILoginInteractor, which instead declares loginUserViaWeChat.
     */
    fun isNewWelcomeChainUi(): Single<Boolean>
}
