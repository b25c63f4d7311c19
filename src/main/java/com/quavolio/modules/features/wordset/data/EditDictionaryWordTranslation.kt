/*
 * Wraps a Translation under the JSON key "translation" for a word edit.
 */
package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName

class EditDictionaryWordTranslation(@SerializedName("translation") val translation: Translation)
