package com.quavolio.next.ui.house.presentation

/** State of a level of a house: not open yet, being trained, or done. */
sealed class HouseLevelStatus {
    object Close : HouseLevelStatus()
    object Progress : HouseLevelStatus()
    object Done : HouseLevelStatus()
}
