/*
 * Display rules for a banner: how often it shows, a float priority, and a display_until value kept
 * as an unparsed string.
 */
package com.quavolio.next.data.source.network.dto.promo_banner

import com.google.gson.annotations.SerializedName

data class SpecificationsDto(
	@SerializedName("display_type")
	val displayType: DisplayTypeDto,
	@SerializedName("priority")
	val priority: Float,
	@SerializedName("display_until")
	val displayUntil: String
) {
    enum class DisplayTypeDto {
        @SerializedName("once")
        ONCE,
        @SerializedName("every day")
        EVERY_DAY
    }
}
