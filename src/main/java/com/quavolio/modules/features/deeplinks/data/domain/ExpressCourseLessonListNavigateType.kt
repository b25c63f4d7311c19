/*
 * Navigation target identified by a nullable block ID; both models start as null and are mutable,
 * so they can be assigned after construction.
 */
package com.quavolio.modules.features.deeplinks.data.domain

import com.quavolio.android.clean.models.express_course.ExpressCourseModel
import com.quavolio.android.clean.models.express_course.ExpressCourseModuleModel

class ExpressCourseLessonListNavigateType(
        val blockID: Int?,
        var expressCourseModel: ExpressCourseModel? = null,
        var expressCourseModuleModel: ExpressCourseModuleModel? = null
) : NavigateDeepLinkType()
