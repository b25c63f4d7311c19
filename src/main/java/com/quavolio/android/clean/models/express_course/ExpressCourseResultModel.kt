package com.quavolio.android.clean.models.express_course

import android.net.Uri

/** The express course results kept in the app's content provider. */
class ExpressCourseResultModel {
    companion object {
        val base: Uri = Uri.parse("content://com.quavolio.android/express_course_result")
    }
}
