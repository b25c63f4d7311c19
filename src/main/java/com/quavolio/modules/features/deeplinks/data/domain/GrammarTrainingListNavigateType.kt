/*
 * Navigation target with no parameters, for the grammar training list.
 */
package com.quavolio.modules.features.deeplinks.data.domain

class GrammarTrainingListNavigateType : NavigateDeepLinkType()
