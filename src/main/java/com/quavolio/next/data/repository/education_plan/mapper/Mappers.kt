/*
 * Converts the education plan DTOs into domain models, from level to themes to tasks, and
 * condenses a loaded level into the summary the level picker uses. That summary adds up its
 * themes' counts: themes with 10 tasks (4 done) and 6 tasks (6 done) give 16 and 10, and a level
 * without themes gives 0 and 0.
 */
package com.quavolio.next.data.repository.education_plan.mapper

import com.quavolio.next.core.model.education_plan.EducationPlanLevel
import com.quavolio.next.core.model.education_plan.EducationPlanStatistic
import com.quavolio.next.core.model.education_plan.EducationPlanStatistics
import com.quavolio.next.core.model.education_plan.EducationPlanTask
import com.quavolio.next.core.model.education_plan.EducationPlanTaskType
import com.quavolio.next.data.source.network.dto.education_plan.EducationPlanLevelDto
import com.quavolio.next.data.source.network.dto.education_plan.EducationPlanTaskDto
import com.quavolio.next.data.source.network.dto.education_plan.EducationPlanThemeDto

/**
 * A missing themes list becomes an empty one, so the level always has a list to sum.
 */
fun EducationPlanLevelDto.asDomain() = EducationPlanStatistics(
    id = id,
    name = name,
    themes = themes.orEmpty().map { it.asDomain() },
)

/**
 * Unlike themes, a missing tasks list stays null.
 */
fun EducationPlanThemeDto.asDomain() = EducationPlanStatistic(
    id = id,
    title = title,
    subtitle = subtitle,
    description = description,
    tasks = tasks?.map { it.asDomain() },
    tasksAmount = tasksAmount,
    tasksCompleted = tasksCompleted,
)

/** A task of an unknown type is taken as a word task. */
fun EducationPlanTaskDto.asDomain() = EducationPlanTask(
    id = id,
    title = title,
    description = description,
    taskType = when (taskType) {
        EducationPlanTaskDto.TaskType.GRAMMAR -> EducationPlanTaskType.GRAMMAR
        EducationPlanTaskDto.TaskType.PRACTICE -> EducationPlanTaskType.PRACTICE
        EducationPlanTaskDto.TaskType.WORD, null -> EducationPlanTaskType.WORD
    },
    trainingId = trainingId,
    imageUrl = imageUrl,
    isPremium = isPremium,
)

/** A level of the plan as the level picker lists it: its progress summed over its themes. */
fun EducationPlanStatistics.asDomain() = EducationPlanLevel(
    id = id,
    name = name,
    tasksAmount = themes.sumOf { it.tasksAmount },
    tasksCompleted = themes.sumOf { it.tasksCompleted },
)
