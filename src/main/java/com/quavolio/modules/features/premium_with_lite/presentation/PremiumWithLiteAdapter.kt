/*
 * Shows a premium purchase screen as a RecyclerView list of static header rows and product cards.
 * The items setter replaces the whole list and redraws it. getItemViewType maps each list item
 * subtype to an int constant, and onCreateViewHolder turns that constant back into the matching
 * holder. onBindViewHolder fills in only product holders, because headers are plain inflated
 * layouts. ProductViewHolder writes a product into a PremiumWithLiteProductView and passes buy
 * taps to the BuyListener given to the adapter's constructor.
 */
package com.quavolio.modules.features.premium_with_lite.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.content.res.Plurals
import com.quavolio.modules.features.premium_with_lite.presentation.dto.PremiumWithLiteListItem
import com.quavolio.modules.features.premium_with_lite.presentation.dto.PremiumWithLiteListItem.Product.OfferType.DEFAULT_TARIFF
import com.quavolio.modules.features.premium_with_lite.presentation.dto.PremiumWithLiteListItem.Product.OfferType.SPECIAL_OFFER_FULL
import com.quavolio.modules.features.premium_with_lite.presentation.dto.PremiumWithLiteListItem.Product.OfferType.SPECIAL_OFFER_LITE
import java.util.Locale

class PremiumWithLiteAdapter(private val buyListener: BuyListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These view type ids are the only link between getItemViewType and onCreateViewHolder, so a
     * new item kind needs a constant used in both places.
     */
    companion object {
        const val VIEW_TYPE_PREMIUM_WITH_LITE_LEO_HEADER = 0
        const val VIEW_TYPE_SPECIAL_OFFER_HEADER = 1
        const val VIEW_TYPE_BASE_TARIFF_HEADER = 2
        const val VIEW_TYPE_PRODUCT = 3
    }

    /**
     * Setting the list calls notifyDataSetChanged, so every visible row is rebound and there are
     * no item-level animations or diffing.
     */
    var items: List<PremiumWithLiteListItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The when has no else branch, so it compiles only while these four subtypes cover the item
     * type. For example, a Product at position 3 yields 3 (VIEW_TYPE_PRODUCT), which
     * onCreateViewHolder turns into a ProductViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is PremiumWithLiteListItem.PremiumDescriptionHeader -> VIEW_TYPE_PREMIUM_WITH_LITE_LEO_HEADER
        is PremiumWithLiteListItem.SpecialOfferHeader -> VIEW_TYPE_SPECIAL_OFFER_HEADER
        is PremiumWithLiteListItem.BaseTariffHeader -> VIEW_TYPE_BASE_TARIFF_HEADER
        is PremiumWithLiteListItem.Product -> VIEW_TYPE_PRODUCT
    }

    /**
     * Any id outside the four constants throws a RuntimeException, so view types must come only
     * from getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_PREMIUM_WITH_LITE_LEO_HEADER -> LeoHeaderViewHolder(parent)
        VIEW_TYPE_SPECIAL_OFFER_HEADER -> SpecialOfferHeaderViewHolder(parent)
        VIEW_TYPE_BASE_TARIFF_HEADER -> BaseTariffHeaderViewHolder(parent)
        VIEW_TYPE_PRODUCT -> ProductViewHolder(parent, buyListener)
        else -> throw RuntimeException("Incorrect viewType: $viewType")
    }

    override fun getItemCount(): Int = items.size

    /**
     * Header holders need no data and are skipped. The cast below holds because only Product items
     * map to VIEW_TYPE_PRODUCT, and so to a ProductViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is ProductViewHolder -> {
                val item = items[position] as PremiumWithLiteListItem.Product
                holder.bind(item)
            }
        }
    }

    /**
     * Header holders only inflate fixed layouts. They pass attachToRoot false because RecyclerView
     * adds the view to the parent itself.
     */
    class LeoHeaderViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.v_premium_with_lite_leo_header_item, parent, false))

    class SpecialOfferHeaderViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.v_premium_with_lite_special_offer_header_item, parent, false))

    class BaseTariffHeaderViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.v_premium_with_lite_base_tariff_header_item, parent, false))

    /**
     * Holds the product card layout and the listener that receives its buy taps.
     */
    class ProductViewHolder(parent: ViewGroup, val buyListener: BuyListener) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.v_premium_with_lite_product_item, parent, false)) {

        /**
         * The outer container takes the colour background, while the inner product view takes the
         * drawable background in setBackgroundWithPremiumLabelAndDescription.
         */
        val containerRoot: View = itemView.findViewById(R.id.containerProductItemRoot)
        val productView: PremiumWithLiteProductView = itemView.findViewById(R.id.viewPremiumWithLiteProduct)

        /**
         * Holders are recycled, so bind sets name, price, click handler, backgrounds, label and
         * description again on each call. The term is set only when goldPeriod is non-null.
         */
        fun bind(product: PremiumWithLiteListItem.Product) {
            with(productView) {
                setProductName(product.name)
                // A non-null discount makes the view show the price and the discount together;
                // otherwise only the plain price is shown.
                if (product.discountWithCurrency != null) {
                    setProductDiscount(product.priceWithCurrency, product.discountWithCurrency)
                } else {
                    setProductPrice(product.priceWithCurrency)
                }
                // The plural string is chosen for goldPeriod and then formatted with that same
                // number. For example, 12 picks the resource's form for 12 and puts 12 into it.
                // Locale.ENGLISH fixes how the digits are formatted whatever the device locale.
                product.goldPeriod?.let { goldPeriod ->
                    setProductTerm(String.format(Locale.ENGLISH,
                            Plurals.getQuantityString(resources, R.plurals.months, goldPeriod),
                            product.goldPeriod))
                }
                // The lambda captures this bind's product, so a later bind replaces it and taps
                // always report the product currently shown.
                setOnBuyClickListener { buyListener.onBuyClick(product.campaignId, product.productId) }
                // SPECIAL_OFFER_FULL and DEFAULT_TARIFF both show the premium label and the same
                // nine paragraphs, and differ only in drawable and colour. SPECIAL_OFFER_LITE uses
                // the special-offer backgrounds, hides the label and lists six paragraphs.
                when (product.offerType) {
                    SPECIAL_OFFER_FULL -> setBackgroundWithPremiumLabelAndDescription(
                            R.drawable.bg_premium_with_lite_product_special_offer,
                            R.color.bg_premium_with_lite_special_offer, true,
                            intArrayOf(
                                    R.string.premium_with_lite_product_description_million_materials,
                                    R.string.premium_with_lite_product_description_leo_battles,
                                    R.string.premium_with_lite_product_description_word_trainings,
                                    R.string.premium_with_lite_product_description_reading_listening_trainings,
                                    R.string.premium_with_lite_product_description_unlimited_dictionary,
                                    R.string.premium_with_lite_product_description_personal_progress_map,
                                    R.string.premium_with_lite_product_description_grammar_courses,
                                    R.string.premium_with_lite_product_description_grammar_trainings,
                                    R.string.premium_with_lite_product_description_thematic_courses))
                    SPECIAL_OFFER_LITE -> setBackgroundWithPremiumLabelAndDescription(R.drawable.bg_premium_with_lite_product_special_offer,
                            R.color.bg_premium_with_lite_special_offer, false,
                            intArrayOf(
                                    R.string.premium_with_lite_product_description_million_materials,
                                    R.string.premium_with_lite_product_description_leo_battles,
                                    R.string.premium_with_lite_product_description_word_trainings,
                                    R.string.premium_with_lite_product_description_reading_listening_trainings,
                                    R.string.premium_with_lite_product_description_unlimited_dictionary,
                                    R.string.premium_with_lite_product_description_thematic_courses))
                    DEFAULT_TARIFF -> setBackgroundWithPremiumLabelAndDescription(R.drawable.bg_premium_with_lite_product_base_tariff,
                            R.color.bg_premium_with_lite_base_tariff, true,
                            intArrayOf(
                                    R.string.premium_with_lite_product_description_million_materials,
                                    R.string.premium_with_lite_product_description_leo_battles,
                                    R.string.premium_with_lite_product_description_word_trainings,
                                    R.string.premium_with_lite_product_description_reading_listening_trainings,
                                    R.string.premium_with_lite_product_description_unlimited_dictionary,
                                    R.string.premium_with_lite_product_description_personal_progress_map,
                                    R.string.premium_with_lite_product_description_grammar_courses,
                                    R.string.premium_with_lite_product_description_grammar_trainings,
                                    R.string.premium_with_lite_product_description_thematic_courses))
                }
            }
        }

        /**
         * Applies one offer style in a single step: the colour to the container root, the
         * drawable, the label visibility and the paragraph list to the product view. The string-id
         * array is spread into resetDescriptionParagraphs as varargs.
         */
        private fun setBackgroundWithPremiumLabelAndDescription(@DrawableRes productBackground: Int,
                                                               @ColorRes containerBackground: Int,
                                                               premiumLabelShown: Boolean,
                                                               @StringRes descriptionParagraph: IntArray) {
            containerRoot.setBackgroundResource(containerBackground)
            with(productView) {
                setBackgroundResource(productBackground)
                setPremiumLabelShown(premiumLabelShown)
                resetDescriptionParagraphs(*descriptionParagraph)
            }
        }
    }

    /**
     * The screen that owns the adapter implements this to start a purchase with the campaignId and
     * productId of the tapped product.
     */
    interface BuyListener {
        fun onBuyClick(campaignId: String, productId: Int)
    }
}
