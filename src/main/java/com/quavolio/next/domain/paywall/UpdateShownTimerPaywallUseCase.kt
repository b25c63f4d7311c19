package com.quavolio.next.domain.paywall

import com.quavolio.next.data.repository.paywall.UserPaywallRepository
import javax.inject.Inject

/** Marks the stored paywall [id] as shown (or not), so it does not open by itself again. */
class UpdateShownTimerPaywallUseCase @Inject constructor(
    private val repository: UserPaywallRepository
) {
    suspend operator fun invoke(id: String, hasBeenShown: Boolean) = repository.updateHasBeenShown(id, hasBeenShown)
}
