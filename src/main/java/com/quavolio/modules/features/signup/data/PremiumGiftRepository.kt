/*
 * Holds a UserProfileApi and implements the premium-gift interface, which has no members.
 */
package com.quavolio.modules.features.signup.data

import com.quavolio.modules.core.api.UserProfileApi

class PremiumGiftRepository(
    private val userProfileApi: UserProfileApi
) : IPremiumGiftRepository
