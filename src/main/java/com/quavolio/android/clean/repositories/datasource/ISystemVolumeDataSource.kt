package com.quavolio.android.clean.repositories.datasource

/** Reads the device's media volume and its changes. */
interface ISystemVolumeDataSource
