/*
 * Declares five mode constants; NON_DEFINED has ordinal zero, the first position.
 */
package com.quavolio.modules.features.wordset.presentation.view.dialog

enum class WordsetModeView {
    NON_DEFINED,
    USER_WORDSET_CREATE_FROM_GLOBAL,
    GLOBAL_WORDSET_ADDED_TO_USER,
    GLOBAL_WORSET,
    USER_WORSET
}
