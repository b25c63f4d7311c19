/*
 * Runs one word and grammar training session in a single activity, with each step shown as a
 * fragment inside a navigation host. The activity gets its view model from an injected factory
 * that is fed the launch intent's extras. It starts collecting the view model's UI state and
 * one-off events, then asks it to start training. From then on the view model emits events, and
 * the activity turns each one into a navigation, a dialog, a snackbar, an error view or a finish
 * with a result. Input from dialogs, the error view, the close button, the paywall result and
 * wake-ups from device idle mode goes back to the view model as method calls.
 */
package com.quavolio.next.ui.word_training.v2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.PowerManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.ActivityWordTrainingV2Binding
import com.quavolio.android.databinding.AlertDialogCloseTrainingBinding
import com.quavolio.android.databinding.AlertDialogDisableSoundBinding
import com.quavolio.modules.utils.KeyboardUtils
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.findRootView
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingActivityWithCallbacks
import com.quavolio.next.common.presentation.BaseActivity
import com.quavolio.next.core.model.training.WordTranslateResult
import com.quavolio.next.core.model.user_next.NavigationVersion
import com.quavolio.next.core.utils.showSoundNotAvailableSnackbar
import com.quavolio.next.core.utils.showSoundVolumeSnackbar
import com.quavolio.next.ui.challenge.presentation.StreakFragment
import com.quavolio.next.ui.dialog.IDialogResultCallback
import com.quavolio.next.ui.dialog.WordTranslateResultDialog
import com.quavolio.next.ui.house_catalog.presentation.HouseCatalogFragment
import com.quavolio.next.ui.paywall.presentation.PaywallActivity
import com.quavolio.next.ui.word_training.v2.WordTrainingV2ViewModel.ErrorStep
import com.quavolio.next.ui.word_training.v2.WordTrainingV2ViewModel.UiEvent
import com.quavolio.next.ui.word_training.v2.di.WordTrainingV2Component
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Implements both dialog callback interfaces so that the onDismiss overloads below can forward the
 * word result dialog's outcome and the streak screen's dismissal to the view model.
 */
class WordTrainingV2Activity : BaseActivity(R.layout.activity_word_training_v2),
    IDialogResultCallback, StreakFragment.StreakDialogListener {

    /**
     * Assigned by the component injection at the top of onCreate; viewModel must not be read
     * before that.
     */
    @Inject
    lateinit var viewModelFactory: WordTrainingV2ViewModel.Factory

    private var dozeModeReceiver: BroadcastReceiver? = null

    /**
     * Built lazily on first access, which comes after injection. The saved-state factory uses the
     * launch intent's extras, or an empty bundle, as default values. Keys written by newIntent,
     * such as situation_id or ed_task_id, are therefore in the SavedStateHandle given to the
     * injected factory. On recreation the provider returns the existing ViewModel instead of
     * calling create again.
     */
    internal val viewModel: WordTrainingV2ViewModel by lazy {
        ViewModelProvider(
            this,
            object : AbstractSavedStateViewModelFactory(this, intent?.extras ?: bundleOf()) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    // Unchecked cast: the provider below is only ever asked for
                    // WordTrainingV2ViewModel, which is what the injected factory builds.
                    return viewModelFactory.create(handle) as T
                }
            })[WordTrainingV2ViewModel::class.java]
    }

    /**
     * Taken from the NavHostFragment, which has it from its own onCreate. The container's view gets
     * it only at the activity's start, after a fast answer may already have sent the first step.
     */
    private val navController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController

    private val binding by viewBindingActivityWithCallbacks(emptyVbCallback()) {
        ActivityWordTrainingV2Binding.bind(findRootView(it))
    }

    /**
     * Registered as a field initializer, so it exists before the activity reaches STARTED, as the
     * activity result API requires. The action of the returned intent decides what happens next:
     * "situation_training_finish" opens the finish result page and "situation_training" starts
     * training again. A missing intent or any other action does nothing.
     */
    private val registerActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            when (activityResult.data?.action) {
                "situation_training_finish" -> {
                    viewModel.selectFinishTrainingResultPage()
                }
                "situation_training" -> {
                    viewModel.startTraining()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory is ready if anything during creation
        // touches viewModel.
        val appComponent = ComponentManager.getInstance().appComponent
        WordTrainingV2Component.create(appComponent).inject(this)

        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // The close button does not finish the activity itself; in the code shown, finish is only
        // called on a FinishTraining event, and that event's setResult call overrides the result
        // set here.
        binding.closePage.setOnClickListener {
            setResult(RESULT_OK, Intent().apply {
                bundleOf(
                    HouseCatalogFragment.TRAINING_COMPLETE to true
                )
            })
            viewModel.selectCloseTraining()
        }
        observeTrainingState()
        checkForDozeMode()
        // Training is started in a coroutine launched after the state and event collectors; both
        // wait for the CREATED state.
        startTrainingAfterInitializeObserver()
        makeFullscreenActivity(binding.navHostContainer.rootView)
    }

    /**
     * Only builds the receiver; onStart registers it and onStop unregisters it, so it listens only
     * while the activity is started. On each idle-mode change it checks the current state and
     * reinitializes training only when the device is no longer idle, not when it enters idle mode.
     */
    private fun checkForDozeMode() {
        dozeModeReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                if (!powerManager.isDeviceIdleMode) {
                    viewModel.reinitTraining()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister call in onStop; the receiver is created in onCreate, so it is
        // non-null here.
        registerReceiver(dozeModeReceiver, IntentFilter(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED))
    }

    override fun onStop() {
        super.onStop()
        dozeModeReceiver?.let { unregisterReceiver(it) }
    }

    /**
     * Подписка на состояние и события вью модели
     */
    private fun observeTrainingState() {
        // Both collectors run as children of one coroutine that waits until the lifecycle is at
        // least CREATED, and they are cancelled with the lifecycle scope.
        lifecycleScope.launchWhenCreated {
            launch {
                // collectLatest abandons rendering a state as soon as a newer one arrives. While
                // loading, the close button is disabled and the loader overlay is shown; the
                // toolbar is hidden whenever toolbarVisible is false.
                viewModel.uiState.collectLatest { state ->
                    binding.closePage.isEnabled = !state.isLoading
                    binding.loaderLayout.isVisible = state.isLoading
                    binding.progressBar.setSmoothProgress(state.progress)
                    binding.toolbar.isGone = !state.toolbarVisible
                }
            }
            launch {
                // Uses collect rather than collectLatest, so each event is handled completely and
                // in order. The plain step events below just navigate to their destination id with
                // default options.
                viewModel.uiEvent.collect { event ->
                    when (event) {
                        UiEvent.Navigation.Puzzle -> {
                            navController
                                .navigate(R.id.wordPuzzleFragment)
                        }
                        UiEvent.Navigation.Remember -> {
                            navController
                                .navigate(R.id.wordRememberCardFragment)
                        }
                        UiEvent.Navigation.Translate -> {
                            navController
                                .navigate(R.id.wordTranslationFragment)
                        }
                        UiEvent.Navigation.Listening -> {
                            navController
                                .navigate(R.id.wordListeningFragment)
                        }
                        UiEvent.Navigation.Intermediate -> {
                            navController
                                .navigate(R.id.wordIntermediateFragment)
                        }

                        UiEvent.Navigation.GrammarSentenceWord -> {
                            navController
                                .navigate(R.id.grammarSentenceWordFragment)
                        }
                        UiEvent.Navigation.GrammarSentenceInput -> {
                            navController
                                .navigate(R.id.grammarSentenceInputFragment)
                        }
                        UiEvent.Navigation.GrammarSentencePuzzle -> {
                            navController
                                .navigate(R.id.grammarSentencePuzzleFragment)
                        }
                        is UiEvent.Navigation.TrainingResult -> {
                            // Example: intents from the second newIntent carry NAVIGATION_V3, so
                            // they open trainingFinishFragment with the event's bundle and fade
                            // animations. Intents from the first newIntent carry no version, fall
                            // back to CITY, and open grammarResultFragment without arguments.
                            when (getNavigationVersion()) {
                                NavigationVersion.NAVIGATION_V3 -> {
                                    navController
                                        .navigate(
                                            R.id.trainingFinishFragment,
                                            event.trainingFinishBundle,
                                            navOptions
                                        )
                                }
                                else -> {
                                    navController
                                        .navigate(R.id.grammarResultFragment)
                                }
                            }
                        }
                        is UiEvent.Navigation.TrainingReward -> {
                            // The argument keys are literal strings, so the reward destination
                            // must read exactly these names, including the dotted finish-bundle
                            // key.
                            navController.navigate(
                                R.id.newRewardFragment, bundleOf(
                                    "EDUCATION_REWARD" to event.reward,
                                    "TRAINING_ID" to event.trainingId,
                                    "TrainingFinishFragment.TRAINING_FINISH_BUNDLE_ARG" to event.trainingFinishBundle,

                                    ), navOptions
                            )
                        }
                        is UiEvent.Navigation.Streak -> {
                            // Same destination as ShowStreakDialog, but this one adds the reward
                            // and the finish bundle and uses the fade animations.
                            navController.navigate(
                                R.id.streakFragment, bundleOf(
                                    "streak_days" to event.streakDays,
                                    "EDUCATION_REWARD" to event.reward,
                                    "TrainingFinishFragment.TRAINING_FINISH_BUNDLE_ARG" to event.trainingFinishBundle,
                                    ), navOptions
                            )
                        }
                        is UiEvent.ShowWordResultDialog -> {
                            // The activity is passed as the dialog's result callback; a null fact
                            // becomes an empty string.
                            val dialog = WordTranslateResultDialog.newInstance(
                                this@WordTrainingV2Activity,
                                wordTranslateResult = event.wordTranslateResult,
                                word = event.word,
                                translate = event.translate,
                                mediaUrl = event.mediaUrl,
                                addingFact = event.fact.orEmpty()
                            )
                            // Not cancelable, so a back press or a touch outside the dialog cannot
                            // dismiss it.
                            dialog.isCancelable = false
                            dialog.show(supportFragmentManager, "")
                        }
                        UiEvent.ShowSoundNotAvailable -> {
                            showSoundNotAvailableSnackbar(window.decorView)
                        }
                        UiEvent.ShowSoundVolumeDown -> {
                            showSoundVolumeSnackbar(window.decorView)
                        }
                        is UiEvent.FinishTraining -> {
                            // The extra tells the caller whether the training succeeded; this
                            // result replaces any result set earlier by the close button.
                            val intent = Intent().apply {
                                putExtras(bundleOf(HouseCatalogFragment.TRAINING_COMPLETE to event.isSuccessTraining))
                            }
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                        is UiEvent.ShowErrorView -> {
                            // Each ShowErrorView replaces the click listener, so a retry uses the
                            // step of the latest error: INIT reinitializes training, and FINISH
                            // retries opening the finish result page.
                            binding.loaderLayout.isGone = true
                            binding.errorView.isVisible = true
                            binding.errorView.setOnClickListener {
                                // Hidden first: a fast answer may show the error view again before
                                // the view model's call returns.
                                binding.errorView.isGone = true
                                binding.loaderLayout.isVisible = true
                                when (event.step) {
                                    ErrorStep.INIT -> viewModel.reinitTraining()
                                    ErrorStep.FINISH -> viewModel.openFinishResultPage()
                                }
                            }

                        }
                        UiEvent.ShowDisableSoundSteps -> {
                            val builder =
                                MaterialAlertDialogBuilder(this@WordTrainingV2Activity)
                            // Declared before the dialog exists so the click listeners can capture
                            // it; they read it at click time, after builder.show() has assigned
                            // it.
                            var dialog: AlertDialog? = null
                            val dialogBinding = AlertDialogDisableSoundBinding.inflate(
                                layoutInflater
                            )
                            dialogBinding.negativeButton.setOnClickListener {
                                dialog?.dismiss()
                            }
                            dialogBinding.positiveButton.setOnClickListener {
                                KeyboardUtils.hideKeyboard(this@WordTrainingV2Activity)
                                dialog?.dismiss()
                                // The dialog is dismissed and the keyboard hidden before the
                                // confirmation reaches the view model.
                                viewModel.confirmDisableListening()
                            }
                            builder.setView(dialogBinding.root)
                            builder.background = ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.bg_rounded_dialog_gray_r28,
                                theme
                            )
                            dialog = builder.show()
                        }
                        UiEvent.DialogCloseTraining -> {
                            val builder =
                                MaterialAlertDialogBuilder(this@WordTrainingV2Activity)
                            // Same capture pattern as the disable-sound dialog: the listeners read
                            // the variable only after show() has assigned it.
                            var dialog: AlertDialog? = null
                            val dialogBinding =
                                AlertDialogCloseTrainingBinding.inflate(layoutInflater)
                            dialogBinding.stayHere.setOnClickListener {
                                dialog?.dismiss()
                            }
                            dialogBinding.close.setOnClickListener {
                                dialog?.dismiss()
                                // "Stay here" only closes the dialog; only this button tells the
                                // view model to go ahead with closing.
                                viewModel.confirmDialogCloseTraining()
                            }
                            builder.background = ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.bg_rounded_corner_24_solid_white,
                                theme
                            )
                            builder.setView(dialogBinding.root)
                            dialog = builder.show()
                        }
                        is UiEvent.ShowStreakDialog -> {
                            // Opened without the fade options. When the streak screen is
                            // dismissed, onDismiss(Int) moves on to the training result.
                            navController.navigate(
                                R.id.streakFragment, bundleOf(
                                    "streak_days" to event.streakDays,
                                    "dismiss_code" to event.dismissCode
                                )
                            )
                        }
                        is UiEvent.ShowPaywall -> {
                            // The outgoing action is set here, but the launcher callback above
                            // matches on the action of the intent the paywall returns, not on this
                            // one.
                            val intent = PaywallActivity.createStartIntent(this@WordTrainingV2Activity, "onboarding_finish")
                            intent.action = "situation_training"
                            registerActivityLauncher.launch(intent)
                        }
                    }
                }
            }
        }
    }

    /**
     * A field initializer, so it is built when the activity is constructed, before onCreate
     * launches any collector that uses it, even though it appears later in the file.
     */
    private val navOptions = navOptions {
        anim {
            enter = R.anim.next_fade_in
            exit = R.anim.next_fade_out
        }
    }

    /**
     * Launched after observeTrainingState in onCreate, in its own coroutine gated on CREATED. The
     * paywall result can call startTraining again later.
     */
    private fun startTrainingAfterInitializeObserver() {
        lifecycleScope.launchWhenCreated {
            viewModel.startTraining()
        }
    }

    /**
     * Applies only the top and bottom insets as padding on the root, and resets left and right
     * padding to zero.
     */
    fun initContentPadding(topInset: Int, bottomInset: Int) {
        binding.root.setPadding(0, topInset, 0, bottomInset)
    }

    /**
     * Lets callers outside the activity clear the loading state through the view model.
     */
    fun hideLoading() {
        viewModel.hideLoading()
    }

    /**
     * Forwards the word result dialog's outcome unchanged to the view model.
     */
    override fun onDismiss(wordTranslateResult: WordTranslateResult) {
        viewModel.dialogDismiss(wordTranslateResult)
    }

    /**
     * Whatever the code, this sends the view model a TrainingResult navigation with an empty
     * bundle; under NAVIGATION_V3 that reaches trainingFinishFragment with no arguments.
     */
    override fun onDismiss(dismissCode: Int) {
        viewModel.navigateTo(UiEvent.Navigation.TrainingResult(bundleOf()))
    }

    /**
     * Reads navigation_version from the launch extras. A missing value gives CITY, and a string
     * that is not an enum constant name makes valueOf throw IllegalArgumentException.
     */
    private fun getNavigationVersion(): NavigationVersion {
        return intent.extras?.getString("navigation_version")?.let {
            NavigationVersion.valueOf(it)
        } ?: NavigationVersion.CITY
    }

    // Системная кнопка «Назад» не закрывает тренировку
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {

    }

    companion object {
        /**
         * For house-based launches. It writes no navigation_version, so the training result takes
         * the grammarResultFragment path; omitted name and house values are stored as null extras.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            situationId: Int,
            situationName: String? = null,
            interestId: Int,
            tense: String,
            houseUUID: String? = null,
            houseName: String? = null,
            houseLevel: String? = null
        ): Intent {
            return Intent(context, WordTrainingV2Activity::class.java)
                .putExtra("situation_id", situationId)
                .putExtra("situation_name", situationName)
                .putExtra("interest_id", interestId)
                .putExtra("tense", tense)
                .putExtra("house_uuid", houseUUID)
                .putExtra("house_name", houseName)
                .putExtra("house_level", houseLevel)
        }

        /**
         * For education plan launches. Situation, interest and tense may be null, and
         * navigation_version is fixed to NAVIGATION_V3, so the training result opens
         * trainingFinishFragment.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            situationId: Int?,
            situationName: String? = null,
            interestId: Int?,
            tense: String?,
            edPlanId: Int,
            edLevelId: Int,
            edThemeId: Int,
            edTaskId: Int
        ): Intent {
            return Intent(context, WordTrainingV2Activity::class.java)
                .putExtra("situation_id", situationId)
                .putExtra("situation_name", situationName)
                .putExtra("interest_id", interestId)
                .putExtra("tense", tense)
                .putExtra("ed_plan_id", edPlanId)
                .putExtra("ed_level_id", edLevelId)
                .putExtra("ed_theme_id", edThemeId)
                .putExtra("ed_task_id", edTaskId)
                .putExtra("navigation_version", "NAVIGATION_V3")
        }

    }
}
