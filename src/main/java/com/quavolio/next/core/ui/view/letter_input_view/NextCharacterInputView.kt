/*
 * Shows letter tiles in rows that wrap, each drawn from a NextCharacterInputModel: its letter, its
 * remaining count and a background colour picked by its status. setCharacters swaps the whole list
 * and redraws every tile. A tap goes through onCharacterClick, which gives the item to the
 * listener and then redraws only that tile, so the redraw shows whatever the listener changed in
 * the item or the list. Tiles with a count of zero or less ignore taps and are dimmed.
 */
package com.quavolio.next.core.ui.view.letter_input_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.quavolio.android.R
import com.quavolio.android.databinding.ViewNextCharacterInputBinding
import com.quavolio.android.databinding.ViewNextCharacterInputItemBinding

/**
 * Letter keyboard of the puzzle mechanics. A tap is reported to the listener, which sets the
 * letter's status and remaining count; the letter is then redrawn: green when correct, red when
 * wrong, and disabled once no repeats are left. The count shows when a letter occurs more than
 * once.
 */
class NextCharacterInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewNextCharacterInputBinding =
        ViewNextCharacterInputBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: NextCharacterClickListener? = null
    /**
     * The adapter reads this list directly, so replacing it must be followed by a notify call, as
     * setCharacters does.
     */
    private var characters: List<NextCharacterInputModel> = emptyList()
    private val charactersAdapter = CharactersAdapter()

    init {
        // FlexboxLayoutManager lays the tiles out in rows that wrap to the next line when the
        // width runs out.
        binding.letterList.layoutManager = FlexboxLayoutManager(context)
        binding.letterList.adapter = charactersAdapter
    }

    fun setCharacterClickListener(listener: NextCharacterClickListener?) {
        this.listener = listener
    }

    fun setCharacters(characters: List<NextCharacterInputModel>) {
        this.characters = characters
        // Refreshes the whole list, since the new list may differ from the old one in both length
        // and content.
        charactersAdapter.notifyDataSetChanged()
    }

    private fun onCharacterClick(position: Int) {
        // A tap can arrive with a position of NO_POSITION (-1), for example while the tile is
        // being rebound; getOrNull turns that into a silent return.
        val item = characters.getOrNull(position) ?: return
        // This guard sits beside the disabled container, so an item with no repeats left never
        // reaches the listener.
        if (item.countCharacterRepeat <= 0) return
        listener?.onItemClick(item)
        // Redraws only this tile, after the listener has had its chance to update the item's
        // status and count.
        charactersAdapter.notifyItemChanged(position)
    }

    private inner class CharactersAdapter : RecyclerView.Adapter<CharacterHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CharacterHolder(
            ViewNextCharacterInputItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun getItemCount() = characters.size

        override fun onBindViewHolder(holder: CharacterHolder, position: Int) = holder.bind(characters[position])
    }

    private inner class CharacterHolder(private val binding: ViewNextCharacterInputItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The position is read when the tile is tapped, not when the holder is created,
            // because the holder is reused for other items.
            binding.mainContainer.setOnClickListener { onCharacterClick(bindingAdapterPosition) }
        }

        fun bind(item: NextCharacterInputModel) = with(binding) {
            character.text = item.character
            characterCount.text = item.countCharacterRepeat.toString()
            // The badge shows only from 2 upward, so a letter with one use left shows none.
            characterCount.isVisible = item.countCharacterRepeat > 1
            val isAvailable = item.countCharacterRepeat > 0
            mainContainer.isEnabled = isAvailable
            // Example: a count of 0 gives a disabled tile at 0.4 opacity, and a count of 1 gives a
            // full-opacity tile with no badge.
            mainContainer.alpha = if (isAvailable) 1f else DISABLED_ALPHA
            // This when covers every enum value, so adding a status means adding a colour here.
            val color = when (item.status) {
                NextStatusCharacter.CORRECT_CHARACTER -> R.color.next_green
                NextStatusCharacter.INCORRECT_CHARACTER -> R.color.next_error
                NextStatusCharacter.DEFAULT -> R.color.next_white
            }
            mainContainer.setBackgroundColor(ContextCompat.getColor(root.context, color))
        }
    }

    private companion object {
        const val DISABLED_ALPHA = 0.4f
    }
}
