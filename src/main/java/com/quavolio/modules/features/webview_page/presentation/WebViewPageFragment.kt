/*
 * Hosts a WebView page in paywall or offer mode and leaves URL, redirect and inset decisions to
 * WebViewPageViewModel. The mode and source type travel from newInstance arguments into the Dagger
 * component built in onAttach, which supplies the factory for the view model. The view model
 * answers through uiState (the native-inset flag and the error flag) and one-shot actions (load a
 * URL, report an empty URL, go back). The WebView clients call back into this fragment through the
 * listener interfaces, and those calls either update the progress and error views or go on to the
 * view model.
 */
package com.quavolio.modules.features.webview_page.presentation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.PermissionRequest
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.quavolio.android.R
import com.quavolio.android.app.LeoApp
import com.quavolio.android.app.service.SyncService
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.NeoFmtThematicCourseBinding
import com.quavolio.android.view.ErrorView
import com.quavolio.android.view.LeoPreLoader
import com.quavolio.modules.core.EventObserver
import com.quavolio.modules.features.webview_page.di.DaggerWebViewPageComponent
import com.quavolio.modules.features.webview_page.di.WebViewPageModule
import com.quavolio.android.utils.ActivityUtils
import com.quavolio.modules.utils.StatisticsUtils
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment
import com.quavolio.modules.utils.extensions.applyAllLeoWebViewSettings
import com.quavolio.modules.utils.setBackPressedListener
import com.quavolio.next.common.ui.view.handleAppInsets
import javax.inject.Inject

class WebViewPageFragment : Fragment(R.layout.neo_fmt_thematic_course), WebViewClientListener, JavascriptListener {

    companion object {
        const val WEB_VIEW_PAGE_MODE = "WEB_VIEW_PAGE_MODE"
        private const val INITIAL_PAGE_URL = "INITIAL_PAGE_URL"

        fun newInstance(
            mode: WebViewPageMode = WebViewPageMode.PAYWALL,
            sourceType: String? = null
        ): WebViewPageFragment {
            return WebViewPageFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(WEB_VIEW_PAGE_MODE, mode)
                    // This key is written out literally again in the sourceType delegate, so the
                    // two strings must stay identical.
                    putString("sourcePaywallAndPremiumType", sourceType)
                }
            }
        }
    }
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * The factory is only assigned during onAttach, so the view model must not be touched before
     * the fragment is attached.
     */
    private val viewModel: WebViewPageViewModel by viewModels { factory }
    /**
     * Set from uiState; while false, updateWebViewPadding clears the top and bottom padding
     * whatever the insets are.
     */
    private var applyNativeInsets = false
    /**
     * Captured once in initView, so each insets pass adds the status-bar height to this base
     * instead of to padding an earlier pass already grew.
     */
    private var initialToolbarPaddingTop = 0
    private var webViewTopInset = 0
    private var webViewBottomInset = 0

    private val binding by viewBindingFragment<NeoFmtThematicCourseBinding>()

    private val mode: WebViewPageMode by lazy {
        // A missing argument or a value of another type falls back to PAYWALL.
        arguments?.getSerializable(WEB_VIEW_PAGE_MODE) as? WebViewPageMode ?: WebViewPageMode.PAYWALL
    }

    private val sourceType: String? by lazy {
        arguments?.getString("sourcePaywallAndPremiumType")
    }

    override fun onAttach(context: Context) {
        // The mode and sourceType delegates read arguments, which newInstance sets before attach,
        // and injection runs before super.onAttach so the factory exists before anything can
        // create the view model.
        DaggerWebViewPageComponent.builder()
            .webViewPageModule(WebViewPageModule())
            .pageMode(mode)
            .sourceType(sourceType)
            .appComponent(ComponentManager.getInstance().appComponent)
            .build()
            .inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initObservers()

        // A fresh start asks the view model for the URL; after recreation, the saved WebView
        // history is restored instead of reloading.
        if (savedInstanceState == null) {
            viewModel.onLoadUrl()
        } else {
            // The initial URL goes back first, then the WebView state, and then the restored
            // current URL is reported so the view model tracks the page actually shown.
            viewModel.restoreInitialPageUrl(savedInstanceState.getString(INITIAL_PAGE_URL))
            binding.webViewCourse.restoreState(savedInstanceState)
            binding.webViewCourse.url?.let(viewModel::onPageUrlChanged)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(INITIAL_PAGE_URL, viewModel.initialPageUrl)
        binding.webViewCourse.saveState(outState)
    }

    fun initView() {
        initWebView()
        setToolbar(mode == WebViewPageMode.OFFER)
        // Read after the toolbar is configured; for example, a base of 8 and an inset of 24 gives
        // 32 on every pass, never 56.
        initialToolbarPaddingTop = binding.toolbarWebView.paddingTop
        binding.refresherCourse.isEnabled = false
        binding.errorViewCourse.setOnButtonClickListener { viewModel.onLoadUrl() }

        // System back walks the WebView history first and closes the screen only when there is
        // nothing left to go back to.
        setBackPressedListener { if (binding.webViewCourse.canGoBack()) binding.webViewCourse.goBack() else onFinish() }
        handleAppInsets { insets ->
            webViewTopInset = if (mode == WebViewPageMode.OFFER) {
                0
            } else {
                insets.systemBars.top
            }
            webViewBottomInset = insets.systemBars.bottom

            viewModel.setWindowInsets(
                top = webViewTopInset,
                bottom = insets.systemBars.bottom
            )

            updateWebViewPadding()
            if (mode == WebViewPageMode.OFFER) {
                binding.toolbarWebView.setPadding(
                    binding.toolbarWebView.paddingLeft,
                    initialToolbarPaddingTop + insets.systemBars.top,
                    binding.toolbarWebView.paddingRight,
                    binding.toolbarWebView.paddingBottom
                )
            }
        }
    }

    private fun initWebView() {
        binding.webViewCourse.apply {
            applyAllLeoWebViewSettings(
                PageWebChromeClient(this@WebViewPageFragment),
                PageWebViewClient(this@WebViewPageFragment),
                PageWebAppInterface(this@WebViewPageFragment)
            )
        }
    }

    private fun setToolbar(isShow: Boolean) {
        binding.toolbarWebView.apply {
            setNavigationIcon(R.drawable.ic_close_cross_black)
            title = title
            // Closing from the toolbar logs the paywall close event before finishing, which needs
            // the WebView URL still in place.
            setNavigationOnClickListener {
                sendClosePaywallAnalytics()
                onFinish()
            }
        }
        binding.toolbarWebView.isVisible = isShow
    }

    private fun initObservers() {
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            applyNativeInsets = state.applyNativeInsets
            updateWebViewPadding()
            showErrorDialog(state.isError)
        }

        viewModel.event.observe(viewLifecycleOwner, EventObserver<WebViewPageViewModel.Action> { event ->
            when (event) {
                is WebViewPageViewModel.Action.LoadUrlAction -> startLoadingPage(event.urlString)
                // Hides the progress indicator, then shows a popup whose action finishes the whole
                // activity.
                WebViewPageViewModel.Action.EmptyUrlAction -> {
                    onPageFinished()
                    showEmptyUrlDialog()
                }
                is WebViewPageViewModel.Action.BackButtonEnabled -> {
                    // When enabled, this matches the system back behaviour; a disabled event does
                    // nothing.
                    if (event.isEnabled) {
                        if (binding.webViewCourse.canGoBack()) {
                            binding.webViewCourse.goBack()
                        } else {
                            onFinish()
                        }
                    }
                }
            }
        })
    }

    private fun startLoadingPage(urlString: String) {
        binding.webViewCourse.loadUrl(urlString)
    }

    private fun showProgress(isShow: Boolean) {
        // Looked up through view, so calls made while no view exists do nothing instead of
        // throwing.
        view?.findViewById<LeoPreLoader>(R.id.progressCourse)?.isVisible = isShow
    }

    private fun showErrorDialog(isShow: Boolean) {
        val errorView = view?.findViewById<ErrorView>(R.id.errorViewCourse) ?: return
        if (isShow) {
            // Showing the error also hides the progress indicator, so the two are never visible
            // together.
            onPageFinished()
            errorView.visibility = View.VISIBLE
        } else {
            errorView.visibility = View.GONE
        }
    }

    private fun showEmptyUrlDialog() {
            ActivityUtils.showPopupNew(
                requireActivity(),
                getString(R.string.service_unavailable)
            ) { activity?.finish() }
    }

    override fun onPageStarted() {
        showProgress(true)
        showErrorDialog(false)
    }

    override fun onPageUrlChanged(url: String) {
        viewModel.onPageUrlChanged(url)
    }

    private fun updateWebViewPadding() {
        // Padding goes on the refresh container around the WebView; left and right keep their
        // values, while top and bottom are the stored insets only when applyNativeInsets is set.
        binding.refresherCourse.setPadding(
            binding.refresherCourse.paddingLeft,
            if (applyNativeInsets) webViewTopInset else 0,
            binding.refresherCourse.paddingRight,
            if (applyNativeInsets) webViewBottomInset else 0
        )
    }

    override fun onPageFinished() {
        showProgress(false)
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        // Every permission the page asks for is refused.
        request.deny()
    }

    override fun onReceivedError(e: Throwable) {
        showErrorDialog(true)
    }

    /**
     * The view model decides what the WebView client does with a redirect, and its returned string
     * is passed back to the client.
     */
    override fun onHandleRedirect(urlString: String): String = viewModel.handleRedirect(urlString)

    override fun onFinish() {
        // A forced sync is started before the activity closes, so the rest of the app picks up
        // anything the page changed.
        SyncService.startServiceForceSync(LeoApp.context)
        activity?.finish()
    }

    override fun onReopen() {
        viewModel.onLoadUrl()
    }

    override fun onAnalyticEvent(event: String, params: Map<String, Any>) {
        StatisticsUtils.logEvent(requireContext(), event, params)
    }

    private fun sendClosePaywallAnalytics() {
        // Logs only when the URL parses and its last path segment is non-blank; for example, a URL
        // ending in /annual reports type_of_screen as annual, and a URL ending in a slash logs
        // nothing.
        val url = binding.webViewCourse.url ?: return
        val uri = Uri.parse(url) ?: return
        val type = uri.lastPathSegment?.ifBlank { null }
        type?.let {
            onAnalyticEvent(
                "paywall_\u0441lose_button_tap", mutableMapOf(
                    "type_of_screen" to type
                )
            )
        }
    }
}
