/*
 * Plays a YouTube video by loading its embed page into a WebView placed in the shared layout's
 * video container, with the ExoPlayer view hidden. Seeking reloads the page at a new start second.
 * The WebView is made once per view and destroyed in onDestroyView.
 */
package com.quavolio.modules.features.jungle_video.presentation.view

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.modules.features.jungle.domain.dto.JungleVideoWithSubtitleDomain
import com.quavolio.modules.features.jungle_video.di.DaggerYoutubeComponent
import com.quavolio.modules.features.jungle_video.di.YouTubeModule
import com.quavolio.modules.features.jungle_video.presentation.JungleVideoPlayerPresenter
import com.quavolio.modules.features.jungle_video.presentation.YouTubePresenter

/**
 * A YouTube video, played by YouTube's embedded page from the saved moment. The page reports no
 * position back, so the subtitle line follows the previous/next arrows, which also move the video.
 */
class YouTubeFragment : JungleVideoPlayerFragment() {

    companion object {
        fun newInstance(): YouTubeFragment = YouTubeFragment()
    }

    @InjectPresenter
    lateinit var presenter: YouTubePresenter

    @ProvidePresenter
    fun providePresenter(): YouTubePresenter = DaggerYoutubeComponent.builder()
        .appComponent(ComponentManager.getInstance().appComponent)
        .youTubeModule(YouTubeModule())
        .build()
        .getYouTubePresenter()

    override val playerPresenter: JungleVideoPlayerPresenter get() = presenter

    private var webView: WebView? = null
    private var videoId: String = ""

    @SuppressLint("SetJavaScriptEnabled")
    override fun startVideo(video: JungleVideoWithSubtitleDomain) {
        super.startVideo(video)
        // Stored first because embedUrl, both here and in later seeks, reads it.
        videoId = video.videoId
        binding.playerView.visibility = View.GONE
        // A repeated startVideo reuses the existing WebView and only reloads the page. JavaScript
        // is enabled for the embed page's player.
        val view = webView ?: WebView(requireContext()).also {
            it.settings.javaScriptEnabled = true
            binding.videoContainer.addView(
                it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            webView = it
        }
        view.loadUrl(embedUrl(video.currentVideoTimeStamp))
    }

    override fun seekTo(positionMillis: Long) {
        // Reloading restarts playback at the new second instead of jumping in place. This does
        // nothing until startVideo has created the WebView.
        webView?.loadUrl(embedUrl(positionMillis))
    }

    /**
     * The start time is in whole seconds, truncated; for example, 65900 ms gives start=65.
     * autoplay=1 starts playback as soon as the page loads.
     */
    private fun embedUrl(startMillis: Long) =
        "https://www.youtube.com/embed/$videoId?autoplay=1&start=${startMillis / 1000}"

    override fun onDestroyView() {
        // Destroyed and nulled so that a new view gets a fresh WebView.
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }
}
