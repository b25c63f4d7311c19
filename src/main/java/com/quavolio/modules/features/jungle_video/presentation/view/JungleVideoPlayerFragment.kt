/*
 * Base fragment for both video players. It inflates the shared video layout, wires the subtitle
 * arrows and buttons to playerPresenter, and draws each subtitle line as tappable word spans. A
 * tapped word goes to playerPresenter.onWordClick, and the presenter answers through
 * openTranslateDialog. Adding a translation, cancelling the dialog, or returning from the text
 * screen with the subtitle request code each call onTranslateClosed. Screen changes go through
 * navigator(), and the binding lives only from onViewCreated to onDestroyView.
 */
package com.quavolio.modules.features.jungle_video.presentation.view

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.arellomobile.mvp.MvpAppCompatFragment
import com.quavolio.android.R
import com.quavolio.android.databinding.FmtTedVideoBinding
import com.quavolio.android.utils.JungleUtils
import com.quavolio.modules.features.jungle.domain.dto.JungleVideoWithSubtitleDomain
import com.quavolio.modules.features.jungle.presentation.view.TranslateDialogInteractionsListener
import com.quavolio.modules.features.jungle_text.domain.dto.JungleBookPageDomain.TextPart
import com.quavolio.modules.features.jungle_text.view.JungleBookPagesAdapter
import com.quavolio.modules.features.jungle_translate_dialog.presentation.view.JungleTranslateShowingMode
import com.quavolio.modules.features.jungle_video.presentation.JungleVideoPlayerPresenter
import com.quavolio.modules.utils.extensions.appendCompat

/**
 * The video screen shared by the YouTube and TED players: the player, the subtitle line with its
 * previous/next arrows, and the button to the material's text. A word of the line opens its
 * translation, as in the reader. Subclasses run the player itself.
 */
abstract class JungleVideoPlayerFragment : MvpAppCompatFragment(), JungleVideoPlayerView,
    TranslateDialogInteractionsListener {

    /**
     * Subclasses return their injected presenter here, and every click and dialog result in this
     * class is routed through it.
     */
    protected abstract val playerPresenter: JungleVideoPlayerPresenter

    /**
     * Cleared in onDestroyView so the fragment does not hold the old views after they are
     * destroyed.
     */
    private var _binding: FmtTedVideoBinding? = null
    /**
     * Throws NullPointerException when read outside onViewCreated..onDestroyView. Code that may
     * run after destroy reads _binding instead.
     */
    protected val binding: FmtTedVideoBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fmt_ted_video, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound before the listeners below, which reach their views through binding.
        _binding = FmtTedVideoBinding.bind(view)
        with(binding) {
            containerSubtitleController.btnJungleArrowSubtitlePrevious.setOnClickListener {
                playerPresenter.onPreviousSubtitleClick()
            }
            containerSubtitleController.btnJungleArrowSubtitleNext.setOnClickListener {
                playerPresenter.onNextSubtitleClick()
            }
            // Toggles only the subtitle container, and the video keeps playing. Any state other
            // than VISIBLE, including INVISIBLE, becomes VISIBLE.
            btnHideSubtitle.setOnClickListener {
                val subtitles = containerSubtitleController.containerSubtitleController
                subtitles.visibility = if (subtitles.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            // The tap does nothing when navigator() finds no provider.
            btnShowVideoTextTed.setOnClickListener { navigator()?.openContentText(this@JungleVideoPlayerFragment) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun startVideo(video: JungleVideoWithSubtitleDomain) {
        // The base class only hides the loading indicator. Subclasses call super and then start
        // their own player.
        binding.jungleVideoProgress.visibility = View.GONE
    }

    /** The line's words are drawn and tapped as the reader's, the words added in the reader's colours. */
    override fun showSubtitle(text: String, line: TextPart.Sentence?, addedWordIds: Set<Long>) {
        // Returns quietly once the view has been destroyed.
        val view = _binding?.containerSubtitleController?.txtJungleSubtitle ?: return
        // Without a parsed sentence the plain text is shown and no word can be tapped.
        if (line == null) {
            view.text = text
            return
        }
        // The word spans below rely on a link movement method to receive taps.
        JungleUtils.setSupportMovementMethod(view, LinkMovementMethod.getInstance())
        // Items are joined in positionInsideSentence order, whatever order the list holds them in.
        // For example, items at positions 2, 0 and 1 are appended as 0, 1, 2.
        view.setText(SpannableStringBuilder().also { spannable ->
            line.items.sortedBy { it.positionInsideSentence }.forEach { item ->
                if (item is TextPart.Sentence.Part.TextItem.Word) {
                    // Each word gets its own span carrying the sentence id, word id and position,
                    // so a tap reports exactly which word was hit. The added flag is true when
                    // wordId is in addedWordIds, and SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from
                    // growing over text appended after it.
                    spannable.appendCompat(
                        item.text,
                        JungleBookPagesAdapter.JungleBookPageViewHolder.NeoJungleReaderWordSpan(
                            requireContext().applicationContext, line.sentenceId, item.wordId, item.positionInsideSentence,
                            item.wordId in addedWordIds, false, false,
                            android.R.color.transparent, R.color.palette_color_charcoal_grey, wordClicks
                        ), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    // Any item that is not a word is appended as plain, untappable text.
                    spannable.append(item.text)
                }
            }
        }, TextView.BufferType.SPANNABLE)
    }

    /**
     * Only word taps are acted on. Remember-all and phrase taps do nothing on the subtitle line,
     * and the title flag is dropped.
     */
    private val wordClicks = object : JungleBookPagesAdapter.OnCurrentPageInteractionListener {
        override fun onRememberAllClick() = Unit

        override fun onWordClick(sentenceId: Long, wordId: Long, wordPositionInSentence: Int, isTitle: Boolean) =
            playerPresenter.onWordClick(sentenceId, wordId, wordPositionInSentence)

        override fun onPhraseClick(sentenceId: Long, phraseId: Long, firstWordPositionInSentence: Int, isTitle: Boolean) = Unit
    }

    /**
     * Does nothing when no navigator is found.
     */
    override fun openTranslateDialog() {
        navigator()?.openTranslateDialog(this, JungleTranslateShowingMode.ON_LANDSCAPE_FULLSCREEN_ON_PORTRAIT_BOTTOM)
    }

    /**
     * Adding a translation and cancelling the dialog both end in onTranslateClosed, so the
     * presenter runs the same follow-up either way.
     */
    override fun onTranslateAdded() = playerPresenter.onTranslateClosed()

    override fun onTranslateDialogInteractionsCanceled() = playerPresenter.onTranslateClosed()

    /** A word added in the material's text is shown as added on the line too. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are ignored. The result code is not checked, so any return from that
        // screen triggers the update.
        if (requestCode == NeoJungleVideoContentActivity.REQUEST_CODE_UPDATE_SUBTITLE) playerPresenter.onTranslateClosed()
    }

    override fun showVideoFinish() {
        navigator()?.showVideoFinish()
    }

    override fun showUnknownError() {
        // Reached after destroy, the call is skipped through the null binding.
        _binding?.jungleVideoProgress?.visibility = View.GONE
    }

    /** The nearest parent fragment that provides the navigator, else the activity. */
    protected fun navigator(): IJungleVideoContentNavigator? {
        // Walks up the fragment tree. For a fragment inside A, which sits inside B, A is asked
        // first, then B, then the activity; the result is null when none of them is a provider.
        var parent = parentFragment
        while (parent != null) {
            if (parent is IJungleVideoContentNavigator.Provider) return parent.jungleVideoContentNavigator
            parent = parent.parentFragment
        }
        return (activity as? IJungleVideoContentNavigator.Provider)?.jungleVideoContentNavigator
    }
}
