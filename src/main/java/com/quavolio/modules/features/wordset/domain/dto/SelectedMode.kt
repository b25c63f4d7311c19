/*
 * Enumerates selection modes, each holding a mutable nullable state flag.
 */
package com.quavolio.modules.features.wordset.domain.dto

enum class SelectedMode(var state: Boolean?) {
    DISABLE_SELECTED_MODE(null),
    SELECTED_MODE_ACTIVATED_STATE_IS_SELECTED(false),
    SELECTED_MODE_ACTIVATED_STATE_NOT_SELECTED(false)
}
