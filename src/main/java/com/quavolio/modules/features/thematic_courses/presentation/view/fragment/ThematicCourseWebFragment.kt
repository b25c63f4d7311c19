/*
 * Hosts a lesson page for the presenter. showLesson gives a URL to the web view, and WebViewClient
 * callbacks drive the progress bar, the pull-to-refresh spinner and the error view. Every view
 * access goes through the nullable binding, which is set in onViewCreated and cleared in
 * onDestroyView, so presenter calls made while there is no view do nothing.
 */
package com.quavolio.modules.features.thematic_courses.presentation.view.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.NeoFmtThematicCourseBinding
import com.quavolio.modules.features.thematic_courses.presentation.presenter.ThematicCoursePresenter
import com.quavolio.modules.features.thematic_courses.presentation.view.view.IThematicCourseView

/**
 * Shows the selected thematic course lesson in a web view. Pull to refresh reloads the page; the
 * error view's button asks the presenter again.
 */
class ThematicCourseWebFragment : MvpAppCompatFragment(), IThematicCourseView {

    companion object {
        @JvmStatic
        fun newInstance() = ThematicCourseWebFragment()
    }

    @InjectPresenter
    lateinit var presenter: ThematicCoursePresenter

    /**
     * The binder calls this to build the presenter with the repository taken from the app
     * component.
     */
    @ProvidePresenter
    fun providePresenter() =
        ThematicCoursePresenter(ComponentManager.getInstance().appComponent.provideThematicCourseRepository())

    private var binding: NeoFmtThematicCourseBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.neo_fmt_thematic_course, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = NeoFmtThematicCourseBinding.bind(view).apply {
            toolbarWebView.setNavigationOnClickListener { activity?.onBackPressed() }
            errorViewCourse.setOnButtonClickListener { presenter.loadLesson() }
            // Reloads whatever page the web view holds, without going through the presenter.
            refresherCourse.setOnRefreshListener { webViewCourse.reload() }
            webViewCourse.settings.javaScriptEnabled = true
            webViewCourse.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    // A pull refresh already shows its own spinner, so the bar stays hidden. A
                    // swipe sets isRefreshing to true before onPageStarted runs, which leaves the
                    // bar off.
                    progressCourse.isVisible = !refresherCourse.isRefreshing
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    progressCourse.isVisible = false
                    refresherCourse.isRefreshing = false
                }

                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    // Only a failed main document switches to the error view; failed images or
                    // scripts are ignored. This call skips the presenter, so its saved state still
                    // ends with the last showLesson.
                    if (request.isForMainFrame) showError()
                }
            }
        }
    }

    override fun showLesson(url: String) {
        binding?.apply {
            errorViewCourse.isVisible = false
            webViewCourse.isVisible = true
            webViewCourse.loadUrl(url)
        }
    }

    override fun showError() {
        binding?.apply {
            progressCourse.isVisible = false
            refresherCourse.isRefreshing = false
            webViewCourse.isVisible = false
            errorViewCourse.isVisible = true
        }
    }

    override fun onDestroyView() {
        // Cleared before super so that the fragment, which outlives its view, keeps no view
        // references.
        binding = null
        super.onDestroyView()
    }
}
