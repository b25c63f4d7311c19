/*
 * Maps the JSON "data" array of a response into WordSetPage items through Gson.
 */
package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName

class WordsetAllSetsResponse(@SerializedName("data") val data: List<WordSetPage>)
