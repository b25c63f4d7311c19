package com.quavolio.modules.utils

import android.os.Bundle
import com.facebook.login.LoginResult
import com.vk.api.sdk.auth.VKScope
import org.json.JSONObject

/** Fields asked of Facebook's "me" request on sign-in. */
fun createBundleForFbReqeust(): Bundle = Bundle().apply { putString("fields", "id,name,email") }

/** The Facebook user id (from the "me" answer, else from the token) and the access token. */
fun LoginResult.handleFacebookAuthData(me: JSONObject): Pair<String, String> =
    me.optString("id").ifEmpty { accessToken.userId } to accessToken.token

object VkUtils {
    /** What the app asks VK for on sign-in: the user's e-mail. */
    fun buildVkParams(): Collection<VKScope> = listOf(VKScope.EMAIL)
}
