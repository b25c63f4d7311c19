/*
 * All state lives in the companion, so every Timer instance shares one countdown, one TICKS stream
 * and one running subscription. startFrom first stores the start value. It then emits the
 * remaining seconds, storing each one in the cache before pushing it to TICKS. stop disposes the
 * subscription but keeps the stored value, which resumeIfPaused reads back.
 */
package com.quavolio.android.clean.data

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Counts the remaining seconds down to 0, one value a second. The remaining time is kept in the
 * shared cache under [KEY_LAST_TIME], so a paused timer resumes from it (also after a restart of
 * the process, once saveTimerStateToDisk has run).
 */
class Timer(private val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource) : ITimer {

    override fun restartTimerValuesFromTimeToZero(time: Long): Completable =
        stop().andThen(startFrom(time))

    /**
     * TICKS is a PublishSubject, so a late subscriber misses earlier ticks. hide keeps callers
     * from casting it back to a Subject.
     */
    override fun getTimeValues(): Observable<Long> = TICKS.hide()

    /**
     * publish shares one subscription to the ticks. The stored value is emitted only until the
     * first live tick arrives. Example: paused at 12, the stream gives 12 from the cache and then
     * the live ticks after a resume.
     */
    override fun getTimeValuesOrLastIfEmpty(): Observable<Long> =
        getTimeValues().publish { ticks ->
            Observable.merge(ticks, getLastTimeOrZero().toObservable().takeUntil(ticks))
        }

    override fun getLastTimeOrZero(): Single<Long> =
        memoryWithDiskCacheSource.getLong(KEY_LAST_TIME).toSingle(0L)

    override fun clearLastTime(): Completable = memoryWithDiskCacheSource.remove(KEY_LAST_TIME)

    override fun pauseIfStarted(): Completable = stop()

    override fun resumeIfPaused(): Completable = Completable.defer {
        // Does nothing while running. A stored 0 or a missing value is filtered out, so a
        // countdown that already finished is not restarted.
        if (isRunning()) Completable.complete()
        else memoryWithDiskCacheSource.getLong(KEY_LAST_TIME)
            .filter { it > 0L }
            .flatMapCompletable { startFrom(it) }
    }

    override fun saveTimerStateToDisk(): Completable = memoryWithDiskCacheSource.storeToDisk(KEY_LAST_TIME)

    private fun isRunning() = synchronized(LOCK) { RUNNING?.isDisposed == false }

    private fun stop(): Completable = Completable.fromAction {
        synchronized(LOCK) {
            RUNNING?.dispose()
            RUNNING = null
        }
    }

    private fun startFrom(time: Long): Completable = memoryWithDiskCacheSource.putLong(KEY_LAST_TIME, time)
        .andThen(Completable.fromAction {
            synchronized(LOCK) {
                RUNNING?.dispose()
                // Example: time=3 emits indexes 0 to 3 at once and then every second, mapped to 3,
                // 2, 1 and 0. concatMapSingle keeps the cache writes in that order. After 0 the
                // subscription completes, and isRunning turns false.
                RUNNING = Observable.intervalRange(0, time + 1, 0, 1, TimeUnit.SECONDS, Schedulers.computation())
                    .map { time - it }
                    .concatMapSingle { left -> memoryWithDiskCacheSource.putLong(KEY_LAST_TIME, left).toSingleDefault(left) }
                    .subscribe({ TICKS.onNext(it) }, {})
            }
        })

    companion object {
        const val KEY_LAST_TIME = "TIMER_LAST_TIME"
        private val LOCK = Any()
        private val TICKS = PublishSubject.create<Long>().toSerialized()
        private var RUNNING: Disposable? = null
    }
}
