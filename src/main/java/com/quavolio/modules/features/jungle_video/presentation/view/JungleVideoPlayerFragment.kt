package com.quavolio.modules.features.jungle_video.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatFragment
import com.quavolio.android.R
import com.quavolio.android.databinding.FmtTedVideoBinding
import com.quavolio.modules.features.jungle.domain.dto.JungleVideoWithSubtitleDomain
import com.quavolio.modules.features.jungle_video.presentation.JungleVideoPlayerPresenter

/**
 * The video screen shared by the YouTube and TED players: the player, the subtitle line with its
 * previous/next arrows, and the button to the material's text. Subclasses run the player itself.
 */
abstract class JungleVideoPlayerFragment : MvpAppCompatFragment(), JungleVideoPlayerView {

    protected abstract val playerPresenter: JungleVideoPlayerPresenter

    private var _binding: FmtTedVideoBinding? = null
    protected val binding: FmtTedVideoBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fmt_ted_video, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FmtTedVideoBinding.bind(view)
        with(binding) {
            containerSubtitleController.btnJungleArrowSubtitlePrevious.setOnClickListener {
                playerPresenter.onPreviousSubtitleClick()
            }
            containerSubtitleController.btnJungleArrowSubtitleNext.setOnClickListener {
                playerPresenter.onNextSubtitleClick()
            }
            btnHideSubtitle.setOnClickListener {
                val subtitles = containerSubtitleController.containerSubtitleController
                subtitles.visibility = if (subtitles.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            btnShowVideoTextTed.setOnClickListener { navigator()?.openContentText(this@JungleVideoPlayerFragment) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun startVideo(video: JungleVideoWithSubtitleDomain) {
        binding.jungleVideoProgress.visibility = View.GONE
    }

    override fun showSubtitle(text: String) {
        _binding?.containerSubtitleController?.txtJungleSubtitle?.text = text
    }

    override fun showVideoFinish() {
        navigator()?.showVideoFinish()
    }

    override fun showUnknownError() {
        _binding?.jungleVideoProgress?.visibility = View.GONE
    }

    /** The nearest parent fragment that provides the navigator, else the activity. */
    protected fun navigator(): IJungleVideoContentNavigator? {
        var parent = parentFragment
        while (parent != null) {
            if (parent is IJungleVideoContentNavigator.Provider) return parent.jungleVideoContentNavigator
            parent = parent.parentFragment
        }
        return (activity as? IJungleVideoContentNavigator.Provider)?.jungleVideoContentNavigator
    }
}
