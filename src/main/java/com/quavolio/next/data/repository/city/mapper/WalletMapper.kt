/*
 * Copies the stored wallet proto's user id, balance and created flag, field for field, into the
 * domain WalletInfo.
 */
package com.quavolio.next.data.repository.city.mapper

import com.quavolio.next.core.model.city.WalletInfo
import com.quavolio.next.data.source.datastore.WalletInfo as WalletInfoProto

fun WalletInfoProto.asDomain() = WalletInfo(
    userId = userId,
    balance = balance,
    isCreated = isCreated
)
