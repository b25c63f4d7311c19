/*
 * Immutable paywall record holding its identifiers, an optional user, two timestamps and a shown
 * flag.
 */
package com.quavolio.next.core.model.paywall

data class PaywallModel(
    val id: String,
    val name: String,
    val userId: String? = null,
    val expireTimestamp: Long,
    val initTimestamp: Long,
    val hasBeenShown: Boolean
)
