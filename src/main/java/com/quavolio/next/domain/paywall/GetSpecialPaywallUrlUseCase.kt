package com.quavolio.next.domain.paywall

import javax.inject.Inject

/** Injected into the city map screen, which calls none of its members yet. */
class GetSpecialPaywallUrlUseCase @Inject constructor()
