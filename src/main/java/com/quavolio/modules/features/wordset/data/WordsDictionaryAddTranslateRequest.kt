/*
 * Request body listing translation items under request_data.
 */
package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName

class WordsDictionaryAddTranslateRequest(@SerializedName("request_data") val requestData: List<WordDictionaryDataTranslateParam>)
