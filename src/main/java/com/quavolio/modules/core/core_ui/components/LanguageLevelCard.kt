package com.quavolio.modules.core.core_ui.components

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView

/**
 * Selectable card of a language level; the chosen level is the checked card.
 */
class LanguageLevelCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    init {
        // MaterialCardView ignores setChecked unless the card is checkable.
        isCheckable = true
    }
}
