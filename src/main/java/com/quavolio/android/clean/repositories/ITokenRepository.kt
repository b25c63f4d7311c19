package com.quavolio.android.clean.repositories

/** The access token of the signed-in user. */
interface ITokenRepository
