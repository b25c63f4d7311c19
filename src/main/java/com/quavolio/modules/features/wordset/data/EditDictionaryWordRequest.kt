/*
 * Gson request body wrapping a list of word edits under "data".
 */
package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName

class EditDictionaryWordRequest(@SerializedName("data") val data: List<EditDictionaryWordData>)
