/*
 * Each subscription registers its own receiver and forwards every matching intent as onNext.
 * Neither stream completes on its own. Disposing runs the cancellable, which unregisters that
 * receiver. receiveLocal uses the app's LocalBroadcastManager; receive registers on the given
 * Context.
 */
package com.quavolio.android.clean.data

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.reactivex.Observable

/** Broadcasts as Observables; the receiver is unregistered when the subscription ends. */
class RxReceiversWrapper {

    fun receiveLocal(context: Context, intentFilter: IntentFilter): Observable<Intent> =
        Observable.create { emitter ->
            val manager = LocalBroadcastManager.getInstance(context)
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    emitter.onNext(intent)
                }
            }
            manager.registerReceiver(receiver, intentFilter)
            // Without this cancellable, a disposed subscription would leave the receiver
            // registered and keep the Context referenced.
            emitter.setCancellable { manager.unregisterReceiver(receiver) }
        }

    fun receive(context: Context, intentFilter: IntentFilter): Observable<Intent> =
        Observable.create { emitter ->
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    emitter.onNext(intent)
                }
            }
            context.registerReceiver(receiver, intentFilter)
            // Unregistering goes through the same Context that registered, so that Context must
            // stay valid until the subscription is disposed.
            emitter.setCancellable { context.unregisterReceiver(receiver) }
        }
}
