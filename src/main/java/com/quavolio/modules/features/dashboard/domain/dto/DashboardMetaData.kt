package com.quavolio.modules.features.dashboard.domain.dto

/** Extra data a dashboard banner carries along (ProgressMapBanner.dashboardMetaData). */
class DashboardMetaData
