/*
 * Extensions for RxJava 2 streams: applySchedulers moves the source work to the io scheduler and
 * delivery to the Android main thread, and subscribeBy subscribes with named lambdas. Call
 * applySchedulers before subscribeBy so the callbacks run on the main thread.
 */
package com.quavolio.modules.utils.extensions

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers

/* Work on the io scheduler, results on the main thread. */
fun Completable.applySchedulers(): Completable = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
/**
 * observeOn affects only what comes after it, so any operator chained after this call also runs on
 * the main thread.
 */
fun <T> Single<T>.applySchedulers(): Single<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
fun <T> Maybe<T>.applySchedulers(): Maybe<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
fun <T> Observable<T>.applySchedulers(): Observable<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * This is the default onError: it wraps the throwable the way RxJava does for a subscriber without
 * an error handler and reports it to the global handler, which crashes the app unless one is set.
 */
private val onErrorNotImplemented: (Throwable) -> Unit = { RxJavaPlugins.onError(OnErrorNotImplementedException(it)) }

/** Subscribes with named callbacks; an error nobody handles goes to RxJavaPlugins. */
fun Completable.subscribeBy(
    onError: (Throwable) -> Unit = onErrorNotImplemented,
    onComplete: () -> Unit = {}
): Disposable = subscribe({ onComplete() }, { onError(it) })

/**
 * T is bound to Any because a Single never delivers null; with both defaults the value is dropped
 * and only errors surface.
 */
fun <T : Any> Single<T>.subscribeBy(
    onError: (Throwable) -> Unit = onErrorNotImplemented,
    onSuccess: (T) -> Unit = {}
): Disposable = subscribe({ onSuccess(it) }, { onError(it) })
