package com.quavolio.commonui.view.letter_input_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.quavolio.commonui.databinding.ViewCharacterInputBinding
import com.quavolio.commonui.databinding.ViewCharacterInputItemBinding

/**
 * Letter keyboard of the puzzle training; its letters are laid out in the inner list. A tap on a
 * letter still to be entered is reported to the listener, which then sets the letters again; the
 * count shows when a letter is left more than once, and a letter with none left is dimmed and no
 * longer taken.
 */
class CharacterInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCharacterInputBinding.inflate(LayoutInflater.from(context), this, true)
    private var characters: List<CharacterInputModel> = emptyList()
    private var listener: ((CharacterInputModel) -> Unit)? = null

    init {
        binding.letterList.layoutManager = FlexboxLayoutManager(context)
        binding.letterList.adapter = CharactersAdapter()
    }

    fun setCharacterClickListener(listener: (CharacterInputModel) -> Unit) {
        this.listener = listener
    }

    fun setCharacters(characters: List<CharacterInputModel>) {
        this.characters = characters
        binding.letterList.adapter?.notifyDataSetChanged()
    }

    private inner class CharactersAdapter : RecyclerView.Adapter<CharacterHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CharacterHolder(
            ViewCharacterInputItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun getItemCount() = characters.size

        override fun onBindViewHolder(holder: CharacterHolder, position: Int) = holder.bind(characters[position])
    }

    private inner class CharacterHolder(private val item: ViewCharacterInputItemBinding) :
        RecyclerView.ViewHolder(item.root) {

        private var model: CharacterInputModel? = null

        init {
            item.mainContainer.setOnClickListener { model?.takeIf { it.count > 0 }?.let { listener?.invoke(it) } }
        }

        fun bind(model: CharacterInputModel) = with(item) {
            this@CharacterHolder.model = model
            character.text = model.character
            characterCount.text = model.count.toString()
            characterCount.isVisible = model.count > 1
            mainContainer.isEnabled = model.count > 0
            mainContainer.alpha = if (model.count > 0) 1f else DISABLED_ALPHA
        }
    }

    private companion object {
        const val DISABLED_ALPHA = 0.4f
    }
}
