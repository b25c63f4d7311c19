package com.quavolio.android.clean.repositories

/** Whether the remote config asks for the detailed (extra) non-fatal logs. */
interface IFirebaseNeedExtraLogRepository {
    fun isNeedExtraLog(): Boolean
}
