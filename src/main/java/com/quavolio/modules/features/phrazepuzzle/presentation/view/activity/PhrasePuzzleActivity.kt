/*
 * Runs the phrase puzzle training in a single activity. It swaps the training, finish and
 * finished-phrases fragments in the training container, lays a translate fragment over the root
 * container, and shows the close and info dialogs. Child fragments drive navigation through the
 * navigation view interface it implements, while back presses and simple-dialog OK clicks are
 * handed to the top fragment in the training container. Analytics events go through an interactor
 * taken from the component manager, and their subscriptions share one disposable container. The
 * start source must arrive as an intent extra, which createIntent puts in.
 */
package com.quavolio.modules.features.phrazepuzzle.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quavolio.android.R
import com.quavolio.android.app.fragment.MaterialSimpleDialogFragment
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.presentation.base.DefaultOrientationAppCompatActivity
import com.quavolio.android.clean.presentation.translate_dialog.view.TranslateDialogFragment
import com.quavolio.android.databinding.ActivityPhrasePuzzleBinding
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.modules.core.core_ui.utils.initToolbar
import com.quavolio.modules.core.global_constants.WordTrainingType
import com.quavolio.modules.features.phrazepuzzle.presentation.view.IPhrasePuzzleNavigationView
import com.quavolio.modules.features.phrazepuzzle.presentation.view.PhrasePuzzleStartTrainingSource
import com.quavolio.modules.features.phrazepuzzle.presentation.view.dialogfragment.PhrasePuzzleCloseTrainingDialog
import com.quavolio.modules.features.phrazepuzzle.presentation.view.dialogfragment.PhrasePuzzleTrainingInfoDialog
import com.quavolio.modules.features.phrazepuzzle.presentation.view.fragment.PhrasePuzzleFinishFragment
import com.quavolio.modules.features.phrazepuzzle.presentation.view.fragment.PhrasePuzzleFinishedPhrasesFragment
import com.quavolio.modules.features.phrazepuzzle.presentation.view.fragment.PhrasePuzzleTrainingFragment
import com.quavolio.modules.features.word_trainings.analytics.domain.IWordTrainingsAnalyticsInteractor
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.findRootView
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingActivityWithCallbacks
import com.quavolio.modules.utils.extensions.getTopChildFragment
import io.reactivex.disposables.CompositeDisposable

class PhrasePuzzleActivity : DefaultOrientationAppCompatActivity(), IPhrasePuzzleNavigationView, MaterialSimpleDialogFragment.SimpleOkDialogClickListener {

    /**
     * Collects every analytics subscription so that onDestroy can dispose any that are still
     * pending.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Binds to the activity's root view, so it can only be read after setContentView has run in
     * onCreate.
     */
    private val binding by viewBindingActivityWithCallbacks(emptyVbCallback()) { activity ->
        ActivityPhrasePuzzleBinding.bind(findRootView(activity))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phrase_puzzle)

        // A max of 100 lets showProgress turn a fraction into a percentage bar value.
        binding.progressTraining.max = 100

        // Runs only on first creation; after recreation the fragment manager restores the current
        // fragment, so no fragment or event is added twice.
        if (savedInstanceState == null) {
            sendEventTrainingsShowed()
            showTrainingScreen()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    override fun showToolbar(showProgress: Boolean, title: String, resNavigationButton: Int) {
        binding.progressTraining.visibility = if (showProgress) View.VISIBLE else View.GONE

        val toolbar = binding.appBar.toolbar
        initToolbar(toolbar.toolbar, this, title, resNavigationButton)
    }

    override fun showProgress(progressPercent: Double) {
        // Treats the value as a fraction of max, so 0.25 gives 25; toInt truncates, so 0.999 gives
        // 99.
        binding.progressTraining.progress = (progressPercent * binding.progressTraining.max).toInt()
    }

    override fun showCloseTrainingDialog() {
        PhrasePuzzleCloseTrainingDialog
                .newInstance()
                .show(supportFragmentManager, PhrasePuzzleCloseTrainingDialog.TAG)
    }

    override fun showTrainingInfoDialog() {
        PhrasePuzzleTrainingInfoDialog
                .newInstance()
                .show(supportFragmentManager, PhrasePuzzleTrainingInfoDialog.TAG)
    }

    /**
     * Replace without a back stack entry means back never returns to the screen that was there
     * before; the start event is sent on every call.
     */
    override fun showTrainingScreen() {
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.containerTraining, PhrasePuzzleTrainingFragment.newInstance())
                .commit()

        sendTrainingStartEvent()
    }

    /**
     * Adds rather than replaces, in the root container and on the back stack, so back removes the
     * translation and the training fragment beneath stays alive.
     */
    override fun showTranslateDialog(text: String) {
        supportFragmentManager
                .beginTransaction()
                .add(
                        R.id.containerRoot,
                        TranslateDialogFragment.getInstance(text),
                )
                .addToBackStack(null)
                .commit()
    }

    /**
     * The finish fragment receives the start source read from the intent; the finish event is sent
     * only when this screen is reached from the training.
     */
    override fun showFinishScreen(fromTraining: Boolean) {
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.containerTraining, PhrasePuzzleFinishFragment.newInstance(fromTraining, getStartTrainingSource()))
                .commit()

        if (fromTraining) {
            sendTrainingFinishEvent()
        }
    }

    override fun showFinishedPhrasesScreen(isSuccessLearned: Boolean) {
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.containerTraining, PhrasePuzzleFinishedPhrasesFragment.newInstance(isSuccessLearned))
                .commit()
    }

    /**
     * The skip event is sent only when leaving from the training, but the activity finishes in
     * every case.
     */
    override fun closeTraining(fromTraining: Boolean) {
        if (fromTraining) {
            sendTrainingSkipEvent()
        }

        finish()
    }

    /**
     * Removes the top training fragment, and if the newest back stack entry's name is that
     * fragment's tag, pops that entry at once so it does not stay behind for a later back press.
     */
    override fun closeCurrentScreen() {
        val topFragmentInTraining = getTopChildFragment(supportFragmentManager, R.id.containerTraining)
        if (topFragmentInTraining != null) {
            supportFragmentManager
                    .beginTransaction()
                    .remove(topFragmentInTraining)
                    .commit()

            if (supportFragmentManager.backStackEntryCount != 0
                    && supportFragmentManager.findFragmentByTag(
                            supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1).name
                    ) == topFragmentInTraining) {
                supportFragmentManager.popBackStackImmediate()
            }
        }
    }

    /**
     * The top child gets the first chance, and a true return from it consumes the press; otherwise
     * the default back handling runs.
     */
    override fun onBackPressed() {
        val topFragmentInTraining = getTopChildFragment(supportFragmentManager, R.id.containerTraining)
        if (topFragmentInTraining is IPhrasePuzzleNavigationView.Child && topFragmentInTraining.onBackPressed()) {
            return
        }

        super.onBackPressed()
    }

    /**
     * Dialog OK clicks reach only a top fragment that implements the listener; for any other
     * fragment they are ignored.
     */
    override fun onSimpleDialogOKClick(dialogId: Int) {
        val topFragmentInTraining = getTopChildFragment(supportFragmentManager, R.id.containerTraining)
        if (topFragmentInTraining is MaterialSimpleDialogFragment.SimpleOkDialogClickListener) {
            topFragmentInTraining.onSimpleDialogOKClick(dialogId)
        }
    }

    private fun getAnalyticsInteractor(): IWordTrainingsAnalyticsInteractor {
        return ComponentManager.getInstance().appComponent.provideWordTrainingsAnalyticsInteractor()
    }

    /**
     * The cast is to a non-null type, so an intent without this extra throws here.
     */
    private fun getStartTrainingSource() = intent?.getSerializableExtra(START_TRAINING_SOURCE) as PhrasePuzzleStartTrainingSource

    /**
     * Each sender subscribes at once, ignores success and only logs errors, so a failed analytics
     * call never disturbs the training.
     */
    private fun sendEventTrainingsShowed() = compositeDisposable.add(
            getAnalyticsInteractor().sendEventTrainingsShowed(WordTrainingType.PHRASE_PUZZLE)
                    .subscribe({}, { e -> Logger.error(e.message) })
    )

    private fun sendTrainingStartEvent() = compositeDisposable.add(
            getAnalyticsInteractor().sendTrainingStart(WordTrainingType.PHRASE_PUZZLE)
                    .subscribe({}, { e -> Logger.error(e.message) })
    )

    private fun sendTrainingFinishEvent() = compositeDisposable.add(
            getAnalyticsInteractor().sendTrainingFinish(WordTrainingType.PHRASE_PUZZLE)
                    .subscribe({}, { e -> Logger.error(e.message) })
    )

    private fun sendTrainingSkipEvent() = compositeDisposable.add(
            getAnalyticsInteractor().sendTrainingSkip(WordTrainingType.PHRASE_PUZZLE)
                    .subscribe({}, { e -> Logger.error(e.message) })
    )

    companion object {

        private const val START_TRAINING_SOURCE = "START_TRAINING_SOURCE"

        // The source is put under the key that getStartTrainingSource reads later, so every launch
        // should go through this method.
        fun createIntent(context: Context, startedFrom: PhrasePuzzleStartTrainingSource): Intent {
            return Intent(context, PhrasePuzzleActivity::class.java)
                    .apply { putExtra(START_TRAINING_SOURCE, startedFrom) }
        }
    }
}
