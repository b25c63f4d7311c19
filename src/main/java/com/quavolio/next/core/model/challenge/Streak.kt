package com.quavolio.next.core.model.challenge

/**
 * Days in a row the user has trained; [wasStudying] once today's training is done, so the streak
 * can still be prolonged today while it is not.
 */
data class Streak(
    val count: Int = 0,
    val streakDays: Int,
    val isSessionSaveEnable: Boolean = false,
    val wasStudying: Boolean,
) {
    val isProlongable: Boolean get() = !wasStudying

    @JvmName("canBeProlonged")
    fun isProlongable(): Boolean = isProlongable
}
