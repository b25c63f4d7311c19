/*
 * Parsed form of a stored dashboard task: the kind is an enum, the active flag a Boolean, and the
 * links stay nullable.
 */
package com.quavolio.modules.features.dashboard.domain.dto

import com.quavolio.android.clean.models.DashboardModel

/** One card of the home dashboard (stored as DashboardTaskEntity). */
data class DashboardTask(
    val id: Int,
    val type: TaskType,
    val title: String?,
    val subtitle: String?,
    val imgUrl: String?,
    val url: String?,
    val progress: Int,
    val isPremium: Boolean,
    val isActive: Boolean,
    val trainingTag: DashboardModel.TrainingTag?,
    val testCategory: TestCategoryDomain?,
    val wordSetId: Long?,
    val globalSetId: Long?,
    val bannerId: Int?
) {
    /**
     * The presenter opens a banner through its url.
     */
    val isBanner: Boolean
        get() = type == TaskType.BANNER
}
