package com.quavolio.modules.core.global_constants

/** The way the user signs up or logs in. */
enum class LoginMethod {
    EMAIL,
    GOOGLE,
    FACEBOOK,
    VK,
    WECHAT,
    HUAWEI
}
