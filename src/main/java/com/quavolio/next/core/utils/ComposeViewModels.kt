package com.quavolio.next.core.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.Flow

/** Factory of the screen's view models, provided by the hosting activity. */
val LocalViewModelFactory: ProvidableCompositionLocal<ViewModelProvider.Factory> =
    staticCompositionLocalOf { error("LocalViewModelFactory is not provided") }

/** Dagger assisted factory of a view model that takes the screen's arguments. */
interface AssistedViewModelFactory<VM : ViewModel, A> {
    fun create(args: A): VM
}

/** Assisted factories by view model class, provided by the hosting activity. */
val LocalAssistedViewModelFactories: ProvidableCompositionLocal<Map<Class<out ViewModel>, AssistedViewModelFactory<*, *>>> =
    staticCompositionLocalOf { emptyMap() }

/**
 * The view model of type [VM] for these [args], made once per store owner by its assisted factory.
 */
@Composable
inline fun <reified VM : ViewModel, A> assistedViewModel(args: A): VM {
    @Suppress("UNCHECKED_CAST")
    val factory = LocalAssistedViewModelFactories.current[VM::class.java] as? AssistedViewModelFactory<VM, A>
        ?: error("No assisted factory for ${VM::class.java.name}")
    return viewModel(
        key = "${VM::class.java.canonicalName}:$args",
        factory = viewModelFactory { initializer { factory.create(args) } }
    )
}

/** Handles each event of [events] once, while the screen is at least started. */
@Composable
fun <T> HandleEvents(events: Flow<T>, onEvent: (T) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(events, lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            events.collect { onEvent(it) }
        }
    }
}

@Composable
@JvmName("HandleEventsOf")
fun <T> Flow<T>.HandleEvents(onEvent: (T) -> Unit) = HandleEvents(this, onEvent)
