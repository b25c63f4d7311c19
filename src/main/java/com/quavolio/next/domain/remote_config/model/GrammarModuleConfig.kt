package com.quavolio.next.domain.remote_config.model

/**
 * Whether the grammar module is shown (remote config) and whether this user may train it now.
 */
data class GrammarModuleConfig(
    val isVisible: Boolean,
    val grammarLimitReached: Boolean,
) {
    val isAvailable: Boolean get() = !grammarLimitReached
}
