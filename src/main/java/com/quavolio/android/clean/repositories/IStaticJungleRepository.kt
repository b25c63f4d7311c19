package com.quavolio.android.clean.repositories

/** Fixed Jungle data that needs no server. */
interface IStaticJungleRepository
