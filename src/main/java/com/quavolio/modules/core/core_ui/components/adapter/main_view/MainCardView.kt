package com.quavolio.modules.core.core_ui.components.adapter.main_view

import com.quavolio.modules.core.core_ui.components.adapter.CardType

/** An item of a main-screen card list; the card drawn for it follows its [getCardType]. */
interface MainCardView {
    fun getCardType(): CardType
}
