package com.quavolio.android.clean.data.network.response

/** Base of the API answers that carry only the common error part. */
open class BaseResponse : NeoBaseResponse()
