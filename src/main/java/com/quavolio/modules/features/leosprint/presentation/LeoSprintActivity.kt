/*
 * Runs the Leo Sprint word training inside one container, replacing the fragment there with the
 * instruction, countdown, questions, finish, results or pause screen whenever a child fragment
 * calls the navigation methods. A fresh launch clears the mechanic's DI component, sends a
 * "trainings showed" analytics event and picks the first screen. onDestroy clears that component
 * again and the pending analytics subscriptions. Back presses and simple dialog OK clicks go to
 * the top fragment in the container first. Each analytics call is a fire-and-forget RxJava
 * subscription kept in one shared CompositeDisposable.
 */
package com.quavolio.modules.features.leosprint.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.quavolio.android.R
import com.quavolio.android.app.activity.PaymentActivity
import com.quavolio.android.app.fragment.MaterialSimpleDialogFragment
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.presentation.base.DefaultOrientationMvpAppCompatActivity
import com.quavolio.android.databinding.ActivityLeoSprintBinding
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.android.neo.constants.NeoAnalyticsConst
import com.quavolio.modules.core.core_ui.components.dialogs.NetworkErrorDialog
import com.quavolio.modules.core.global_constants.WordTrainingType
import com.quavolio.modules.features.leosprint.presentation.view.LeoSprintCountDownFragment
import com.quavolio.modules.features.leosprint.presentation.view.LeoSprintInstructionFragment
import com.quavolio.modules.features.leosprint.presentation.view.LeoSprintQuestionsFragment
import com.quavolio.modules.features.word_trainings.analytics.domain.IWordTrainingsAnalyticsInteractor
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingActivity
import com.quavolio.modules.utils.extensions.getTopChildFragment
import io.reactivex.disposables.CompositeDisposable

@SuppressLint("SourceLockedOrientationActivity")
class LeoSprintActivity : DefaultOrientationMvpAppCompatActivity(), ILeoSprintNavigationView,
    MaterialSimpleDialogFragment.SimpleOkDialogClickListener {

    /**
     * Holds every analytics subscription so that onDestroy can drop any that are still running
     * when the activity goes away.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_leo_sprint)
        // savedInstanceState is null only on the first creation. On recreation, such as a
        // rotation, this skip keeps the existing component and stops the showed event from being
        // sent twice.
        if (savedInstanceState == null) {
            ComponentManager.getInstance().clearLeoSprintMechanicComponent()
            sendEventTrainingsShowed()
        }
        // The close button goes through onBackPressed, so the current fragment can intercept it,
        // for example to ask before leaving.
        binding.imageClose.setOnClickListener { onBackPressed() }
        startInitialScreen(savedInstanceState)
        edgeToEdgeActivity()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
        ComponentManager.getInstance().clearLeoSprintMechanicComponent()
    }

    /**
     * A battle launch goes straight to questions and skips both the tutorial and the countdown.
     * Otherwise the first run ever shows the instruction and marks the tutorial as seen at once,
     * so later launches open on the countdown. On recreation nothing is committed, because
     * FragmentManager restores the fragment that was showing.
     */
    private fun startInitialScreen(savedInstanceState: Bundle?) {
        val appPreferencesRepository = ComponentManager.getInstance().appComponent.appPreferencesRepository()
        if (savedInstanceState == null) {
            when {
                isStartedFromBattle -> {
                    showQuestionsScreen()
                }
                !appPreferencesRepository.isLeoSprintTutorialShowed -> {
                    showInstructionScreen()
                    appPreferencesRepository.saveLeoSprintTutorialShowed()
                }
                else -> {
                    showPrepareScreen()
                }
            }
        }
    }

    override fun showInstructionScreen() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.containerTraining, LeoSprintInstructionFragment.newInstance())
            .commit()
    }

    override fun showPrepareScreen() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.containerTraining, LeoSprintCountDownFragment.newInstance(countDownPrepareFragment))
            .commit()
    }

    /**
     * The start event is sent each time the questions screen is shown, including the direct battle
     * path.
     */
    override fun showQuestionsScreen() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.containerTraining, LeoSprintQuestionsFragment.newInstance())
            .commit()
        sendTrainingStartEvent()
    }

    override fun showFinishScreen() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.containerTraining, LeoSprintFinishFragment.newInstance())
            .commit()
        sendTrainingFinishEvent()
    }

    /**
     * Only this transaction goes on the back stack, so back from results reverses the replace and
     * brings back the fragment it replaced. Back on the other screens finishes the activity unless
     * the fragment handles it. The stack entry name is only a label.
     */
    override fun showResultsScreen() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.containerTraining, LeoSprintResultsFragment.newInstance())
            .addToBackStack(LeoSprintFinishFragment::class.java.name)
            .commit()
    }

    override fun showPauseScreen() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.containerTraining, LeoSprintTrainingNotCompletedFragment.newInstance())
            .commit()
    }

    /**
     * The skip event is sent only when the child reports that the close came from inside a running
     * training.
     */
    override fun closeTraining(isFromTraining: Boolean) {
        if (isFromTraining) {
            sendTrainingSkipEvent()
        }
        finish()
    }

    /**
     * If the container is empty, its top fragment is not a Child, or the fragment returns false,
     * the default handling runs: it pops the back stack or finishes the activity.
     */
    override fun onBackPressed() {
        val childFragment =
            supportFragmentManager.getTopChildFragment(R.id.containerTraining) as? ILeoSprintNavigationView.Child
        val isBackPressedHandled = childFragment?.onBackPressed() ?: false
        if (isBackPressedHandled.not()) {
            super.onBackPressed()
        }
    }

    /**
     * The dialog reports OK to the activity, which forwards it to the top fragment if that
     * fragment implements the listener. Otherwise the click is dropped.
     */
    override fun onSimpleDialogOKClick(dialogId: Int) {
        (supportFragmentManager.getTopChildFragment(R.id.containerTraining)
                as? MaterialSimpleDialogFragment.SimpleOkDialogClickListener)
            ?.onSimpleDialogOKClick(dialogId)
    }

    /**
     * The target fragment and request code send the dialog's answer back to the fragment that
     * asked. The class name is the tag.
     */
    override fun showCloseTrainingDialog(fragmentForResult: Fragment, requestCode: Int) {
        CloseTrainingDialogFragment.newInstance()
            .apply { setTargetFragment(fragmentForResult, requestCode) }
            .also {
                supportFragmentManager.beginTransaction()
                    .add(it, CloseTrainingDialogFragment::class.java.name)
                    .commit()
            }
    }

    override fun showNetworkErrorDialog(fragmentForResult: Fragment, requestCode: Int) {
        supportFragmentManager.beginTransaction()
            .add(
                NetworkErrorDialog.newInstance(fragmentForResult, requestCode),
                NetworkErrorDialog::class.java.name
            )
            .commit()
    }

    /**
     * Restarting only closes this activity. Nothing here launches a new session.
     */
    override fun restartTraining() = finish()

    override fun openPremium() =
        startActivity(
            Intent(
                PaymentActivity.createIntentWithSourcePaywallAndPremiumType(
                    this,
                    NeoAnalyticsConst.PaywallAndPremiumEvent.SourcePaywallAndPremium.WORD_TRAINING.type
                )
            )
        )

    /**
     * Reads the flag that createIntent writes. It is false when the extra is absent.
     */
    override val isStartedFromBattle: Boolean
        get() = intent.getBooleanExtra("TrainingActivity_STARTED_FROM_BATTLE", false)

    /**
     * Errors are only logged, so analytics failures never reach the user. The returned Boolean is
     * the result of add.
     */
    private fun sendEventTrainingsShowed(): Boolean = compositeDisposable.add(
        analyticsInteractor.sendEventTrainingsShowed(WordTrainingType.LEO_SPRINT)
            .subscribe({}, { e: Throwable -> Logger.error(e.message) })
    )

    private fun sendTrainingStartEvent(): Boolean = compositeDisposable.add(
        analyticsInteractor.sendTrainingStart(WordTrainingType.LEO_SPRINT)
            .subscribe({}, { e: Throwable -> Logger.error(e.message) })
    )

    private fun sendTrainingFinishEvent(): Boolean = compositeDisposable.add(
        analyticsInteractor.sendTrainingFinish(WordTrainingType.LEO_SPRINT)
            .subscribe({}, { e: Throwable -> Logger.error(e.message) })
    )

    private fun sendTrainingSkipEvent(): Boolean = compositeDisposable.add(
        analyticsInteractor.sendTrainingSkip(WordTrainingType.LEO_SPRINT)
            .subscribe({}, { e: Throwable -> Logger.error(e.message) })
    )

    /**
     * Fetched from the app component on every access rather than cached in a field.
     */
    private val analyticsInteractor: IWordTrainingsAnalyticsInteractor
        get() =
            ComponentManager.getInstance().appComponent.provideWordTrainingsAnalyticsInteractor()

    /**
     * Binds to the view set by setContentView, so onCreate may only use binding after that call.
     */
    private val binding by viewBindingActivity(ActivityLeoSprintBinding::bind)

    companion object {

        // Duration of the countdown before questions, in milliseconds
        const val countDownPrepareFragment: Long = 5000

        // Both flags are stored, but this class reads only the battle flag.
        fun createIntent(
            context: Context,
            startedFromDashboard: Boolean = false,
            startFromBattle: Boolean = false
        ): Intent =
            Intent(context, LeoSprintActivity::class.java).apply {
                putExtra("TrainingActivity_STARTED_FROM_DASHBOARD", startedFromDashboard)
                putExtra("TrainingActivity_STARTED_FROM_BATTLE", startFromBattle)
            }
    }
}
