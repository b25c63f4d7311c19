package com.quavolio.modules.core.api

import com.google.gson.annotations.SerializedName
import com.quavolio.android.app.manager.LoginManager

/** Base of request bodies that carry the logged-in user's id, read when the body is made. */
open class BaseRequestWithUserId {
    @SerializedName("user_id")
    val userId: Int = LoginManager.getInstance().loginModel.userId
}
