// Stand-in for the VK SDK's VKScope (com.vk.api.sdk.auth), which no registry serves: the access
// rights a VK login asks for.
package com.vk.api.sdk.auth

enum class VKScope {
    EMAIL
}
