package com.quavolio.next.data.source.network.dto.city.profile

import com.google.gson.annotations.SerializedName

/**
 * The account of the next profile endpoint. appLoading names the app the account opens in
 * ("city" for the city app).
 */
data class NextProfileResponseDto(
    @SerializedName("user_id") val userId: Int,
    @SerializedName("email") val email: String,
    @SerializedName("user_name") val userName: String,
    @SerializedName("app_loading") val appLoading: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("is_transferable") val isTransferable: Boolean
)
