/*
 * Implements the member-less interface with no state or behaviour.
 */
package com.quavolio.next.data.repository.interests

class OnboardingInterestsRepositoryImpl : OnboardingInterestsRepository
