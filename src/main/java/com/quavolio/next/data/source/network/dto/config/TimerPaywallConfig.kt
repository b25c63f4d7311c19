/*
 * Holds a timer paywall configuration that Gson parses from JSON, mapping each key named in a
 * SerializedName annotation onto its property. The top-level class nests the other types, so the
 * offer, features, image, color and attribute groups each become their own object. Top-level
 * properties are nullable or have defaults, while nested properties have no defaults and are
 * filled only from the keys in the payload. All properties are var, so parsed objects can be
 * changed afterwards.
 */
package com.quavolio.next.data.source.network.dto.config

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor; Gson can
 * then build an instance where any absent key keeps its default, such as an empty features list
 * rather than null.
 */
data class TimerPaywallConfig(
    @SerializedName("time") var time: Int? = null,
    @SerializedName("apple") var apple: Apple? = null,
    @SerializedName("offer") var offer: Offer? = null,
    @SerializedName("features") var features: ArrayList<Features> = arrayListOf(),
    @SerializedName("screenTypeId") var screenTypeId: String? = null,
    @SerializedName("paywallTypeId") var paywallTypeId: String? = null,
    @SerializedName("screenTypeName") var screenTypeName: String? = null,
    @SerializedName("timerWithImage") var timerWithImage: TimerWithImage? = null,
    @SerializedName("paywallTypeName") var paywallTypeName: String? = null,
    @SerializedName("paywallVariantId") var paywallVariantId: String? = null,
    @SerializedName("paywallVariantName") var paywallVariantName: String? = null,
    @SerializedName("ios_native_paywall_attributes") var iosNativePaywallAttributes: IosNativePaywallAttributes? = null
) {

    data class Image(
        @SerializedName("imageBig") var imageBig: String,
        @SerializedName("imageSmall") var imageSmall: String,
        @SerializedName("imageMiddle") var imageMiddle: String,
    )

    /**
     * Reuses the Apple and IosNativePaywallAttributes types from the top level, so the same JSON
     * shape is parsed in both places.
     */
    data class TimerWithImage(
        @SerializedName("apple") var apple: Apple,
        @SerializedName("color") var color: Color,
        @SerializedName("image") var image: Image,
        @SerializedName("title") var title: String,
        @SerializedName("subscriptionId") var subscriptionId: String,
        @SerializedName("ios_native_paywall_attributes") var iosNativePaywallAttributes: IosNativePaywallAttributes,
    )

    /**
     * Prices are whole Int values read as given; nothing here derives pricePerMonth from
     * currentPrice and months.
     */
    data class Offer(
        @SerializedName("title") var title: String,
        @SerializedName("months") var months: Int,
        @SerializedName("currency") var currency: String,
        @SerializedName("subtitle") var subtitle: String,
        @SerializedName("productId") var productId: String,
        @SerializedName("buttonText") var buttonText: String,
        @SerializedName("buttonTitle") var buttonTitle: String,
        @SerializedName("description") var description: String,
        @SerializedName("currencyText") var currencyText: String,
        @SerializedName("currentPrice") var currentPrice: Int,
        @SerializedName("originalPrice") var originalPrice: Int,
        @SerializedName("pricePerMonth") var pricePerMonth: Int,
        @SerializedName("subscriptionId") var subscriptionId: String,
        @SerializedName("subscriptionText") var subscriptionText: String,
        @SerializedName("originalPricePerMonth") var originalPricePerMonth: Int
    )

    /**
     * Holds the same six id and name fields as the top-level class.
     */
    data class IosNativePaywallAttributes(
        @SerializedName("screenTypeId") var screenTypeId: String,
        @SerializedName("paywallTypeId") var paywallTypeId: String,
        @SerializedName("screenTypeName") var screenTypeName: String,
        @SerializedName("paywallTypeName") var paywallTypeName: String,
        @SerializedName("paywallVariantId") var paywallVariantId: String,
        @SerializedName("paywallVariantName") var paywallVariantName: String
    )

    data class Features(
        @SerializedName("icon") var icon: String,
        @SerializedName("text") var text: String
    )

    data class Apple(
        @SerializedName("discount") var discount: Int,
        @SerializedName("appleProduct") var appleProduct: Int
    )

    /**
     * Colors stay raw strings and are not parsed or checked here.
     */
    data class Color(
        @SerializedName("tint") var tint: String,
        @SerializedName("button") var button: String,
        @SerializedName("background") var background: String
    )
}
