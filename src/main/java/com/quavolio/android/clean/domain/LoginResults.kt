package com.quavolio.android.clean.domain

/** Outcomes of a login or registration attempt. */
enum class LoginResults {
    SUCCESSFUL,
    SUCCESSFUL_NEXT,
    FAILED,
    INET_ERROR,
    INVALID_CREDENTIALS,
    INVALID_COUNTRY,
    NEED_LANGUAGE,
    NEED_ACCOUNT_BIND,
    NEED_EMAIL_CONFIRMED,
    NEED_PASS_CHAT_SURVEY,
    NEED_PASS_LEVEL_SURVEY
}
