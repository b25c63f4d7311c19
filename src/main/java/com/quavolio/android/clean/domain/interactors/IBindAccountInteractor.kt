package com.quavolio.android.clean.domain.interactors

/** Binds a social network account to an existing account during sign-up. */
interface IBindAccountInteractor
