/*
 * Gives callers the signed-in user's login model as an RxJava Single taken from the LoginManager.
 */
package com.quavolio.android.clean.repositories.impl

import android.content.Context
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.network.api.ProfileApi
import com.quavolio.android.clean.data.network.api.SurveyChatApi
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.IProfileRepository
import com.quavolio.android.content.model.LoginModel
import io.reactivex.Single

/**
 * Takes a login manager, two network APIs, the app preferences and a context. The one method below
 * reads only the login manager.
 */
class ProfileRepository(
    private val loginManager: LoginManager,
    private val api: SurveyChatApi,
    private val profileApi: ProfileApi,
    private val pref: IAppPreferencesRepository,
    private val context: Context
) : IProfileRepository {

    /** The model is read when subscribed, so a later sign-in is seen. */
    override fun getLoginModel(): Single<LoginModel> = Single.fromCallable { loginManager.loginModel }
}
