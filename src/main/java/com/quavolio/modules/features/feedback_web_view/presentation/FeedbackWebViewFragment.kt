package com.quavolio.modules.features.feedback_web_view.presentation

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.HttpAuthHandler
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.quavolio.android.R
import com.quavolio.android.databinding.NeoFmtThematicCourseBinding
import com.quavolio.android.droidkit.LeoDevConfig
import com.quavolio.android.view.ErrorView
import com.quavolio.android.view.LeoPreLoader
import com.quavolio.modules.base.fragment.BaseMVVMFragment
import com.quavolio.modules.core.core_ui.utils.initToolbar
import com.quavolio.modules.core.core_ui.utils.showToolbar
import com.quavolio.modules.features.feedback_web_view.di.FeedbackWebViewComponent
import com.quavolio.modules.features.webview_page.presentation.WebViewClientListener
import com.quavolio.android.utils.ActivityUtils
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragmentWithCallbacks
import com.quavolio.modules.utils.extensions.applyWebViewSettings

import javax.inject.Inject

class FeedbackWebViewFragment :
    BaseMVVMFragment<FeedbackWebViewViewModel.UIState, FeedbackWebViewViewModel.Action>(R.layout.neo_fmt_thematic_course),
    WebViewClientListener {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override val viewModel: FeedbackWebViewViewModel by viewModels { factory }
    private val binding: NeoFmtThematicCourseBinding by viewBindingFragmentWithCallbacks(
        { NeoFmtThematicCourseBinding.bind(it.requireView()) },
        emptyVbCallback()
    )

    /**
     * Pending file-chooser callback; it is non-null only while a picker result is awaited.
     */
    var uploadMessage: ValueCallback<Array<Uri>>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen before the lazy viewModel is first read in onViewCreated, since
        // its factory comes from here.
        FeedbackWebViewComponent.create().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        onLoadUrl(savedInstanceState)
    }

    private fun onLoadUrl(savedInstanceState: Bundle?) {
        // A fresh start asks the view model for the URL; after recreation the WebView's saved
        // history is restored instead of reloading.
        if (savedInstanceState == null) {
            viewModel.onLoadUrl()
        } else {
            binding.webViewCourse.restoreState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.webViewCourse.saveState(outState)
    }

    override fun initView() {
        initWebView()
        setToolbar()

        // Pull-to-refresh stays off; reloading goes through the error view's button.
        binding.refresherCourse.isEnabled = false

        binding.errorViewCourse.setOnButtonClickListener { viewModel.onLoadUrl() }
    }

    private fun initWebView() {
        val client = FeedbackWebViewClient(this)
        val chromeClient = FeedbackChromeClient(this)
        binding.webViewCourse.applyWebViewSettings(chromeClient, client)
    }

    private fun setToolbar() {
        (activity as? AppCompatActivity)?.let { activity ->
            binding.toolbarWebView.initToolbar(
                appCompatActivity = activity,
                title = getString(R.string.mail_to_us),
                iconId = R.drawable.ic_close_cross_black
            )
        }
        showToolbar()
    }

    override fun handleState(state: FeedbackWebViewViewModel.UIState) {
        showErrorDialog(state.isError)
    }

    override fun handleEvent(event: FeedbackWebViewViewModel.Action) {
        when (event) {
            is FeedbackWebViewViewModel.Action.LoadUrlAction -> startLoadingPage(event.urlString)
            FeedbackWebViewViewModel.Action.EmptyUrlAction -> {
                // Stops the loader before the popup, which finishes the activity when dismissed.
                onPageFinished()
                showEmptyUrlDialog()
            }
        }
    }

    fun startLoadingPage(urlString: String) = binding.webViewCourse.loadUrl(urlString)

    private fun showProgress(isShow: Boolean) {
        view?.findViewById<LeoPreLoader>(R.id.progressCourse)?.apply {
            visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    private fun showErrorDialog(isShow: Boolean) {
        view?.findViewById<ErrorView>(R.id.errorViewCourse)?.apply {
            if (isShow) {
                // Hides the loader so it does not stay over the error view.
                onPageFinished()
                visibility = View.VISIBLE
            } else visibility = View.GONE
        }
    }

    private fun showEmptyUrlDialog() {
        ActivityUtils.showPopupNew(requireActivity(), getString(R.string.service_unavailable)) {
            activity?.finish()
        }
    }

    // region WEBVIEW LISTENERS SETTINGS
    override fun onPageStarted() {
        showProgress(true)
        // A new page load clears any error left from the previous attempt, such as after the retry
        // button.
        showErrorDialog(false)
    }

    override fun onPageFinished() {
        showProgress(false)
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        // Every web permission request, such as camera or microphone, is refused.
        request.deny()
    }

    override fun onReceivedError(e: Throwable) {
        showErrorDialog(true)
    }

    override fun onHandleRedirect(urlString: String): String {
        return viewModel.onHandleRedirect(urlString)
    }

    /**
     * Registered in a property initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED.
     */
    var uploadFile =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult ->
            if (uploadMessage == null) {
                return@registerForActivityResult
            }
            if (activityResult.resultCode == Activity.RESULT_OK) {
                activityResult.data?.let {
                    uploadMessage?.onReceiveValue(
                        WebChromeClient.FileChooserParams.parseResult(
                            activityResult.resultCode,
                            it
                        )
                    )
                }
            } else {
                // A cancelled or failed pick answers null, which lets the page open the chooser
                // again.
                uploadMessage?.onReceiveValue(null)
            }
            // Cleared after every result so the next onShowFileChooser starts with nothing
            // pending.
            uploadMessage = null
        }

    // endregion

    companion object {
        fun newInstance() = FeedbackWebViewFragment()
    }

    inner class FeedbackChromeClient(var listener: WebViewClientListener?) : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Hides the loader once progress reaches 100, even if onPageFinished comes later or
            // not at all.
            if (newProgress == 100) {
                listener?.onPageFinished()
            }
        }

        override fun onShowFileChooser(
            mWebView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // Only one chooser callback is kept, so an earlier pending one is answered with null
            // first, cancelling that request before it is replaced.
            if (uploadMessage != null) {
                uploadMessage?.onReceiveValue(null)
                uploadMessage = null
            }
            uploadMessage = filePathCallback
            val intent = fileChooserParams.createIntent()
            try {
                uploadFile.launch(intent)
            } catch (e: Exception) {
                uploadMessage = null
                // Returning false tells the WebView no chooser opened, so it will not wait on this
                // callback; it is cleared to match.
                return false
            }
            return true
        }
    }

    inner class FeedbackWebViewClient(val listener: WebViewClientListener?) :
        WebViewClient() {

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            listener?.onPageStarted()
        }

        override fun onPageFinished(view: WebView, url: String) {
            listener?.onPageFinished()
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            // This overload fires for any failed resource, not only the main page, and each one
            // shows the error view.
            listener?.onReceivedError(Exception("Code: ${error.errorCode} | description: ${error.description}"))
        }

        override fun onReceivedHttpAuthRequest(
            view: WebView,
            handler: HttpAuthHandler,
            host: String?,
            realm: String?
        ) {
            // Credentials are supplied only when dev-settings auth is on.
            if (LeoDevConfig.useDevSettingsAuth()) {
                handler.proceed(LeoDevConfig.getLogin(), LeoDevConfig.getPwd())
            }
        }

        // Loads the URL returned by the redirect handler instead of the requested one
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            url?.let {
                listener?.let {
                    view?.loadUrl(it.onHandleRedirect(url))
                }
            }
            // Always true, so the WebView never loads the requested URL itself; with a null URL or
            // listener the navigation is simply dropped.
            return true
        }
    }
}
