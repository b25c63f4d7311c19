package com.quavolio.modules.features.offerpage.presentation.dto

import android.net.Uri
import com.quavolio.android.clean.domain.dto.OfferProductDomain

/** The link button shown when payment is not available. */
data class ButtonLinkInfo(
    val isShowLinkButton: Boolean,
    val buttonText: String,
    val buttonLink: Uri
)

/** The button that asks to be told when payment works again. */
data class NotificationButtonInfo(
    val isShowNotificationButton: Boolean,
    val buttonText: String
)

/** The popup shown after the notification request was sent. */
data class PopupInfo(
    val isShowPopup: Boolean,
    val showPopupText: String
)

/**
 * Offer description from remote config; a default description shows the items of the page mode.
 */
data class DescriptionInfo(
    val isDefaultDescription: Boolean,
    val listDescription: List<String> = emptyList(),
    val isCheckMark: Boolean = false
)

/** The offer shown on the page, with the prices already reset to the market currency. */
data class CampaignInfo(
    val id: String,
    val productId: String,
    val currency: String,
    val basePrice: Float?,
    val discountPrice: Float?,
    val products: List<OfferProductDomain>
)
