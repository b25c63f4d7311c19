package com.quavolio.android.clean.models.express_course

/** A lesson of a module: its theme and title, the minutes it takes, its theory (HTML) and its practice questions. */
data class ExpressCourseLessonModel(
    val id: Int = 0,
    val theme: String? = null,
    val title: String? = null,
    val time: Int = 0,
    val theory: String? = null,
    val questions: List<ExpressCourseQuestionModel> = emptyList()
)
