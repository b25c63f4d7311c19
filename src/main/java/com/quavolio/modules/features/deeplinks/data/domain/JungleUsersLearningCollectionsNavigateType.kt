/*
 * Navigation target with no parameters, for the user's learning collections in Jungle.
 */
package com.quavolio.modules.features.deeplinks.data.domain

class JungleUsersLearningCollectionsNavigateType : NavigateDeepLinkType()
