/*
 * A button built on a horizontal LinearLayout whose inflated layout holds a start icon, a text, an
 * end icon and a loader. Construction reads the XML attributes once and passes each through the
 * same setters that code can call. The text and icon properties push each new value straight into
 * the bound child views, and setLoadingStatus later reads the stored icon ids to decide which
 * children to show.
 */
package com.quavolio.next.common.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.quavolio.android.R
import com.quavolio.android.databinding.ViewNextButtonBinding

class NextButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, R.style.Next_Button) {

    /**
     * Each type either brings its own background drawable or a tint for the current background; a
     * text colour is always required.
     */
    enum class Type(
        @DrawableRes val background: Int? = null,
        @ColorRes val backgroundTint: Int? = null,
        @ColorRes val textColor: Int
    ) {
        DEFAULT(backgroundTint = R.color.next_white, textColor = R.color.next_main),
        SUBMIT(backgroundTint = R.color.next_main, textColor = R.color.next_white),
        ORANGE_SUBMIT(backgroundTint = R.color.next_main_orange_color, textColor = R.color.next_white),
        PREMIUM(background = R.drawable.bg_premium_button, textColor = R.color.next_white)
    }

    /**
     * Height is applied as a minimum height, so taller content still grows the button. SMALL and
     * MEDIUM share one background and differ only in height.
     */
    enum class Size(@DimenRes val height: Int, @DrawableRes val background: Int) {
        SMALL(R.dimen.next_button_height_small, R.drawable.bg_white_rounded_16),
        MEDIUM(R.dimen.next_button_height_medium, R.drawable.bg_white_rounded_16),
        LARGE(R.dimen.next_button_height_large, R.drawable.bg_rectangle_round_corners_20_dp)
    }

    /**
     * Inflated during property initialisation, before init runs, so the setters called there can
     * already reach the child views.
     */
    private val binding: ViewNextButtonBinding =
        ViewNextButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null value clears the label.
     */
    var text: String? = null
        set(value) {
            field = value
            setButtonText(value)
        }

    /**
     * Zero means no icon: the setter hides the start icon view, and setLoadingStatus keeps it
     * hidden.
     */
    @DrawableRes
    var iconStart: Int = 0
        set(value) {
            field = value
            setIcon(binding.iconStart, value)
        }

    @DrawableRes
    var iconEnd: Int = 0
        set(value) {
            field = value
            setIcon(binding.iconEnd, value)
        }

    private var type: Type = Type.DEFAULT

    private var size: Size = Size.SMALL

    @DimenRes
    private var iconStartSize = 0

    @DimenRes
    private var iconEndSize = 0

    init {
        val styledAttributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.NextButtonView, 0, 0)
        try {
            // The attribute indexes Size by declaration order, so XML enum values must follow that
            // order. An absent attribute gives SMALL, and an out-of-range value throws.
            setSize(Size.values()[styledAttributes.getInt(4, 0)])
            // The same rule applies to Type, defaulting to DEFAULT. This runs after setSize: a
            // type drawable replaces the size background, and the tint set by the type stays on
            // the view and colours it.
            setType(Type.values()[styledAttributes.getInt(5, 0)])
            text = styledAttributes.getString(6)
            iconStart =
                styledAttributes.getResourceId(2, 0)
            setIconStartSize(styledAttributes.getResourceId(3, 0))
            iconEnd = styledAttributes.getResourceId(0, 0)
            setIconEndSize(styledAttributes.getResourceId(1, 0))
        } finally {
            styledAttributes.recycle()
        }
    }

    private fun setType(type: Type) {
        setButtonType(type)
    }

    private fun setSize(size: Size) {
        setButtonSize(size)
    }

    private fun setIconStartSize(@DimenRes size: Int) {
        setIconSize(binding.iconStart, size)
    }

    private fun setIconEndSize(@DimenRes size: Int) {
        setIconSize(binding.iconEnd, size)
    }

    /**
     * Public so callers can restyle the button after construction. The tint list is always
     * reassigned, so a type with no tint, such as PREMIUM, removes an earlier tint. A type with no
     * drawable keeps whatever background the size set.
     */
    fun setButtonType(type: Type) {
        type.background?.let {
            background = ResourcesCompat.getDrawable(resources, it, context.theme)
        }
        backgroundTintList = type.backgroundTint?.let {
            ColorStateList.valueOf(ResourcesCompat.getColor(resources, it, context.theme))
        }
        binding.text.setTextColor(ResourcesCompat.getColor(resources, type.textColor, context.theme))
    }

    /**
     * Replaces the whole background with the size drawable, and converts the height dimen to whole
     * pixels.
     */
    private fun setButtonSize(size: Size) {
        setBackgroundResource(size.background)
        minimumHeight = resources.getDimensionPixelSize(size.height)
    }

    private fun setButtonText(text: String?) {
        binding.text.text = text
    }

    /**
     * A zero id hides the view. A non-zero id only loads the drawable and leaves visibility as it
     * was.
     */
    private fun setIcon(view: ImageView, imageRes: Int) {
        if (imageRes != 0) {
            view.setImageDrawable(
                ResourcesCompat.getDrawable(resources, imageRes, context.theme)
            )
        } else {
            view.visibility = GONE
        }
    }

    /**
     * A zero dimen keeps the params from the inflated layout. Otherwise the icon becomes a square
     * of that pixel size, and the new params replace the old ones along with any margins or
     * gravity they held.
     */
    private fun setIconSize(view: ImageView, @DimenRes dimenRes: Int) {
        if (dimenRes != 0) {
            view.layoutParams = LayoutParams(
                resources.getDimensionPixelSize(dimenRes),
                resources.getDimensionPixelSize(dimenRes)
            )
        }
    }

    /**
     * Loading shows only the loader. Leaving it shows the icons that are set and the text.
     */
    fun setLoadingStatus(isLoading: Boolean) {
        binding.loader.visibility = if (isLoading) VISIBLE else GONE
        // Visibility follows the stored ids, so an icon whose id is zero stays hidden after
        // loading ends.
        binding.iconStart.visibility = if (!isLoading && iconStart != 0) VISIBLE else GONE
        binding.text.visibility = if (!isLoading) VISIBLE else GONE
        binding.iconEnd.visibility = if (isLoading || iconEnd == 0) GONE else VISIBLE
    }
}
