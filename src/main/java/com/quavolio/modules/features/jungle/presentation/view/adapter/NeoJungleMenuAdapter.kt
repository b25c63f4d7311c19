/*
 * Binds a list of MainCardView entries to one menu-row layout and tells the two handled entry
 * types apart at bind time. A MainCardMenu row shows its title, count and optional icon and
 * reports itself to onMenuClick. A LoadingCardMenu row shows a fixed title and the loaded count
 * and calls onLoadedClick.
 */
package com.quavolio.modules.features.jungle.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.databinding.VNeoJungleCollectionUserMenuBinding
import com.quavolio.modules.core.core_ui.components.adapter.LoadingCardMenu
import com.quavolio.modules.core.core_ui.components.adapter.MainCardMenu
import com.quavolio.modules.core.core_ui.components.adapter.main_view.MainCardView

/** Entries of the user's jungle menu and, last, the card of downloaded materials. */
class NeoJungleMenuAdapter(
    private val onMenuClick: (MainCardMenu) -> Unit,
    private val onLoadedClick: () -> Unit
) : RecyclerView.Adapter<NeoJungleMenuAdapter.Holder>() {

    private var items: List<MainCardView> = emptyList()

    class Holder(val binding: VNeoJungleCollectionUserMenuBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(newItems: List<MainCardView>) {
        // The given list is kept as is and fully redrawn.
        items = newItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        VNeoJungleCollectionUserMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val binding = holder.binding
        when (val item = items[position]) {
            is MainCardMenu -> {
                binding.txtMenuCardViewItemTitle.setText(item.title)
                binding.txtMenuAdditionalCardViewItem.text = item.count.toString()
                // Without an icon the image is cleared, so a recycled row does not keep another
                // entry's icon.
                item.imageIcon?.let { binding.imgJungleItem.setImageResource(it) }
                    ?: binding.imgJungleItem.setImageDrawable(null)
                binding.root.setOnClickListener { onMenuClick(item) }
            }
            is LoadingCardMenu -> {
                binding.txtMenuCardViewItemTitle.setText(R.string.jungle_menu_category_loaded)
                // Cleared for the same reason, since this row type never sets an icon.
                binding.imgJungleItem.setImageDrawable(null)
                binding.txtMenuAdditionalCardViewItem.text =
                    binding.root.context.getString(R.string.jungle_menu_loaded_count, item.loadedCount)
                binding.root.setOnClickListener { onLoadedClick() }
            }
        }
    }

    override fun getItemCount() = items.size
}
