/*
 * Shows the instruction pages that JungleVideoSubtitleInstructionPresenter picks for the format in
 * the arguments. onViewCreated starts the presenter, the button advances it, and each showPage
 * sets panels, dots, texts and button label for the page given; on the text-settings page a copy
 * of the reader's text-style button is laid over where the real one stands.
 */
package com.quavolio.modules.features.jungle_video.presentation.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.android.R
import com.quavolio.android.clean.data.network.JungleEnums
import com.quavolio.android.databinding.FmtJungleVideoInstractionBinding
import com.quavolio.modules.features.jungle_video.presentation.JungleVideoSubtitleInstructionPresenter
import com.quavolio.modules.features.jungle_video.presentation.JungleVideoSubtitleInstructionPresenter.InstructionPage
import com.quavolio.modules.features.leo_guide.presentation.ImageWithGlobalPosition
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragmentWithCallbacks

/**
 * A full-screen instruction over the reader or the video. When its last page is done it tells the
 * target fragment (RESULT_OK under the target request code) and leaves the back stack.
 */
class JungleSubtitleInstructionFragment : MvpAppCompatFragment(), IJungleVideoSubtitleInstructionView {

    companion object {
        private const val FORMAT = "format"

        /**
         * The format goes into the arguments for onViewCreated; the button image is set straight
         * on the new instance.
         */
        fun newInstance(
            format: JungleEnums.Format,
            btnTextStyle: ImageWithGlobalPosition? = null
        ): JungleSubtitleInstructionFragment = JungleSubtitleInstructionFragment().apply {
            arguments = Bundle().apply { putSerializable(FORMAT, format) }
            textStyleButtonImage = btnTextStyle
        }
    }

    @InjectPresenter
    lateinit var presenter: JungleVideoSubtitleInstructionPresenter

    /** The reader's text style button as it stands on screen; not kept across recreation. */
    private var textStyleButtonImage: ImageWithGlobalPosition? = null

    /**
     * Binds to the view from onCreateView, so it can be read only while that view exists.
     */
    private val binding by viewBindingFragmentWithCallbacks(
        { fragment: Fragment -> FmtJungleVideoInstractionBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fmt_jungle_video_instraction, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The instruction covers the screen, so taps don't reach the screen below.
        view.isClickable = true
        binding.btnJungleInstructionComplete.setOnClickListener { presenter.onNextClick() }
        // A missing format argument fails this cast, so the fragment needs newInstance. The
        // presenter ignores later calls, so a recreated view keeps its page.
        presenter.onInstructionStart(arguments?.getSerializable(FORMAT) as JungleEnums.Format)
    }

    override fun showPage(page: InstructionPage, pageIndex: Int, pagesCount: Int) {
        with(binding) {
            val isTranslatePage = page == InstructionPage.TRANSLATE
            containerJungleTranslatePart.root.visibility = if (isTranslatePage) View.VISIBLE else View.GONE
            containerTextSizeAndColor.root.visibility = if (isTranslatePage) View.GONE else View.VISIBLE
            showTextStylePointer(!isTranslatePage)
            // Dots show only with more than one page; in text format index 0 selects the first dot
            // and index 1 the second.
            containerJungleDotePart.root.visibility = if (pagesCount > 1) View.VISIBLE else View.GONE
            containerJungleDotePart.btnDoteFirstPage.isSelected = pageIndex == 0
            containerJungleDotePart.btnDoteSecondPage.isSelected = pageIndex == 1
            txtJungleInstructionLabel.setText(
                if (isTranslatePage) R.string.neo_jungle_instruction_translate_label
                else R.string.neo_jungle_instruction_text_settings_label
            )
            txtJungleInstructionHint.setText(
                if (isTranslatePage) R.string.neo_jungle_instruction_translate_hint
                else R.string.neo_jungle_instruction_text_settings_hint
            )
            containerJungleTranslatePart.txtJungleInstructionTextWithHintExample
                .setText(R.string.neo_jungle_instruction_translate_example)
            // With two pages index 0 reads next and index 1 done; a video's only page reads done,
            // as 0 < 0 is false.
            btnJungleInstructionComplete.setText(
                if (pageIndex < pagesCount - 1) R.string.neo_jungle_instruction_next else R.string.done
            )
        }
    }

    /** The text style button is drawn where it stands on the screen below, when it was given. */
    private fun showTextStylePointer(isShown: Boolean) {
        val pointer = binding.containerTextSettingPointer
        val image = textStyleButtonImage
        // Hidden on the translate page and whenever no button image was passed.
        if (!isShown || image == null) {
            pointer.root.visibility = View.GONE
            return
        }
        pointer.root.visibility = View.VISIBLE
        pointer.btnTextIcon.setImageBitmap(image.image)
        val location = IntArray(2)
        // Subtracting the root's screen position turns screen coordinates into margins inside this
        // layout: a button at (900, 200) with the root at (0, 80) gets margins 900 and 120.
        binding.root.getLocationOnScreen(location)
        (pointer.root.layoutParams as? RelativeLayout.LayoutParams)?.let {
            it.leftMargin = image.x - location[0]
            it.topMargin = image.y - location[1]
            // Assigning the params back applies the margins; params of another layout type leave
            // the pointer unmoved.
            pointer.root.layoutParams = it
        }
    }

    @Suppress("DEPRECATION")
    override fun closeInstruction() {
        // The target's onActivityResult is called directly with null data; with no target only the
        // pop happens.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
        parentFragmentManager.popBackStack()
    }
}
