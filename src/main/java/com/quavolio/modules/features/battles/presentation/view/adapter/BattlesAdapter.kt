/*
 * RecyclerView adapter with one row per battle: the battle's tag as title and its player total as
 * subtitle. setBattles swaps the list and redraws every row, and a tap on a row passes its tag to
 * the callback given at construction.
 */
package com.quavolio.modules.features.battles.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.databinding.ItemBattleBinding
import com.quavolio.modules.features.battles.domain.dto.BattleDomain

/** The battles of the board; a tap hands the battle's tag on. */
class BattlesAdapter(private val onBattleClick: (String) -> Unit) :
    RecyclerView.Adapter<BattlesAdapter.BattleViewHolder>() {

    private var battles: List<BattleDomain> = emptyList()

    fun setBattles(battles: List<BattleDomain>) {
        this.battles = battles
        // Redraws all rows, since no finer set of changes is worked out.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BattleViewHolder =
        BattleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_battle, parent, false))

    override fun getItemCount(): Int = battles.size

    override fun onBindViewHolder(holder: BattleViewHolder, position: Int) = holder.bind(battles[position])

    inner class BattleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemBattleBinding.bind(itemView)

        fun bind(battle: BattleDomain) {
            binding.txtTitle.text = battle.tag
            binding.txtSutitle.text = battle.playersTotal.toString()
            // Set on each bind, so a recycled row reports the tag of the battle it now shows
            // rather than its earlier one.
            itemView.setOnClickListener { onBattleClick(battle.tag) }
        }
    }
}
