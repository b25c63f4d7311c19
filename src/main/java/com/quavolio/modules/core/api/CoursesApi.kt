package com.quavolio.modules.core.api

import com.quavolio.modules.features.thematic_courses.data.dto.CourseModulesResponse
import com.quavolio.modules.features.thematic_courses.data.dto.CourseResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface CoursesApi {
    @GET("api/v1/courses/thematic")
    fun getThematicCourses(): Single<CourseResponse>

    @GET("api/v1/courses/{courseId}")
    fun getCourseModules(@Path("courseId") courseId: Long): Single<CourseModulesResponse>
}
