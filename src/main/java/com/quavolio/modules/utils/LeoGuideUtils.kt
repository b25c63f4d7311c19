package com.quavolio.modules.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.quavolio.modules.features.leo_guide.presentation.LeoGuideDialogFragment
import com.quavolio.modules.features.leo_guide.presentation.LeoGuideFragment

/**
 * Finds the Leo guide on screen: a LeoGuideFragment sits in the activity's content root, a
 * LeoGuideDialogFragment is shown in the fragment manager of the screen it was opened from.
 */
object LeoGuideUtils {

    private val GUIDE_DIALOG_TAG: String = LeoGuideDialogFragment::class.java.name

    private fun guideInActivityRoot(activity: FragmentActivity?): LeoGuideFragment? =
        activity?.supportFragmentManager?.findFragmentById(android.R.id.content) as? LeoGuideFragment

    private fun guideDialogOf(fragment: Fragment): LeoGuideDialogFragment? =
        if (fragment.isAdded) fragment.parentFragmentManager.findFragmentByTag(GUIDE_DIALOG_TAG) as? LeoGuideDialogFragment
        else null

    fun isGuideContainsInActivityRoot(activity: FragmentActivity?): Boolean = guideInActivityRoot(activity) != null

    fun isGuideContainsInDialog(fragment: Fragment): Boolean = guideDialogOf(fragment) != null

    /** Closes the guide in the activity's root (or its guide dialog), moving the guide on to its next step. */
    fun findCurrentGuideAndCloseWithSetNextStepIfExists(activity: FragmentActivity?) {
        guideInActivityRoot(activity)?.confirmNextStepAndRemoveFragment()
            ?: (activity?.supportFragmentManager?.findFragmentByTag(GUIDE_DIALOG_TAG) as? LeoGuideDialogFragment)
                ?.confirmNextStepAndRemoveFragment()
    }

    /** Closes the guide dialog opened over [fragment], moving the guide on to its next step. */
    fun findCurrentGuideDialogAndCloseWithSetNextStepIfExists(fragment: Fragment) {
        guideDialogOf(fragment)?.confirmNextStepAndRemoveFragment()
    }
}
