/*
 * Hosts the add-word fragment. createIntent packs the optional word and the screen type into
 * extras, and onCreate reads them back to create DictionaryAddWordFragment inside the layout's
 * container.
 */
package com.quavolio.modules.features.wordset.presentation.addword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.quavolio.android.databinding.ActivityDictionaryAddWordBinding

/** Hosts [DictionaryAddWordFragment] for a word (or the clipboard's) added from a screen. */
class DictionaryAddWordActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDictionaryAddWordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On recreation the fragment manager restores the fragment it already has, so a new
        // fragment is added only on first creation; otherwise a fresh one would replace the
        // restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(
                    binding.container.id,
                    DictionaryAddWordFragment.newInstance(
                        word = intent.getStringExtra(EXTRA_WORD),
                        screenType = intent.getStringExtra(EXTRA_SCREEN_TYPE).orEmpty()
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Uses the same key as DictionaryAddWordContract.EXTRA_WORD, so both intents carry the
         * word the same way.
         */
        private const val EXTRA_WORD = "WORD"
        private const val EXTRA_SCREEN_TYPE = "WORD_ADD_SCREEN_TYPE"

        /**
         * word may be null, and a missing screen type extra is read back in onCreate as an empty
         * string.
         */
        fun createIntent(context: Context, word: String? = null, wordAddScreenType: String): Intent =
            Intent(context, DictionaryAddWordActivity::class.java)
                .putExtra(EXTRA_WORD, word)
                .putExtra(EXTRA_SCREEN_TYPE, wordAddScreenType)
    }
}
