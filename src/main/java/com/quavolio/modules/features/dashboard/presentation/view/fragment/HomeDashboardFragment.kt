/*
 * Runs the home dashboard screen: it asks its presenter for data, then turns each presenter
 * callback into a view change or a screen launch. onViewCreated wires the add-word button, the
 * error view's retry and the refresh listener, then starts the first load. The presenter answers
 * through showProgressBar, showContent, showError, fillTaskList and the Leo and stories methods.
 * Most training and content screens open through launchTask, which tells the presenter a task
 * started; the shared result launcher reports the task finished when that screen returns.
 * Injection in onCreate and clearing in onDestroy bracket the use of the shared dashboard
 * component.
 */
package com.quavolio.modules.features.dashboard.presentation.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.app.activity.CourseActivity
import com.quavolio.android.app.activity.PaymentActivity
import com.quavolio.android.app.activity.TrainingActivity
import com.quavolio.android.app.fragment.NoWordsFragment
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.models.DashboardModel
import com.quavolio.android.clean.presentation.base.trainings.ReadingOrListeningTrainingType
import com.quavolio.android.clean.presentation.base.trainings.view.ReadingAndListeningTrainingsActivity
import com.quavolio.android.clean.presentation.grammar.view.describe.GrammarDescribeActivity
import com.quavolio.android.clean.presentation.navigation.IJungleNavigationManager
import com.quavolio.android.clean.presentation.navigation.JungleNavigationManager
import com.quavolio.android.clean.presentation.welcome_test.WelcomeTestActivity
import com.quavolio.android.databinding.NeoFmtDashboardNetAdaptiveBinding
import com.quavolio.android.neo.app.activity.WordTrainingsActivity
import com.quavolio.android.neo.constants.NeoAnalyticsConst.DictionaryEvent.DictionaryNeoAnalyticsScreen
import com.quavolio.android.neo.constants.NeoAnalyticsConst.DictionaryWordsEvent.WordAddScreenType
import com.quavolio.android.neo.constants.NeoAnalyticsConst.PaywallAndPremiumEvent.SourcePaywallAndPremium
import com.quavolio.modules.core.core_ui.components.DashboardBannerCard
import com.quavolio.modules.core.core_ui.components.DashboardTaskCard
import com.quavolio.modules.core.routing_manager.ILinkNavigateManager
import com.quavolio.modules.features.battles.presentation.view.activity.BattlesActivity
import com.quavolio.modules.features.brainstorm.presentation.BrainstormTrainingActivity
import com.quavolio.modules.features.challenge.presentation.view.fragment.StartChallengeFragmentDialog
import com.quavolio.modules.features.dashboard.di.DaggerHomeDashboardComponent
import com.quavolio.modules.features.dashboard.di.HomeDashboardModule
import com.quavolio.modules.features.dashboard.domain.dto.DashboardTask
import com.quavolio.modules.features.dashboard.domain.dto.TaskType
import com.quavolio.modules.features.dashboard.presentation.presenter.HomeDashboardPresenter
import com.quavolio.modules.features.dashboard.presentation.view.IHomeDashboardView
import com.quavolio.modules.features.help.HelpButtonBehaviour
import com.quavolio.modules.features.help.IHelpButtonHolderScreen
import com.quavolio.modules.features.jungle_text.view.NeoJungleReaderActivity
import com.quavolio.modules.features.jungle_video.presentation.view.NeoJungleVideoContentActivity
import com.quavolio.modules.features.leo_stories.domain.ModeStoriesButton
import com.quavolio.modules.features.leo_stories.presentation.dto.StoriesButtonModel
import com.quavolio.modules.features.leo_stories.presentation.view.LeoStoriesDialogFragment
import com.quavolio.modules.features.leosprint.presentation.LeoSprintActivity
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordTraining
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.NeoWordTrainingActivity
import com.quavolio.modules.features.phrazepuzzle.presentation.view.PhrasePuzzleStartTrainingSource
import com.quavolio.modules.features.phrazepuzzle.presentation.view.activity.PhrasePuzzleActivity
import com.quavolio.modules.features.user_profile.presentation.view.activity.ProfileActivity
import com.quavolio.modules.features.word_repetition.presentation.view.activity.RepetitionActivity
import com.quavolio.modules.features.wordset.presentation.addword.DictionaryAddWordActivity
import com.quavolio.modules.features.wordset.presentation.view.dialog.EmptyMeatballsDialog
import com.quavolio.android.utils.ActivityUtils
import com.quavolio.modules.utils.ImageLoader
import com.quavolio.modules.utils.StatisticsUtils
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragmentWithCallbacks

import javax.inject.Inject

/**
 * The presenter drives the fragment through IHomeDashboardView; the other interfaces carry
 * pull-to-refresh, dismissal of the challenge and stories dialogs, and lookup of the help button
 * holder.
 */
class HomeDashboardFragment : MvpAppCompatFragment(), IHomeDashboardView,
    SwipeRefreshLayout.OnRefreshListener,
    StartChallengeFragmentDialog.OnDialogDismissListener,
    IHelpButtonHolderScreen.IActionScreen,
    LeoStoriesDialogFragment.IOnDismissListener {

    /**
     * Injected in onCreate from the shared dashboard component; read only by navigate.
     */
    @Inject
    lateinit var linkNavigateManager: ILinkNavigateManager

    /**
     * Written by the presenter binder with the instance from providePresenter, and nullable, so
     * every call here goes through a safe call.
     */
    @InjectPresenter
    @Inject
    @JvmField
    var presenter: HomeDashboardPresenter? = null

    /**
     * In this class, only setContentLoadSuccess sets this, and only to true.
     */
    var haveContent = false
    /**
     * Created only if onCreate runs while attached to an activity, otherwise left null;
     * onStartJungleContentClick reads it with a non-null assertion.
     */
    var jungleNavigationManager: IJungleNavigationManager? = null

    /**
     * Each call builds a new dashboard component on top of the app component and takes the
     * presenter from it; the binder calls this when the MVP library needs a presenter.
     */
    @ProvidePresenter
    fun providePresenter() = DaggerHomeDashboardComponent.builder()
        .appComponent(ComponentManager.getInstance().appComponent)
        .homeDashboardModule(HomeDashboardModule())
        .build()
        .provideDashboardPresenter()

    /**
     * Binds to the view that onCreateView already inflated, found through requireView, so the
     * binding can be used only while that view exists.
     */
    private val binding by viewBindingFragmentWithCallbacks(
        { fragment: Fragment -> NeoFmtDashboardNetAdaptiveBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects from the same shared component that onDestroy clears.
        ComponentManager.getInstance().homeDashboardComponent.inject(this)
        super.onCreate(savedInstanceState)

        if (activity != null) {
            jungleNavigationManager = JungleNavigationManager()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.neo_fmt_dashboard_net_adaptive, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The swipe gesture starts disabled, yet the listener and spinner colour are still
            // set, so a refresh reaches the presenter once the gesture is enabled.
            swipeRefreshLayoutDashboard.isEnabled = false
            swipeRefreshLayoutDashboard.setOnRefreshListener(this@HomeDashboardFragment)
            swipeRefreshLayoutDashboard.setColorSchemeResources(R.color.palette_color_aqua_green)

            // Add word button init.
            view.findViewById<View>(R.id.buttonAddWord).setOnClickListener {
                // With run, the Context becomes the receiver, so this is the Context passed to
                // createIntent; when detached, no event is sent and nothing opens.
                context?.run {
                    sendWordsAddClickAnalyticsEvent()
                    startActivity(
                        DictionaryAddWordActivity.createIntent(
                            context = this,
                            wordAddScreenType = WordAddScreenType.DASHBOARD.type
                        )
                    )
                }
            }

            errorViewDashboard.setText(getString(R.string.neo_label_jungle_no_connection))
            // Retry repeats the same load that the view triggers below.
            errorViewDashboard.setOnButtonClickListener { presenter?.refreshData() }

            // The first load runs here, so each recreation of the view asks the presenter to
            // refresh again.
            presenter?.refreshData()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Hides the help button on whichever holder provideHelpButtonHolderScreen finds; with no
        // holder nothing happens.
        provideHelpButtonHolderScreen()?.setHelpButtonBehaviour(HelpButtonBehaviour.DisabledAndHidden)
    }

    /**
     * Registered in a property initializer, during construction, which the Activity Result API
     * requires before the fragment is created. The callback ignores the result code, so any
     * return, even a cancel, counts as a finished task.
     */
    private val startActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            presenter?.onDashboardTaskFinished()
        }

    /**
     * Plain startActivity, not launchTask, so the presenter hears neither a start nor a finish for
     * this screen; the same holds for the premium, profile and class-based training launches.
     */
    override fun onStartTrainingsClick() {
        startActivity(Intent(context, WordTrainingsActivity::class.java))
    }

    override fun onStartReadingOrListeningTraining(target: Class<out AppCompatActivity>) {
        startActivity(
            Intent(
                context,
                target
            )
        )
    }

    /**
     * This overload goes through launchTask, unlike the one above that takes an activity class.
     */
    override fun onStartReadingOrListeningTraining(trainingType: ReadingOrListeningTrainingType) {
        context?.let {
            val intent = ReadingAndListeningTrainingsActivity.createIntent(it, trainingType, false)
            launchTask(startActivityForResult, intent)
        }
    }

    override fun onBuyPremiumScreen() {
        startActivity(
            PaymentActivity.createIntentWithSourcePaywallAndPremiumType(
                context,
                SourcePaywallAndPremium.PROGRESS_MAP.type
            )
        )
    }

    override fun onStartProfileClick() {
        startActivity(Intent(context, ProfileActivity::class.java))
    }

    override fun onStartWelcomeTest() {
        context?.let {
            launchTask(startActivityForResult, WelcomeTestActivity.createStartIntent(it))
        }
    }

    /**
     * The content container is made visible too, so the error view appears over laid-out content
     * instead of an empty screen.
     */
    override fun showError() {
        binding.errorViewDashboard.visibility = View.VISIBLE
        binding.scrlContainer.visibility = View.VISIBLE
    }

    override fun hideError() {
        binding.errorViewDashboard.visibility = View.GONE
    }

    /**
     * INVISIBLE keeps the container's layout space while the spinner shows, so the page does not
     * jump when showContent restores it.
     */
    override fun showProgressBar() {
        binding.prgDashboard.visibility = View.VISIBLE
        binding.scrlContainer.visibility = View.INVISIBLE
    }

    override fun startGrammarTrainingScreen(taskId: Int) {
        context?.let {
            launchTask(startActivityForResult, GrammarDescribeActivity.createIntent(it, taskId))
        }
    }

    override fun showLeoState(isWelcomeTestRequired: Boolean) {
        binding.apply {
            // The welcome-test branch returns early, so the day-plan text, centre gravity and text
            // size below never overwrite its settings.
            if (isWelcomeTestRequired) {
                val view = View.inflate(context, R.layout.view_talk_button_start_level_test, null)
                leoTalkDashboard.setOnClickListener { presenter?.onClickLeoWelcomeTest() }
                leoTalkDashboard.setContent(R.string.welcome_test_dashboard_advertisement, view)
                leoTalkDashboard.setLeoPixelSizeRes(R.dimen.dashboard_plague_height)
                leoTalkDashboard.setSpeechTextSizeRes(R.dimen.dashboard_plague_text_welcome_test_offer_size)
                leoTalkDashboard.setSpacingBetweenTextAndImageRes(R.dimen.dashboard_plague_text_welcome_test_offer_margin_left)
                leoTalkDashboard.setSpeechTextGravity(Gravity.LEFT)
                return
            }

            // Only the gravity, text and text size are set on this path; the size, spacing and
            // click settings from the welcome-test branch are not reset here.
            leoTalkDashboard.setSpeechTextGravity(Gravity.CENTER)
            leoTalkDashboard.setContent(
                getString(R.string.neo_dashboard_label_day_plan)
            )
            leoTalkDashboard.setSpeechTextSizeRes(R.dimen.dashboard_plague_text_size)
        }
    }

    override fun showContent() {
        binding.apply {
            scrlContainer.visibility = View.VISIBLE
            // Showing content also hides the spinner and stops any swipe-refresh animation through
            // hideProgressBar.
            hideProgressBar()
        }
    }

    override fun hideProgressBar() {
        binding.apply {
            prgDashboard.visibility = View.GONE
            swipeRefreshLayoutDashboard.isRefreshing = false
        }
    }

    override fun onRefresh() {
        presenter?.refreshData()
    }

    /**
     * Rebuilds the container from scratch on every call. For types [BANNER, TASK, TASK] the order
     * is banner, title, task, task; for [TASK, BANNER] it is title, task, banner; for [BANNER,
     * BANNER] it is banner, title, banner.
     */
    override fun fillTaskList(taskList: List<DashboardTask>) {
        var titleAlreadyShown = false

        binding.taskContainer.removeAllViews()

        for (task in taskList) {
            // Each card comes from context?.let, so it is null when the fragment is detached;
            // every card's click goes to the presenter with its own task.
            val cardView = if (task.type == TaskType.BANNER) {
                context?.let { DashboardBannerCard(it, task) }
            } else {
                context?.let { DashboardTaskCard(it, task) }
            }?.apply {
                setOnClickListener {  presenter?.onClickDashboardTask(task) }
            }
            val header = createTitleView()

            // The title goes once: after a banner, or before the first task card.
            if (task.type == TaskType.BANNER) {
                binding.taskContainer.addView(cardView)
                if (!titleAlreadyShown) {
                    binding.taskContainer.addView(header)
                    titleAlreadyShown = true
                }
            } else {
                if (!titleAlreadyShown) {
                    binding.taskContainer.addView(header)
                    titleAlreadyShown = true
                }
                binding.taskContainer.addView(cardView)
            }

            // Visibility is set only inside the loop, so an empty list clears the container but
            // leaves its visibility as it was.
            binding.taskContainer.visibility = View.VISIBLE
        }
    }

    /**
     * The themed wrapper applies the DashboardTitle style at construction, and the text appearance
     * set last overrides its text attributes; requireContext throws if the fragment is detached.
     */
    private fun createTitleView() = TextView(ContextThemeWrapper(requireContext(), R.style.DashboardTitle))
        .apply {
            text = getString(R.string.dashboard_title_task)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // The only margin is the third argument of setMargins, which is the right margin.
                setMargins(0, 0, resources.getDimensionPixelSize(R.dimen.dashboard_plague_magrin_top), 0)
            }
            setTextAppearance(R.style.TextAppearance_QuavoLio_Title)
        }

    override fun onDestroy() {
        // Clears the shared component that onCreate injected from, so a later instance injects
        // from a fresh one.
        ComponentManager.getInstance().clearHomeDashboardComponent()
        super.onDestroy()
    }

    /**
     * Unlike most launches here, there is no context?.let guard; the nullable context is passed
     * straight to createIntent.
     */
    override fun onStartWordTraining(trainingTag: DashboardModel.TrainingTag) {
        val intent = TrainingActivity.createIntent(context, trainingTag, true)
        launchTask(startActivityForResult, intent)
    }

    override fun onStartPhrasePuzzleTraining() {
        context?.let {
            launchTask(
                startActivityForResult, PhrasePuzzleActivity.createIntent(
                    it, PhrasePuzzleStartTrainingSource.TASKS_LIST
                )
            )
        }
    }

    override fun onStartLeoSprintTraining() {
        context?.let { launchTask(startActivityForResult, LeoSprintActivity.createIntent(it, true)) }
    }

    override fun setContentLoadSuccess() {
        haveContent = true
    }

    override fun openNeoJungleSelectedReadingItem(contentId: Long) {
        context?.let {
            launchTask(
                startActivityForResult,
                NeoJungleReaderActivity.createIntent(it, contentId)
            )
        }
    }

    override fun openNeoJungleSelectedVideoItem(contentId: Long) {
        context?.let {
            launchTask(
                startActivityForResult,
                NeoJungleVideoContentActivity.getIntent(it, contentId)
            )
        }
    }

    /**
     * This method and the next differ only in the training type they pass: WORD_TRANSLATE here,
     * TRANSLATE_WORD there.
     */
    override fun onStartWordTranslateTraining() {
        context?.let {
            launchTask(
                startActivityForResult,
                NeoWordTrainingActivity.newIntent(
                    it,
                    hasNeoSubscription = false,
                    WordTraining.Type.WORD_TRANSLATE
                )
            )
        }
    }

    override fun onStartTranslateWordTraining() {
        context?.let {
            launchTask(
                startActivityForResult,
                NeoWordTrainingActivity.newIntent(
                    it,
                    hasNeoSubscription = false,
                    WordTraining.Type.TRANSLATE_WORD
                )
            )
        }
    }

    override fun onStartBrainstorm() {
        context?.let {
            launchTask(startActivityForResult, BrainstormTrainingActivity.newIntent(it, hasNeoSubscription = false))
        }
    }

    override fun onStartWordPuzzle() {
        context?.let {
            launchTask(
                startActivityForResult,
                NeoWordTrainingActivity.newIntent(
                    it,
                    hasNeoSubscription = false,
                    WordTraining.Type.PUZZLE
                )
            )
        }
    }

    override fun onStartAudioWord() {
        context?.let {
            launchTask(
                startActivityForResult,
                NeoWordTrainingActivity.newIntent(
                    it,
                    hasNeoSubscription = false,
                    WordTraining.Type.AUDIO
                )
            )
        }
    }

    /**
     * If starting the activity throws, for example when no app handles the URI, the exception is
     * dropped and the tap has no effect.
     */
    override fun startBrowser(link: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, link)
        try {
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    override fun onStartJungleContentClick(taskId: Int) {
        // The non-null assertion relies on onCreate having created the manager while attached to
        // an activity.
        activity?.let { jungleNavigationManager!!.openJungleContent(it, taskId, false) }
    }

    override fun onStartGrammarCourse(id: Int, url: String, name: String) {
        val intent = CourseActivity.createIntent(this.activity, id, url, name)
        launchTask(startActivityForResult, intent)
    }

    /**
     * Passing this makes the fragment the dialog's dismiss listener, so a dismiss that asks for an
     * update arrives at onDismissWithUpdateData and triggers a refresh.
     */
    override fun showChallengeDialog() {
        fragmentManager?.beginTransaction()
            ?.add(
                StartChallengeFragmentDialog.createInstance(this),
                StartChallengeFragmentDialog::class.java.name
            )
            ?.commit()
    }

    override fun showNoWordDialog() {
        fragmentManager?.also { NoWordsFragment.createFragment(it) }
    }

    override fun showEmptyMeatballsDialog() {
       fragmentManager?.also {
           EmptyMeatballsDialog.newInstance().show(it, EmptyMeatballsDialog::class.java.name)
       }
    }

    override fun openBattleDetailsScreen() {
        context?.let {
            launchTask(startActivityForResult, BattlesActivity.createIntent(it, true))
        }
    }

    override fun showPurchaseProgressDialog() {
        activity?.let { ActivityUtils.showLoadingDialog(it, R.string.purchases_payment_request) }
    }

    override fun hidePurchaseProgressDialog() {
        activity?.let { ActivityUtils.dismissPopupDialogs(it) }
    }

    override fun onStarRepetitionTraining() {
        // requireActivity throws when detached, unlike the context?.let guards around the other
        // launches.
        val intent = RepetitionActivity.getIntent(requireActivity())
        launchTask(startActivityForResult, intent)
    }

    override fun onDismissWithUpdateData() {
        presenter?.refreshData()
    }

    override fun showLeoStoriesButton(model: StoriesButtonModel) {
        // The Leo view is shown for every mode, including Hide, which hides only the stories
        // button.
        binding.leoTalkDashboard.visibility = View.VISIBLE
        binding.storiesButton.setOnClickListener {
            logAnalyticsStoriesClick(model.storiesName)
            startLeoStories()
        }

        // The two content modes differ only in the background drawable; both load the mode's image
        // URL into storiesImage.
        when (model.mode) {
            ModeStoriesButton.Hide -> {
                binding.storiesButton.visibility = View.GONE
            }
            is ModeStoriesButton.HaveNewContent -> {
                binding.storiesButton.visibility = View.VISIBLE
                binding.storiesBackGround.setImageResource(R.drawable.bg_leo_stories_button_start_have_content)
                ImageLoader.downloadAnimateFromImgUrl(
                    model.mode.imageUrl,
                    binding.storiesImage, null
                )
            }
            is ModeStoriesButton.NoNewContent -> {
                binding.storiesButton.visibility = View.VISIBLE
                binding.storiesBackGround.setImageResource(R.drawable.bg_leo_stories_button_start_no_content)
                ImageLoader.downloadAnimateFromImgUrl(
                    model.mode.imageUrl,
                    binding.storiesImage, null
                )
            }
        }
    }

    /**
     * Logs a stories_click event whose name parameter carries the stories name from the button
     * model.
     */
    private fun logAnalyticsStoriesClick(name: String) {
        context?.run {
            StatisticsUtils.logEvent(
                this,
                "",
                "stories_click",
                "name",
                name
            )
        }
    }

    /**
     * Each add-word tap logs two events: a bare word_add_click and words_add_button_tapped with
     * the dashboard screen type as its screen value.
     */
    private fun sendWordsAddClickAnalyticsEvent() {
        context?.run {
            StatisticsUtils.logEvent(this, "word_add_click")

            StatisticsUtils.logEvent(
                this,
                "words_add_button_tapped",
                mutableMapOf<String, Any>("screen" to WordAddScreenType.DASHBOARD.type)
            )
        }
    }

    override fun startLeoStories() {
        // Shown through a child-fragment transaction added to the back stack, so Back pops the
        // dialog; its dismissal returns through onStoriesDialogDismissed to the presenter.
        LeoStoriesDialogFragment.newInstance().show(
            childFragmentManager.beginTransaction().addToBackStack(LeoStoriesDialogFragment::class.simpleName),
            LeoStoriesDialogFragment::class.simpleName
        )
    }

    override fun onStoriesDialogDismissed() {
        presenter?.onLeoStoriesClosed()
    }

    override fun navigate(linkStr: String) {
        // The map pairs event keys with the source values this screen reports, and goes along with
        // the link to the navigation manager.
        val map = mapOf(
            "paywall_screen_showed" to
                SourcePaywallAndPremium.NAVIGATE_BY_BANNER.type,
            "words_set_screen_showed" to
                DictionaryNeoAnalyticsScreen.DASHBOARD.type
        )
        linkNavigateManager.navigateByLinkString(linkStr, map)
    }

    /**
     * Launches first, then marks the task started; the launcher callback set up at construction
     * marks it finished, so the presenter sees one start and one finish for each launch.
     */
    private fun launchTask(launcher: ActivityResultLauncher<Intent>, intent: Intent) {
        launcher.launch(intent)
        presenter?.onDashboardTaskStarted()
    }

    // Nearest parent fragment holding the help button, otherwise the activity if it holds one.
    override fun provideHelpButtonHolderScreen(): IHelpButtonHolderScreen? {
        // The walk starts at the direct parent, not at this fragment. For a chain this, A, B where
        // only B is a holder, it returns B after two steps.
        var parentFragmentOrActivity: Any? = parentFragment

        while (parentFragmentOrActivity != null) {
            if (parentFragmentOrActivity is IHelpButtonHolderScreen) {
                return parentFragmentOrActivity
            }
            // A non-fragment value or a missing parent yields null here, which ends the loop and
            // falls through to the activity.
            parentFragmentOrActivity = (parentFragmentOrActivity as? Fragment)?.parentFragment
        }

        parentFragmentOrActivity = activity

        if (parentFragmentOrActivity is IHelpButtonHolderScreen) {
            return parentFragmentOrActivity
        }

        return null
    }
}
