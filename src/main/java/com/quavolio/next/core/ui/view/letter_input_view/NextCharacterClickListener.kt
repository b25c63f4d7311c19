/*
 * Callback that receives the tapped NextCharacterInputModel puzzle item.
 */
package com.quavolio.next.core.ui.view.letter_input_view

interface NextCharacterClickListener {
    fun onItemClick(listItem: NextCharacterInputModel)
}
