/*
 * Hosts the phraze puzzle flow, showing each step the PhrazePuzzleView calls ask for. Step
 * fragments replace one another in containerTraining, while a phraze fragment is stacked over
 * containerRoot. A progress bar and the toolbar are set through the same view calls. Back presses
 * and tab changes go first to the fragment now in containerTraining, if it implements the matching
 * interface.
 */
package com.quavolio.modules.features.phrazepuzzle.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quavolio.android.R
import com.quavolio.android.app.fragment.TabsFragment
import com.quavolio.android.clean.presentation.base.BaseActivity
import com.quavolio.android.clean.presentation.phraze.view.PhrazeFragment
import com.quavolio.android.utils.fragmentAt
import com.quavolio.modules.core.core_ui.extensions.renderView
import com.quavolio.modules.features.phrazepuzzle.presentation.view.PhrazePuzzleView
import com.quavolio.modules.features.phrazepuzzle.presentation.view.dialog.HintDialogs
import com.quavolio.modules.features.phrazepuzzle.presentation.view.dialog.TrainingHintDialog
import com.quavolio.modules.features.phrazepuzzle.presentation.view.fragment.FirstStepFragment
import com.quavolio.modules.features.phrazepuzzle.presentation.view.fragment.SecondStepFragment
import com.quavolio.modules.features.phrazepuzzle.presentation.view.fragment.TrainingFragment
import kotlinx.android.synthetic.main.activity_phraze_puzzle.*

class PhrazePuzzleActivity : BaseActivity(), TabsFragment.TabListener, PhrazePuzzleView {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, PhrazePuzzleActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phraze_puzzle)
        // A max of 100 lets setProgress turn a 0..1 fraction into a percentage.
        progressTraining.max = 100
        // The training fragment is added only on first creation, because after recreation the
        // fragment manager restores the current step and replacing it would reset the flow.
        savedInstanceState ?: showTrainingFragment()
    }

    override fun showToolbar(visible: Boolean, title: String, menu: Int) {
        progressTraining.visibility = if (visible) View.VISIBLE else View.GONE
        toolbar.renderView(this, title, menu)
    }

    override fun setProgress(value: Double) {
        // The result is truncated, not rounded: 0.375 gives 37.5, which becomes 37.
        progressTraining.progress = (progressTraining.max * value).toInt()
    }

    override fun showHintDialog() {
        TrainingHintDialog.create().show(supportFragmentManager, TrainingHintDialog.tag())
    }

    override fun showExitDialog() {
        HintDialogs.create().show(supportFragmentManager, HintDialogs.tag())
    }

    override fun showTrainingFragment() {
        supportFragmentManager.beginTransaction()
                .replace(R.id.containerTraining, TrainingFragment.create())
                .commit()
    }

    override fun showPhrazeFragment(text: String) {
        // The phraze fragment is added over the training fragment and kept on the back stack, so
        // the default back handling pops it. This happens only if the training fragment does not
        // consume the press first.
        supportFragmentManager.beginTransaction()
                .add(R.id.containerRoot, PhrazeFragment.newInstance(text))
                .addToBackStack(null)
                .commit()
    }

    override fun showFirstStep(isRightAnswer: Boolean) {
        // Replace without a back stack entry means Back never returns to the previous step.
        supportFragmentManager.beginTransaction()
                .replace(R.id.containerTraining, FirstStepFragment.newInstance(isRightAnswer))
                .commit()
    }

    override fun showSecondStep(isDone: Boolean) {
        supportFragmentManager.beginTransaction()
                .replace(R.id.containerTraining, SecondStepFragment.newInstance(isDone))
                .commit()
    }

    override fun closeScreen() {
        finish()
    }

    override fun onBackPressed() {
        // Only the fragment in containerTraining is asked, never the phraze fragment stacked in
        // containerRoot.
        val currentFragment = fragmentAt(supportFragmentManager, R.id.containerTraining)
        val canInterceptBackPress = currentFragment is PhrazePuzzleView.BackPressHandler
                && (currentFragment as PhrazePuzzleView.BackPressHandler).handleBackPress()
        // If the handler returns true, the press is consumed. Otherwise the default runs, popping
        // the back stack or finishing.
        if (!canInterceptBackPress) {
            super.onBackPressed()
        }
    }

    override fun notifyFragment(tabId: Int) {
        val currentFragment = fragmentAt(supportFragmentManager, R.id.containerTraining)
        // A fragment that is not a TabListener ignores tab changes.
        if (currentFragment is TabsFragment.TabListener) {
            currentFragment.notifyFragment(tabId)
        }
    }
}
