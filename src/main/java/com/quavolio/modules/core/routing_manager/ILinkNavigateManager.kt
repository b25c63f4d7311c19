package com.quavolio.modules.core.routing_manager

import android.net.Uri
import io.reactivex.Single

interface ILinkNavigateManager {
    fun navigateByLinkString(linkStr: String, sourceMap: Map<String, String>)
    fun navigateByLinkUri(linkUri: Uri, sourceMap: Map<String, String>)
    fun navigate()
    fun clear()

    /** The app screen [linkUri] leads to, without navigating there. */
    fun getNavigateLinkType(linkUri: Uri): Single<LinkNavigateManager.NavigateLinkType>
}
