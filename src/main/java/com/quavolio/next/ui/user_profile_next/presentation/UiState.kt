package com.quavolio.next.ui.user_profile_next.presentation

import com.quavolio.next.core.ui.view.BannerType
import java.util.Date

/** The profile screen: the account, its subscription banner and the dialogs to show. */
data class UiState(
    val userId: Int? = null,
    val email: String? = null,
    /** Null while the products are not loaded. */
    val isPremium: Boolean? = null,
    val isLoading: Boolean = true,
    val isShowDelayedDialog: Boolean = false,
    val bannerType: BannerType? = null,
    val activeSubscriptionDate: Date? = null,
)
