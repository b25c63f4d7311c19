/*
 * Holds one house level's optional image link, title and display status.
 */
package com.quavolio.next.core.model.house

import com.quavolio.next.ui.house.presentation.HouseLevelStatus

data class HouseLevel(
    val imageLink: String?,
    val title: String,
    val houseStatus: HouseLevelStatus,
)
