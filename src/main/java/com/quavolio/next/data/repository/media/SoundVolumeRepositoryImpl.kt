/*
 * Reports as a flow whether the media stream's volume is above zero: first the current state, then
 * a fresh reading on every volume broadcast. Each collection registers its own receiver, which is
 * unregistered when the collection ends.
 */
package com.quavolio.next.data.repository.media

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class SoundVolumeRepositoryImpl(
    private val context: Context,
) : SoundVolumeRepository {

    /**
     * distinctUntilChanged drops readings that do not change the answer, such as a volume rising
     * from 3 to 5 or a change on another stream.
     */
    override val isSoundEnabledFlow: Flow<Boolean> = callbackFlow {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        fun isEnabled() = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                trySend(isEnabled())
            }
        }
        trySend(isEnabled())
        context.registerReceiver(receiver, IntentFilter(VOLUME_CHANGED_ACTION))
        awaitClose { context.unregisterReceiver(receiver) }
    }.distinctUntilChanged()

    private companion object {
        /** Sent by the system when a stream's volume changes (not in the public SDK constants). */
        const val VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION"
    }
}
