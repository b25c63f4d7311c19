package com.quavolio.modules.features.offerpage.presentation.view.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Lines of the offer description, each with a check mark unless the mode says otherwise. */
class OfferProductAdapterBLackFriday(
    private val items: List<String>,
    private val mode: ProductAdapterMode
) : RecyclerView.Adapter<OfferProductAdapterBLackFriday.Holder>() {

    enum class ProductAdapterMode { UNIVERSAL_OFFER, UNIVERSAL_OFFER_WITHOUT_CHECK_MARK }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val mark = if (mode == ProductAdapterMode.UNIVERSAL_OFFER) "\u2713 " else ""
        holder.text.text = mark + items[position]
    }

    override fun getItemCount() = items.size
}
