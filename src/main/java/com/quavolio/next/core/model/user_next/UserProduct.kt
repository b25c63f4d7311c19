/*
 * Plain holder for one purchase record. Every field except isSubscriptionActive may be null, and
 * providerType reuses the enum from the network response DTO.
 */
package com.quavolio.next.core.model.user_next

import com.quavolio.next.data.source.network.dto.city.profile.UserProductResponseDto
import java.util.Date

data class UserProduct(
    val userId: Int?,
    val productId: String?,
    val providerType: UserProductResponseDto.ProviderType?,
    val transactionId: String?,
    val dateExpires: Date?,
    val paymentToken: String?,
    val externalSubscriptionId: String?,
    val isSubscriptionActive: Boolean,
)
