package com.quavolio.modules.features.webivew.domain

import com.quavolio.modules.features.webview_page.presentation.PageWebAppInterface

/** The WebView screen's scripts reach the app through the same bridge as the web page screen. */
typealias WebAppInterface = PageWebAppInterface
