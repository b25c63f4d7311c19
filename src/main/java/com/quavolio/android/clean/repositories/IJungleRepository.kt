package com.quavolio.android.clean.repositories

/** Jungle content lists from the server. */
interface IJungleRepository
