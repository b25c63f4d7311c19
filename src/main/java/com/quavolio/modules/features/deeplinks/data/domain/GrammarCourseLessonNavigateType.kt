/*
 * Navigation target carrying a rule link URI for a grammar course lesson.
 */
package com.quavolio.modules.features.deeplinks.data.domain

import android.net.Uri

class GrammarCourseLessonNavigateType(val ruleLink: Uri) : NavigateDeepLinkType()
