/*
 * Shows a bottom-sheet dialog for jungle text appearance settings and sends each user choice to
 * JungleTextSettingsPresenter. The presenter is built through Dagger in providePresenter and is
 * asked for the current settings only on first creation. showJungleTextSettings rebuilds the
 * color, text size and font style rows from a JungleTextSettings value and sets the highlight seek
 * bar to match. Each tapped item reports its enum position to the presenter, and seek bar moves
 * report a fraction from 0.0 to 1.0. The binding calls requireView(), so it can be used only while
 * the fragment has a view.
 */
package com.quavolio.modules.features.jungle_text.view.fragment

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Space
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat.getColor
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FragmentJungleTextSettingsDialogBinding
import com.quavolio.android.widget.RichTextView
import com.quavolio.modules.base.BaseExpandedBottomSheetMvpAppCompatDialogFragment
import com.quavolio.modules.features.jungle_text.di.DaggerJungleTextSettingsComponent
import com.quavolio.modules.features.jungle_text.di.JungleTextSettingsModule
import com.quavolio.modules.features.jungle_text_settings_dialog.presentation.dto.JungleTextSettings
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleTextSettingsPresenter
import com.quavolio.modules.features.jungle_text.view.IJungleTextSettingsDialogView
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragmentWithCallbacks
import kotlin.math.roundToInt

/**
 * newInstance takes no arguments, so everything shown comes from the presenter through the
 * IJungleTextSettingsDialogView methods.
 */
class JungleTextSettingsDialogFragment : BaseExpandedBottomSheetMvpAppCompatDialogFragment(), IJungleTextSettingsDialogView {

    companion object {
        /**
         * Scale between seek bar progress and highlight fraction: progress 37 maps to 0.37, and
         * 100 maps to 1.0.
         */
        private const val MAX_PROGRESS = 100

        @JvmStatic
        fun newInstance(): JungleTextSettingsDialogFragment = JungleTextSettingsDialogFragment()
    }

    /**
     * The factory calls requireView(), so the binding can only be built after onCreateView has
     * returned a view.
     */
    private val binding by viewBindingFragmentWithCallbacks({ fragment ->
        FragmentJungleTextSettingsDialogBinding.bind(fragment.requireView())
    }, emptyVbCallback())

    @InjectPresenter
    lateinit var presenter: JungleTextSettingsPresenter

    /**
     * Builds the Dagger component from the app-wide component and a new module, then returns the
     * presenter it exposes; the presenter binder calls this when a new presenter instance is
     * needed.
     */
    @ProvidePresenter
    fun providePresenter(): JungleTextSettingsPresenter =
            DaggerJungleTextSettingsComponent.builder()
                    .appComponent(ComponentManager.getInstance().appComponent)
                    .jungleTextSettingsModule(JungleTextSettingsModule())
                    .build()
                    .presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request is skipped when restoring from saved state, so settings are fetched only on
        // a fresh start.
        if (savedInstanceState == null) {
            presenter.getSettingsWithChanges()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_jungle_text_settings_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.seekBarHighlight.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Converts the integer progress to a fraction, for example progress 50 sends 0.5
                // to setHighlightPercent.
                presenter.setHighlightPercent(progress.toDouble() / MAX_PROGRESS)
            }

            // Only the progress value matters, so touch start and stop need no handling.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    /**
     * Each call clears every row with removeAllViews before inflating, so repeated calls replace
     * the items instead of duplicating them.
     */
    override fun showJungleTextSettings(settings: JungleTextSettings) {
        binding.apply {
            linearBackgroundsAndColors.removeAllViews()
            // forEachIndexed walks values() in declaration order, so index equals the constant's
            // ordinal; tapping the third circle sends 2 to setBackgroundAndTextColor.
            JungleTextSettings.BackgroundAndTextColorCombination.values().forEachIndexed { index, backgroundAndTextColorCombination ->
                val isSelected = backgroundAndTextColorCombination === settings.backgroundAndTextColorCombination
                // Spacers go only between circles, so n combinations produce n − 1 spaces.
                if (index != 0) {
                    linearBackgroundsAndColors.addView(getSpaceForImages())
                }
                val v = layoutInflater.inflate(R.layout.v_jungle_text_settings_background_and_text_color_setting,
                        linearBackgroundsAndColors, false)
                (v.findViewById(R.id.textColoredSample) as TextView).setTextColor(getColor(resources, backgroundAndTextColorCombination.textColorRes, null))
                // The circle drawable carries both the fill color and the selection frame.
                v.background = createColoredCircleBackgroundForBackgroundAndText(isSelected, backgroundAndTextColorCombination.backgroundColorRes, index)
                v.setOnClickListener {
                    presenter.setBackgroundAndTextColor(index)
                }
                linearBackgroundsAndColors.addView(v)
            }

            linearFonts.removeAllViews()
            JungleTextSettings.TextSize.values().forEach {
                // Unlike the other two rows, this row puts a spacer before every text size,
                // including the first.
                linearFonts.addView(getSpaceForTextSizes())
                var v = layoutInflater.inflate(R.layout.v_jungle_text_settings_font_setting, linearFonts, false)

                var textSizeView = v.findViewById<TextView>(R.id.textSizeValue)
                textSizeView.text = it.digit
                // The selected size is drawn bold in its highlight color; every other size stays
                // cool grey.
                if (it == settings.textSize) {
                    textSizeView.setTextColor(getColor(resources, R.color.jungle_settings_text_size_selected_text_size_color, null))
                    textSizeView.setTypeface(textSizeView.typeface, Typeface.BOLD)
                } else {
                    textSizeView.setTextColor(getColor(resources, R.color.palette_color_cool_grey, null))
                }

                // The click lambda names its parameter _, so it still refers to the TextSize
                // constant, and that constant's ordinal goes to the presenter.
                v.setOnClickListener { _ -> presenter.setTextSize(it.ordinal) }
                linearFonts.addView(v)
            }

            linearFontsStyle.removeAllViews()
            JungleTextSettings.FontsStyle.values().forEachIndexed { index, fontsStyle ->
                if (index != 0) {
                    linearFontsStyle.addView(getSpaceForFontsStyle())
                }

                val v = layoutInflater.inflate(R.layout.v_jungle_text_settings_fonts_style, linearFontsStyle, false)
                val fontsStyleNameView = v.findViewById<RichTextView>(R.id.fontsStyleSample)
                fontsStyleNameView.text = fontsStyle.fontsStyleName
                // Typeface, background and colors need a context; without one, the item keeps only
                // its text and its click handler.
                context?.let {
                    fontsStyleNameView.setTypeFaceByName(fontsStyle.fontsStyleRes)
                    // The selected style gets the blue background with azul text; the others get
                    // the black background with charcoal text.
                    if (fontsStyle == settings.fontsStyle) {
                        v.background = ContextCompat.getDrawable(it, R.drawable.bg_jungle_text_settings_fonts_style_blue)
                        fontsStyleNameView.setTextColor(getColor(resources, R.color.palette_color_azul, it.theme))
                    } else {
                        v.background = ContextCompat.getDrawable(it, R.drawable.bg_jungle_text_settings_fonts_style_black)
                        fontsStyleNameView.setTextColor(getColor(resources, R.color.palette_color_charcoal_grey, it.theme))
                    }
                }
                v.setOnClickListener { presenter.setFontsStyle(fontsStyle.ordinal) }
                linearFontsStyle.addView(v)
            }

            // Requests a new layout pass after all three rows have been replaced.
            view?.requestLayout()

            // Inverse of the listener mapping: 0.37 becomes 37. roundToInt rounds to the nearest
            // step, so 0.29 stays 29.
            seekBarHighlight.progress = (settings.highlightPercent * MAX_PROGRESS).roundToInt()
        }
    }

    /**
     * Returns a new Space for each gap in the color row, because a view can have only one parent.
     */
    private fun getSpaceForImages(): Space {
        val space = Space(requireContext())
        space.layoutParams =
                LinearLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen.neo_jungle_settings_background_color_and_image_space_width),
                        resources.getDimensionPixelSize(R.dimen.neo_jungle_settings_space_height))
        return space
    }

    /**
     * Same as getSpaceForImages, but it uses the width dimension for the text size row.
     */
    private fun getSpaceForTextSizes(): Space {
        val space = Space(requireContext())
        space.layoutParams = LinearLayout.LayoutParams(
                resources.getDimensionPixelSize(R.dimen.neo_jungle_settings_background_color_and_image_space_width_for_text),
                resources.getDimensionPixelSize(R.dimen.neo_jungle_settings_space_height))
        return space
    }

    /**
     * Same as getSpaceForImages, but it uses the width dimension for the font style row.
     */
    private fun getSpaceForFontsStyle(): Space {
        val space = Space(requireContext())
        space.layoutParams = LinearLayout.LayoutParams(
                resources.getDimensionPixelSize(R.dimen.neo_jungle_settings_background_color_and_image_space_width_for_fonts_style),
                resources.getDimensionPixelSize(R.dimen.neo_jungle_settings_space_height))
        return space
    }

    /**
     * Returns an oval filled with the given color. The selected item gets an azul frame. When not
     * selected, only colorPosition 0 (the first combination) gets a thin cool-grey frame, and
     * every other unselected circle has no stroke.
     */
    private fun createColoredCircleBackgroundForBackgroundAndText(isSelected: Boolean, backgroundColorId: Int, colorPosition: Int): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.OVAL
        gradientDrawable.setColor(getColor(resources, backgroundColorId, null))
        if (isSelected) {
            gradientDrawable.setStroke(resources.getDimensionPixelSize(R.dimen.neo_jungle_settings_selected_color_frame_width), getColor(resources, R.color.palette_color_azul, null))
        } else if (colorPosition == 0) {
            gradientDrawable.setStroke(resources.getDimensionPixelSize(R.dimen.neo_jungle_settings_white_frame_stroke_width), getColor(resources, R.color.palette_color_cool_grey, null))
        }
        return gradientDrawable
    }
}
