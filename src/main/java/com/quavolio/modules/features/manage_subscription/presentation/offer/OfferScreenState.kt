package com.quavolio.modules.features.manage_subscription.presentation.offer

/**
 * What the offer screen shows: the offered product's name, prices and discount, and whether a
 * request is running.
 */
data class OfferScreenState(
    val discount: Int?,
    val offerName: String,
    val weekPrice: Int?,
    val basePrice: Int,
    val discountPrice: Int,
    val isPartialLoaderVisible: Boolean,
    val isCancelLoading: Boolean
) {

    companion object {
        val initial = OfferScreenState(
            discount = 0,
            offerName = "",
            weekPrice = null,
            basePrice = 0,
            discountPrice = 0,
            isPartialLoaderVisible = false,
            isCancelLoading = false
        )
    }
}
