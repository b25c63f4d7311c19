package com.quavolio.modules.features.leosprint.domain

import com.quavolio.modules.features.leosprint.domain.dto.LeoSprintTimerData
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * A countdown of [totalTimeInMillis] in ticks of [tickMillis]: each tick gives the elapsed time and
 * the whole seconds left (rounded up); the last tick has no time left.
 */
fun leoSprintCountDown(totalTimeInMillis: Long, tickMillis: Long = 100L): Observable<LeoSprintTimerData> =
    Observable.intervalRange(0, totalTimeInMillis / tickMillis + 1, 0, tickMillis, TimeUnit.MILLISECONDS)
        .map { tick ->
            val elapsed = (tick * tickMillis).coerceAtMost(totalTimeInMillis)
            val left = totalTimeInMillis - elapsed
            LeoSprintTimerData(elapsed, totalTimeInMillis, (left + 999) / 1000)
        }
