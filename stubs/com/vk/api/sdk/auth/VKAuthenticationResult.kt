// Stand-in for the VK SDK's VKAuthenticationResult (com.vk.api.sdk.auth): the outcome of a VK login.
package com.vk.api.sdk.auth

sealed class VKAuthenticationResult {
    class Success(val token: VKAccessToken) : VKAuthenticationResult()

    class Failed(val exception: Exception) : VKAuthenticationResult()
}

/** The token a successful VK login gives. */
class VKAccessToken(val userId: Long, val accessToken: String, val email: String?)
