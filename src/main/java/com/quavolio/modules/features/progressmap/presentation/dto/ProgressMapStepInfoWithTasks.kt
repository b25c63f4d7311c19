package com.quavolio.modules.features.progressmap.presentation.dto

import com.quavolio.modules.features.dashboard.domain.dto.DashboardTask

/** The selected step as its screen shows it: its title and the tasks to do in it. */
data class ProgressMapStepInfoWithTasks(
    val id: Int,
    val title: String,
    val tasks: List<DashboardTask>,
)
