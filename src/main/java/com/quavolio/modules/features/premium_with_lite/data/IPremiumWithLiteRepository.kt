package com.quavolio.modules.features.premium_with_lite.data

/** Products of the premium-vs-lite paywall. */
interface IPremiumWithLiteRepository
