package com.quavolio.modules.utils.delegate.viewbinding

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A release callback that does nothing with the binding. */
fun <T : ViewBinding> emptyVbCallback(): (T) -> Unit = {}

/** The view set by setContentView: the first child of the activity's content frame. */
fun findRootView(activity: Activity): View {
    val content = activity.findViewById<ViewGroup>(android.R.id.content)
    return content?.getChildAt(0)
        ?: throw IllegalStateException("${activity.javaClass.simpleName} has no content view; call setContentView() first")
}

/**
 * Creates the binding on first read and keeps it while the lifecycle of [lifecycleOwnerOf] lives.
 * When that lifecycle is destroyed the binding is dropped (after the destroy callbacks have run, so
 * they may still read it) and handed to [onViewDestroyed].
 */
abstract class LifecycleViewBindingProperty<in R : Any, T : ViewBinding>(
    private val viewBinder: (R) -> T,
    private val onViewDestroyed: (T) -> Unit
) : ReadOnlyProperty<R, T> {

    private var binding: T? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    protected abstract fun lifecycleOwnerOf(thisRef: R): LifecycleOwner

    override fun getValue(thisRef: R, property: KProperty<*>): T {
        binding?.let { return it }
        val lifecycle = lifecycleOwnerOf(thisRef).lifecycle
        val created = viewBinder(thisRef)
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            // Too late to keep: the owner is gone, so the binding is not cached.
            return created
        }
        lifecycle.addObserver(ClearOnDestroy())
        binding = created
        return created
    }

    private fun clear() {
        val released = binding ?: return
        binding = null
        onViewDestroyed(released)
    }

    private inner class ClearOnDestroy : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            mainHandler.post { clear() }
        }
    }
}
