package com.quavolio.next.core.model.promo_banner

/** Kind of a promo banner as the server names it. */
data class BannerType(val type: String)
