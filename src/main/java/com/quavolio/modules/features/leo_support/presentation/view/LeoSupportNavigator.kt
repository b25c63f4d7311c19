package com.quavolio.modules.features.leo_support.presentation.view

/** What the support content asks of its screen. */
interface LeoSupportNavigator {
    /** Tells the user the support request was sent. */
    fun showSendRequestDialog()

    fun closeScreen()
}
