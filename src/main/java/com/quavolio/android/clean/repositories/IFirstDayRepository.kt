package com.quavolio.android.clean.repositories

/** The first-day offer as the remote config describes it. */
interface IFirstDayRepository
