package com.quavolio.android.clean.domain.interactors

/** Decides when to ask the user to rate the app. */
interface IRateInteractor {
    /** Notes that the app was updated, so the rate prompt may be shown again for the new version. */
    fun markCheckUpdate()
}
