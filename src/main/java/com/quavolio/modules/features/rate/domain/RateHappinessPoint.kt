package com.quavolio.modules.features.rate.domain

/** Moments counted towards asking the user for a rating (one preference counter each). */
enum class RateHappinessPoint
