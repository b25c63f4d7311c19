package com.quavolio.android.clean.repositories

/** Data files shipped in the app's assets. */
interface IAssetsRepository
