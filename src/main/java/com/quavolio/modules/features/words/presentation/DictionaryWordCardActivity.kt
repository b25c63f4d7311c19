/*
 * Shows one dictionary word fetched by id. A caller launches this screen through Contract with an
 * InputData, and onCreate reads the id from the intent extras. loadWord fetches the word from the
 * app component's words repository in a lifecycle coroutine. showWord then fills the three text
 * views, and an error result closes the screen.
 */
package com.quavolio.modules.features.words.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.dictionary.Word
import kotlinx.coroutines.launch

/**
 * The card of one dictionary word: the word, its translation and context. The
 * result tells the opening list whether its words changed (false when the card is only viewed).
 */
class DictionaryWordCardActivity : AppCompatActivity() {

    /** [showAsSearchResult]: the card is opened from the dictionary search results. */
    data class InputData(val wordId: Long, val showAsSearchResult: Boolean = false)

    class Contract : ActivityResultContract<InputData, Boolean>() {
        override fun createIntent(context: Context, input: InputData): Intent =
            Intent(context, DictionaryWordCardActivity::class.java)
                .putExtra(EXTRA_WORD_ID, input.wordId)
                .putExtra(EXTRA_SHOW_AS_SEARCH_RESULT, input.showAsSearchResult)

        /**
         * A cancelled result or a missing intent gives false. True needs RESULT_OK plus the
         * need-update extra set to true.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
            resultCode == Activity.RESULT_OK && intent?.getBooleanExtra(EXTRA_NEED_UPDATE, false) == true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.neo_fmt_dictionary_single_word_card)
        // Without the extra the id is 0, and that id is still passed to the repository.
        loadWord(intent.getLongExtra(EXTRA_WORD_ID, 0L))
    }

    private fun loadWord(wordId: Long) {
        val progress = findViewById<View>(R.id.progressBar)
        progress.visibility = View.VISIBLE
        val repository = ComponentManager.getInstance().appComponent.provideWordsRepository()
        // lifecycleScope cancels the coroutine when the activity is destroyed, so no view is
        // touched after that.
        lifecycleScope.launch {
            val result = repository.getWord(wordId)
            // The spinner is hidden before the branch, so neither success nor error leaves it
            // showing.
            progress.visibility = View.GONE
            when (result) {
                is Result.Success -> showWord(result.data)
                is Result.Error -> finish()
            }
        }
    }

    private fun showWord(word: Word) {
        findViewById<TextView>(R.id.txtWordCardValue).text = word.word
        findViewById<TextView>(R.id.txtWordCardTranslate).text = word.translate
        findViewById<TextView>(R.id.txtWordCardContext).text = word.context
    }

    companion object {
        /**
         * These keys are shared by Contract and onCreate, so a key change must be made on both
         * sides.
         */
        private const val EXTRA_WORD_ID = "extra_word_id"
        private const val EXTRA_SHOW_AS_SEARCH_RESULT = "extra_show_as_search_result"
        private const val EXTRA_NEED_UPDATE = "extra_need_update"
    }
}
