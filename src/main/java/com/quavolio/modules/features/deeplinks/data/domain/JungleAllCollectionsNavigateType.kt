/*
 * Navigation target with no parameters, for all collections in Jungle.
 */
package com.quavolio.modules.features.deeplinks.data.domain

class JungleAllCollectionsNavigateType : NavigateDeepLinkType()
