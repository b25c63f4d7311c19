/*
 * Models education plan list rows as two closed variants, a theme header and a task, so a when
 * over EducationPlanType can cover every case with no else branch.
 */
package com.quavolio.next.core.model.education_plan

import com.quavolio.next.ui.city_education_plan.education_plan.adapters.items.EducationPlanTaskItem

sealed class EducationPlanType {

    data class ThemeHeaderItem(
        val title: String,
        val subtitle: String?,
        val description: String?,
        var isEnable: Boolean
    ) : EducationPlanType()

    /**
     * state, like isEnable on the header, is a var, so it can change in place; as both are
     * constructor properties of data classes, equality and hashCode change with them.
     */
    data class TaskItem(
        val description: String?,
        val title: String,
        val imageUrl: String?,
        var state: EducationPlanTaskItem.ItemState,
        val itemPosition: EducationPlanTaskItem.ItemPosition?,
        val isPremium: Boolean,
        val edPlanId: Int,
        val edLevelId: Int,
        val edThemeId: Int,
        val edTaskId: Int,
        val taskType: EducationPlanTaskType,
        val trainingId: Int,
        val situationId: Int?,
        val situationName: String?,
        val interestId: Int?,
        val tense: String?,
        val progress: Int?,
        val maxProgress: Int?,
    ) : EducationPlanType()
}
