package com.quavolio.modules.features.wordset.data.response

import com.google.gson.annotations.SerializedName

class WordsetUpdateResponse(@SerializedName("data") val data: List<WordSetUpdateData>)
