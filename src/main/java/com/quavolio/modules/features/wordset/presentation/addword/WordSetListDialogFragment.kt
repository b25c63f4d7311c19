/*
 * Shows the user's word sets in a bottom sheet dialog so one can be picked as the target for
 * adding a word. Dagger injects the view model factory in onAttach; both view models come from
 * that factory and are scoped to the host activity. Once the view exists, the argument word set is
 * marked as selected, ui state is rendered into the list, and scrolling to the end asks for the
 * next page. A WordSetSelected event hands the chosen set to DictionaryAddWordViewModel and closes
 * the sheet.
 */
package com.quavolio.modules.features.wordset.presentation.addword

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.content.res.Plurals
import com.quavolio.android.databinding.FragmentWordSetListDialogListDialogBinding
import com.quavolio.android.databinding.FragmentWordSetListDialogListDialogItemBinding
import com.quavolio.commonui.adapter.BaseListAdapter
import com.quavolio.modules.core.EventObserver
import com.quavolio.modules.core.core_ui.components.recyclers.EndlessLoadingInterface
import com.quavolio.modules.core.core_ui.components.recyclers.EndlessScrollListener
import com.quavolio.modules.features.wordset.di.addword.DaggerDictionaryAddWordComponent
import com.quavolio.modules.features.wordset.di.addword.DictionaryAddWordModule
import com.quavolio.modules.features.wordset.presentation.addword.WordSetListDialogViewModel.Action
import com.quavolio.modules.features.wordset.presentation.addword.models.UserWordSet
import com.quavolio.modules.utils.ImageLoader
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment
import javax.inject.Inject

class WordSetListDialogFragment : BottomSheetDialogFragment() {

    companion object {

        private const val PARAM_WORD_SET_ID = "WORD_SET_ID"

        /**
         * Both values go into the arguments bundle, so they are read back after recreation; the
         * screen type is needed as early as onAttach to build the component.
         */
        fun newInstance(wordSetId: Long = 1L, screenType: String) =
            WordSetListDialogFragment().apply {
                arguments =
                    bundleOf(
                        PARAM_WORD_SET_ID to wordSetId,
                        "WORD_ADD_SCREEN_TYPE_KEY" to screenType
                    )
            }
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private val binding by viewBindingFragment { FragmentWordSetListDialogListDialogBinding.bind(requireView()) }
    /**
     * The activity scope means this view model keeps its list and selection between openings of
     * the dialog within the same activity.
     */
    private val viewModel: WordSetListDialogViewModel by activityViewModels { factory }
    private val sharedViewModel: DictionaryAddWordViewModel by activityViewModels { factory }
    private val adapter: WordSetAdapter by lazy {
        // A row tap only passes the word set id; the view model resolves the selection and emits
        // new ui state.
        WordSetAdapter { wordSetId ->
            viewModel.wordSetSelected(wordSetId)
        }
    }

    /**
     * Falls back to 1L when there are no arguments, matching the default of newInstance.
     */
    private val wordSetIdArg get() = arguments?.getLong(PARAM_WORD_SET_ID, 1L) ?: 1L
    /**
     * Before the first state arrives this is true, so an early scroll to the end still requests a
     * page.
     */
    private val isLoadingEnabled: Boolean get() = viewModel.uiState.value?.isEndlessScrollEnabled ?: true
    private val analyticsScreenType: String
        get() = arguments?.getString("WORD_ADD_SCREEN_TYPE_KEY") ?: ""

    override fun getTheme(): Int {
        return R.style.Common_BottomSheetDialogTheme
    }

    /**
     * Injection runs before the view model delegates are first read in onViewCreated; reading them
     * without it would hit an uninitialized factory.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerDictionaryAddWordComponent.builder()
            .screenType(analyticsScreenType)
            .dictionaryAddWordModule(DictionaryAddWordModule())
            .appComponent(ComponentManager.getInstance().appComponent)
            .build()
            .inject(this)
    }

    override fun onStart() {
        super.onStart()
        // Opens the sheet fully expanded on each start, not at its default peek height; if there
        // is no dialog nothing happens.
        dialog?.let {
            BottomSheetBehavior.from(it.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout).state =
                BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * The binding delegate binds to requireView(), so binding may only be used after this returns.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_word_set_list_dialog_list_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObservers()
    }

    private fun initView() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.submitButton.setOnClickListener {
            viewModel.saveWordSetSelection()
        }

        binding.wordSetList.adapter = adapter
        // The listener decides when the end is near; paging is skipped whenever the state turns
        // endless scroll off.
        binding.wordSetList.addOnScrollListener(EndlessScrollListener(object : EndlessLoadingInterface {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                if (isLoadingEnabled) {
                    viewModel.getUserWordSetList(goNext = true)
                }
            }
        }))
    }

    private fun initObservers() {
        // Runs on every view creation, so the argument word set is marked selected again each time
        // the view is rebuilt.
        viewModel.wordSetSelected(wordSetIdArg)
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            binding.loader.isVisible = state.isLoading
            binding.wordSetList.isVisible = state.isLoading.not()
            binding.submitButton.isEnabled = state.isLoading.not()

            // Pairs each set with a selected flag, true only for the set whose id matches
            // selectedWordSet; with no selection every flag is false.
            adapter.submitList(state.userWordSets.map { it to (state.selectedWordSet?.id == it.id) })
        }

        viewModel.event.observe(viewLifecycleOwner, EventObserver { action ->
            when (action) {
                Action.CloseDialog -> {
                    dismiss()
                }
                is Action.WordSetSelected -> {
                    // The shared view model is told before dismissal, so the choice reaches the
                    // add word screen even though this dialog closes.
                    sharedViewModel.onWordSetSelected(action.wordSet)
                    dismiss()
                }
            }
        })
    }

    /**
     * Each item's second value decides whether the check image is shown.
     */
    class WordSetAdapter(listener: ((Long) -> Unit)? = null) : BaseListAdapter<Pair<UserWordSet, Boolean>>(
        R.layout.fragment_word_set_list_dialog_list_dialog_item,
        bind = { item, holder, _ ->
            val binding = FragmentWordSetListDialogListDialogItemBinding.bind(holder.itemView)
            binding.wordSetNameText.text = item.first.name

            binding.wordsCountText.text = Plurals.getQuantityString(
                binding.root.context.resources,
                R.plurals.neo_words_plurals,
                item.first.wordCount
            ).format(item.first.wordCount)

            val imgRes = item.first.imgRes
            if (imgRes != null) {
                // A bundled image resource wins over the remote URL.
                binding.wordSetImageView.setImageResource(imgRes)
            } else {
                // ic_no_photo is passed as the default for when the URL yields no image.
                ImageLoader.downloadImageIfAvailable(
                    url = item.first.imageUrl,
                    imageView = binding.wordSetImageView,
                    defaultResId = R.drawable.ic_no_photo
                )
            }

            binding.wordSetSelectedImage.isVisible = item.second
            binding.root.setOnClickListener {
                // With a null listener a tap does nothing.
                listener?.invoke(item.first.id)
            }
        }
    )
}
