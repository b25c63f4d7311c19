package com.quavolio.modules.features.signup.data

/** The premium gift a new user gets after sign-up. */
interface IPremiumGiftRepository
