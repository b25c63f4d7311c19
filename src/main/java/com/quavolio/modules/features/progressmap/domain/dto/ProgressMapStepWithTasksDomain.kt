package com.quavolio.modules.features.progressmap.domain.dto

import com.quavolio.modules.features.dashboard.domain.dto.DashboardTask

/** A step of the progress map with the tasks it holds. */
data class ProgressMapStepWithTasksDomain(
    val step: ProgressMapRoadItemDomain.Step,
    val tasks: List<DashboardTask>,
)
