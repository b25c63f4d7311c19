package com.quavolio.android.clean.domain.managers

import io.reactivex.Single

interface IFirstDayManager {
    /** Whether the first-day offer is running for the user now. */
    fun isActive(): Single<Boolean>
}
