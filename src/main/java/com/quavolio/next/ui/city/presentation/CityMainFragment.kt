/*
 * Draws the city map screen from CityMainViewModel. handleState writes the balance, streak,
 * discount button, repeat count, promo banner and the map's objects and zoom from each UiState,
 * and handleEvent shows errors, the discount countdown and the paywall. initView connects the
 * paywall button and the map's gesture callback to the view model, then asks it to sync banners,
 * restore the saved map position and log that the map was shown. The view model is built by hand
 * from the app component, and the fragment itself tracks which banner is shown or closed.
 */
package com.quavolio.next.ui.city.presentation

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.CityButtonViewBinding
import com.quavolio.android.databinding.CityPaywallButtonBinding
import com.quavolio.android.databinding.ViewPromoBannerBinding
import com.quavolio.next.common.presentation.BaseFragment
import com.quavolio.next.core.utils.asActionErrorMessageRes
import com.quavolio.next.core.utils.extension.downloadImage
import com.quavolio.next.core.utils.showWarningSnackbar
import com.quavolio.next.domain.challenge.GetStreakUseCase
import com.quavolio.next.domain.city.CityMapUseCase
import com.quavolio.next.domain.city.CityStartSyncAllDataUseCase
import com.quavolio.next.domain.city.WalletUseCases
import com.quavolio.next.domain.dictionary.GetDictionaryStatisticsUseCase
import com.quavolio.next.domain.paywall.GetSpecialPaywallUrlUseCase
import com.quavolio.next.domain.paywall.GetTimerPaywallUseCase
import com.quavolio.next.domain.paywall.GetUserPaywallUseCase
import com.quavolio.next.domain.paywall.InsertUserPaywallUseCase
import com.quavolio.next.domain.paywall.UpdateShownTimerPaywallUseCase
import com.quavolio.next.domain.promo_banner.ClosePromoBannerUseCase
import com.quavolio.next.domain.promo_banner.GetPromoBannerFlowUseCase
import com.quavolio.next.domain.promo_banner.SyncPromoBannerUseCase
import com.quavolio.next.domain.user_next.GetNextUserProfileFlowUseCase
import com.quavolio.next.domain.user_next.GetNextUserProfileSettingsUseCase
import com.quavolio.next.domain.user_next.UpdateNextSettingsUseCase
import com.quavolio.next.ui.city.CityAnalytics
import com.quavolio.next.ui.city.presentation.CityMainViewModel.UiEvent
import com.quavolio.next.ui.city.presentation.CityMainViewModel.UiState
import com.quavolio.next.ui.paywall.presentation.PaywallActivity

/** The city map (start of next_dashboard_graph): coins, streak, discount paywall and the user's houses. */
class CityMainFragment : BaseFragment<UiState, UiEvent>(R.layout.fragment_city_main) {

    /**
     * The initializer runs only when the fragment's ViewModel store holds no CityMainViewModel
     * yet, so this wiring happens once per store and not each time the view is created.
     */
    override val viewModel: CityMainViewModel by viewModels {
        viewModelFactory {
            initializer {
                val app = ComponentManager.getInstance().getAppComponent()
                // One profile, one paywall and one banner repository are fetched here and shared
                // by every use case built from them below.
                val profiles = app.provideUserNextRepository()
                val paywalls = app.provideUserPaywallRepository()
                val banners = app.providePromoBannerRepository()
                CityMainViewModel(
                    WalletUseCases(app.provideWalletRepository()),
                    app.provideHouseRepository(),
                    CityStartSyncAllDataUseCase(profiles, app.provideWalletRepository()),
                    GetNextUserProfileFlowUseCase(profiles),
                    GetDictionaryStatisticsUseCase(app.provideDictionaryStatisticsRepository()),
                    CityMapUseCase(app.provideCityMapRepository()),
                    CityAnalytics(app.provideCompoundAnalyticsTracker()),
                    app.providePreferencesRepository(),
                    GetStreakUseCase(app.provideStreakRepository()),
                    GetTimerPaywallUseCase(app.provideRemoteConfigRepository()),
                    GetUserPaywallUseCase(paywalls),
                    InsertUserPaywallUseCase(paywalls),
                    GetSpecialPaywallUrlUseCase(),
                    app.frcDataSource(),
                    UpdateShownTimerPaywallUseCase(paywalls),
                    GetNextUserProfileSettingsUseCase(profiles),
                    GetPromoBannerFlowUseCase(banners),
                    ClosePromoBannerUseCase(banners),
                    SyncPromoBannerUseCase(banners),
                    UpdateNextSettingsUseCase(profiles)
                )
            }
        }
    }

    /**
     * Each of these getters looks the view up again on every read, and the binding getters bind it
     * anew, so they may be used only while the fragment has a view; requireView throws outside
     * that span.
     */
    private val balance: TextView get() = requireView().findViewById(R.id.city_balance)
    private val streak: TextView get() = requireView().findViewById(R.id.city_streak)
    private val paywallButton get() = CityPaywallButtonBinding.bind(requireView().findViewById(R.id.city_paywall_button)).paywallButton
    private val repeatButton get() = CityButtonViewBinding.bind(requireView().findViewById(R.id.city_repeat_button))
    private val promoBanner get() = ViewPromoBannerBinding.bind(requireView().findViewById(R.id.city_promo_banner))
    private val map: CityMapView get() = requireView().findViewById(R.id.city_map)

    override fun initView() {
        paywallButton.setOnClickListener { viewModel.onPaywallClick() }
        map.onMapStateChanged = viewModel::updateCityMapState
        viewModel.syncPromoBanners()
        viewModel.restoreCityMapState()
        viewModel.sendMapShowAnalytic()
    }

    /** The banner the user closed or tapped; the state keeps it, the screen no longer shows it. */
    private var closedBannerId: Int? = null

    /**
     * Hides the banner at once instead of waiting for a new state, and remembers its id so later
     * states that carry the same banner do not bring it back.
     */
    private fun closeBanner(id: Int) {
        closedBannerId = id
        promoBanner.root.isVisible = false
    }

    override fun handleState(state: UiState) {
        // A null balance shows an empty text, and a missing streak shows zero days.
        balance.text = state.balance?.toString().orEmpty()
        streak.text = getString(R.string.city_streak_days, state.streak?.streakDays ?: 0)
        paywallButton.isVisible = state.discountPaywall
        repeatButton.repeatCountValue.text = state.repeatWordsCount.toString()
        val banner = state.promoBanner
        // The banner is set up only when none is showing and it is not the closed one. For
        // example, banner 7 is shown, then closed, and stays hidden in later states that carry 7,
        // while a state with banner 8 shows it. A new banner never replaces one that is already
        // visible, and sendBannerViewed is sent once per showing, not on each state.
        if (banner != null && !promoBanner.root.isVisible && banner.id != closedBannerId) {
            promoBanner.root.isVisible = true
            promoBanner.promoImage.downloadImage(banner.imageUrl)
            // Both a tap and the close button tell the view model which action it was, then hide
            // the banner locally.
            promoBanner.promoImage.setOnClickListener { viewModel.onPromoBannerClick(banner); closeBanner(banner.id) }
            promoBanner.closeButton.setOnClickListener { viewModel.closePromoBanner(banner); closeBanner(banner.id) }
            viewModel.sendBannerViewed(banner.id)
        }
        // All cells are rebuilt from the objects on each state; setMapState then skips a state
        // equal to the one already shown, so the user's own zoom is kept across states.
        map.setMapObjects(state.mapObjects)
        map.setMapState(state.mapState)
    }

    override fun handleEvent(event: UiEvent) {
        // Events without a branch are ignored.
        when (event) {
            is UiEvent.Error -> showWarningSnackbar(requireView(), event.tr.asActionErrorMessageRes())
            is UiEvent.PaywallDiscountTime -> paywallButton.text = event.time
            is UiEvent.ShowPaywall -> startActivity(PaywallActivity.createStartIntent(requireContext(), event.showPlace))
            else -> Unit
        }
    }
}
