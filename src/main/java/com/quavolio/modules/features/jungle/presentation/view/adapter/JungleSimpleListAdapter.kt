/*
 * Keeps its own list of suggestion titles, which updateAdapter replaces wholesale and clearList
 * empties, each redrawing the whole list. Rows use the platform's single-line list item, and a tap
 * passes that row's title to the listener.
 */
package com.quavolio.modules.features.jungle.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.modules.features.jungle.presentation.view.JungleTitleClickListener

/** Material titles found while typing a search; a tap searches that title. */
class JungleSimpleListAdapter(
    private val listener: JungleTitleClickListener
) : RecyclerView.Adapter<JungleSimpleListAdapter.TitleViewHolder>() {

    private val titles = mutableListOf<String>()

    fun updateAdapter(values: List<String>) {
        titles.clear()
        // The values are added into this adapter's own list, so later changes to the caller's list
        // are not shown until the next update.
        titles.addAll(values)
        notifyDataSetChanged()
    }

    fun clearList() {
        titles.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = titles.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder =
        TitleViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        val title = titles[position]
        holder.text.text = title
        holder.itemView.setOnClickListener { listener.selectedTitleClickListener(title) }
    }

    class TitleViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
