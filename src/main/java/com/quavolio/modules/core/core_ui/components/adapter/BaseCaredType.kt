/*
 * Defines two enum constants that distinguish kinds of base card.
 */
package com.quavolio.modules.core.core_ui.components.adapter

enum class BaseCaredType {
    BASE_CARED_COLLECTION_VIEW,
    BASE_CARD_USERS_MENU
}
