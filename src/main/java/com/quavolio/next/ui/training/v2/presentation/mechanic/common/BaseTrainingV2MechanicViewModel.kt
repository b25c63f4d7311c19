package com.quavolio.next.ui.training.v2.presentation.mechanic.common

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.quavolio.next.common.presentation.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * View model of one screen of a V2 training. Work runs in [scope]: a failure there does not crash
 * the screen but goes to [onError] (by default it is logged).
 */
abstract class BaseTrainingV2MechanicViewModel<S, E>(initialState: S) : BaseViewModel<S, E>(initialState) {

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        viewModelScope.launch { onError(throwable) }
    }

    protected val scope = CoroutineScope(viewModelScope.coroutineContext + exceptionHandler)

    open suspend fun onError(e: Throwable) {
        Log.e(LOG_TAG, "training screen failed", e)
    }

    private companion object {
        const val LOG_TAG = "TrainingV2Mechanic"
    }
}
