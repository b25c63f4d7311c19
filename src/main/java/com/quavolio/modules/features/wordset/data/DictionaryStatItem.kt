package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName

/**
 * Request item asking for the user's dictionary counters.
 */
class DictionaryStatItem(@SerializedName("op") val op: String = "dictionaryStat")
