package com.quavolio.next.core.model.challenge

/**
 * Days in a row the user has trained; [isProlongable] while today's training that extends it is
 * still to be done.
 */
data class Streak(
    val streakDays: Int,
    val isProlongable: Boolean,
)
