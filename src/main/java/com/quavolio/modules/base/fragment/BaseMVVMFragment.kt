package com.quavolio.modules.base.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.quavolio.modules.base.viewmodel.BaseViewModel
import com.quavolio.modules.core.EventObserver

/**
 * Fragment of [layout] driven by a [BaseViewModel]: once the view exists [initView] runs, then each
 * state goes to [handleState] and each event, once, to [handleEvent].
 */
abstract class BaseMVVMFragment<S : Any, E : Any>(@LayoutRes layout: Int) : Fragment(layout) {

    abstract val viewModel: BaseViewModel<S, E>

    abstract fun handleState(state: S)

    abstract fun handleEvent(event: E)

    /** Sets up the views (listeners, adapters) before the first state arrives. */
    open fun initView() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        viewModel.uiState.observe(viewLifecycleOwner) { handleState(it) }
        viewModel.event.observe(viewLifecycleOwner, EventObserver { handleEvent(it) })
    }
}
