package com.quavolio.android.clean.data.network.request

/** Base of the request bodies sent as JSON to the API. */
open class BaseRequestBody
