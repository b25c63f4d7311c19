/*
 * Navigation target for grammar training, identified by a non-null rule ID.
 */
package com.quavolio.modules.features.deeplinks.data.domain

class GrammarTrainingNavigateType(val ruleId: Int) : NavigateDeepLinkType()
