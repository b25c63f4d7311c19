package com.quavolio.modules.core.mapper

/** A word's context with nothing in it (null, empty or only spaces) becomes null. */
fun String?.filterContextEmptyValue(): String? = this?.takeUnless { it.isBlank() }

/**
 * A picture URL that shows no picture of the word becomes null: a blank one, or one whose file is a
 * stub placeholder (its name contains "stub").
 */
fun String?.filterStubImageUrl(): String? {
    if (this.isNullOrBlank()) return null
    val fileName = substringBefore('?').substringAfterLast('/')
    return if (fileName.contains("stub", ignoreCase = true)) null else this
}
