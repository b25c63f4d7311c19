/*
 * Inflates its layout once and exposes one setter per part of it. The two price setters write the
 * same result-price view and flip the visibility of the struck old price and its underline, so
 * whichever of them runs last decides what shows. Description paragraphs are rebuilt as whole rows
 * from string resources on each call.
 */
package com.quavolio.modules.features.premium_with_lite.presentation

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.quavolio.android.databinding.VPremiumWithLiteDescriptionParagraphBinding
import com.quavolio.android.databinding.VPremiumWithLiteProductBinding

/**
 * Product card of the premium-with-lite paywall: name, price (the old price struck through when
 * discounted), term, premium label, description paragraphs and buy button.
 */
class PremiumWithLiteProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout becomes this FrameLayout's child and needs no
     * addView.
     */
    private val binding: VPremiumWithLiteProductBinding =
        VPremiumWithLiteProductBinding.inflate(LayoutInflater.from(context), this, true)

    fun setProductName(name: String?) {
        binding.textProductName.text = name
    }

    fun setProductPrice(price: String?) {
        binding.textResultPrice.text = price
        // Hiding both here means a card that first got a discount and then a plain price shows
        // only the new price.
        binding.textFullPrice.isVisible = false
        binding.underlineForText.isVisible = false
    }

    fun setProductDiscount(price: String?, discountPrice: String?) {
        binding.textFullPrice.text = price
        // OR adds strike-through while keeping the flags already on the paint.
        binding.textFullPrice.paintFlags = binding.textFullPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.textFullPrice.isVisible = true
        binding.underlineForText.isVisible = true
        binding.textResultPrice.text = discountPrice
    }

    fun setProductTerm(term: String?) {
        binding.textSubscribtionPeriod.text = term
    }

    fun setOnBuyClickListener(listener: () -> Unit) {
        binding.btnBuy.setOnClickListener { listener() }
    }

    fun setPremiumLabelShown(isShown: Boolean) {
        binding.imageviewPremium.isVisible = isShown
    }

    /**
     * Replaces all paragraphs with the given texts, in order.
     */
    fun resetDescriptionParagraphs(@StringRes vararg paragraphs: Int) {
        val container = binding.layoutDescriptionParagraphs
        // Cleared first so repeated calls replace rather than append; with no arguments the
        // container ends up empty, and two resource IDs give two rows in that order.
        container.removeAllViews()
        val inflater = LayoutInflater.from(context)
        paragraphs.forEach { textRes ->
            VPremiumWithLiteDescriptionParagraphBinding.inflate(inflater, container, true)
                .textParagraph.setText(textRes)
        }
    }
}
