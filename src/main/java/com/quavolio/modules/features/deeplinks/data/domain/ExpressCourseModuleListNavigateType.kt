/*
 * Navigation target keyed by a nullable course ID; the course model starts as null and can be
 * assigned later.
 */
package com.quavolio.modules.features.deeplinks.data.domain

import com.quavolio.android.clean.models.express_course.ExpressCourseModel

class ExpressCourseModuleListNavigateType(
        val courseId: Int?,
        var expressCourseModel: ExpressCourseModel? = null
) : NavigateDeepLinkType()
