/*
 * Navigation target with no parameters, for the premium destination.
 */
package com.quavolio.modules.features.deeplinks.data.domain

class PremiumNavigateType : NavigateDeepLinkType()
