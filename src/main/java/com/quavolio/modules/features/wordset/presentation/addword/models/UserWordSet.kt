package com.quavolio.modules.features.wordset.presentation.addword.models

import androidx.annotation.DrawableRes
import com.quavolio.modules.features.wordset.presentation.dto.WordSet

/**
 * A set of the user's that a word can be added to. [imgRes] is a local picture, shown instead of
 * [imageUrl] when set.
 */
data class UserWordSet(
    val id: Long,
    val name: String,
    val wordCount: Int,
    val imageUrl: String?,
    @DrawableRes val imgRes: Int?
)

/** Sets without a picture of their own show the placeholder of their kind. */
fun WordSet.toUserWordSet() = UserWordSet(
    id = id,
    name = name,
    wordCount = wordCount,
    imageUrl = imageUrl,
    imgRes = if (imageUrl.isNullOrEmpty()) getImagePlaceholder() else null
)
