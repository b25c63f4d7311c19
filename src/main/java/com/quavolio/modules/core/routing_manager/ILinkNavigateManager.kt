package com.quavolio.modules.core.routing_manager

import android.net.Uri

interface ILinkNavigateManager {
    fun navigateByLinkString(linkStr: String, sourceMap: Map<String, String>)
    fun navigateByLinkUri(linkUri: Uri, sourceMap: Map<String, String>)
    fun navigate()
    fun clear()
}
