/*
 * Gson body carrying word change items as an array under "request_data".
 */
package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName

class SetWordStatusRequest(@SerializedName("request_data") val requestData: Array<SetWordStatusRequestData>)
