package com.quavolio.modules.features.webivew.data.dto.config

import com.google.gson.annotations.SerializedName

/**
 * Remote config of links opened inside the app's WebView screen: a link containing one of
 * [urls] opens there, any other in the browser. The default has none.
 */
data class WebViewConfig(
    @SerializedName("urls")
    val urls: List<String> = emptyList()
) {
    companion object {
        val default: WebViewConfig = WebViewConfig()
    }
}
