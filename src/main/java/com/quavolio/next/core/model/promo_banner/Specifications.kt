/*
 * Display rule pairing a once-or-every-day mode with a priority and an optional end date.
 */
package com.quavolio.next.core.model.promo_banner

import java.util.Date

data class Specifications(
    val displayType: DisplayType,
    val priority: Float,
    val displayUntil: Date?,
) {
    enum class DisplayType {
        ONCE, EVERY_DAY,
    }
}
