package com.quavolio.modules.core.global_constants

object DateTimeStringsConst {
    /** Delay in ms before the keyboard is hidden, so the window has taken its focus first. */
    const val POST_DELAY_FOR_KEYBOARD = 300L
}
