/*
 * Reads the countdown length from its arguments and starts LeoSprintPrepareDataPresenter with it
 * once its view exists. Each tick is drawn into the circle timer. The presenter comes from a
 * Dagger component built on the mechanic component that ComponentManager returns. Opening the
 * questions, the network error dialog and closing all go through the host activity when it
 * implements ILeoSprintNavigationView, and are skipped otherwise.
 */
package com.quavolio.modules.features.leosprint.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FmtLeoSprintCountDownTimerBinding
import com.quavolio.modules.features.leosprint.di.DaggerLeoSprintComponent
import com.quavolio.modules.features.leosprint.di.LeoSprintModule
import com.quavolio.modules.features.leosprint.domain.dto.LeoSprintTimerData
import com.quavolio.modules.features.leosprint.presentation.ILeoSprintNavigationView
import com.quavolio.modules.features.leosprint.presentation.presenter.LeoSprintPrepareDataPresenter

/** Counts down [COUNT_DOWN_MILLIS] while the sprint loads, then opens the questions. */
class LeoSprintCountDownFragment : MvpAppCompatFragment(), LeoSprintPrepareDataView, ILeoSprintNavigationView.Child {

    companion object {
        /**
         * Argument key under which newInstance stores the countdown length in milliseconds.
         */
        private const val COUNT_DOWN_MILLIS = "count_down_millis"
        /**
         * Request code for the network error dialog; onActivityResult acts only on results
         * carrying it.
         */
        private const val REQUEST_NETWORK_ERROR = 1

        /**
         * Keeping the length in arguments lets a recreated fragment read the same value back.
         */
        fun newInstance(countDownMillis: Long): LeoSprintCountDownFragment = LeoSprintCountDownFragment().apply {
            arguments = Bundle().apply { putLong(COUNT_DOWN_MILLIS, countDownMillis) }
        }
    }

    @InjectPresenter
    lateinit var presenter: LeoSprintPrepareDataPresenter

    /**
     * The library calls this to create the presenter, and each call builds a new Dagger component.
     */
    @ProvidePresenter
    fun providePresenter(): LeoSprintPrepareDataPresenter = DaggerLeoSprintComponent.builder()
        .leoSprintMechanicComponent(ComponentManager.getInstance().leoSprintMechanicComponent)
        .leoSprintModule(LeoSprintModule()).build().prepareDataPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fmt_leo_sprint_count_down_timer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including after recreation, but the presenter ignores
        // repeat calls, so the countdown is not restarted. requireArguments throws if the fragment
        // was made without newInstance.
        presenter.onPrepareStart(requireArguments().getLong(COUNT_DOWN_MILLIS))
    }

    override fun updateTimer(timerData: LeoSprintTimerData) {
        // Binds to the current view on each tick instead of keeping a binding in a field.
        FmtLeoSprintCountDownTimerBinding.bind(requireView()).circleCountDownTimerView.run {
            setProgressParam(timerData.progressUpdate, timerData.totalTimeInMillis)
            updateCountDownTimer(timerData.timeInSec)
        }
    }

    override fun showQuestions() {
        provideNavigationView()?.showQuestionsScreen()
    }

    override fun showNetworkError() {
        provideNavigationView()?.showNetworkErrorDialog(this, REQUEST_NETWORK_ERROR)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for this request closes the training; any other result, such as a
        // cancelled dialog, leaves the screen open.
        if (requestCode == REQUEST_NETWORK_ERROR && resultCode == Activity.RESULT_OK) {
            provideNavigationView()?.closeTraining()
        }
    }

    override fun onBackPressed(): Boolean {
        provideNavigationView()?.closeTraining()
        // Back always closes the training and is reported as handled, even with no navigation
        // view.
        return true
    }

    /**
     * Null for any host that isn't a navigation view; every navigation call above then does
     * nothing.
     */
    override fun provideNavigationView(): ILeoSprintNavigationView? = activity as? ILeoSprintNavigationView
}
