package com.quavolio.modules.core.api

import com.quavolio.android.clean.data.network.response.NeoBaseResponse

/** Error code of an answer that refuses an action because the user has no meatballs left. */
private const val ERROR_NO_MEATBALLS = 402

fun NeoBaseResponse.isNoMeatballsError(): Boolean = hasError() && errorCode == ERROR_NO_MEATBALLS
