/*
 * Navigation target for a day phrase; the word value may be null.
 */
package com.quavolio.modules.features.deeplinks.data.domain

class DayPhraseNavigateType(val wordValue: String?) : NavigateDeepLinkType()
