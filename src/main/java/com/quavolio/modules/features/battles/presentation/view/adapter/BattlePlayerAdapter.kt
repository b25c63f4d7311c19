/*
 * RecyclerView adapter that shows each player's name and score, one row per player, with the
 * current user's row in bold. It keeps the list it is given and binds rows by position, but it
 * does not notify the RecyclerView when the list changes.
 */
package com.quavolio.modules.features.battles.presentation.view.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.databinding.ItemBattlePlayerBinding
import com.quavolio.modules.features.battles.domain.dto.PlayerDomain

/**
 * Battle players in the given order. [isShowPositions]: each row starts with its place (1, 2, …).
 */
class BattlePlayerAdapter(private val isShowPositions: Boolean) :
    RecyclerView.Adapter<BattlePlayerAdapter.PlayerViewHolder>() {

    private var players: List<PlayerDomain> = emptyList()

    /**
     * Does not notify the RecyclerView; the caller must, as
     * BattlePlayersWaitingFragment.showPlayers does right after.
     */
    fun setPlayersList(players: List<PlayerDomain>) {
        this.players = players
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerViewHolder =
        PlayerViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_battle_player, parent, false)
        )

    override fun getItemCount(): Int = players.size

    override fun onBindViewHolder(holder: PlayerViewHolder, position: Int) {
        // Places count from one, so the row at position 2 is shown as 3.
        holder.bind(players[position], position + 1)
    }

    inner class PlayerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemBattlePlayerBinding.bind(itemView)

        fun bind(player: PlayerDomain, place: Int) {
            with(binding) {
                // Set on every bind, like the typefaces below, because a recycled row keeps
                // whatever its previous player set.
                txtPlayerPosition.visibility = if (isShowPositions) View.VISIBLE else View.GONE
                txtPlayerPosition.text = place.toString()
                txtPlayerName.text = player.name
                txtPlayerPoints.text = player.score.toString()
                // The user's own row stands out.
                val style = if (player.isCurrentUser) Typeface.BOLD else Typeface.NORMAL
                txtPlayerName.setTypeface(null, style)
                txtPlayerPoints.setTypeface(null, style)
            }
        }
    }
}
