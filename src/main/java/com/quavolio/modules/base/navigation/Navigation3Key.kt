package com.quavolio.modules.base.navigation

import android.os.Parcelable
import androidx.navigation3.runtime.NavKey
import com.quavolio.modules.features.manage_subscription.data.Offer
import kotlinx.parcelize.Parcelize

/** Destinations of the Compose (Navigation 3) screens, with the arguments each one takes. */
sealed interface Navigation3Key : NavKey, Parcelable {

    sealed interface ManageSubscription : Navigation3Key {

        @Parcelize
        data object FeatureLossScreen : ManageSubscription

        @Parcelize
        data class OfferScreen(val campaign: Offer.Campaign) : ManageSubscription
    }

    /** A web page at [url]. */
    @Parcelize
    data class WebView(val url: String) : Navigation3Key
}
