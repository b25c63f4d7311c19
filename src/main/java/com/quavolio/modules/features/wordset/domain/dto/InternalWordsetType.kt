/*
 * Tells an add request whether its target is the user dictionary or a word set.
 */
package com.quavolio.modules.features.wordset.domain.dto

enum class InternalWordsetType {
    TYPE_DICTIONARY,
    TYPE_WORDSET
}
