/*
 * Navigation target for one chanel's collections, keyed by a Long chanelId.
 */
package com.quavolio.modules.features.deeplinks.data.domain

class JungleChanelCollectionsNavigateType(val chanelId: Long) : NavigateDeepLinkType()
