/*
 * Holds one offer link from the promo banner JSON: the target platform and its link string, both
 * filled by Gson.
 */
package com.quavolio.next.data.source.network.dto.promo_banner

import com.google.gson.annotations.SerializedName

data class OfferLinksDto(
	@SerializedName("platform")
	val platform: PlatformTypeDto,
	@SerializedName("link")
	val link: String
) {

    /**
     * Gson matches these exact strings, so for example "iOS-Webview" becomes IOS_WEBVIEW.
     */
    enum class PlatformTypeDto {
        @SerializedName("Website")
        WEBSITE,
        @SerializedName("Android")
        ANDROID,
        @SerializedName("iOS")
        IOS,
        @SerializedName("iOS-Webview")
        IOS_WEBVIEW,
        @SerializedName("Android-Webview")
        ANDROID_WEBVIEW,
    }

}
