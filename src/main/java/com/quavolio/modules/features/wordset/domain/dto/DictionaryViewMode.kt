/*
 * Two modes of the dictionary screen: common viewing and editing.
 */
package com.quavolio.modules.features.wordset.domain.dto

enum class DictionaryViewMode {
    COMMON_MODE,
    EDIT_MODE
}
