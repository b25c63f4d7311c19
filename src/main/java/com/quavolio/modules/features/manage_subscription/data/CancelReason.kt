/*
 * Immutable cancellation reason with a type and selection flag; change selection through copy().
 */
package com.quavolio.modules.features.manage_subscription.data

data class CancelReason(
        val reason : String,
        val type : String,
        val isSelected : Boolean
)
