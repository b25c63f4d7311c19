/*
 * Navigation target carrying a rule link URI for a thematic course lesson.
 */
package com.quavolio.modules.features.deeplinks.data.domain

import android.net.Uri

class ThematicCourseLessonNavigateType(val ruleLink: Uri) : NavigateDeepLinkType()
