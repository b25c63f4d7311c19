package com.quavolio.android.clean.domain.interactors.impl

import com.quavolio.android.clean.domain.interactors.ISystemVolumeInteractor
import com.quavolio.android.clean.repositories.ISystemVolumeRepository

/** The device's media volume for a training screen, read through [repository]. */
class SystemVolumeInteractor(val repository: ISystemVolumeRepository) : ISystemVolumeInteractor
