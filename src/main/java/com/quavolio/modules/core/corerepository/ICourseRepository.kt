package com.quavolio.modules.core.corerepository

import android.net.Uri
import com.quavolio.modules.features.thematic_courses.data.dto.CourseModulesResponse
import com.quavolio.modules.features.thematic_courses.data.dto.CourseThematicItem
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface ICourseRepository {
    fun selectLessonToOpen(link: Uri): Completable
    fun selectCourseToShow(courseId: Long): Completable
    fun getLessonToOpen(): Maybe<Uri>
    fun getThematicCourses(): Single<List<CourseThematicItem>>

    /** The course [selectCourseToShow] chose, with its categories and lessons. */
    fun getSelectedCourse(): Single<CourseModulesResponse>

    /** The link of a lesson of [getSelectedCourse] (its path on the server). */
    fun getLessonLink(lessonPath: String): Uri
}
