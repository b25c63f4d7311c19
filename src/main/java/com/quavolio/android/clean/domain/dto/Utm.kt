package com.quavolio.android.clean.domain.dto

/** The utm data saved from the link that opened the app; sent with a payment start. */
data class Utm(val utmContent: String)
