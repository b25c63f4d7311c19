package com.quavolio.commonui.view.letter_input_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavolio.commonui.databinding.ViewCharacterInputBinding

/**
 * Letter keyboard of the puzzle training; its letters are laid out in the inner list.
 */
class CharacterInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        ViewCharacterInputBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
