/*
 * Shows the outcome of a word-translate training as two switchable lists, words to repeat and
 * learned words, and lets the user play each word's sound. The starting tab and training mode come
 * from the fragment arguments. The presenter is asked to load results only on first creation and
 * hands them back through showResults, which stores them and fills in the counts on the two tab
 * buttons. Tab clicks and row audio clicks go to the presenter. Its view callbacks then switch the
 * list or play a file on the clicked row.
 */
package com.quavolio.modules.features.word_translate.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.databinding.FragmentLeoSprintResultsBinding
import com.quavolio.modules.features.word_translate.presentation.TrainingMode
import com.quavolio.modules.features.word_translate.presentation.presenter.WordTranslateResultPresenter
import com.quavolio.modules.features.word_translate.presentation.view.WordTranslateResultView
import com.quavolio.modules.features.word_translate.presentation.view.dto.WordTranslateTrainingResultWords
import com.quavolio.modules.features.word_translate.presentation.view.adapter.WordTranslateResultAdapter
import com.quavolio.modules.utils.ProgressHider
import com.quavolio.modules.utils.ProgressShower
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.viewBinding
import com.quavolio.modules.utils.extensions.playSoundOn
import core.android.base.di.injector.Injector
import core.android.modules.features.wordtranslate.component.DaggerWordTranslatePresentationComponent
import java.io.File

class WordTranslateResultFragment : MvpAppCompatFragment(), WordTranslateResultView {

    enum class Tab { LEARNED_WORDS_TAB, WORDS_TO_LEARN_TAB }

    companion object {

        /**
         * Both values are stored as Serializable under the same keys that selectedTab and
         * trainingMode read back, so the key strings must stay in step.
         */
        fun newInstance(
            selectedTab: Tab,
            trainingMode: TrainingMode
        ): WordTranslateResultFragment {
            val fragment = WordTranslateResultFragment()
            val args = Bundle()
            args.putSerializable("SELECTED_TAB", selectedTab)
            args.putSerializable("MODE", trainingMode)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Requires arguments set by newInstance: if the value is missing, the cast to non-null Tab
     * fails on first access.
     */
    private val selectedTab: Tab by lazy {
        arguments?.get("SELECTED_TAB") as Tab
    }

    private val trainingMode: TrainingMode by lazy {
        arguments?.get("MODE") as TrainingMode
    }

    /**
     * Created once per fragment instance. Each row's audio click passes the word and its row view
     * to the presenter, so the sound can later be played on that same view.
     */
    private val resultAdapter by lazy {
        WordTranslateResultAdapter(
            trainingMode = trainingMode,
            onResultItemAudioClicked = { word, itemView -> presenter.onWordSoundClicked(word, itemView) }
        )
    }

    /**
     * Binds to the view that onCreateView already inflated through requireView, so binding may
     * only be read once that view exists.
     */
    private val binding by viewBinding(
        { fragment: Fragment -> FragmentLeoSprintResultsBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    @InjectPresenter
    lateinit var presenter: WordTranslateResultPresenter

    @ProvidePresenter
    fun providePresenter(): WordTranslateResultPresenter =
        DaggerWordTranslatePresentationComponent
            .builder()
            .applicationComponent(Injector.getInstance().getApplicationComponent())
            .build()
            .presenter()

    /**
     * Set only in showResults. showWordsToLearn and showLearnedWords read it, so calling either
     * before results arrive throws UninitializedPropertyAccessException.
     */
    private lateinit var trainingResultWords: WordTranslateTrainingResultWords

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_leo_sprint_results, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        // When saved state exists, no new load is requested here.
        if (savedInstanceState == null) {
            presenter.loadResults()
        }
        binding.recyclerResult.apply {
            adapter = resultAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
        // The selection highlight is switched locally at once, before the presenter is told of the
        // tab change.
        binding.btnErrors.setOnClickListener {
            binding.btnCorrect.isSelected = false
            binding.btnErrors.isSelected = true
            presenter.onWordsToLearnTabSelected()
        }

        binding.btnCorrect.setOnClickListener {
            binding.btnCorrect.isSelected = true
            binding.btnErrors.isSelected = false
            presenter.onLearnedWordsTabSelected()
        }

        binding.toolbarResult.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
    }

    override fun showResults(result: WordTranslateTrainingResultWords) {
        trainingResultWords = result
        // With 3 words to repeat and 7 learned, the errors button shows 3 and the correct button
        // shows 7, both formatted through the same string resource with a different label.
        updateButtonLabels(result.toRepeatWord.size, result.learnedWord.size)
        binding.recyclerResult.visibility = View.VISIBLE
        // The list follows the tab given at creation, not the last button pressed, so every
        // showResults call resets the visible list to that initial tab.
        when (selectedTab) {
            Tab.WORDS_TO_LEARN_TAB -> showWordsToLearn()
            Tab.LEARNED_WORDS_TAB -> showLearnedWords()
        }
    }

    private fun updateButtonLabels(toRepeat: Int, learned: Int) {
        val binding = binding
        binding.btnErrors.text = getString(
            R.string.neo_sprint_results_button,
            getString(R.string.wdgt_neo_leosprint_error),
            toRepeat
        )
        binding.btnCorrect.text = getString(
            R.string.neo_sprint_results_button,
            getString(R.string.wdgt_neo_leosprint_remember),
            learned
        )
    }

    /**
     * The progress indicator is attached to the fragment's root view and removed from it in
     * hideProgress.
     */
    override fun showProgress() {
        ProgressShower.show(binding.root)
    }

    override fun hideProgress() {
        ProgressHider.hide(binding.root)
    }

    override fun showWordsToLearn() {
        val binding = binding
        binding.btnCorrect.isSelected = false
        binding.btnErrors.isSelected = true
        resultAdapter.submitList(trainingResultWords.toRepeatWord)
    }

    override fun showLearnedWords() {
        val binding = binding
        binding.btnCorrect.isSelected = true
        binding.btnErrors.isSelected = false
        resultAdapter.submitList(trainingResultWords.learnedWord)
    }

    override fun setAudioEnabled(enabled: Boolean) {
        resultAdapter.setAudioEnabled(enabled)
    }

    /**
     * Plays the file through the view with id soundButton inside the row that was clicked.
     */
    override fun playSound(file: File, itemView: View) {
        itemView.playSoundOn(R.id.soundButton, file)
    }
}
