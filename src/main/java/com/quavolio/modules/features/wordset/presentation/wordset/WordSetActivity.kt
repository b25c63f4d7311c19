/*
 * Shows one word set: a header with its name, word count, learned count and picture, and below it
 * the set's words. Both are loaded from the word-set repository by the id in the launching intent.
 * The set is looked up first among the user's sets and then in the catalog; if neither yields it,
 * the screen closes. For a catalog set, the add action runs AddWordSetUseCase over all words,
 * writes the returned user set id back into the intent and reloads the screen. All subscriptions
 * go into one CompositeDisposable, which is cleared in onDestroy.
 */
package com.quavolio.modules.features.wordset.presentation.wordset

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.AcWordsetDetailBinding
import com.quavolio.android.databinding.ItemWordSetWordBinding
import com.quavolio.android.databinding.LayoutWordSetHeaderBinding
import com.quavolio.android.databinding.WordSetWordsLayoutBinding
import com.quavolio.android.neo.app.activity.WordTrainingsActivity
import com.quavolio.commonui.adapter.BaseListAdapter
import com.quavolio.modules.features.wordset.domain.dto.WordDomain
import com.quavolio.modules.features.wordset.domain.dto.WordSetDomain
import com.quavolio.modules.features.wordset.domain.dto.WordSetType
import com.quavolio.modules.features.wordset.domain.usecases.AddWordSetUseCase
import com.quavolio.modules.features.wordset.presentation.dto.getItemCountString
import com.quavolio.modules.features.wordset.presentation.dto.mapWordSetDomainToWordSet
import com.quavolio.modules.utils.ImageLoader
import com.quavolio.modules.utils.extensions.applySchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * A word set: its header (name, counts, picture, the way to its trainings) above its words; a catalog set
 * shows its description and the action that adds it to the user's sets.
 */
class WordSetActivity : AppCompatActivity() {

    private val disposables = CompositeDisposable()

    /**
     * Rows show only the word and its translation. The per-word checkbox and action image are
     * hidden because the whole set is taken at once.
     */
    private val wordsAdapter = BaseListAdapter<WordDomain>(R.layout.item_word_set_word) { word, holder, _ ->
        val item = ItemWordSetWordBinding.bind(holder.itemView)
        item.wordText.text = word.wordValue
        item.wordTranslationText.text = word.translation
        item.checkbox.isVisible = false
        item.actionImage.isVisible = false
    }

    /**
     * Both bindings are set in onCreate before loadWordSet runs, and showHeader writes to them, so
     * loading must not start earlier.
     */
    private lateinit var header: LayoutWordSetHeaderBinding
    private lateinit var words: WordSetWordsLayoutBinding

    /**
     * Read from the intent on every access. After an add, addWordSet replaces the extra, so the
     * training button and later reloads use the new user set id. Without the extra the id is 0.
     */
    private val setId: Long get() = intent.getLongExtra(EXTRA_SET_ID, 0L)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AcWordsetDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A vertical LinearLayout is placed in the container so that the header, inflated first,
        // sits above the word list.
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        binding.container.addView(content)
        header = LayoutWordSetHeaderBinding.inflate(layoutInflater, content, true)
        words = WordSetWordsLayoutBinding.inflate(layoutInflater, content, true)
        words.wordsList.layoutManager = LinearLayoutManager(this)
        words.wordsList.adapter = wordsAdapter
        header.toTrainingButton.setText(R.string.word_set_to_training)
        header.toTrainingButton.setOnClickListener {
            startActivity(WordTrainingsActivity.createIntentWithSelectedWordSet(this, setId))
        }
        header.description.setText(R.string.layout_word_set_header_description)
        // A catalog set is added whole: all its words are what the add action takes.
        words.selectAllCheckbox.setText(R.string.word_set_words_layout_select_all)
        words.selectAllCheckbox.isChecked = true
        words.selectAllCheckbox.isEnabled = false
        words.selectedWordCount.setText(R.string.word_set_words_layout_add)
        words.selectedWordCount.setOnClickListener { addWordSet() }
        loadWordSet()
    }

    private fun loadWordSet() {
        val repository = ComponentManager.getInstance().appComponent.providesWordsetsRepository()
        disposables.add(
            // A set of the user's is among those the user's set list stored on the device; any other is the catalog's.
            repository.findSelectedUserWordsetDomainById(setId)
                .switchIfEmpty(repository.getWordSetById(setId))
                .applySchedulers()
                .subscribe(::showHeader) { finish() }
        )
        // A failed words load shows an empty list and leaves the screen open, unlike a failed
        // header load.
        disposables.add(
            repository.getWordSetWordsList(setId)
                .applySchedulers()
                .subscribe({ wordsAdapter.submitList(it) }, { wordsAdapter.submitList(emptyList()) })
        )
    }

    /** Adds the catalog set to the user's sets, then shows it again as the user's. */
    private fun addWordSet() {
        val component = ComponentManager.getInstance().appComponent
        // On success, the intent's set id becomes the returned user set id before loadWordSet
        // runs, so both the header and the words are read again for the user's copy. A failure
        // only shows a toast and keeps the catalog set on screen.
        disposables.add(
            AddWordSetUseCase(component.providesWordsetsRepository(), component.providesWordRepository(), component.provideSelectedRepository())
                .execute(setId, addAll = true)
                .applySchedulers()
                .subscribe({ intent.putExtra(EXTRA_SET_ID, it.wordSetId); loadWordSet() }, { Toast.makeText(this, R.string.neo_dictionary_unknown_error_message, Toast.LENGTH_SHORT).show() })
        )
    }

    private fun showHeader(wordSet: WordSetDomain) {
        val shown = mapWordSetDomainToWordSet(wordSet)
        header.name.text = shown.name
        header.wordCountText.text = shown.getItemCountString(this)
        header.learnedWordCountText.text = shown.learnedWordCount.toString()
        header.learnedWordText.setText(R.string.wordset_filter_learned)
        header.userWordSetGroup.isVisible = wordSet.isUserWordSet
        header.globalWordSetGroup.isVisible = wordSet.isGlobalWordSet
        // The select-all box and the add action show only while the loaded set reports
        // isGlobalWordSet.
        words.selectorHeader.isVisible = wordSet.isGlobalWordSet
        ImageLoader.downloadImageIfAvailable(shown.imageUrl, header.headerImage, shown.getImagePlaceholder())
    }

    /**
     * Clearing before super disposes pending loads and the add call, so their callbacks no longer
     * reach this activity's views.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_SET_ID = "EXTRA_SET_ID"
        private const val EXTRA_SET_TYPE = "EXTRA_SET_TYPE"
        private const val EXTRA_SOURCE = "EXTRA_SOURCE"

        /** [source] names where the set is opened from (a deep link, a screen). */
        fun getIntent(context: Context, setId: Long, source: String): Intent =
            Intent(context, WordSetActivity::class.java)
                .putExtra(EXTRA_SET_ID, setId)
                .putExtra(EXTRA_SOURCE, source)

        /**
         * Unlike getIntent, this starts the screen directly and also passes the set type.
         */
        fun startActivity(context: Context, setId: Long, type: WordSetType) {
            context.startActivity(
                Intent(context, WordSetActivity::class.java)
                    .putExtra(EXTRA_SET_ID, setId)
                    .putExtra(EXTRA_SET_TYPE, type)
            )
        }
    }
}
