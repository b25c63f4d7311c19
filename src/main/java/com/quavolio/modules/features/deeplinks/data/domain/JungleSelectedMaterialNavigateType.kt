/*
 * Navigation target for one selected material, keyed by a Long item ID.
 */
package com.quavolio.modules.features.deeplinks.data.domain

class JungleSelectedMaterialNavigateType(val itemId: Long) : NavigateDeepLinkType()
