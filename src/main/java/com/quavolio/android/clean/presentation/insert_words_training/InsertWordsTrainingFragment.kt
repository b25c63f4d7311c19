/*
 * Shows one insert-words text as a wrapping list of words and blanks, a horizontal pool of answers
 * and a check button, and is driven only through the view interface. The presenter first sends the
 * raw text through layoutText, and once the list is laid out the fragment reports how the items
 * fell into lines. Each later showState redraws the blanks, the pool and the button together. Taps
 * go straight back to the presenter, and a failed check, a lost training or a finished text is
 * handed to the flow host found by walking up the parents.
 */
package com.quavolio.android.clean.presentation.insert_words_training

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.flexbox.FlexboxLayoutManager
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.domain.interactors.impl.InsertWordsTrainingInteractor
import com.quavolio.android.clean.models.insert_words.InsertWordsAnswerWithPosition
import com.quavolio.android.clean.models.insert_words.InsertWordsTextWithBlanksItem
import com.quavolio.android.clean.models.insert_words.InsertWordsTrainingState
import com.quavolio.android.clean.presentation.base.trainings.ReadingOrListeningTrainingType
import com.quavolio.android.clean.presentation.base.trainings.createTrainingInteractor
import com.quavolio.android.clean.presentation.base.trainings.trainingRepository
import com.quavolio.android.clean.presentation.base.trainings.view.BaseTrainingFragment
import com.quavolio.android.clean.presentation.base.trainings.view.ITrainingFlowNavigationView
import com.quavolio.android.clean.presentation.base.trainings.view.ReadingOrListeningTrainingFailedFragment
import com.quavolio.android.clean.presentation.base.trainings.view.checking_failed.ReadingOrListeningTrainingCheckingFailedFragment
import com.quavolio.android.clean.presentation.base.trainings.view.training_flow.ReadingOrListeningTrainingFlowScreen
import com.quavolio.android.databinding.FragmentInsertWordsTrainingBinding
import com.quavolio.android.databinding.ViewInsertWordsAnswerBinding
import com.quavolio.android.databinding.ViewInsertWordsTextWithBlanksBlankItemBinding
import com.quavolio.android.databinding.ViewInsertWordsTextWithBlanksTextItemBinding

/** The stage of the insert-words training: answers from the pool go into the blanks of the text. */
class InsertWordsTrainingFragment : BaseTrainingFragment(), InsertWordsTrainingView,
    ITrainingFlowNavigationView.FlowChildView {

    companion object {
        /**
         * The training type picks the repository, the interactor, the background and the failure
         * screens, and the stage is what the flow host is told on pause and on finish.
         */
        private val TRAINING_TYPE = ReadingOrListeningTrainingType.INSERT_WORDS
        private val STAGE = ReadingOrListeningTrainingFlowScreen.Stage.InsertWords.INSERT_ANSWERS

        fun newInstance() = InsertWordsTrainingFragment()
    }

    @InjectPresenter
    lateinit var presenter: InsertWordsTrainingPresenter

    @ProvidePresenter
    fun providePresenter(): InsertWordsTrainingPresenter {
        // Called through the presenters binder when a presenter is to be built; the state
        // repository and the timer come from the app component, the rest from the training type.
        val app = ComponentManager.getInstance().appComponent
        return InsertWordsTrainingPresenter(InsertWordsTrainingInteractor(TRAINING_TYPE.trainingRepository(),
            app.insertWordsTrainingStateRepository(), TRAINING_TYPE.createTrainingInteractor(), app.provideTimer()))
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; the methods that touch it use ?. or return
     * early, so with no view they change at most the adapters.
     */
    private var binding: FragmentInsertWordsTrainingBinding? = null

    /**
     * The adapters belong to the fragment, not to its view, so they keep their items across
     * onDestroyView and are attached to the new lists in onCreateView; the lambdas read presenter
     * only when a tap comes.
     */
    private val textAdapter = TextWithBlanksAdapter { presenter.onBlankClick(it) }
    private val answersAdapter = AnswersAdapter { presenter.onAnswerClick(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentInsertWordsTrainingBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.root.setBackgroundResource(TRAINING_TYPE.getLightThemeIdRes())
        // Flexbox wraps the items like running text, so they form lines whose item counts
        // layoutText reads back.
        binding.recyclerTextWithBlanks.layoutManager = FlexboxLayoutManager(requireContext())
        binding.recyclerTextWithBlanks.adapter = textAdapter
        binding.recyclerAnswers.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerAnswers.adapter = answersAdapter
        binding.buttonCheck.setOnClickListener { presenter.onCheckClick() }
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        // Back never leaves the stage: it asks for the pause screen of this stage and reports the
        // press as handled even when no navigation view is found.
        provideTrainingNavigationView()?.showTrainingPause(STAGE)
        return true
    }

    override fun showLoading(isLoading: Boolean) {
        binding?.run {
            progressLoader.isVisible = isLoading
            groupContent.isVisible = !isLoading
        }
    }

    /** Once the text is laid out, its items are grouped by the lines they fell into. */
    override fun layoutText(textItems: List<InsertWordsTextWithBlanksItem.TextItem>) {
        // With no view the items are not set and no lines are reported to the presenter.
        val recycler = binding?.recyclerTextWithBlanks ?: return
        textAdapter.items = textItems
        // Posting lets the list lay out the new items first; read at once, flexLines would still
        // describe the items shown before.
        recycler.post {
            val layoutManager = recycler.layoutManager as FlexboxLayoutManager
            var start = 0
            // Each flex line takes the next itemCount items in order: with 7 items and lines of 3
            // and 2, the lines are items 0 to 2 and 3 to 4, start ends at 5, and items 5 and 6
            // become the extra line; when every item was laid out, the extra list is empty and is
            // filtered away.
            val lines = layoutManager.flexLines.map { line ->
                textItems.subList(start, start + line.itemCount).also { start += line.itemCount }
            }
            // The lines past those laid out (a text longer than the list) stay, as one more line.
            presenter.onTextLaidOut((lines + listOf(textItems.subList(start, textItems.size))).filter { it.isNotEmpty() })
        }
    }

    override fun showState(state: InsertWordsTrainingState) {
        textAdapter.items = state.textItems
        // The pool holds answers only in the insert-answers state; any other state empties it.
        answersAdapter.items = (state as? InsertWordsTrainingState.InsertAnswersState)?.currentAnswersWithPositions.orEmpty()
        // The check button is enabled only while the state asks for a check.
        binding?.buttonCheck?.isEnabled = state is InsertWordsTrainingState.NeedCheckState
        // Timer and lives are shown again with every state; only showTrainingFailed hides them.
        provideTrainingProcessNavigationView()?.setTimerAndLivesVisibility(true)
    }

    override fun showError() {
        Toast.makeText(requireContext(), R.string.screen_load_error, Toast.LENGTH_SHORT).show()
    }

    /** Lies over this stage until the user goes back to it. */
    override fun showCheckingFailed() {
        // Adding rather than replacing keeps this fragment and its list under the overlay.
        parentFragmentManager.beginTransaction()
            .add(id, ReadingOrListeningTrainingCheckingFailedFragment.newInstance(TRAINING_TYPE)).commit()
    }

    override fun showTrainingFailed() {
        // Timer and lives are hidden first, and replace then takes this fragment out of its
        // container for the failed screen.
        provideTrainingProcessNavigationView()?.setTimerAndLivesVisibility(false)
        parentFragmentManager.beginTransaction()
            .replace(id, ReadingOrListeningTrainingFailedFragment.newInstance(TRAINING_TYPE, true)).commit()
    }

    override fun finishTraining() {
        provideTrainingProcessNavigationView()?.showNextTrainingPartOrFinish(STAGE)
    }

    override fun provideTrainingProcessNavigationView(): ITrainingFlowNavigationView? {
        // The nearest parent fragment that is a flow navigation view wins, then the activity; the
        // result is null when neither is, so every caller uses ?.
        var parent = parentFragment
        while (parent != null) {
            if (parent is ITrainingFlowNavigationView) return parent
            parent = parent.parentFragment
        }
        return activity as? ITrainingFlowNavigationView
    }

    /** Words and delimiters as text; blanks show their answer, the selected one is marked. */
    private class TextWithBlanksAdapter(
        private val onBlankClick: (InsertWordsTextWithBlanksItem.BlankItem) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Every new list redraws all rows with no diffing, so each state change rebinds the whole
         * text.
         */
        var items: List<InsertWordsTextWithBlanksItem> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = items.size

        /**
         * Text items use type 0, while plain and selected blanks share type 1 and so the same
         * blank layout.
         */
        override fun getItemViewType(position: Int) = if (items[position] is InsertWordsTextWithBlanksItem.TextItem) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == 0) TextHolder(ViewInsertWordsTextWithBlanksTextItemBinding.inflate(inflater, parent, false))
            else BlankHolder(ViewInsertWordsTextWithBlanksBlankItemBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (val item = items[position]) {
                is InsertWordsTextWithBlanksItem.TextItem -> (holder as TextHolder).binding.textTestItem.text = item.text
                is InsertWordsTextWithBlanksItem.BlankItem -> (holder as BlankHolder).binding.textBlankItem.run {
                    // A blank with no answer yet shows empty text.
                    text = item.answer?.answer.orEmpty()
                    // Reset here because holders are reused: one last bound to the selected blank
                    // would otherwise stay marked.
                    isSelected = false
                    setOnClickListener { onBlankClick(item) }
                }
                is InsertWordsTextWithBlanksItem.SelectedBlankItem -> (holder as BlankHolder).binding.textBlankItem.run {
                    text = ""
                    isSelected = true
                    // The selected blank drops its listener, so a second tap on it sends nothing
                    // to the presenter.
                    setOnClickListener(null)
                }
            }
        }

        class TextHolder(val binding: ViewInsertWordsTextWithBlanksTextItemBinding) : RecyclerView.ViewHolder(binding.root)
        class BlankHolder(val binding: ViewInsertWordsTextWithBlanksBlankItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /** The pool of answers left. */
    private class AnswersAdapter(
        private val onAnswerClick: (InsertWordsAnswerWithPosition) -> Unit
    ) : RecyclerView.Adapter<AnswersAdapter.Holder>() {

        var items: List<InsertWordsAnswerWithPosition> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ViewInsertWordsAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val answer = items[position]
            holder.binding.textAnswer.text = answer.answer
            // The listener captures the bound item, so the presenter gets the answer together with
            // its position.
            holder.binding.root.setOnClickListener { onAnswerClick(answer) }
        }

        class Holder(val binding: ViewInsertWordsAnswerBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
