package com.quavolio.next.common.presentation

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/**
 * Fragment that draws the state of its [viewModel] and handles each of its events once.
 */
abstract class BaseFragment<S, E>(@LayoutRes layoutRes: Int) : Fragment(layoutRes) {

    abstract val viewModel: BaseViewModel<S, E>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserves()
    }

    open fun initView() {}

    abstract fun handleState(state: S)

    abstract fun handleEvent(event: E)

    /**
     * Collects state while the view is at least started, and events while it is resumed: an event
     * that comes before (e.g. a dialog to show) waits in the view model's channel until then.
     */
    open fun initObserves() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect { handleState(it) } }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.uiEvent.collect { handleEvent(it) }
            }
        }
    }
}
