package com.quavolio.android.clean.repositories

import com.quavolio.android.clean.models.express_course.ExpressCourseResultModel
import io.reactivex.Completable
import io.reactivex.Single

/** Results of the express course. */
interface IExpressCourseResultRepository {
    /** Keeps [result] in place of an earlier one of the same lesson. */
    fun saveResult(result: ExpressCourseResultModel): Completable

    /** The ids of the lessons that have a result. */
    fun getDoneLessonIds(): Single<Set<Int>>
}
