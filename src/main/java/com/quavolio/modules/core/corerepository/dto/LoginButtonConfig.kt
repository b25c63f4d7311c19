package com.quavolio.modules.core.corerepository.dto

/**
 * Which sign-in buttons the login screen shows for the user's interface language.
 */
data class LoginButtonConfig(
    val languageCode: String,
    val isShowVk: Boolean,
    val isShowWechat: Boolean
)
