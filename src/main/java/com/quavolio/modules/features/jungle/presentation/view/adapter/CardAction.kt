package com.quavolio.modules.features.jungle.presentation.view.adapter

/**
 * What the button on a Jungle card does: add the material to learning (with its id and learning
 * status) or delete a loaded material (by its id).
 */
sealed class CardAction {
    class Add(onAddClick: (itemId: Long, learningStatus: Int) -> Unit) : CardAction() {
        val actionListener: (Long, Int) -> Unit = onAddClick
    }

    class Delete(onDeleteClick: (itemId: Long) -> Unit) : CardAction() {
        val actionListener: (Long) -> Unit = onDeleteClick
    }
}
