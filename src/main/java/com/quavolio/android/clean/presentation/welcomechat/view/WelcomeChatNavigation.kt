package com.quavolio.android.clean.presentation.welcomechat.view

/** The host of the welcome-chat steps: it moves on to the next step or ends the chat. */
interface WelcomeChatNavigation {
    fun startSexFragment()
    fun finishWelcomeChat()
    fun finishWelcomeChatAfterLogin()
}
