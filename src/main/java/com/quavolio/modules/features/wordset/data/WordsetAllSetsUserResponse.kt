/*
 * Maps a response's JSON "data" array to WordSetPage items through Gson.
 */
package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName

class WordsetAllSetsUserResponse(@SerializedName("data") val data: List<WordSetPage>)
