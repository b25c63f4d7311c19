/*
 * Navigation target carrying both a rule link URI and a numeric rule ID.
 */
package com.quavolio.modules.features.deeplinks.data.domain

import android.net.Uri

class GrammarCourseNavigateType(val ruleLink: Uri, val ruleId: Int) : NavigateDeepLinkType()
