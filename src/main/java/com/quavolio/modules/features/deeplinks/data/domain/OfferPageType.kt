/*
 * Navigation target for an offer page, selected by a string key.
 */
package com.quavolio.modules.features.deeplinks.data.domain

class OfferPageType(val offerPageKey: String) : NavigateDeepLinkType()
