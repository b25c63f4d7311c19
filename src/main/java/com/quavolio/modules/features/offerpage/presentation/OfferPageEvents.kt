/*
 * Defines the three kinds of value the offer page reacts to. UiState drives progress, errors,
 * payment outcome and which page layout to show. UiData carries content to bind, such as the
 * offer, buttons, description, timers and button colour. OpenScreen carries navigation. Each is a
 * sealed class whose objects carry no data and whose data classes carry only what the view needs,
 * so a when over one of them can be exhaustive.
 */
package com.quavolio.modules.features.offerpage.presentation

import android.net.Uri
import com.quavolio.modules.core.third_party.ResolutionInfo
import com.quavolio.modules.features.offerpage.domain.OfferType
import com.quavolio.modules.features.offerpage.presentation.dto.CampaignInfo
import com.quavolio.modules.features.offerpage.presentation.view.adapter.OfferProductAdapterBLackFriday

/** What the offer page shows: progress, errors, payment results and which page layout. */
sealed class UiState
object ShowProgress : UiState()
object HideProgress : UiState()
object ShowError : UiState()
object ShowNetworkErrorToast : UiState()
object OnPaymentSuccessful : UiState()
object ShowAlreadyOwnedError : UiState()
object ShowStandardOfferPage : UiState()
object ShowBlackFridayOfferPager : UiState()
object ShowNewYearOfferPager : UiState()
object ShowUniversalOfferPager : UiState()
data class ShowHmsLoginForResolveConnection(val resolutionInfo: ResolutionInfo) : UiState()

/** Data loaded for the offer page. */
sealed class UiData
data class OfferPageInfo(val offerType: OfferType, val campaignInfo: CampaignInfo) : UiData()
object InitBuyOfferButton : UiData()
data class InitLinkButton(val buttonText: String, val buttonLink: Uri) : UiData()
data class InitNotificationButton(val buttonText: String) : UiData()
data class ShowProductDescription(
    val descriptionItems: List<String>,
    val adapterMode: OfferProductAdapterBLackFriday.ProductAdapterMode
) : UiData()
/** [timeEnd]: milliseconds left until the campaign ends. */
data class StartTimer(val timeEnd: Long) : UiData()
data class StartTimerNewYear(val totalTime: Long, val hoursEnd: Int) : UiData()
object StopTimer : UiData()
data class SetColorNewYearOfferButton(val color: String) : UiData()

/** One-shot navigation from the offer page. */
sealed class OpenScreen
object OpenDescriptionScreen : OpenScreen()
data class ShowCompletedSuccessfullyDialog(val popupText: String, val email: String) : OpenScreen()
