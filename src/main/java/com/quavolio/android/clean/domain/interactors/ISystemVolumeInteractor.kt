package com.quavolio.android.clean.domain.interactors

/** The device's media volume, as a training screen sees it. */
interface ISystemVolumeInteractor
