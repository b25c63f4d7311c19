/*
 * A user's coin wallet: its balance and whether it exists yet.
 */
package com.quavolio.next.core.model.city

data class WalletInfo(
    val userId: Int,
    val balance: Int,
    val isCreated: Boolean,
)
