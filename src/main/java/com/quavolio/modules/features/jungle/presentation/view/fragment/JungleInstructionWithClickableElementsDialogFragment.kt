/*
 * Shows a full-screen transparent dialog that redraws a captured image of one screen element at
 * its recorded position, next to a hint text, and waits for the user to tap that image. The type
 * stored in the arguments picks the layout, the hint string and the text width, and a parcelable
 * in the same arguments supplies the image and its position. A touch reaches the image's listener
 * first, which only raises a flag, and the root listener then acts on the flagged touch. For the
 * download type the presenter is told the instruction was shown; for any other type a fragment
 * result named after the type is posted and the dialog dismisses itself.
 */
package com.quavolio.modules.features.jungle.presentation.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.modules.base.BaseFullscreenEmptyTransparentNonCancelableDialogFragment
import com.quavolio.modules.features.jungle.presentation.presenter.JungleInstructionWithClickableElementsPresenter
import com.quavolio.modules.features.jungle.presentation.view.JungleInstructionWithClickableElementsDialogView
import com.quavolio.modules.features.jungle_text.di.DaggerJungleReaderComponent
import com.quavolio.modules.features.jungle_text.di.JungleReaderModule
import com.quavolio.modules.features.leo_guide.presentation.ImageWithGlobalPosition
import com.quavolio.modules.utils.extensions.showIfStateNotLoss

@Suppress("DEPRECATION")
class JungleInstructionWithClickableElementsDialogFragment :
    BaseFullscreenEmptyTransparentNonCancelableDialogFragment(), JungleInstructionWithClickableElementsDialogView {

    companion object {

        const val KEY_CLICKABLE_INSTRUCTION_TYPE = "key_clickable_instruction_type"
        const val KEY_IMAGE_WITH_GLOBAL_POSITION = "key_image_with_global_position"
        const val KEY_IN_ANOTHER_DIALOG_FRAGMENT = "key_in_another_dialog_fragment"

        /**
         * Each constant binds a layout (text below or above the element), a hint string and a
         * dimension that setText uses as the text width.
         */
        enum class ClickableInstructionType(@LayoutRes val layoutRes: Int, @StringRes val textRes: Int, @DimenRes val textWidth: Int) {
            ADDITIONAL_ACTION(
                R.layout.view_jungle_instruction_with_clickable_elements_text_below_element,
                R.string.jungle_text_additional_actions_hint,
                R.dimen.neo_jungle_instruction_for_additional_info_text_width
            ),
            DOWNLOAD(
                R.layout.view_jungle_instruction_with_clickable_elements_text_above_element,
                R.string.jungle_additional_action_download_hint,
                R.dimen.neo_jungle_instruction_for_download_text_width
            )
        }

        /**
         * The type and the image live only in the arguments, and the fragment reads them back from
         * there, so instances must be built here.
         */
        fun newInstance(imageWithGlobalPosition: ImageWithGlobalPosition,
                        clickableInstructionType: ClickableInstructionType
        ): JungleInstructionWithClickableElementsDialogFragment =
            JungleInstructionWithClickableElementsDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_CLICKABLE_INSTRUCTION_TYPE, clickableInstructionType)
                    putParcelable(KEY_IMAGE_WITH_GLOBAL_POSITION, imageWithGlobalPosition)
                }
            }

        /**
         * Replaces whatever is in the activity's content container instead of opening a dialog
         * window, and still commits if state has already been saved.
         */
        fun showFromActivity(activity: AppCompatActivity,
                             imageWithGlobalPosition: ImageWithGlobalPosition,
                             clickableInstructionType: ClickableInstructionType
        ) {
            activity.supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, newInstance(imageWithGlobalPosition, clickableInstructionType))
                .commitAllowingStateLoss()
        }

        /**
         * Shown through the host fragment's child manager, so the later setFragmentResult call
         * lands in that child manager, and the host must listen for it there.
         */
        fun showFromDialogFragment(fragment: Fragment,
                                   imageWithGlobalPosition: ImageWithGlobalPosition,
                                   clickableInstructionType: ClickableInstructionType
        ) {
            val newInstance = newInstance(imageWithGlobalPosition, clickableInstructionType)

            newInstance.showIfStateNotLoss(
                fragment.childFragmentManager,
                JungleInstructionWithClickableElementsDialogFragment::class.java.name
            )
        }
    }

    @InjectPresenter lateinit var presenter: JungleInstructionWithClickableElementsPresenter

    /**
     * Holds the last touch that passed through the image first; the root touch listener sets it.
     */
    var currentImageClickEvent: MotionEvent? = null
    var isTouchEventInterceptedByHighlightView: Boolean = false

    /**
     * Builds a new Dagger component from the app-wide component and a fresh JungleReaderModule,
     * then takes the presenter from it.
     */
    @ProvidePresenter
    fun providePresenter(): JungleInstructionWithClickableElementsPresenter =
        DaggerJungleReaderComponent.builder()
            .appComponent(ComponentManager.getInstance().appComponent)
            .jungleReaderModule(JungleReaderModule())
            .build()
            .jungleInstructionWithClickableElementsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instruction is not restored after recreation from saved state
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(clickableInstructionType.layoutRes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initTouchPolicyToFragmentAndItemImages(view)
        setImageToIcon()
        setText()
    }

    /**
     * The result carries an empty bundle, so a listener can tell types apart only by the request
     * key, such as "ADDITIONAL_ACTION".
     */
    override fun dispatchCurrentClickEventToViewWithFinish() {
        parentFragmentManager.setFragmentResult(
            clickableInstructionType.name,
            Bundle()
        )
        dismissAllowingStateLoss()
    }

    private fun setImageToIcon() {
        val imageWithGlobalPosition: ImageWithGlobalPosition? = arguments?.getParcelable(KEY_IMAGE_WITH_GLOBAL_POSITION)
        view?.findViewById<ImageView>(R.id.imageItem)?.let { imageView ->

            imageWithGlobalPosition?.let {
                imageView.setImageBitmap(imageWithGlobalPosition.image)
                val layoutParams = imageView.layoutParams
                // Margins apply only when the parent layout supports them; otherwise the bitmap
                // stays where it is. For example, x=120 and y=480 give a left margin of 120 and a
                // top margin of 480.
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    layoutParams.leftMargin = imageWithGlobalPosition.x
                    layoutParams.topMargin = imageWithGlobalPosition.y
                    imageView.layoutParams = layoutParams
                    view?.requestLayout()
                }
            }

        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initTouchPolicyToFragmentAndItemImages(rootView: View) {
        // A touch first hits the highlighted image, which marks it; the root view then handles it
        rootView.setOnTouchListener { _, event: MotionEvent ->
            if (isTouchEventInterceptedByHighlightView) {
                isTouchEventInterceptedByHighlightView = false
                currentImageClickEvent = event
                when(clickableInstructionType){
                    ClickableInstructionType.DOWNLOAD -> {
                        presenter.setDownloadInstructionShown()
                    }
                    else -> {
                        dispatchCurrentClickEventToViewWithFinish()
                    }
                }

            }
            // Every event is consumed, including those that missed the image, so a touch elsewhere
            // neither acts nor ends the instruction.
            return@setOnTouchListener true
        }

        rootView.findViewById<ImageView>(R.id.imageItem)?.setOnTouchListener(highlightedTouchWithTriggerInterceptedListener)
    }

    /**
     * Returning false leaves the event unconsumed, so Android passes it on to the root view's
     * listener.
     */
    val highlightedTouchWithTriggerInterceptedListener = View.OnTouchListener { _, _ ->
        isTouchEventInterceptedByHighlightView = true
        return@OnTouchListener false
    }

    private fun setText() {
        view?.run {
            findViewById<TextView>(R.id.textItem)?.let { textView ->
                textView.setText(clickableInstructionType.textRes)

                val layoutParams = textView.layoutParams
                // The width comes from the type's dimension resource, converted to whole pixels.
                layoutParams.width = resources.getDimensionPixelSize(clickableInstructionType.textWidth)
                textView.layoutParams = layoutParams
            }
        }

    }

    /**
     * Read from the arguments on every access, and fails if the arguments or the key are missing.
     */
    private val clickableInstructionType: ClickableInstructionType
        get() = requireArguments().getSerializable(KEY_CLICKABLE_INSTRUCTION_TYPE) as ClickableInstructionType
}
