package com.quavolio.modules.features.rate.presentation

import androidx.fragment.app.FragmentManager
import com.quavolio.modules.core.global_constants.Screen

interface IRatePopupManager {
    /** Shows the rate popup over [fragmentManager] when it is due; [screen] is where it was asked. */
    fun launchRateFlow(fragmentManager: FragmentManager, screen: Screen)
}
