/*
 * Shows a web page inside a Compose-hosted WebView, using a page key passed in the launching
 * intent. The activity reads that key and closes when it is absent. Otherwise it supplies a
 * WebViewModel factory through a composition local, and Screen builds its model from that factory.
 * Screen passes the model's URL to WebViewContent and covers the page with a preloader while
 * loading. It also turns the model's events into navigation or closing the activity.
 * WebViewContent builds the WebView with the model-backed clients and JavaScript interface,
 * reports system-bar insets to the model in dp, and loads a URL only when it differs from the page
 * already shown.
 */
package com.quavolio.modules.features.webivew.presentation

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.IntentCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.compose.LeoPreLoader
import com.quavolio.modules.base.navigation.Navigation3Key
import com.quavolio.modules.features.webivew.domain.WebAppInterface
import com.quavolio.modules.features.webview_page.presentation.PageWebChromeClient
import com.quavolio.modules.features.webview_page.presentation.PageWebViewClient
import com.quavolio.modules.utils.extensions.findActivity
import com.quavolio.modules.utils.extensions.applyAllLeoWebViewSettings
import com.quavolio.next.core.utils.AssistedViewModelFactory
import com.quavolio.next.core.utils.HandleEvents
import com.quavolio.next.core.utils.LocalAssistedViewModelFactories
import com.quavolio.next.core.utils.assistedViewModel
import com.quavolio.next.core.utils.pxToDp

/** Shows the page of the Navigation3Key.WebView passed as "web_page_arg" (LinkNavigateManager). */
class WebViewActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // IntentCompat does the typed parcelable lookup on every API level; a missing extra, or
        // one of another type, yields null.
        val args = IntentCompat.getParcelableExtra(intent, ARG_WEB_PAGE, Navigation3Key.WebView::class.java)
        // Without a key there is no page to show, so the activity ends before any content is set.
        if (args == null) {
            finish()
            return
        }
        val appComponent = ComponentManager.getInstance().appComponent
        // The map is keyed by ViewModel class, and WebViewModel is its only entry; it reaches
        // Screen through LocalAssistedViewModelFactories.
        val factories = mapOf<Class<out ViewModel>, AssistedViewModelFactory<*, *>>(WebViewModel::class.java to WebViewModel.Factory(appComponent.provideNavigateManager(), appComponent.context()))
        setContent { CompositionLocalProvider(LocalAssistedViewModelFactories provides factories) { Screen(args) } }
    }

    private companion object {
        const val ARG_WEB_PAGE = "web_page_arg"
    }
}

@Composable
private fun Screen(
    args: Navigation3Key.WebView,
    model: WebViewModel = assistedViewModel<WebViewModel, Navigation3Key>(args),
) {
    // Stays null until the factory in WebViewContent reports the created view, so event handling
    // below is not composed before the view exists.
    var webView by remember { mutableStateOf<WebView?>(null) }
    val context = LocalContext.current
    val activity = context.findActivity()
    val state = model.uiState.collectAsStateWithLifecycle()
    Box {
        WebViewContent(
            url = state.value.url,
            onWebViewInitialize = { webView = it },
            onWindowInsets = model::setWindowInsets,
            webChromeClient = PageWebChromeClient(model),
            webViewClient = PageWebViewClient(model),
            javascriptInterface = WebAppInterface(model),
        )

        // Drawn after WebViewContent inside the same Box, so the white full-size layer sits on top
        // of the page until loading ends.
        if (state.value.isLoading) {
            Box(Modifier.fillMaxSize().background(Color.White)) {
                LeoPreLoader(Modifier.align(Alignment.Center))
            }
        }
    }

    // HandleEvents is composed only once webView is set, so the view is already built when
    // navigation or finishing happens.
    webView?.run {
        HandleEvents(model.uiEvent) { event ->
            when (event) {
                is WebViewEvent.Navigate -> {
                    // The link is opened with this context first, and then this activity closes,
                    // so the target screen takes its place.
                    event.linkType.executeNavigation(context)
                    activity?.finish()
                }

                WebViewEvent.Finish -> activity?.finish()
            }
        }
    }
}

@Composable
fun WebViewContent(
    url: String?,
    onWebViewInitialize: (WebView) -> Unit,
    onWindowInsets: (Insets) -> Unit,
    webChromeClient: WebChromeClient,
    webViewClient: WebViewClient,
    javascriptInterface: Any,
) {
    AndroidView(
        modifier = Modifier.Companion.fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                // The clients and JavaScript interface are attached here, before the update block
                // can call loadUrl.
                applyAllLeoWebViewSettings(
                    webChromeClient = webChromeClient,
                    webViewClient = webViewClient,
                    jsSuperObject = javascriptInterface,
                )

                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )

                // System-bar insets arrive in pixels and are passed to the model in dp; returning
                // windowInsets unchanged leaves them unconsumed.
                ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->

                    windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).run {
                        val insets = Insets.of(
                            context.pxToDp(left),
                            context.pxToDp(top),
                            context.pxToDp(right),
                            context.pxToDp(bottom),
                        )
                        onWindowInsets(insets)
                    }

                    windowInsets
                }

                // Hands the finished view to the caller once, from inside the factory.
                onWebViewInitialize(this)
            }
        },
        update = { webView ->
            if (url != null && webView.url != url) {
                // update runs again on recomposition; comparing with the WebView's current url
                // keeps a repeated state value, such as the same URL on both sides, from reloading
                // the page, and a null url leaves the view alone.
                webView.loadUrl(url)
            }
        },
    )
}
