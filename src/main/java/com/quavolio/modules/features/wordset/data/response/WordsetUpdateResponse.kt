/*
 * Response body that extends NeoBaseResponse; Gson reads its data array into WordSetUpdateData
 * items.
 */
package com.quavolio.modules.features.wordset.data.response

import com.google.gson.annotations.SerializedName
import com.quavolio.android.clean.data.network.response.NeoBaseResponse

class WordsetUpdateResponse(@SerializedName("data") val data: List<WordSetUpdateData>) : NeoBaseResponse()
