/*
 * Holds subscription offer data: campaigns, each with its base products, plus currency and
 * payment-system lookup maps. Campaign and BaseProduct are Parcelable through @Parcelize, so they
 * can be put in a Bundle; Offer itself is not.
 */
package com.quavolio.modules.features.manage_subscription.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class Offer(
        val campaign: List<Campaign>,
        val currency: String,
        val currencyList: Map<String, String>,
        val paymentSystems: Map<Int, String>
) {

    @Parcelize
    data class Campaign(
            val id: Long,
            val baseProduct: List<BaseProduct>,
            val currency: String,
            val desc: String,
            val name: String,
            val picture: String?,
            val recurrent: Int,
            val timeReset: Int,
            val url: String
    ) : Parcelable {

        /**
         * discount may be null, while discountPrice is always present.
         */
        @Parcelize
        data class BaseProduct(
                val id: Int,
                val basePrice: Float,
                val desc: String,
                val discount: Int?,
                val discountPrice: Float,
                val name: String,
                val picture: String?,
                val translateKey: String?
        ) : Parcelable
    }
}
