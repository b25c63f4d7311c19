package com.quavolio.modules.core.third_party

import android.app.PendingIntent

/**
 * What the user must do to resolve a service connection error: the screen the service offers.
 */
class ResolutionInfo(val pendingIntent: PendingIntent?)
