package com.quavolio.android.clean.presentation.translate_dialog.view

/**
 * Where the translate dialog was opened from. Over the jungle reader the dialog closes as soon as
 * a translation is added, so reading goes on; elsewhere it stays open with the added one checked.
 */
enum class TranslateDialogLaunchMode {
    DEFAULT,
    JUNGLE_MODE
}
