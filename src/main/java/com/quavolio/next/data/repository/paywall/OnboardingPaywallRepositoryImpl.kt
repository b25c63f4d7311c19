/*
 * Implements the member-less paywall interface and holds no state or behavior.
 */
package com.quavolio.next.data.repository.paywall

class OnboardingPaywallRepositoryImpl : OnboardingPaywallRepository
