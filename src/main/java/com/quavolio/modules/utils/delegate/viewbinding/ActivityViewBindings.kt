package com.quavolio.modules.utils.delegate.viewbinding

import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Binding of an activity's content view, kept until the activity is destroyed. */
class ActivityViewBindingProperty<in A : ComponentActivity, T : ViewBinding>(
    viewBinder: (A) -> T,
    onViewDestroyed: (T) -> Unit
) : LifecycleViewBindingProperty<A, T>(viewBinder, onViewDestroyed) {
    override fun lifecycleOwnerOf(thisRef: A): LifecycleOwner = thisRef
}

/** Binding made by [viewBinder] from the activity; [callback] gets it when the activity is destroyed. */
fun <T : ViewBinding> ComponentActivity.viewBindingActivityWithCallbacks(
    callback: (T) -> Unit,
    viewBinder: (ComponentActivity) -> T
): ReadOnlyProperty<ComponentActivity, T> = ActivityViewBindingProperty(viewBinder, callback)

/** Binding made by [viewBinder] from the view given to setContentView. */
fun <T : ViewBinding> ComponentActivity.viewBindingActivity(viewBinder: (View) -> T): ReadOnlyProperty<ComponentActivity, T> =
    viewBindingActivityWithCallbacks(emptyVbCallback()) { activity -> viewBinder(findRootView(activity)) }

fun <T : ViewBinding> ComponentActivity.viewBinding(viewBinder: (View) -> T): ReadOnlyProperty<ComponentActivity, T> =
    viewBindingActivity(viewBinder)

/** Binding of a view holder's item view through the static `bind(View)` of [T], made once. */
inline fun <reified T : ViewBinding> RecyclerView.ViewHolder.viewBinding(): ReadOnlyProperty<RecyclerView.ViewHolder, T> =
    ViewHolderViewBindingProperty { holder -> bindView(T::class.java, holder.itemView) }

class ViewHolderViewBindingProperty<T : ViewBinding>(
    private val viewBinder: (RecyclerView.ViewHolder) -> T
) : ReadOnlyProperty<RecyclerView.ViewHolder, T> {
    private var binding: T? = null

    override fun getValue(thisRef: RecyclerView.ViewHolder, property: KProperty<*>): T =
        binding ?: viewBinder(thisRef).also { binding = it }
}
