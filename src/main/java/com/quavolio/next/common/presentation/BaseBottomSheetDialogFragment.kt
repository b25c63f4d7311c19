/*
 * Base for bottom sheets backed by a BaseViewModel. onCreateView inflates the given layout, then
 * onViewCreated calls initView before initObserves, so the views exist before the first state is
 * drawn. While the view is at least started, state and events are collected side by side; both
 * stop when the view stops and restart on start, which draws the latest state again.
 */
package com.quavolio.next.common.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

/**
 * Bottom sheet that draws the state of its [viewModel] and handles each of its events once.
 */
abstract class BaseBottomSheetDialogFragment<S, E>(
    @LayoutRes private val layoutRes: Int
) : BottomSheetDialogFragment() {

    abstract val viewModel: BaseViewModel<S, E>

    /**
     * The layout is inflated here rather than passed to the superclass constructor; attachToRoot
     * is false because the framework attaches the returned view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layoutRes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserves()
    }

    abstract fun initView()

    abstract fun handleState(state: S)

    abstract fun handleEvent(event: E)

    /**
     * Unlike BaseFragment, events here are collected from STARTED rather than RESUMED.
     */
    open fun initObserves() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect { handleState(it) } }
                launch { viewModel.uiEvent.collect { handleEvent(it) } }
            }
        }
    }
}
