/*
 * Product button whose inflated layout holds separate containers for plain and discounted prices,
 * a price-per-month block and a checked mark. It starts unchecked with the hit label hidden; the
 * two price setters switch the price containers in opposite directions, so the last one called
 * decides which price shows. Clicks go to an inner clickable background rather than to this frame.
 */
package com.quavolio.modules.features.premium_with_trial.presentation

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.quavolio.android.databinding.BtnPremiumSelectableBinding

/**
 * Selectable product button of the premium-with-trial paywall: term, price (the old price struck
 * through when discounted), price per month, "hit" label and the checked mark.
 */
class PremiumSelectableButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: BtnPremiumSelectableBinding =
        BtnPremiumSelectableBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.textHit.isVisible = false
        setChecked(false)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Listeners go to the inner background view; the frame itself keeps none.
        binding.backgroundClickable.setOnClickListener(l)
    }

    fun setChecked(isChecked: Boolean) {
        // Mark and selected state change together, so they never disagree.
        binding.imageSelected.isVisible = isChecked
        binding.containerPremiumButtonBackground.isSelected = isChecked
    }

    fun showDiscountHitLabel() {
        binding.textHit.isVisible = true
    }

    /**
     * [unit] null puts the whole text into the value.
     */
    fun setProductTerm(value: String, unit: String? = null) {
        binding.textviewProductTermValue.text = value
        binding.textviewProductTermUnit.text = unit
        // For example, value "12" with unit "months" fills both views, while value "12 months"
        // with no unit hides the unit view.
        binding.textviewProductTermUnit.isVisible = unit != null
    }

    fun setProductPricePerMonth(price: String, currencyTitle: String) {
        binding.textviewProductPricePerMonth.text = price
        binding.textviewProductPricePerMonthCurrency.text = currencyTitle
        // The per-month block is only ever shown here and never hidden by this class.
        binding.containerPricePerMonth.isVisible = true
    }

    fun setProductPrice(price: String?) {
        binding.textviewProductPriceNoDiscount.text = price
        binding.containerPriceNoDiscount.isVisible = true
        binding.containerPriceDiscount.isVisible = false
        binding.containerDiscountPercent.isVisible = false
    }

    fun setProductDiscount(fullPrice: String?, discountPrice: String?) {
        with(binding.textviewFullProductPrice) {
            text = fullPrice
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        binding.textviewProductDiscountPrice.text = discountPrice
        binding.containerPriceDiscount.isVisible = true
        // The discount percent container appears only with a discount; setProductPrice hides it
        // again.
        binding.containerDiscountPercent.isVisible = true
        binding.containerPriceNoDiscount.isVisible = false
    }
}
