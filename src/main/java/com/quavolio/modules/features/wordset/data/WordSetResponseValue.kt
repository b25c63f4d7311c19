/*
 * Response data: a list of word set pages under "data".
 */
package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName

class WordSetResponseValue(@SerializedName("data") val data: List<WordSetPage>)
