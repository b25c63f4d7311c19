package com.quavolio.modules.features.webview_page.presentation

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.quavolio.modules.base.viewmodel.BaseViewModel
import com.quavolio.modules.features.webview_page.data.IWebViewPageRepository
import com.quavolio.next.domain.paywall.GetPaywallUrlUseCase
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingleOrNull

/**
 * Drives [WebViewPageFragment]: finds the page to open for [mode] (the web paywall for the
 * [sourceType] placement, or the offer page a push message left), and tells whether the shown page
 * needs the native insets (pages off the first page's site don't pad themselves).
 */
class WebViewPageViewModel(
    private val mode: WebViewPageMode,
    private val sourceType: String?,
    private val repository: IWebViewPageRepository,
    private val getPaywallUrl: GetPaywallUrlUseCase
) : BaseViewModel<WebViewPageViewModel.UIState, WebViewPageViewModel.Action>(UIState()) {

    data class UIState(
        val isError: Boolean = false,
        val applyNativeInsets: Boolean = false
    )

    sealed class Action {
        data class LoadUrlAction(val urlString: String) : Action()
        object EmptyUrlAction : Action()
        data class BackButtonEnabled(val isEnabled: Boolean) : Action()
    }

    /** The address the page first opened with; null until it is known. */
    var initialPageUrl: String? = null
        private set

    private var currentPageUrl: String? = null
    private var hasInsets = false

    fun onLoadUrl() {
        setState(getState().copy(isError = false))
        initialPageUrl?.let {
            postEvent(Action.LoadUrlAction(it))
            return
        }
        viewModelScope.launch {
            val url = try {
                when (mode) {
                    WebViewPageMode.PAYWALL -> getPaywallUrl(sourceType.orEmpty())
                    WebViewPageMode.OFFER -> repository.getOfferUrlString().subscribeOn(Schedulers.io()).awaitSingleOrNull()
                }
            } catch (e: Exception) {
                setState(getState().copy(isError = true))
                return@launch
            }
            if (url.isNullOrBlank()) {
                postEvent(Action.EmptyUrlAction)
            } else {
                initialPageUrl = url
                postEvent(Action.LoadUrlAction(url))
            }
        }
    }

    fun restoreInitialPageUrl(url: String?) {
        initialPageUrl = url
    }

    fun onPageUrlChanged(url: String) {
        currentPageUrl = url
        updateInsetsState()
    }

    fun setWindowInsets(top: Int, bottom: Int) {
        hasInsets = top > 0 || bottom > 0
        updateInsetsState()
    }

    /** The address to open for a link the page follows: the link itself. */
    fun handleRedirect(urlString: String): String = urlString

    private fun updateInsetsState() {
        val initialHost = initialPageUrl?.let { Uri.parse(it).host }
        val currentHost = currentPageUrl?.let { Uri.parse(it).host }
        val apply = hasInsets && currentHost != null && currentHost != initialHost
        if (apply != getState().applyNativeInsets) setState(getState().copy(applyNativeInsets = apply))
    }
}
