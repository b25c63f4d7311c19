/*
 * Runs the study dashboard screen: a greeting title, a study widget, three training buttons, a
 * stories list and a word set list. Setup wires clicks to StudyDashboardViewModel, which replies
 * through two overrides: handleState redraws the screen from each UiState, and handleEvent turns
 * each one-off UiEvent into a navigation. Results from the stories dialog come back through the
 * dashboard's back stack entry and are passed to the view model. Injection in onAttach must come
 * before the first read of viewModel, because the factory is only set there.
 */
package com.quavolio.next.ui.study.presentation.study_dashboard

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.databinding.FragmentStudyDashboardBinding
import com.quavolio.android.utils.ConfigUtils
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragmentWithCallbacks
import com.quavolio.next.common.presentation.BaseFragment
import com.quavolio.next.common.ui.recycler.GridDividerItemDecoration
import com.quavolio.next.common.ui.recycler.NextRecyclerMarginDecoration
import com.quavolio.next.core.model.stories.StoriesBlock
import com.quavolio.next.core.model.user.WordSetStatistic
import com.quavolio.next.core.utils.extension.downloadImage
import com.quavolio.next.domain.study.model.Banner
import com.quavolio.next.ui.study.di.StudyDashboardComponent
import com.quavolio.next.ui.study.presentation.study_dashboard.StudyDashboardViewModel.UiEvent
import com.quavolio.next.ui.study.presentation.study_dashboard.StudyDashboardViewModel.UiState
import com.quavolio.next.ui.study.presentation.study_dashboard.StudyDashboardViewModel.UiTraining
import com.quavolio.next.ui.study.presentation.study_set_statistic.WordSetStatisticAdapter
import com.quavolio.next.ui.study.presentation.study_set_statistic.WordSetStatisticClickListener
import com.quavolio.next.ui.study_stories.StoriesBlockClickListener
import com.quavolio.next.ui.study_stories.StoriesBlocksAdapter
import com.quavolio.next.ui.study_stories.flow.presentation.StoriesBlockDialogFragment.Companion.StoriesMode
import javax.inject.Inject

class StudyDashboardFragment :
    BaseFragment<UiState, UiEvent>(R.layout.fragment_study_dashboard),
    StoriesBlockClickListener,
    WordSetStatisticClickListener {
    /**
     * Built from requireView, so the binding is only usable while the fragment's view exists.
     */
    private val binding: FragmentStudyDashboardBinding by viewBindingFragmentWithCallbacks(
        { fragment -> FragmentStudyDashboardBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    /**
     * Created lazily once per fragment instance and reused when the view is rebuilt; the fragment
     * is the click listener for both adapters.
     */
    private val adapter by lazy { StoriesBlocksAdapter(this) }
    private val wordSetAdapter by lazy { WordSetStatisticAdapter(this) }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * The factory lambda runs on the first access, so the injection in onAttach has to happen
     * before that.
     */
    override val viewModel: StudyDashboardViewModel by viewModels {
        factory
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Opens the city main screen right away
        findNavController().navigate(R.id.action_global_cityMainFragment)
        // Builds the component around this fragment's nav controller and fills in the factory
        // field.
        StudyDashboardComponent.create(findNavController()).inject(this)
    }

    /**
     * Listeners go first, then the two lists get their adapters and layout.
     */
    override fun initView() {
        initListener()
        initStories()
        initWordSets()
    }

    private fun initListener() {
        binding.trainingButtons.learnWordsButton.setOnClickListener {
            viewModel.onLearnWordsClicked()
        }
        binding.trainingButtons.repeatWordsButton.setOnClickListener {
            viewModel.onRepeatWordsClicked()
        }
        binding.trainingButtons.grammarTrainingButton.setOnClickListener {
            viewModel.onGrammarTrainingClicked()
        }
        binding.searchView.setOnClickListener {
            findNavController().navigate(R.id.action_studyDashboardFragment_to_search_flow_nav_graph)
        }
        binding.avatarImage.setOnClickListener {
            findNavController().navigate(R.id.action_studyDashboardFragment_to_userProfileActivity)
        }
        storiesListeners()
    }

    /**
     * Adds a margin decoration with a first value of 0 and the start-margin dimension as its
     * second value.
     */
    private fun initStories() {
        binding.stories.adapter = adapter
        binding.stories.addItemDecoration(
            NextRecyclerMarginDecoration(
                0,
                resources.getDimensionPixelSize(R.dimen.view_stories_block_item_margin_start)
            )
        )
    }

    /**
     * Tablets get a grid whose column count comes from a resource; the divider decoration reads
     * the same count so its columns match the layout. Other devices get a vertical list. If the
     * context is null, no layout manager is set.
     */
    private fun initWordSets() {
        binding.wordSets.adapter = wordSetAdapter
        binding.wordSets.run {
            context?.let { context ->
                if (ConfigUtils.isTablet(context)) {
                    layoutManager = GridLayoutManager(
                        context,
                        resources.getInteger(R.integer.next_word_sets_column_count),
                        RecyclerView.VERTICAL,
                        false
                    )
                    addItemDecoration(
                        GridDividerItemDecoration(
                            columnCount = resources.getInteger(R.integer.next_word_sets_column_count),
                            verticalOffset = 0,
                            horizontalOffset = resources.getDimension(R.dimen.next_word_sets_grid_divider_width)
                                .toInt(),
                        )
                    )
                } else {
                    layoutManager = LinearLayoutManager(
                        context,
                        RecyclerView.VERTICAL,
                        false
                    )
                }
            }
        }
    }

    /**
     * Runs on every start, including a return from another screen, so the data, the automatic
     * stories check and the stories list are refreshed in that order each time.
     */
    override fun onStart() {
        super.onStart()
        viewModel.syncData()
        viewModel.autoShowStoriesIfNeed()
        viewModel.getStories()
    }

    override fun onPause() {
        super.onPause()
        binding.studyWidget.stopAnimation()
    }

    /**
     * The bundle is non-null when the view is restored from saved state, for example after a
     * configuration change, so onViewCreated on the view model is skipped then.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            viewModel.onViewCreated()
        }
    }

    /**
     * Parts of the state that are null leave the earlier binding in place. The stories and word
     * set groups are hidden when their lists are empty, but the adapters still receive the empty
     * list, which clears old rows.
     */
    override fun handleState(state: UiState) = with(binding) {
        state.data?.let { rowData ->
            studyWidget.initStudyWidget(rowData)
        }
        showUserWelcome(state.userName)
        state.repeatTrainingState?.let { repeatTrainingState ->
            bindState(trainingButtons.repeatWordsButton, repeatTrainingState)
        }
        state.learnTrainingState?.let { learnTrainingState ->
            bindState(trainingButtons.learnWordsButton, learnTrainingState)
        }
        // The grammar button's visibility comes from the state; the other two buttons stay
        // visible.
        state.grammarTrainingState?.let { grammarTrainingState ->
            trainingButtons.grammarTrainingButton.isVisible =
                grammarTrainingState.isVisible
            bindState(trainingButtons.grammarTrainingButton, grammarTrainingState)
        }
        avatarImage.setAvatar(
            isPremiumAvatar = state.isPremiumAvatar,
            avatarUrl = state.userAvatar,
            userName = state.userName,
            drawing = { view, placeHolderRes, drawableRes ->
                view.downloadImage(
                    url = state.userAvatar,
                    placeHolder = placeHolderRes,
                    drawable = drawableRes
                )
            }
        )
        groupStories.isVisible = state.stories.isNotEmpty()
        adapter.setStories(state.stories)
        groupWordSets.isVisible = state.wordSetStatistics.isNotEmpty()
        wordSetAdapter.submitList(state.wordSetStatistics)
    }

    /**
     * Each branch either navigates or opens a dialog; stories go through showStories, which checks
     * the current destination first.
     */
    override fun handleEvent(event: UiEvent) {
        when (event) {
            UiEvent.StartOnboarding -> {
                startOnboarding()
            }
            is UiEvent.StartLearWords -> {
                startLearWords(event.wordSetId)
            }
            UiEvent.StartRepeatWords -> {
                findNavController().navigate(R.id.action_studyDashboardFragment_to_repetitionTrainingActivity)
            }
            UiEvent.ShowNotEnoughWordDialog -> {
                showRepeatTrainingNotEnoughWord()
            }
            UiEvent.ShowPaywall -> {
                showPaywallActivity()
            }
            UiEvent.StartGrammarTraining -> {
                showGrammarTraining()
            }

            is UiEvent.ShowStories -> showStories(
                blockId = event.blockId,
                isAutoShowed = event.isAutoShowed
            )
        }
    }

    private fun startOnboarding() {
        // Only the dashboard on screen starts it: one that went on to the city once attached may hear its sync's reply
        // while it is still being taken away, after the city is back.
        if (findNavController().currentDestination?.id == R.id.studyDashboardFragment) findNavController().navigate(R.id.start_onboarding)
    }

    /**
     * The word set id is put in the arguments only when present; a null id navigates with no
     * arguments.
     */
    private fun startLearWords(wordSetId: Long?) {
        findNavController().navigate(
            R.id.action_studyDashboardFragment_to_nextBrainstormTrainingActivity,
            wordSetId?.let { bundleOf("WORD_SET_ID_KEY" to it) }
        )
    }

    /**
     * A null, empty or blank name such as "  " gives the plain greeting; otherwise the name is put
     * into the greeting string.
     */
    private fun showUserWelcome(name: String?) {
        binding.collapsingToolbar.title = if (name.isNullOrBlank()) {
            getString(R.string.study_dashboard_toolbar_title_hi_text)
        } else {
            getString(
                R.string.study_dashboard_toolbar_title_hi_user_text,
                name
            )
        }
    }

    private fun showRepeatTrainingNotEnoughWord() {
        findNavController().navigate(R.id.action_studyDashboardFragment_to_notEnoughWordToRepeatDialog)
    }

    private fun bindBanner(banner: Banner) {
        binding.imageBanner.apply {
            isVisible = banner.isActive
            downloadImage(url = banner.imageUrl)
            setBackgroundColor(Color.parseColor(banner.backgroundColor))
            setOnClickListener {
                viewModel.handleRedirect(banner.actionLink)
            }
        }
    }

    /**
     * Copies only the availability and word-count flags; visibility is handled by the caller.
     */
    private fun bindState(button: StudyDashboardButton, state: UiTraining) {
        button.isAvailable = state.isAvailable
        button.isEnoughWord = state.isEnoughWord
    }

    private fun showPaywallActivity() {
        findNavController().navigate(R.id.action_studyDashboardFragment_to_paywallActivity)
    }

    private fun showGrammarTraining() {
        findNavController().navigate(R.id.action_studyDashboardFragment_to_grammarTrainingActivity)
    }

    override fun onStoriesBlockClicked(blockStories: StoriesBlock) {
        viewModel.onStoriesBlockClicked(blockStories)
    }

    /**
     * Navigates only when the dashboard is the current destination, so an event that arrives while
     * another screen is on top is dropped. An automatic show is reported to the view model before
     * the dialog opens, and sets the dialog's mode to AUTO_SHOWED instead of NORMAL.
     */
    private fun showStories(blockId: Long, isAutoShowed: Boolean) {
        val currentDestination = findNavController().currentDestination
        if (currentDestination?.id == R.id.studyDashboardFragment) {
            if (isAutoShowed) {
                viewModel.storiesIsShowed()
            }
            findNavController().navigate(
                R.id.action_global_storiesBlockDialogFragment,
                bundleOf(
                    "BLOCK_ID_KEY" to blockId,
                    "STORIES_MODE_KEY"
                            to if (isAutoShowed) StoriesMode.AUTO_SHOWED else StoriesMode.NORMAL
                )
            )
        }
    }

    /**
     * The two counts decide the path: with 20 words and a user count of 20, the notice dialog
     * opens; with 20 and 12, learning starts for this set's id.
     */
    override fun onWordSetStatisticClicked(wordSetStatistic: WordSetStatistic) {
        if (wordSetStatistic.wordCount == wordSetStatistic.userWordCount) {
            showNoticeDialog()
        } else {
            viewModel.onLearnWordsClicked(false, wordSetStatistic.id)
        }
    }

    /**
     * Both arguments are resolved strings, not resource ids.
     */
    private fun showNoticeDialog() {
        findNavController().navigate(
            R.id.action_global_noticeDialog,
            bundleOf(
                "DIALOG_TEXT_RES" to
                        getString(R.string.word_set_statistic_is_completed_text),
                "CANCEL_BUTTON_TEXT_RES_ARG" to
                        getString(R.string.next_help_dialog_ok_close_button)
            )
        )
    }

    /**
     * Listens for results written into the dashboard's own back stack entry. getBackStackEntry
     * throws when the dashboard is not on the back stack; the catch then leaves both results
     * unobserved.
     */
    private fun storiesListeners() {
        try {
            val backStackEntry =
                findNavController().getBackStackEntry(R.id.studyDashboardFragment)
            // distinctUntilChanged would block a second true in a row, so the flag is set back to
            // false after each use. That lets the next true from a closed dialog reach
            // onStoriesClosed again.
            backStackEntry.savedStateHandle.getLiveData<Boolean>("STORIES_UPDATE")
                .distinctUntilChanged()
                .observe(viewLifecycleOwner) { isUpdated ->
                    if (isUpdated) {
                        backStackEntry.savedStateHandle["STORIES_UPDATE"] = false
                        viewModel.onStoriesClosed()
                    }
                }
            // The redirect is cleared to an empty string after it is handled, so the same link can
            // be delivered again later, and the blank check skips the reset value.
            backStackEntry.savedStateHandle.getLiveData<String>("REDIRECT_STRING_KEY")
                .distinctUntilChanged()
                .observe(viewLifecycleOwner) { redirect ->
                    if (redirect!!.isNotBlank()) {
                        backStackEntry.savedStateHandle["REDIRECT_STRING_KEY"] = ""
                        viewModel.handleRedirect(redirect)
                    }
                }
        } catch (e: Exception) {
            // ignore
        }
    }
}
