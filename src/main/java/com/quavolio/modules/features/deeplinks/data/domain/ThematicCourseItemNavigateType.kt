/*
 * Navigation target for one thematic course, keyed by a Long course ID.
 */
package com.quavolio.modules.features.deeplinks.data.domain

class ThematicCourseItemNavigateType(val courseId: Long) : NavigateDeepLinkType()
