package com.quavolio.modules.core.core_ui.components.adapter

/** Kind of card a main-screen list shows for an item. */
enum class CardType {
    CARD_COLLECTION,
    CARD_CATEGORY_ITEM,
    CARD_MENU_CATEGORY_ITEM
}
