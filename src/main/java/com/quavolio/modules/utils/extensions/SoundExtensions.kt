package com.quavolio.modules.utils.extensions

import android.media.MediaPlayer
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.RawRes
import com.quavolio.android.app.manager.MediaManager
import com.quavolio.commonui.view.SoundView
import java.io.File

/** Plays [file]; [soundView] shows it playing until the playback ends. */
fun MediaManager.playSound(file: File, soundView: SoundView) {
    changeCallback(object : MediaManager.Callback {
        override fun onBeforePlayback(preparedPlaybackDuration: Int) = soundView.setSoundPlaying(true)
        override fun onAfterPlayback() = soundView.setSoundPlaying(false)
    })
    playAudio(file.absolutePath)
}

/** Plays [file]; the child [soundViewId] of this view is activated while it plays. */
fun View.playSoundOn(@IdRes soundViewId: Int, file: File) {
    val soundView = findViewById<View>(soundViewId)
    val player = MediaPlayer()
    try {
        player.setDataSource(file.absolutePath)
        player.setOnCompletionListener {
            soundView?.isActivated = false
            it.release()
        }
        player.prepare()
        soundView?.isActivated = true
        player.start()
    } catch (e: Exception) {
        soundView?.isActivated = false
        player.release()
    }
}

/** Plays the raw resource [soundRes] once. */
fun View.playSoundFromResource(@RawRes soundRes: Int) {
    val player = MediaPlayer.create(context, soundRes) ?: return
    player.setOnCompletionListener { it.release() }
    player.start()
}
