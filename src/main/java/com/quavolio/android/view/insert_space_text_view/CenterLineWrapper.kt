package com.quavolio.android.view.insert_space_text_view

import android.graphics.Paint

/** The line marking the centre of the insert-spaces field; it takes the success colour once a word is placed. */
class CenterLineWrapper(
        val paint: Paint,
        private val successColor: Int
) {

    fun submit() {
        paint.color = successColor
    }
}
