/*
 * Plays a TED video from its link with Media3's ExoPlayer in the shared player view. startVideo
 * builds the player once, seeks to the saved timestamp and starts playback. It then starts a
 * main-thread poll that reports the position to the presenter, which the subtitle line follows.
 * The end of playback and each pause are also reported, and onDestroyView stops the poll and
 * releases the player.
 */
package com.quavolio.modules.features.jungle_video.presentation.view

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.modules.features.jungle.domain.dto.JungleVideoWithSubtitleDomain
import com.quavolio.modules.features.jungle_video.di.DaggerYoutubeComponent
import com.quavolio.modules.features.jungle_video.di.YouTubeModule
import com.quavolio.modules.features.jungle_video.presentation.JungleVideoPlayerPresenter
import com.quavolio.modules.features.jungle_video.presentation.TedVideoPresenter

/** A TED video played from its file; the player's position drives the subtitles. */
class TedVideoFragment : JungleVideoPlayerFragment() {

    companion object {
        /**
         * Five reports a second, so the subtitle line can trail the picture by up to 200 ms.
         */
        private const val POSITION_POLL_MILLIS = 200L

        fun newInstance(): TedVideoFragment = TedVideoFragment()
    }

    @InjectPresenter
    lateinit var presenter: TedVideoPresenter

    /**
     * The presenter comes from the same Dagger component the YouTube screen uses, built on the app
     * component.
     */
    @ProvidePresenter
    fun providePresenter(): TedVideoPresenter = DaggerYoutubeComponent.builder()
        .appComponent(ComponentManager.getInstance().appComponent)
        .youTubeModule(YouTubeModule())
        .build()
        .getTedVideoPresenter()

    override val playerPresenter: JungleVideoPlayerPresenter get() = presenter

    private var player: ExoPlayer? = null
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Reposts itself after every run, so once started it repeats until removeCallbacks in
     * onDestroyView. With no player it only reschedules.
     */
    private val positionPoll = object : Runnable {
        override fun run() {
            player?.let { presenter.onPlayerPositionChanged(it.currentPosition) }
            handler.postDelayed(this, POSITION_POLL_MILLIS)
        }
    }

    override fun startVideo(video: JungleVideoWithSubtitleDomain) {
        super.startVideo(video)
        // A repeated startVideo, such as a replay from the view state, keeps the running player
        // and its position and posts no second poll.
        if (player != null) return
        binding.playerView.visibility = View.VISIBLE
        player = ExoPlayer.Builder(requireContext()).build().also { exoPlayer ->
            binding.playerView.player = exoPlayer
            exoPlayer.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED) presenter.onVideoEnded()
                }
            })
            exoPlayer.setMediaItem(MediaItem.fromUri(video.linkForLoadVideo))
            // The seek comes before prepare, so loading starts at the saved moment. ExoPlayer
            // reads the value as milliseconds.
            exoPlayer.seekTo(video.currentVideoTimeStamp)
            exoPlayer.prepare()
            // Playback starts as soon as enough is buffered.
            exoPlayer.playWhenReady = true
        }
        handler.post(positionPoll)
    }

    override fun seekTo(positionMillis: Long) {
        player?.seekTo(positionMillis)
    }

    override fun onPause() {
        // The position at the moment of pausing is reported to the presenter.
        player?.let {
            it.pause()
            presenter.onPlayerPaused(it.currentPosition)
        }
        super.onPause()
    }

    override fun onDestroyView() {
        // The poll is removed before release so it never reads a released player. The player is
        // nulled so a later startVideo builds a new one.
        handler.removeCallbacks(positionPoll)
        player?.release()
        player = null
        super.onDestroyView()
    }
}
