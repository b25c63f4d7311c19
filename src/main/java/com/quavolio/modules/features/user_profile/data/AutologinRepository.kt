package com.quavolio.modules.features.user_profile.data

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.modules.core.api.UserProfileApi
import com.quavolio.modules.features.userprofile.data.dto.AutologinModel
import io.reactivex.Single

class AutologinRepository(
    private val profileApi: UserProfileApi,
    private val loginManager: LoginManager,
) : IAutologinRepository {

    /** Asks the server for a fresh key; the user id is the signed-in user's. */
    override fun receiveAutologin(): Single<AutologinModel> =
        profileApi.getAutologin().map {
            AutologinModel(it.autologin, loginManager.loginModel.userId.toString())
        }
}
