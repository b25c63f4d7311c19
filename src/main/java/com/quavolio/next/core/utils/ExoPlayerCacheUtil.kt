package com.quavolio.next.core.utils

import android.content.Context

/**
 * Holds the application context for the media cache of the player; one per app (AppModule).
 */
class ExoPlayerCacheUtil(private val context: Context)
