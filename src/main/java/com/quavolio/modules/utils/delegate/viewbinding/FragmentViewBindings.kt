package com.quavolio.modules.utils.delegate.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/** Binding of a fragment's view, kept for the lifetime of that view. */
class FragmentViewBindingProperty<in F : Fragment, T : ViewBinding>(
    viewBinder: (F) -> T,
    onViewDestroyed: (T) -> Unit
) : LifecycleViewBindingProperty<F, T>(viewBinder, onViewDestroyed) {
    override fun lifecycleOwnerOf(thisRef: F): LifecycleOwner = thisRef.viewLifecycleOwner
}

/** Binding made by [viewBinder] from the fragment; [callback] gets it when the view is destroyed. */
fun <T : ViewBinding> Fragment.viewBindingFragmentWithCallbacks(
    viewBinder: (Fragment) -> T,
    callback: (T) -> Unit
): ReadOnlyProperty<Fragment, T> = FragmentViewBindingProperty(viewBinder, callback)

/** The same delegate, with the fragment passed as the first argument. */
@JvmName("viewBindingFragmentWithCallbacksOf")
fun <F : Fragment, T : ViewBinding> viewBindingFragmentWithCallbacks(
    fragment: F,
    viewBinder: (F) -> T,
    callback: (T) -> Unit
): ReadOnlyProperty<F, T> = FragmentViewBindings.viewBindingFragmentWithCallbacks(fragment, viewBinder, callback)

object FragmentViewBindings {
    @Suppress("UNUSED_PARAMETER")
    fun <F : Fragment, T : ViewBinding> viewBindingFragmentWithCallbacks(
        fragment: F,
        viewBindBlock: (F) -> T,
        callbacks: (T) -> Unit
    ): ReadOnlyProperty<F, T> = FragmentViewBindingProperty(viewBindBlock, callbacks)
}

/** Binding made by [viewBinder] from the fragment's root view. */
fun <T : ViewBinding> Fragment.viewBindingFragment(viewBinder: (View) -> T): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingProperty({ fragment: Fragment -> viewBinder(fragment.requireView()) }, emptyVbCallback())

/** Binding of the fragment's root view through the static `bind(View)` of [T]. */
inline fun <reified T : ViewBinding> Fragment.viewBindingFragment(): ReadOnlyProperty<Fragment, T> =
    viewBindingFragment { view: View -> bindView(T::class.java, view) }

fun <T : ViewBinding> Fragment.viewBinding(viewBinder: (View) -> T): ReadOnlyProperty<Fragment, T> =
    viewBindingFragment(viewBinder)

fun <T : ViewBinding> Fragment.viewBinding(
    viewBinder: (Fragment) -> T,
    callback: (T) -> Unit
): ReadOnlyProperty<Fragment, T> = viewBindingFragmentWithCallbacks(viewBinder, callback)

/** Calls the generated static `bind(View)` of a binding class. */
fun <T : ViewBinding> bindView(bindingClass: Class<T>, view: View): T =
    bindingClass.cast(bindingClass.getMethod("bind", View::class.java).invoke(null, view))!!
