package com.quavolio.android.clean.repositories

/** Which dashboard the user gets. */
interface IDashboardTypeRepository
