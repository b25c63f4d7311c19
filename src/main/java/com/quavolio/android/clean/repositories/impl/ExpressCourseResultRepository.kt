/*
 * Saves express-course lesson results through the app's content resolver at
 * ExpressCourseResultModel.base and reads back the ids of lessons that have one. Both calls run
 * when subscribed, on the subscriber's thread.
 */
package com.quavolio.android.clean.repositories.impl

import android.content.ContentValues
import com.quavolio.android.app.LeoApp
import com.quavolio.android.clean.models.express_course.ExpressCourseResultModel
import com.quavolio.android.clean.repositories.IExpressCourseResultRepository
import io.reactivex.Completable
import io.reactivex.Single

class ExpressCourseResultRepository : IExpressCourseResultRepository {

    override fun saveResult(result: ExpressCourseResultModel): Completable = Completable.fromAction {
        LeoApp.context.contentResolver.insert(ExpressCourseResultModel.base, ContentValues().apply {
            put(ExpressCourseResultModel.LESSON_ID, result.lessonId)
            put(ExpressCourseResultModel.RIGHT_ANSWERS, result.rightAnswers)
            put(ExpressCourseResultModel.QUESTIONS, result.questions)
        })
    }

    override fun getDoneLessonIds(): Single<Set<Int>> = Single.fromCallable {
        val ids = mutableSetOf<Int>()
        // The projection is only LESSON_ID, so column 0 is that id. A null cursor leaves the set
        // empty, use closes the cursor, and the set drops repeats, so a lesson saved twice gives
        // one id.
        LeoApp.context.contentResolver.query(ExpressCourseResultModel.base,
            arrayOf(ExpressCourseResultModel.LESSON_ID), null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) ids += cursor.getInt(0)
        }
        ids
    }
}
