/*
 * Navigation target with no parameters, for the thematic course list.
 */
package com.quavolio.modules.features.deeplinks.data.domain

class ThematicCourseListNavigateType : NavigateDeepLinkType()
