package com.quavolio.modules.features.deeplinks.data.domain

interface IDeepLinkInteractor {
    /** Keeps the link of an opened push message so that the dashboard navigates to it. */
    fun handleReceivedDeepLinkFromPush(deepLink: String)
}
