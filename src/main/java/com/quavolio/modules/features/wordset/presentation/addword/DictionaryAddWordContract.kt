package com.quavolio.modules.features.wordset.presentation.addword

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.quavolio.android.app.activity.AddWordActivity

/**
 * Opens the add-word screen (AddWordActivity hosting DictionaryAddWordFragment). The result is the
 * added word's id, which the fragment returns under RESULT_KEY_ADDED_WORD_ID, or 0 when no word was
 * added.
 */
class DictionaryAddWordContract : ActivityResultContract<DictionaryAddWordContract.InputData, Long>() {

    /** [word] prefills the word field; null leaves the screen to take it from the clipboard. */
    data class InputData(val word: String? = null)

    override fun createIntent(context: Context, input: InputData): Intent =
        Intent(context, AddWordActivity::class.java).putExtra(EXTRA_WORD, input.word)

    override fun parseResult(resultCode: Int, intent: Intent?): Long =
        if (resultCode == Activity.RESULT_OK) {
            intent?.getLongExtra(RESULT_KEY_ADDED_WORD_ID, 0L) ?: 0L
        } else 0L

    companion object {
        const val EXTRA_WORD = "WORD"
        private const val RESULT_KEY_ADDED_WORD_ID = "RESULT_KEY_ADDED_WORD_ID"
    }
}
