/*
 * Puts a full-screen centred message over the inflated layout and sends taps and Back to the host
 * activity when it implements ILeoSprintNavigationView. A tap anywhere on the root asks for the
 * prepare screen, and Back closes the training. With any other host, both actions do nothing,
 * though Back is still reported as handled.
 */
package com.quavolio.modules.features.leosprint.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quavolio.android.R

/**
 * Shown when the sprint was left unfinished (the app went to the background): a sprint can't be
 * resumed, so a tap starts a new one and Back leaves the training.
 */
class LeoSprintTrainingNotCompletedFragment : Fragment(), ILeoSprintNavigationView.Child {

    companion object {
        fun newInstance(): LeoSprintTrainingNotCompletedFragment = LeoSprintTrainingNotCompletedFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        (inflater.inflate(R.layout.fragment_leo_sprint_training_not_completed, container, false) as ViewGroup).apply {
            addView(TextView(context).apply {
                gravity = Gravity.CENTER
                setText(R.string.leo_sprint_not_completed_restart)
            }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The TextView sets no listener of its own, so a tap on the message also reaches this root
        // listener.
        view.setOnClickListener { provideNavigationView()?.showPrepareScreen() }
    }

    override fun onBackPressed(): Boolean {
        provideNavigationView()?.closeTraining(true)
        // True is returned even when no navigation view is found, so Back is consumed either way.
        return true
    }

    /**
     * Null for any host that isn't a navigation view, which turns the tap and Back handlers into
     * no-ops.
     */
    override fun provideNavigationView(): ILeoSprintNavigationView? = activity as? ILeoSprintNavigationView
}
