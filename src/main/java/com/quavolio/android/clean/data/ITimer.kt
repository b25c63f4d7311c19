/*
 * The countdown operations used by the timed trainings: restart from a number of seconds, streams
 * of the remaining seconds, pause and resume, and saving the last remaining value to disk.
 */
package com.quavolio.android.clean.data

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/** A countdown in seconds shared by the timed trainings. */
interface ITimer {
    fun restartTimerValuesFromTimeToZero(time: Long): Completable
    fun getTimeValues(): Observable<Long>
    fun getTimeValuesOrLastIfEmpty(): Observable<Long>
    fun getLastTimeOrZero(): Single<Long>
    fun clearLastTime(): Completable
    fun pauseIfStarted(): Completable
    fun resumeIfPaused(): Completable
    fun saveTimerStateToDisk(): Completable
}
