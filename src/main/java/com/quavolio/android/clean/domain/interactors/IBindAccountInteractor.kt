package com.quavolio.android.clean.domain.interactors

import com.quavolio.android.clean.domain.LoginResults
import io.reactivex.Observable
import io.reactivex.Single

/** Binds a social network account to an existing account during sign-up. */
interface IBindAccountInteractor {
    /** The e-mail the social network gave; empty when it gave none. */
    fun getEmail(): Single<String>

    /** The type of the social network being bound (e.g. "google"); empty when unknown. */
    fun getSocialNetworkType(): Single<String>

    fun updateEmail(email: String)

    fun updatePassword(password: String)

    /** Whether the typed e-mail and password may be sent. */
    fun isInputDataValid(): Boolean

    fun bindAccounts(): Observable<LoginResults>
}
