package com.quavolio.modules.features.rate.presentation

import androidx.fragment.app.FragmentManager
import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.modules.core.global_constants.Screen
import com.quavolio.modules.features.rate.presentation.view.RateBottomSheetDialogFragment
import java.util.concurrent.TimeUnit

/**
 * Offers the rate popup unless the user turned it off, already rated, or it is paused. Each show
 * pauses it for the number of days remote config names (a default when it names none).
 */
class RatePopupManager(
    private val prefRepository: IAppPreferencesRepository,
    private val remoteConfigDataSource: RemoteConfigDataSource,
) : IRatePopupManager {

    override fun launchRateFlow(fragmentManager: FragmentManager, screen: Screen) {
        val now = System.currentTimeMillis()
        if (!prefRepository.getRatePopupEnabled() || prefRepository.isAppRateSet() ||
            now < prefRepository.getRatePopupPauseUntilDate() ||
            fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(TAG) != null
        ) return
        val pauseDays = remoteConfigDataSource.getLong(KEY_PAUSE_DAYS).takeIf { it > 0 } ?: DEFAULT_PAUSE_DAYS
        prefRepository.setRatePopupPauseUntilDate(now + TimeUnit.DAYS.toMillis(pauseDays))
        RateBottomSheetDialogFragment.newInstance(screen).show(fragmentManager, TAG)
    }

    companion object {
        const val TAG = "RateBottomSheetDialogFragment"
        const val KEY_PAUSE_DAYS = "rate_popup_pause_days"
        private const val DEFAULT_PAUSE_DAYS = 7L
    }
}
