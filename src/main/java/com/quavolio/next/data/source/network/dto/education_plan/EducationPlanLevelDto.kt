/*
 * Gson models of an education plan tree: a level holds themes, each theme holds tasks, and a task
 * may point to a training by trainingId. themes and tasks are nullable lists, so when they are
 * absent they read as null, not as an empty list.
 */
package com.quavolio.next.data.source.network.dto.education_plan

import com.google.gson.annotations.SerializedName

/** A level of an education plan with the user's progress through its themes. */
data class EducationPlanLevelDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("themes")
    val themes: List<EducationPlanThemeDto>? = null,
)

/**
 * tasksAmount and tasksCompleted are separate counters, not derived from tasks, so they carry
 * values even when tasks is null. A missing key reads as 0; for example, 3 of 5 done arrives as
 * tasksCompleted 3 and tasksAmount 5.
 */
data class EducationPlanThemeDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("tasks")
    val tasks: List<EducationPlanTaskDto>? = null,
    @SerializedName("tasks_amount")
    val tasksAmount: Int = 0,
    @SerializedName("tasks_completed")
    val tasksCompleted: Int = 0,
)

/**
 * A missing key makes trainingId read as 0, isPremium as false and taskType as null.
 */
data class EducationPlanTaskDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("task_type")
    val taskType: TaskType? = null,
    @SerializedName("training_id")
    val trainingId: Int = 0,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("is_premium")
    val isPremium: Boolean = false,
) {
    /**
     * A task_type value not listed here reads as null through Gson's enum mapping.
     */
    enum class TaskType {
        @SerializedName("word")
        WORD,
        @SerializedName("grammar")
        GRAMMAR,
        @SerializedName("practice")
        PRACTICE,
    }
}
