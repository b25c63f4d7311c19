/*
 * Navigation target with no parameters, for the Jungle section itself.
 */
package com.quavolio.modules.features.deeplinks.data.domain

class JungleNavigateType : NavigateDeepLinkType()
