/*
 * Holds the state of the WebView screen and reacts to the WebView client's and the page script's
 * callbacks. uiState carries the URL to show, a loading flag and the window insets; each callback
 * changes it through update. One-off actions go out through uiEvent. A Navigate event comes from
 * an app-link lookup, and a Finish event from the page script. Factory builds a model for each
 * Navigation3Key and shares the link manager and context among them.
 */
package com.quavolio.modules.features.webivew.presentation

import android.content.Context
import android.net.Uri
import android.webkit.PermissionRequest
import androidx.core.graphics.Insets
import androidx.lifecycle.ViewModel
import com.quavolio.modules.base.navigation.Navigation3Key
import com.quavolio.modules.core.routing_manager.ILinkNavigateManager
import com.quavolio.modules.features.webview_page.presentation.JavascriptListener
import com.quavolio.modules.features.webview_page.presentation.WebViewClientListener
import com.quavolio.modules.utils.StatisticsUtils
import com.quavolio.next.core.utils.AssistedViewModelFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * Drives [WebViewActivity]: shows the page of [args], a loader while a page loads, and turns links
 * to the app (other than web pages) into app navigation through [linkNavigateManager].
 */
class WebViewModel(
    private val args: Navigation3Key,
    private val linkNavigateManager: ILinkNavigateManager,
    private val context: Context
) : ViewModel(), WebViewClientListener, JavascriptListener {

    /**
     * isLoading starts as true, so the loader shows until the first onPageFinished or
     * onReceivedError.
     */
    data class UiState(
        val url: String? = null,
        val isLoading: Boolean = true,
        val insets: Insets = Insets.NONE
    )

    /**
     * The URL comes from the key only when it is a WebView key. With any other key it stays null
     * until onPageUrlChanged sets it.
     */
    private val _uiState = MutableStateFlow(UiState(url = (args as? Navigation3Key.WebView)?.url))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * The buffer keeps events that are sent while no one is collecting. With receiveAsFlow, each
     * event goes to exactly one collector.
     */
    private val events = Channel<WebViewEvent>(Channel.BUFFERED)
    val uiEvent: Flow<WebViewEvent> = events.receiveAsFlow()

    /**
     * Holds the pending link lookups so that onCleared can dispose of them.
     */
    private val disposables = CompositeDisposable()

    fun setWindowInsets(insets: Insets) {
        _uiState.update { it.copy(insets = insets) }
    }

    override fun onPageStarted() {
        _uiState.update { it.copy(isLoading = true) }
    }

    override fun onPageUrlChanged(url: String) {
        _uiState.update { it.copy(url = url) }
    }

    override fun onPageFinished() {
        _uiState.update { it.copy(isLoading = false) }
    }

    /**
     * Every permission request from the page is refused.
     */
    override fun onPermissionRequest(request: PermissionRequest) {
        request.deny()
    }

    /**
     * An error only ends the loading state. The URL stays as it was and no event is sent.
     */
    override fun onReceivedError(e: Throwable) {
        _uiState.update { it.copy(isLoading = false) }
    }

    /**
     * Web pages (http/https) load in place; any other link (an app link) is resolved to an app
     * screen, and "" tells the client not to load it.
     */
    override fun onHandleRedirect(urlString: String): String {
        val uri = Uri.parse(urlString)
        // Only the exact lowercase schemes http and https are let through unchanged.
        if (uri.scheme == "http" || uri.scheme == "https") return urlString
        // The lookup runs on the computation scheduler, and its result is sent on the main thread.
        // A failed lookup sends nothing, so the link simply has no effect.
        disposables.add(
            linkNavigateManager.getNavigateLinkType(uri)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ events.trySend(WebViewEvent.Navigate(it)) }, { })
        )
        return ""
    }

    /**
     * Triggered by the page script; the screen receives Finish through uiEvent.
     */
    override fun onFinish() {
        events.trySend(WebViewEvent.Finish)
    }

    /**
     * Goes back to the key's starting URL with the loader showing. With a key that is not a
     * WebView key, nothing changes.
     */
    override fun onReopen() {
        val url = (args as? Navigation3Key.WebView)?.url ?: return
        _uiState.update { it.copy(url = url, isLoading = true) }
    }

    /**
     * Page analytics go to StatisticsUtils unchanged, with this model's context.
     */
    override fun onAnalyticEvent(event: String, params: Map<String, Any>) {
        StatisticsUtils.logEvent(context, event, params)
    }

    override fun onCleared() {
        // Disposes lookups that are still running, so no Navigate event can arrive after the model
        // is cleared.
        disposables.clear()
    }

    /** Makes the model for the screen's [Navigation3Key]. */
    class Factory(
        private val linkNavigateManager: ILinkNavigateManager,
        private val context: Context
    ) : AssistedViewModelFactory<WebViewModel, Navigation3Key> {
        /**
         * A new model for each key. The manager and context are the same ones for every model this
         * factory creates.
         */
        override fun create(args: Navigation3Key): WebViewModel = WebViewModel(args, linkNavigateManager, context)
    }
}
