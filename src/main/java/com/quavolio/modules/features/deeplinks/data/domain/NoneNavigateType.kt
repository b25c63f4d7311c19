/*
 * Navigation target that means no destination and carries no data.
 */
package com.quavolio.modules.features.deeplinks.data.domain

class NoneNavigateType : NavigateDeepLinkType()
