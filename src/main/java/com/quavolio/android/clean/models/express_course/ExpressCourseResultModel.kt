package com.quavolio.android.clean.models.express_course

import android.net.Uri

/** The result of a finished lesson, kept in the app's content provider: right answers of all questions. */
data class ExpressCourseResultModel(
    val lessonId: Int = 0,
    val rightAnswers: Int = 0,
    val questions: Int = 0
) {
    companion object {
        val base: Uri = Uri.parse("content://com.quavolio.android/express_course_result")
        const val LESSON_ID = "lesson_id"
        const val RIGHT_ANSWERS = "right_answers"
        const val QUESTIONS = "questions"
    }
}
