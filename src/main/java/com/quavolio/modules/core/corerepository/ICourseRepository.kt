package com.quavolio.modules.core.corerepository

import android.net.Uri
import io.reactivex.Completable
import io.reactivex.Maybe

interface ICourseRepository {
    fun selectLessonToOpen(link: Uri): Completable
    fun selectCourseToShow(courseId: Long): Completable
    fun getLessonToOpen(): Maybe<Uri>
}
