/*
 * Screen state, with the rule that gates account creation.
 */
package com.quavolio.next.ui.signup.create_account.presentation

import android.util.Patterns
import com.quavolio.next.data.source.network.dto.config.PaywallConfig

data class UiState(
    val email: String? = null,
    val isSyncing: Boolean = false,
    val paywallType: PaywallConfig.PaywallType? = null
) {

    fun isCreateAccountButtonEnabled() = !email.isNullOrBlank()
            && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
            && !isSyncing
}
