/*
 * Navigation target with no parameters, for the express course list.
 */
package com.quavolio.modules.features.deeplinks.data.domain

class ExpressCourseListNavigateType : NavigateDeepLinkType()
