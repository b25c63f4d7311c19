/*
 * Keeps the chosen course and lesson in a memory-and-disk cache under two fixed keys and fetches
 * course data from the courses API. The screens depend on call order. selectCourseToShow must
 * complete before getSelectedCourse, which reads the id it wrote. selectLessonToOpen must likewise
 * complete before getLessonToOpen.
 */
package com.quavolio.modules.features.thematic_courses.data

import android.net.Uri
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.modules.core.api.CoursesApi
import com.quavolio.modules.core.corerepository.ICourseRepository
import com.quavolio.modules.features.thematic_courses.data.dto.CourseModulesResponse
import com.quavolio.modules.features.thematic_courses.data.dto.CourseThematicItem
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/** Loads the thematic courses and remembers which course and lesson the course screens open next. */
class CourseRepository(
    private val api: CoursesApi,
    private val serverUrl: String,
    private val cacheSource: IMemoryWithDiskCacheSource,
) : ICourseRepository {

    override fun selectLessonToOpen(link: Uri): Completable =
        cacheSource.put(SELECTED_LESSON_LINK_KEY, link.toString(), String::class.java)

    override fun selectCourseToShow(courseId: Long): Completable =
        cacheSource.putLong(SELECTED_COURSE_ID_KEY, courseId)

    /**
     * The link is stored as a string and parsed back here, so the Uri returned has the same text
     * that selectLessonToOpen wrote.
     */
    override fun getLessonToOpen(): Maybe<Uri> =
        cacheSource.get<String>(SELECTED_LESSON_LINK_KEY, String::class.java).map { Uri.parse(it) }

    /**
     * A response without a thematic list yields an empty list instead of null.
     */
    override fun getThematicCourses(): Single<List<CourseThematicItem>> =
        api.getThematicCourses().map { it.thematic.orEmpty() }

    /**
     * The stored id is turned into a Single and then used for the modules request, so the network
     * call only starts once the id has been read.
     */
    override fun getSelectedCourse(): Single<CourseModulesResponse> =
        cacheSource.getLong(SELECTED_COURSE_ID_KEY).toSingle().flatMap { api.getCourseModules(it) }

    /**
     * Plain concatenation with no separator inserted, so the slash between server and path must
     * come from serverUrl or lessonPath.
     */
    override fun getLessonLink(lessonPath: String): Uri = Uri.parse(serverUrl + lessonPath)

    private companion object {
        const val SELECTED_LESSON_LINK_KEY = "thematic_course_selected_lesson_link"
        const val SELECTED_COURSE_ID_KEY = "thematic_course_selected_course_id"
    }
}
