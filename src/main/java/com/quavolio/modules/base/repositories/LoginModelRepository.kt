package com.quavolio.modules.base.repositories

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.content.model.LoginModel
import com.quavolio.android.droidkit.util.Observer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import javax.inject.Inject

/** The logged-in user's model as LoginManager publishes it. */
class LoginModelRepository @Inject constructor() {

    /** The current model, then each new one; emits nothing while nobody is logged in. */
    fun observe(): Flow<LoginModel> = callbackFlow {
        val observer = Observer<LoginModel> { _, value -> if (value != null) trySend(value) }
        val loginManager = LoginManager.getInstance()
        loginManager.registerObserver(observer)
        awaitClose { loginManager.unregisterObserver(observer) }
    }
}
