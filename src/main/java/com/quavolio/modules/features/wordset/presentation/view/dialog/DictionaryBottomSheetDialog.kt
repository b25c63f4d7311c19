/*
 * Bottom sheet that lists the word trainings and sends the checked dictionary words to the one the
 * user taps. The word count and the dictionary id travel in the arguments from newInstance: the
 * count only titles the sheet, and the id goes to the presenter on send. The presenter fills the
 * list through showTrainings, toggles the progress bar, and ends with closeWithWordsSent or
 * showError. The adapter and the button row share selectedTraining: a row tap stores it and
 * enables the send button, and the send button reads it back.
 */
package com.quavolio.modules.features.wordset.presentation.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.MvpBottomSheetDialogFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.ItemSendTrainingsButtonsBinding
import com.quavolio.android.databinding.NeoDictionaryBottomSheetBinding
import com.quavolio.android.databinding.VDictionaryTrainingItemBinding
import com.quavolio.android.utils.DialogUtils
import com.quavolio.modules.features.wordset.di.UserDictionaryModule
import com.quavolio.modules.features.wordset.di.WordsetFilterModule
import com.quavolio.modules.features.wordset.domain.dto.TrainingTypeEnum
import com.quavolio.modules.features.wordset.presentation.presenter.DictionarySendToTrainingPresenter
import com.quavolio.modules.features.wordset.presentation.view.activity.IDictionaryView
import com.quavolio.modules.features.wordset.presentation.view.view_interface.DictionarySendToTrainingView
import com.quavolio.modules.features.wordtrainings.presentation.presenter.WordTrainingsPresenter

/**
 * The options for the [ARG_COUNT] words selected in the dictionary [ARG_DICTIONARY_ID]: the word
 * trainings, one of which is chosen with a tap and gets the words with "To training"; the sheet then
 * closes and the dictionary returns to its list.
 */
class DictionaryBottomSheetDialog : MvpBottomSheetDialogFragment(), DictionarySendToTrainingView {

    @InjectPresenter
    internal lateinit var presenter: DictionarySendToTrainingPresenter

    /**
     * Builds the presenter by hand from the app component. Its dictionary interactor gets a filter
     * interactor for WORDS_TYPE, so it reads the filter saved under the dictionary words cache
     * key.
     */
    @ProvidePresenter
    fun provideSendToTrainingPresenter(): DictionarySendToTrainingPresenter {
        val app = ComponentManager.getInstance().appComponent
        val filterInteractor = WordsetFilterModule(FilterType.WORDS_TYPE).provideFilterInteractor(app.memoryWithDiskCacheSource())
        return DictionarySendToTrainingPresenter(
            app.provideWordTrainingRepository(),
            UserDictionaryModule().provideDictionaryInteractor(
                app.providesDicitionaryRepository(), app.providesWordRepository(),
                app.providesSelectedDictionaryRepository(), filterInteractor
            )
        )
    }

    private lateinit var binding: NeoDictionaryBottomSheetBinding
    private lateinit var buttons: ItemSendTrainingsButtonsBinding
    /**
     * Empty until the presenter calls showTrainings, so the list shows no rows before that.
     */
    private var trainings: List<TrainingTypeEnum> = emptyList()
    /**
     * Null until a row is tapped; while it is null the send button stays disabled and its click
     * does nothing.
     */
    private var selectedTraining: TrainingTypeEnum? = null

    private val trainingsAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = trainings.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            VDictionaryTrainingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        ) {}

        // Each bound training must have an entry in both ICONS and TITLES, because getValue throws
        // for a missing key. The check mark is VISIBLE on the selected row and INVISIBLE on the
        // others, so it keeps its space. A tap rebinds every row so the old mark disappears: with
        // rows A, B and C, tapping B and then C leaves only C marked.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val training = trainings[position]
            VDictionaryTrainingItemBinding.bind(holder.itemView).apply {
                imageviewWordsetImage.setImageResource(WordTrainingsPresenter.ICONS.getValue(training))
                txtDictionaryTrainingTitle.setText(WordTrainingsPresenter.TITLES.getValue(training))
                imgIsSelected.visibility = if (training == selectedTraining) View.VISIBLE else View.INVISIBLE
                root.setOnClickListener {
                    selectedTraining = training
                    buttons.btnDictionarySendToTraining.isEnabled = true
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.neo_dictionary_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments give 0. The count both picks the plural form and fills its
        // placeholder, so 3 selects the form for three and prints 3.
        val count = arguments?.getInt(ARG_COUNT) ?: 0
        binding = NeoDictionaryBottomSheetBinding.bind(view)
        binding.textDictionaryBottomSheetHeader.text = resources.getQuantityString(R.plurals.neo_words_plurals, count, count)
        binding.recyclerDictionaryTrainingList.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerDictionaryTrainingList.adapter = trainingsAdapter
        // Inflated into dialogContainer and attached there. Row taps use this binding, which is
        // assigned here before any row can be tapped.
        buttons = ItemSendTrainingsButtonsBinding.inflate(layoutInflater, binding.dialogContainer, true)
        buttons.btnDictionaryCancel.setOnClickListener { dismiss() }
        // Restores the enabled state from selectedTraining when the view is rebuilt for the same
        // fragment instance.
        buttons.btnDictionarySendToTraining.isEnabled = selectedTraining != null
        buttons.btnDictionarySendToTraining.setOnClickListener {
            // requireArguments throws when the sheet has no arguments, as happens when it is not
            // made by newInstance.
            selectedTraining?.let { presenter.sendWordsToTraining(it, requireArguments().getLong(ARG_DICTIONARY_ID)) }
        }
    }

    override fun showProgress(isShown: Boolean) {
        binding.progressSendToTraining.isVisible = isShown
    }

    override fun showTrainings(trainings: List<TrainingTypeEnum>) {
        this.trainings = trainings
        trainingsAdapter.notifyDataSetChanged()
    }

    override fun closeWithWordsSent() {
        // The host activity must implement IDictionaryView; the cast throws otherwise.
        dismiss()
        (activity as IDictionaryView).cleanFragmentStackReloadList()
    }

    override fun showError() {
        DialogUtils.showSimpleOkAlertDialog(requireActivity(), R.string.neo_dictionary_unknown_error_message, false)
    }

    companion object {
        const val DIALOG_FRAGMENT_TAG = "dictionary_bottom_sheet_dialog"
        private const val ARG_COUNT = "arg_count"
        private const val ARG_DICTIONARY_ID = "arg_dictionary_id"

        fun newInstance(count: Int, dictId: Long): DictionaryBottomSheetDialog =
            DictionaryBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putInt(ARG_COUNT, count)
                    putLong(ARG_DICTIONARY_ID, dictId)
                }
            }
    }
}
