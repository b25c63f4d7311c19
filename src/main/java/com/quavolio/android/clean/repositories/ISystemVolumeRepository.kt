package com.quavolio.android.clean.repositories

/** The device's media volume. */
interface ISystemVolumeRepository
