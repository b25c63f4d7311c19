package com.quavolio.modules.utils.extensions

import androidx.annotation.AnimRes
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** The local broadcast manager of the fragment's activity. */
fun Fragment.getActivityLocalBroadcastManager(): LocalBroadcastManager =
    LocalBroadcastManager.getInstance(requireActivity())

/** The fragment shown on top in the container [containerId], or null. */
fun FragmentManager.getTopChildFragment(@IdRes containerId: Int): Fragment? = findFragmentById(containerId)

@JvmName("getTopChildFragmentOf")
fun getTopChildFragment(fragmentManager: FragmentManager, @IdRes containerId: Int): Fragment? =
    fragmentManager.getTopChildFragment(containerId)

fun FragmentManager.findFragmentInContainer(@IdRes containerId: Int): Fragment? = findFragmentById(containerId)

/** Puts [fragment] into [containerId] unless a fragment of the same class is there already. */
fun FragmentManager.replaceFragmentIfNotContainsSameType(fragment: Fragment, @IdRes containerId: Int) {
    if (findFragmentById(containerId)?.javaClass == fragment.javaClass) return
    beginTransaction().replace(containerId, fragment).commit()
}

/**
 * Removes [fragment] (with [exitAnim]); when it is the latest fragment put on the back stack, that
 * back stack entry is popped as well, so back doesn't bring it again.
 */
fun FragmentManager.removeWithClearFromBackstackIfLatest(fragment: Fragment, @AnimRes exitAnim: Int = 0) {
    if (isStateSaved) return
    val isLatest = fragments.lastOrNull() == fragment
    beginTransaction().setCustomAnimations(0, exitAnim).remove(fragment).commit()
    if (isLatest && backStackEntryCount > 0) popBackStack()
}

/** Shows the dialog unless the manager has already saved its state (then showing would throw). */
fun DialogFragment.showIfStateNotLoss(fragmentManager: FragmentManager, tag: String?) {
    if (!fragmentManager.isStateSaved) show(fragmentManager, tag)
}
