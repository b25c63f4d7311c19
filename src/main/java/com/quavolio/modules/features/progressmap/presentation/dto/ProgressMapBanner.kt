/*
 * Carries data for one progress-map banner; all fields have defaults, and only the offer banner
 * URL is non-nullable.
 */
package com.quavolio.modules.features.progressmap.presentation.dto

import com.quavolio.modules.features.dashboard.domain.dto.DashboardMetaData

data class ProgressMapBanner(
    val bannerId: Int? = null,
    val bannerUrl: String? = null,
    val bannerPicUrl: String? = null,
    val dashboardMetaData: DashboardMetaData? = null,
    val offerBannerUrl: String = "",
)
