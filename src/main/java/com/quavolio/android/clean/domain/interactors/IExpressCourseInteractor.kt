/*
 * Declares Rx lookups for express courses: the whole list, one course by its integer id, or one
 * module by its integer id, each delivered as a Single.
 */
package com.quavolio.android.clean.domain.interactors

import com.quavolio.android.clean.models.express_course.ExpressCourseModel
import com.quavolio.android.clean.models.express_course.ExpressCourseModuleModel
import io.reactivex.Single

/** The express course as shipped with the app. */
interface IExpressCourseInteractor {
    fun getCourses(): Single<List<ExpressCourseModel>>
    fun getCourseModel(courseId: Int): Single<ExpressCourseModel>
    fun getModuleModel(moduleId: Int): Single<ExpressCourseModuleModel>
}
