/*
 * Holds a picked content URI plus mutable upload and error flags; equality and hash code use only
 * the URI.
 */
package com.quavolio.modules.features.leo_support.data

import android.net.Uri

data class ItemFeedbackModel(
    val uri: Uri,
    var isUpLoad: Boolean = false,
    var isError: Boolean = false,
) {
    /**
     * The flags are ignored, so two items with the same URI compare equal whatever their upload
     * state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ItemFeedbackModel
        if (uri != other.uri) return false
        return true
    }

    override fun hashCode(): Int {
        return uri.hashCode()
    }
}
