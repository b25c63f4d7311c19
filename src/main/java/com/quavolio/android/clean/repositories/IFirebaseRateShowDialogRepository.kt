package com.quavolio.android.clean.repositories

/** Whether and when the remote config allows the rate dialog. */
interface IFirebaseRateShowDialogRepository
