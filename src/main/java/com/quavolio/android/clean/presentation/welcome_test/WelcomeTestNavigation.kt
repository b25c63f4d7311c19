package com.quavolio.android.clean.presentation.welcome_test

/** The host of the level test's screens: it moves from one step of the test to the next. */
interface WelcomeTestNavigation {
    fun openManual()
    fun openQuestions()
    fun openPause()
    fun closePause()
    fun openFinish()
    fun openResults()
    fun openPayment()
    fun closeTest(completed: Boolean)
}
