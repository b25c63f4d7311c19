/*
 * Request payload pairing a training number with the logged-in user's id, read when the body is
 * constructed.
 */
package com.quavolio.android.clean.data.network.request

import com.quavolio.android.app.manager.LoginManager

data class InsertSpaceRequestBody(
        val training: Int) {

    val userId: Int = LoginManager.getInstance().loginModel.userId
}
